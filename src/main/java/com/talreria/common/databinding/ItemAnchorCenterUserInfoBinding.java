/*
 * Wraps the inflated item_anchor_center_user_info layout. It holds its RelativeLayout root and
 * four child views in final fields, so callers reach them without repeated id lookups. Both
 * inflate overloads end in bind, which resolves each child by id and only then calls the private
 * constructor. Code that already has an inflated view can call bind directly. An instance
 * therefore exists only when all four views were found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public final class ItemAnchorCenterUserInfoBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView anchorCenterGotoLive;

  @NonNull
  public final ImageView ivAnchorCenterLevelIcon;

  @NonNull
  public final AvatarPendantView userAvatar;

  @NonNull
  public final TextView userCenterName;

  private ItemAnchorCenterUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView anchorCenterGotoLive, @NonNull ImageView ivAnchorCenterLevelIcon,
      @NonNull AvatarPendantView userAvatar, @NonNull TextView userCenterName) {
    this.rootView = rootView;
    this.anchorCenterGotoLive = anchorCenterGotoLive;
    this.ivAnchorCenterLevelIcon = ivAnchorCenterLevelIcon;
    this.userAvatar = userAvatar;
    this.userCenterName = userCenterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done by hand on the next lines. A true attachToParent therefore needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_anchor_center_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorCenterUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in alphabetical order, which is also the constructor's argument order.
    missingId: {
      id = R.id.anchor_center_goto_live;
      RTextView anchorCenterGotoLive = ViewBindings.findChildViewById(rootView, id);
      if (anchorCenterGotoLive == null) {
        break missingId;
      }

      id = R.id.iv_anchor_center_level_icon;
      ImageView ivAnchorCenterLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorCenterLevelIcon == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarPendantView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_center_name;
      TextView userCenterName = ViewBindings.findChildViewById(rootView, id);
      if (userCenterName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemAnchorCenterUserInfoBinding((RelativeLayout) rootView, anchorCenterGotoLive,
          ivAnchorCenterLevelIcon, userAvatar, userCenterName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, if both user_avatar and user_center_name are absent, user_avatar is checked first
    // and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
