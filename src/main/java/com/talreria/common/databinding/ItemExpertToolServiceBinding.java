/*
 * Wraps one inflated item_expert_tool_service entry, giving typed access to an icon, a plain-View
 * tip and a title. inflate delegates to bind, which looks up the three children under the root and
 * hands them to the private constructor. A missing child ends in NullPointerException, so the
 * fields of a built instance are never null.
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

public final class ItemExpertToolServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expertToolServiceIcon;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View expertToolServiceIconTip;

  @NonNull
  public final TextView expertToolServiceTitle;

  private ItemExpertToolServiceBinding(@NonNull LinearLayout rootView,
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
  public static ItemExpertToolServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertToolServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert_tool_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertToolServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is rewritten before each one so that a break leaves the
    // failing id for the message below.
    missingId: {
      id = R.id.expert_tool_service_icon;
      ImageView expertToolServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (expertToolServiceIcon == null) {
        break missingId;
      }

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

      // The LinearLayout cast happens only after all lookups succeed, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemExpertToolServiceBinding((LinearLayout) rootView, expertToolServiceIcon,
          expertToolServiceIconTip, expertToolServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
