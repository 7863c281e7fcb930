/*
 * Binds the item_expert_center_user_info layout, whose ConstraintLayout root is exposed both
 * privately and as clUserInfoRoot. Both inflate overloads inflate the root unattached, attach it
 * to the parent when asked, and delegate to bind. bind resolves six required children in a fixed
 * order and builds the holder only when every one is present. A missing child ends in a
 * NullPointerException whose message carries that child's resource name.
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

@SuppressWarnings("ALL")
public final class ItemExpertCenterUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfoRoot;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final RTextView tvReleasePlan;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as AvatarPendantView, so the layout must place that widget at user_avatar; another view
   * type there fails with ClassCastException during bind.
   */
  @NonNull
  public final AvatarPendantView userAvatar;

  private ItemExpertCenterUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfoRoot, @NonNull ImageView ivType, @NonNull TextView tvFans,
      @NonNull TextView tvNickname, @NonNull RTextView tvReleasePlan, @NonNull TextView tvType,
      @NonNull AvatarPendantView userAvatar) {
    this.rootView = rootView;
    this.clUserInfoRoot = clUserInfoRoot;
    this.ivType = ivType;
    this.tvFans = tvFans;
    this.tvNickname = tvNickname;
    this.tvReleasePlan = tvReleasePlan;
    this.tvType = tvType;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply to the root; the
    // addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_expert_center_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertCenterUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be reported by name.
    ConstraintLayout clUserInfoRoot = (ConstraintLayout) rootView;

    // The root cast above comes before all lookups, so a root that is not a ConstraintLayout fails
    // before any child is searched.
    int id;
    // Children are checked in the order iv_type, tv_fans, tv_nickname, tv_release_plan, tv_type,
    // user_avatar. If tv_fans and tv_type were both absent, id holds R.id.tv_fans at the break, so
    // only the earliest gap is reported.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_release_plan;
      RTextView tvReleasePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasePlan == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarPendantView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ItemExpertCenterUserInfoBinding((ConstraintLayout) rootView, clUserInfoRoot, ivType,
          tvFans, tvNickname, tvReleasePlan, tvType, userAvatar);
    }
    // Runs only after a break, and id then holds the ID of the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
