/*
 * Gives typed access to the pop_live_room_type layout: a LinearLayout root with cancel, complete
 * and title TextViews and two WheelView widgets, wheeCategory and wheeContent. The inflate
 * overloads inflate the layout and call bind; bind locates all five views by id and throws a
 * NullPointerException naming the first one missing. The fields are final, so the binding stays
 * tied to the view tree it was built from.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.talreria.common.R;

public final class PopLiveRoomTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheeCategory;

  @NonNull
  public final WheelView wheeContent;

  /**
   * Reached only from bind, once all five lookups have returned views.
   */
  private PopLiveRoomTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView complete, @NonNull TextView tvTitle, @NonNull WheelView wheeCategory,
      @NonNull WheelView wheeContent) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.complete = complete;
    this.tvTitle = tvTitle;
    this.wheeCategory = wheeCategory;
    this.wheeContent = wheeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached; with attachToParent true, the next step adds it to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.pop_live_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveRoomTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is cancel, complete, tv_title, whee_category, whee_content; if whee_category is
    // the only absent view, three lookups succeed and the message names whee_category.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.whee_category;
      WheelView wheeCategory = ViewBindings.findChildViewById(rootView, id);
      if (wheeCategory == null) {
        break missingId;
      }

      id = R.id.whee_content;
      WheelView wheeContent = ViewBindings.findChildViewById(rootView, id);
      if (wheeContent == null) {
        break missingId;
      }

      return new PopLiveRoomTypeBinding((LinearLayout) rootView, cancel, complete, tvTitle,
          wheeCategory, wheeContent);
    }
    // Runs only after a break; getResourceName expands id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
