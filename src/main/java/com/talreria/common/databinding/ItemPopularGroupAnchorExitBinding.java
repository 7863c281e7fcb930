/*
 * Binds the exit variant of the popular group anchor item to typed fields; it has agree and refuse
 * text views beside the avatar, name and uid. inflate builds the tree and calls bind, which checks
 * the five ids starting with popular_group_anchor_agree and stops at the first absent one. On
 * success it returns an instance whose fields are all non-null. On failure it throws with that
 * id's resource name.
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

public final class ItemPopularGroupAnchorExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first, so it is the id reported when the layout lacks every child.
   */
  @NonNull
  public final TextView popularGroupAnchorAgree;

  @NonNull
  public final ImageView popularGroupAnchorAvatar;

  @NonNull
  public final TextView popularGroupAnchorName;

  @NonNull
  public final TextView popularGroupAnchorRefuse;

  @NonNull
  public final TextView popularGroupAnchorUid;

  private ItemPopularGroupAnchorExitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popularGroupAnchorAgree, @NonNull ImageView popularGroupAnchorAvatar,
      @NonNull TextView popularGroupAnchorName, @NonNull TextView popularGroupAnchorRefuse,
      @NonNull TextView popularGroupAnchorUid) {
    this.rootView = rootView;
    this.popularGroupAnchorAgree = popularGroupAnchorAgree;
    this.popularGroupAnchorAvatar = popularGroupAnchorAvatar;
    this.popularGroupAnchorName = popularGroupAnchorName;
    this.popularGroupAnchorRefuse = popularGroupAnchorRefuse;
    this.popularGroupAnchorUid = popularGroupAnchorUid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularGroupAnchorExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularGroupAnchorExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind casts; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_popular_group_anchor_exit, parent, false);
    if (attachToParent) {
      // Adds the root manually; fails with NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularGroupAnchorExitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Every check assigns id before the lookup, so a break carries the failing id to the throw
    // below the block.
    missingId: {
      id = R.id.popular_group_anchor_agree;
      TextView popularGroupAnchorAgree = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupAnchorAgree == null) {
        break missingId;
      }

      id = R.id.popular_group_anchor_avatar;
      ImageView popularGroupAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.popular_group_anchor_name;
      TextView popularGroupAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupAnchorName == null) {
        break missingId;
      }

      id = R.id.popular_group_anchor_refuse;
      TextView popularGroupAnchorRefuse = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupAnchorRefuse == null) {
        break missingId;
      }

      id = R.id.popular_group_anchor_uid;
      TextView popularGroupAnchorUid = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupAnchorUid == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemPopularGroupAnchorExitBinding((RelativeLayout) rootView, popularGroupAnchorAgree,
          popularGroupAnchorAvatar, popularGroupAnchorName, popularGroupAnchorRefuse,
          popularGroupAnchorUid);
    }
    // Runs only after a break; the resource name makes the exception message readable instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
