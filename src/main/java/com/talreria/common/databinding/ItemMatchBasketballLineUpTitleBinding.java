/*
 * Binds the item_match_basketball_line_up_title layout, a LinearLayout root with two required text
 * views, one for a name and one for a number. The inflate overloads create the view and pass it to
 * bind, which finds both children by id or throws an exception naming the first one missing.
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

import com.talreria.common.R;

public final class ItemMatchBasketballLineUpTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lineUpUserName;

  @NonNull
  public final TextView lineUpUserNum;

  /**
   * Both arguments are TextViews, so swapping them still compiles; bind passes the name before the
   * number, matching the field order.
   */
  private ItemMatchBasketballLineUpTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lineUpUserName, @NonNull TextView lineUpUserNum) {
    this.rootView = rootView;
    this.lineUpUserName = lineUpUserName;
    this.lineUpUserNum = lineUpUserNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBasketballLineUpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBasketballLineUpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attachment, if requested, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.item_match_basketball_line_up_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBasketballLineUpTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_up_user_name;
      TextView lineUpUserName = ViewBindings.findChildViewById(rootView, id);
      if (lineUpUserName == null) {
        break missingId;
      }

      id = R.id.line_up_user_num;
      TextView lineUpUserNum = ViewBindings.findChildViewById(rootView, id);
      if (lineUpUserNum == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, such as when a
      // parent or a child of the layout's root is passed in.
      return new ItemMatchBasketballLineUpTitleBinding((LinearLayout) rootView, lineUpUserName,
          lineUpUserNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
