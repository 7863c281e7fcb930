/*
 * Binds the popular group anchor item layout, a RelativeLayout with an avatar image and four text
 * views, to typed fields. inflate creates the tree and calls bind. bind resolves the five ids in
 * the order avatar, delete, live, name, uid. It returns an instance only when all are found;
 * otherwise it throws an exception that names the first one missing.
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

public final class ItemPopularGroupAnchorBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it has no public field of its own and is reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popularGroupAnchorAvatar;

  @NonNull
  public final TextView popularGroupAnchorDelete;

  @NonNull
  public final TextView popularGroupAnchorLive;

  @NonNull
  public final TextView popularGroupAnchorName;

  @NonNull
  public final TextView popularGroupAnchorUid;

  private ItemPopularGroupAnchorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popularGroupAnchorAvatar, @NonNull TextView popularGroupAnchorDelete,
      @NonNull TextView popularGroupAnchorLive, @NonNull TextView popularGroupAnchorName,
      @NonNull TextView popularGroupAnchorUid) {
    this.rootView = rootView;
    this.popularGroupAnchorAvatar = popularGroupAnchorAvatar;
    this.popularGroupAnchorDelete = popularGroupAnchorDelete;
    this.popularGroupAnchorLive = popularGroupAnchorLive;
    this.popularGroupAnchorName = popularGroupAnchorName;
    this.popularGroupAnchorUid = popularGroupAnchorUid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularGroupAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularGroupAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_popular_group_anchor, parent, false);
    if (attachToParent) {
      // With attachToParent set, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularGroupAnchorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // A null result from any lookup breaks out with id left at that view. For example, a layout
    // that lacks popular_group_anchor_live but has the others fails with that id and never reaches
    // name or uid.
    missingId: {
      id = R.id.popular_group_anchor_avatar;
      ImageView popularGroupAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.popular_group_anchor_delete;
      TextView popularGroupAnchorDelete = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupAnchorDelete == null) {
        break missingId;
      }

      id = R.id.popular_group_anchor_live;
      TextView popularGroupAnchorLive = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupAnchorLive == null) {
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

      // Cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemPopularGroupAnchorBinding((RelativeLayout) rootView,
          popularGroupAnchorAvatar, popularGroupAnchorDelete, popularGroupAnchorLive,
          popularGroupAnchorName, popularGroupAnchorUid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
