/*
 * Exposes the description TextView and icon ImageView of item_anchor_active inside a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up the description, then
 * the icon, beneath the root. It throws a NullPointerException naming the first one not found, so
 * both fields are set on every instance.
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

public final class ItemAnchorActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchorCenterActiveDes;

  @NonNull
  public final ImageView anchorCenterActiveIcon;

  private ItemAnchorActiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorCenterActiveDes, @NonNull ImageView anchorCenterActiveIcon) {
    this.rootView = rootView;
    this.anchorCenterActiveDes = anchorCenterActiveDes;
    this.anchorCenterActiveIcon = anchorCenterActiveIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs LayoutParams here. Attaching is the job of the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_anchor_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorActiveBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.anchor_center_active_des;
      TextView anchorCenterActiveDes = ViewBindings.findChildViewById(rootView, id);
      if (anchorCenterActiveDes == null) {
        break missingId;
      }

      id = R.id.anchor_center_active_icon;
      // If the description is present but the icon is not, id already holds
      // R.id.anchor_center_active_icon and the message names it.
      ImageView anchorCenterActiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (anchorCenterActiveIcon == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a LinearLayout.
      return new ItemAnchorActiveBinding((LinearLayout) rootView, anchorCenterActiveDes,
          anchorCenterActiveIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
