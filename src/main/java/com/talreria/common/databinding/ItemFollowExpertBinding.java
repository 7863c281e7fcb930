/*
 * Binds the item_follow_expert layout: a ConstraintLayout root with eight children, among them a
 * LottieView, an AnimationImageView, two RTextViews and four TextViews. inflate creates the tree,
 * optionally attaches it to a parent, and calls bind, which resolves the children by id one after
 * another. Binding succeeds only when all eight are found. The first one missing ends it with a
 * NullPointerException naming that id. Ids such as tv_name and tv_title also appear in
 * ItemFollowAnchorBinding, but each lookup here searches only under the root passed to bind.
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

public final class ItemFollowExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieView anchorLiveStatus;

  @NonNull
  public final AnimationImageView ivAvatar;

  @NonNull
  public final TextView tvFansTotal;

  @NonNull
  public final RTextView tvFollowAnchorBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvRemindBtn;

  @NonNull
  public final TextView tvSaleScheme;

  @NonNull
  public final TextView tvTitle;

  private ItemFollowExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieView anchorLiveStatus, @NonNull AnimationImageView ivAvatar,
      @NonNull TextView tvFansTotal, @NonNull RTextView tvFollowAnchorBtn,
      @NonNull TextView tvName, @NonNull RTextView tvRemindBtn, @NonNull TextView tvSaleScheme,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.anchorLiveStatus = anchorLiveStatus;
    this.ivAvatar = ivAvatar;
    this.tvFansTotal = tvFansTotal;
    this.tvFollowAnchorBtn = tvFollowAnchorBtn;
    this.tvName = tvName;
    this.tvRemindBtn = tvRemindBtn;
    this.tvSaleScheme = tvSaleScheme;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView after inflation, so the returned root is the item itself.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_follow_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowExpertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order matters only for the error. With both tv_remind_btn and tv_sale_scheme absent, the
    // message names tv_remind_btn, because its lookup comes first and the block is left there.
    missingId: {
      id = R.id.anchor_live_status;
      LottieView anchorLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (anchorLiveStatus == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AnimationImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.tv_remind_btn;
      RTextView tvRemindBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindBtn == null) {
        break missingId;
      }

      id = R.id.tv_sale_scheme;
      TextView tvSaleScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleScheme == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight locals are non-null here. The root cast follows them, so a root of the wrong
      // type surfaces as ClassCastException.
      return new ItemFollowExpertBinding((ConstraintLayout) rootView, anchorLiveStatus, ivAvatar,
          tvFansTotal, tvFollowAnchorBtn, tvName, tvRemindBtn, tvSaleScheme, tvTitle);
    }
    // getResourceName turns the integer id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
