/*
 * Binds the item_follow_anchor layout, a ConstraintLayout root with seven children: a LottieView,
 * an AnimationImageView, an RTextView and four TextViews. The two inflate methods create the tree
 * and funnel into bind. bind resolves each child by id and returns the populated binding, or
 * throws a NullPointerException naming the first id that resolved to null. Fields are final and
 * set once in the private constructor, from the views found under the single root passed to bind.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.AnimationImageView;
import com.talreria.common.widget.LottieView;

public final class ItemFollowAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieView anchorLiveStatus;

  @NonNull
  public final TextView tvAnchorTime;

  @NonNull
  public final TextView tvFansTotal;

  @NonNull
  public final RTextView tvFollowAnchorBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AnimationImageView userAvatar;

  private ItemFollowAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieView anchorLiveStatus, @NonNull TextView tvAnchorTime,
      @NonNull TextView tvFansTotal, @NonNull RTextView tvFollowAnchorBtn,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull AnimationImageView userAvatar) {
    this.rootView = rootView;
    this.anchorLiveStatus = anchorLiveStatus;
    this.tvAnchorTime = tvAnchorTime;
    this.tvFansTotal = tvFansTotal;
    this.tvFollowAnchorBtn = tvFollowAnchorBtn;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent overload passes null here, leaving the root's layout params to be set by
    // whoever adds it later. With a parent but attachToParent false, the tree is built using the
    // parent's layout params but left detached.
    View root = inflater.inflate(R.layout.item_follow_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowAnchorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is overwritten before every lookup, which lets the shared code after the block report the
    // right name. A lookup added here must set id first, or the message would name the previous
    // view.
    missingId: {
      id = R.id.anchor_live_status;
      LottieView anchorLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (anchorLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_anchor_time;
      TextView tvAnchorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorTime == null) {
        break missingId;
      }

      id = R.id.tv_fans_total;
      TextView tvFansTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTotal == null) {
        break missingId;
      }

      id = R.id.tv_follow_anchor_btn;
      RTextView tvFollowAnchorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAnchorBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AnimationImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemFollowAnchorBinding((ConstraintLayout) rootView, anchorLiveStatus,
          tvAnchorTime, tvFansTotal, tvFollowAnchorBtn, tvName, tvTitle, userAvatar);
    }
    // Runs only after a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
