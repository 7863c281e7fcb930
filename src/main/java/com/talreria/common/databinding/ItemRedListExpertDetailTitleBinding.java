/*
 * Binds the item_red_list_expert_detail_title layout, a LinearLayout root with one TextView, to a
 * binding object. Either inflate method ends in bind, which returns the binding once the TextView
 * is found and otherwise throws a NullPointerException carrying the missing id's resource name.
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

public final class ItemRedListExpertDetailTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView redListSchemeDetailOtherTitle;

  private ItemRedListExpertDetailTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView redListSchemeDetailOtherTitle) {
    this.rootView = rootView;
    this.redListSchemeDetailOtherTitle = redListSchemeDetailOtherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListExpertDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout attributes and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListExpertDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent only supplies LayoutParams here, and the addView
    // below must have a non-null parent.
    View root = inflater.inflate(R.layout.item_red_list_expert_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListExpertDetailTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.red_list_scheme_detail_other_title;
      TextView redListSchemeDetailOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDetailOtherTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException unless the given root is a LinearLayout.
      return new ItemRedListExpertDetailTitleBinding((LinearLayout) rootView,
          redListSchemeDetailOtherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
