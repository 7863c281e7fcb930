/*
 * Binds the item_mine_user_info layout: a ConstraintLayout root holding an AvatarPendantView from
 * this app's widget package, an RTextView, three ImageViews and two TextViews. inflate builds the
 * tree and delegates to bind. bind resolves the seven ids in order before the private constructor
 * stores them as public final fields. An absent id stops bind with a NullPointerException, so no
 * binding exists with a null field.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public final class ItemMineUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  /**
   * AvatarPendantView is this app's own class. The layout must declare it, or a subclass, at
   * user_avatar for the typed assignment in bind to succeed.
   */
  @NonNull
  public final AvatarPendantView userAvatar;

  /**
   * An RTextView from the com.ruffian library, so the view at user_center_copy_id must be of that
   * class.
   */
  @NonNull
  public final RTextView userCenterCopyId;

  @NonNull
  public final ImageView userCenterEditTip;

  @NonNull
  public final TextView userCenterId;

  @NonNull
  public final TextView userCenterName;

  @NonNull
  public final ImageView userCenterVip;

  private ItemMineUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevel,
      @NonNull AvatarPendantView userAvatar, @NonNull RTextView userCenterCopyId,
      @NonNull ImageView userCenterEditTip, @NonNull TextView userCenterId,
      @NonNull TextView userCenterName, @NonNull ImageView userCenterVip) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.userAvatar = userAvatar;
    this.userCenterCopyId = userCenterCopyId;
    this.userCenterEditTip = userCenterEditTip;
    this.userCenterId = userCenterId;
    this.userCenterName = userCenterName;
    this.userCenterVip = userCenterVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only supplies layout parameters.
    // The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineUserInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups follow field order. Example: if user_center_copy_id is absent, iv_level and
    // user_avatar are found, the third lookup returns null, and user_center_copy_id is reported,
    // even if later ids are also absent.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarPendantView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_center_copy_id;
      RTextView userCenterCopyId = ViewBindings.findChildViewById(rootView, id);
      if (userCenterCopyId == null) {
        break missingId;
      }

      id = R.id.user_center_edit_tip;
      ImageView userCenterEditTip = ViewBindings.findChildViewById(rootView, id);
      if (userCenterEditTip == null) {
        break missingId;
      }

      id = R.id.user_center_id;
      TextView userCenterId = ViewBindings.findChildViewById(rootView, id);
      if (userCenterId == null) {
        break missingId;
      }

      id = R.id.user_center_name;
      TextView userCenterName = ViewBindings.findChildViewById(rootView, id);
      if (userCenterName == null) {
        break missingId;
      }

      id = R.id.user_center_vip;
      ImageView userCenterVip = ViewBindings.findChildViewById(rootView, id);
      if (userCenterVip == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The ConstraintLayout cast of the root runs
      // here, so a wrong root type fails after the child lookups.
      return new ItemMineUserInfoBinding((ConstraintLayout) rootView, ivLevel, userAvatar,
          userCenterCopyId, userCenterEditTip, userCenterId, userCenterName, userCenterVip);
    }
    // id still holds the id whose lookup returned null, and its resource name is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
