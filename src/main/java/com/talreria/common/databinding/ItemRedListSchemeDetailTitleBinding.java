/*
 * Binds the item_red_list_scheme_detail_title layout, a ConstraintLayout root with two TextViews,
 * and exposes them as public final fields. Both inflate overloads build the layout and hand the
 * root to bind. bind looks up the count view and then the title view, and it constructs the
 * binding only when both are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemRedListSchemeDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView redListSchemeDetailOtherCount;

  @NonNull
  public final TextView redListSchemeDetailOtherTitle;

  /**
   * Private, so bind is the only way to create an instance, and both arguments are already known
   * to be non-null.
   */
  private ItemRedListSchemeDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView redListSchemeDetailOtherCount,
      @NonNull TextView redListSchemeDetailOtherTitle) {
    this.rootView = rootView;
    this.redListSchemeDetailOtherCount = redListSchemeDetailOtherCount;
    this.redListSchemeDetailOtherTitle = redListSchemeDetailOtherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListSchemeDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListSchemeDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root and not the parent; the lines below attach
    // the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_red_list_scheme_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListSchemeDetailTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, if red_list_scheme_detail_other_count is present but
    // red_list_scheme_detail_other_title is not, id is that title id when the second break leaves
    // the block, and the message below names it.
    missingId: {
      id = R.id.red_list_scheme_detail_other_count;
      TextView redListSchemeDetailOtherCount = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDetailOtherCount == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_detail_other_title;
      TextView redListSchemeDetailOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDetailOtherTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemRedListSchemeDetailTitleBinding((ConstraintLayout) rootView,
          redListSchemeDetailOtherCount, redListSchemeDetailOtherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
