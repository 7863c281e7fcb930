/*
 * Holds the views of the item_vip_level_privilege_content layout in typed final fields, so callers
 * reach its five child views without repeating id lookups. Both inflate overloads end in bind.
 * bind looks up each required id under the root in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The constructor is private, so every instance
 * comes out of bind, and getRoot returns the ConstraintLayout that the views were found under.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemVipLevelPrivilegeContentBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the inflated root to ConstraintLayout, so a layout whose
   * root is another type fails with ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userVipLevelPendantBg;

  @NonNull
  public final TextView userVipLevelPendantDes;

  @NonNull
  public final ImageView userVipLevelPendantIcon;

  @NonNull
  public final ImageView userVipLevelPendantLock;

  @NonNull
  public final TextView userVipLevelPendantStatus;

  private ItemVipLevelPrivilegeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userVipLevelPendantBg, @NonNull TextView userVipLevelPendantDes,
      @NonNull ImageView userVipLevelPendantIcon, @NonNull ImageView userVipLevelPendantLock,
      @NonNull TextView userVipLevelPendantStatus) {
    this.rootView = rootView;
    this.userVipLevelPendantBg = userVipLevelPendantBg;
    this.userVipLevelPendantDes = userVipLevelPendantDes;
    this.userVipLevelPendantIcon = userVipLevelPendantIcon;
    this.userVipLevelPendantLock = userVipLevelPendantLock;
    this.userVipLevelPendantStatus = userVipLevelPendantStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLevelPrivilegeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the root is inflated without parent layout
    // parameters and left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLevelPrivilegeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true the inflater would
    // return the parent rather than the item root, and bind would search the wrong view. The
    // parent still supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_vip_level_privilege_content, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLevelPrivilegeContentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after an early break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.user_vip_level_pendant_bg;
      ImageView userVipLevelPendantBg = ViewBindings.findChildViewById(rootView, id);
      if (userVipLevelPendantBg == null) {
        break missingId;
      }

      id = R.id.user_vip_level_pendant_des;
      TextView userVipLevelPendantDes = ViewBindings.findChildViewById(rootView, id);
      if (userVipLevelPendantDes == null) {
        break missingId;
      }

      id = R.id.user_vip_level_pendant_icon;
      ImageView userVipLevelPendantIcon = ViewBindings.findChildViewById(rootView, id);
      if (userVipLevelPendantIcon == null) {
        break missingId;
      }

      id = R.id.user_vip_level_pendant_lock;
      ImageView userVipLevelPendantLock = ViewBindings.findChildViewById(rootView, id);
      if (userVipLevelPendantLock == null) {
        break missingId;
      }

      id = R.id.user_vip_level_pendant_status;
      TextView userVipLevelPendantStatus = ViewBindings.findChildViewById(rootView, id);
      if (userVipLevelPendantStatus == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view.
      return new ItemVipLevelPrivilegeContentBinding((ConstraintLayout) rootView,
          userVipLevelPendantBg, userVipLevelPendantDes, userVipLevelPendantIcon,
          userVipLevelPendantLock, userVipLevelPendantStatus);
    }
    // getResourceName gives the full package:type/entry name, so a failed first lookup reports a
    // name ending in id/user_vip_level_pendant_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
