/*
 * Wraps one inflated item_expert_tool_service_more entry, using the same three child ids and field
 * types as the item_expert_tool_service binding but its own layout resource. inflate builds the
 * view and passes it to bind, which resolves icon, tip and title in that order. The binding is
 * constructed only when all three exist; otherwise bind throws NullPointerException naming the
 * first missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemExpertToolServiceMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expertToolServiceIcon;

  @NonNull
  public final View expertToolServiceIconTip;

  @NonNull
  public final TextView expertToolServiceTitle;

  private ItemExpertToolServiceMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expertToolServiceIcon, @NonNull View expertToolServiceIconTip,
      @NonNull TextView expertToolServiceTitle) {
    this.rootView = rootView;
    this.expertToolServiceIcon = expertToolServiceIcon;
    this.expertToolServiceIconTip = expertToolServiceIconTip;
    this.expertToolServiceTitle = expertToolServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertToolServiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertToolServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater never adds the view. The manual addView below does
    // that instead, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_expert_tool_service_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertToolServiceMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.expert_tool_service_icon;
      ImageView expertToolServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (expertToolServiceIcon == null) {
        break missingId;
      }

      // The tip is looked up as a plain View, so any widget type with this id passes the check.
      id = R.id.expert_tool_service_icon_tip;
      View expertToolServiceIconTip = ViewBindings.findChildViewById(rootView, id);
      if (expertToolServiceIconTip == null) {
        break missingId;
      }

      id = R.id.expert_tool_service_title;
      TextView expertToolServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (expertToolServiceTitle == null) {
        break missingId;
      }

      return new ItemExpertToolServiceMoreBinding((LinearLayout) rootView, expertToolServiceIcon,
          expertToolServiceIconTip, expertToolServiceTitle);
    }
    // getResourceName turns the numeric id back into its readable package:id/name form for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
