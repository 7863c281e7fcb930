/*
 * Binds the item_expert_center_message_list layout, a LinearLayout holding a message TextView and
 * an RView, to typed fields. Both inflate overloads end in bind, which looks up tv_message and
 * then view_state_point, and throws a NullPointerException naming the first one that is missing.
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

import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class ItemExpertCenterMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RView viewStatePoint;

  private ItemExpertCenterMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessage, @NonNull RView viewStatePoint) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.viewStatePoint = viewStatePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertCenterMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertCenterMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind requires; attaching
    // is left to addView.
    View root = inflater.inflate(R.layout.item_expert_center_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertCenterMessageListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. If tv_message is absent, view_state_point is never searched
    // and the message names tv_message.
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_state_point;
      RView viewStatePoint = ViewBindings.findChildViewById(rootView, id);
      if (viewStatePoint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemExpertCenterMessageListBinding((LinearLayout) rootView, tvMessage,
          viewStatePoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
