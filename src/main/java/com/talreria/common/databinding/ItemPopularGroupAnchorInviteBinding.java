/*
 * Binds the invite variant of the popular group anchor item: an avatar plus invite, name and uid
 * text views under a RelativeLayout root. inflate builds the tree and calls bind, which resolves
 * four ids in turn. bind returns a binding only if all are present; otherwise it throws naming the
 * first id not found.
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

import com.talreria.common.R;

public final class ItemPopularGroupAnchorInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popularGroupAnchorAvatar;

  /**
   * Looked up by popular_group_anchor_invite, second in bind's order.
   */
  @NonNull
  public final TextView popularGroupAnchorInvite;

  @NonNull
  public final TextView popularGroupAnchorName;

  @NonNull
  public final TextView popularGroupAnchorUid;

  private ItemPopularGroupAnchorInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popularGroupAnchorAvatar, @NonNull TextView popularGroupAnchorInvite,
      @NonNull TextView popularGroupAnchorName, @NonNull TextView popularGroupAnchorUid) {
    this.rootView = rootView;
    this.popularGroupAnchorAvatar = popularGroupAnchorAvatar;
    this.popularGroupAnchorInvite = popularGroupAnchorInvite;
    this.popularGroupAnchorName = popularGroupAnchorName;
    this.popularGroupAnchorUid = popularGroupAnchorUid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularGroupAnchorInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularGroupAnchorInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, sets the root's layout params but does not receive the root yet.
    View root = inflater.inflate(R.layout.item_popular_group_anchor_invite, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularGroupAnchorInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // With the avatar found but the invite view absent, id holds popular_group_anchor_invite when
    // the break runs, and name and uid are never looked up.
    missingId: {
      id = R.id.popular_group_anchor_avatar;
      ImageView popularGroupAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.popular_group_anchor_invite;
      TextView popularGroupAnchorInvite = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupAnchorInvite == null) {
        break missingId;
      }

      id = R.id.popular_group_anchor_name;
      TextView popularGroupAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupAnchorName == null) {
        break missingId;
      }

      id = R.id.popular_group_anchor_uid;
      TextView popularGroupAnchorUid = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupAnchorUid == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is another view type.
      return new ItemPopularGroupAnchorInviteBinding((RelativeLayout) rootView,
          popularGroupAnchorAvatar, popularGroupAnchorInvite, popularGroupAnchorName,
          popularGroupAnchorUid);
    }
    // id here is the last one assigned before the break, the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
