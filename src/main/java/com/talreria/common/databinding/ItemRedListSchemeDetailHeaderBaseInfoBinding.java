/*
 * Holds typed references to the views of the item_red_list_scheme_detail_header_base_info layout,
 * so callers reach its thirteen named child views without repeated lookups. Both inflate overloads
 * create the layout and pass the new root to bind, while bind alone can wrap a root view that
 * already exists. bind looks up each child id in a fixed order. The private constructor runs only
 * after every lookup has returned a view, so no public field of a built instance is null. A
 * missing child ends binding with a NullPointerException naming that child's resource, and a root
 * that is not a ConstraintLayout fails at the cast.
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
import com.talreria.common.ui.redlist.view.SchemeHitTagView;
import com.talreria.common.widget.AnimationImageView;
import com.talreria.common.widget.LottieView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the root it was
 * built from; a newly inflated root needs a new binding.
 */
public final class ItemRedListSchemeDetailHeaderBaseInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field's declared type must match the view class under its id in the layout,
   * because bind assigns the lookup result to a variable of that type and a mismatch fails there
   * with ClassCastException.
   */
  @NonNull
  public final AnimationImageView redListExpertAvatar;

  @NonNull
  public final RTextView redListExpertContinuityRedMax;

  @NonNull
  public final RTextView redListExpertFollow;

  @NonNull
  public final TextView redListExpertName;

  @NonNull
  public final TextView redListExpertProfessionInfo;

  @NonNull
  public final RTextView redListExpertRankTip;

  @NonNull
  public final LottieView redListExpertStatus;

  @NonNull
  public final ImageView redListExpertTag;

  @NonNull
  public final TextView redListSchemeDes;

  @NonNull
  public final TextView redListSchemeLastHit;

  @NonNull
  public final TextView redListSchemeLooks;

  @NonNull
  public final RTextView redListSchemeReleaseInfo;

  @NonNull
  public final SchemeHitTagView redListSchemeTag;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor only stores references and does no lookup of its own.
   */
  private ItemRedListSchemeDetailHeaderBaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimationImageView redListExpertAvatar,
      @NonNull RTextView redListExpertContinuityRedMax, @NonNull RTextView redListExpertFollow,
      @NonNull TextView redListExpertName, @NonNull TextView redListExpertProfessionInfo,
      @NonNull RTextView redListExpertRankTip, @NonNull LottieView redListExpertStatus,
      @NonNull ImageView redListExpertTag, @NonNull TextView redListSchemeDes,
      @NonNull TextView redListSchemeLastHit, @NonNull TextView redListSchemeLooks,
      @NonNull RTextView redListSchemeReleaseInfo, @NonNull SchemeHitTagView redListSchemeTag) {
    this.rootView = rootView;
    this.redListExpertAvatar = redListExpertAvatar;
    this.redListExpertContinuityRedMax = redListExpertContinuityRedMax;
    this.redListExpertFollow = redListExpertFollow;
    this.redListExpertName = redListExpertName;
    this.redListExpertProfessionInfo = redListExpertProfessionInfo;
    this.redListExpertRankTip = redListExpertRankTip;
    this.redListExpertStatus = redListExpertStatus;
    this.redListExpertTag = redListExpertTag;
    this.redListSchemeDes = redListSchemeDes;
    this.redListSchemeLastHit = redListSchemeLastHit;
    this.redListSchemeLooks = redListSchemeLooks;
    this.redListSchemeReleaseInfo = redListSchemeReleaseInfo;
    this.redListSchemeTag = redListSchemeTag;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListSchemeDetailHeaderBaseInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so its layout_
    // attributes are not applied; use the three-argument overload when the target container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListSchemeDetailHeaderBaseInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, so the parent only supplies layout
    // params; inflating with true would return the parent instead of the new root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.item_red_list_scheme_detail_header_base_info, parent, false);
    // attachToParent true needs a non-null parent, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown while the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemRedListSchemeDetailHeaderBaseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break jumps past the return to the error code below the block, with id still holding
    // the resource id whose lookup returned null.
    missingId: {
      // For example, if the avatar is found but red_list_expert_continuity_red_max is not, the
      // second check breaks out with id set to that value, and the eleven later lookups are never
      // tried.
      id = R.id.red_list_expert_avatar;
      AnimationImageView redListExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertAvatar == null) {
        break missingId;
      }

      id = R.id.red_list_expert_continuity_red_max;
      RTextView redListExpertContinuityRedMax = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertContinuityRedMax == null) {
        break missingId;
      }

      id = R.id.red_list_expert_follow;
      RTextView redListExpertFollow = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertFollow == null) {
        break missingId;
      }

      id = R.id.red_list_expert_name;
      TextView redListExpertName = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertName == null) {
        break missingId;
      }

      id = R.id.red_list_expert_profession_info;
      TextView redListExpertProfessionInfo = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertProfessionInfo == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_tip;
      RTextView redListExpertRankTip = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankTip == null) {
        break missingId;
      }

      id = R.id.red_list_expert_status;
      LottieView redListExpertStatus = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertStatus == null) {
        break missingId;
      }

      id = R.id.red_list_expert_tag;
      ImageView redListExpertTag = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_des;
      TextView redListSchemeDes = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDes == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_last_hit;
      TextView redListSchemeLastHit = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLastHit == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_looks;
      TextView redListSchemeLooks = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLooks == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_release_info;
      RTextView redListSchemeReleaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeReleaseInfo == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_tag;
      SchemeHitTagView redListSchemeTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeTag == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new ItemRedListSchemeDetailHeaderBaseInfoBinding((ConstraintLayout) rootView,
          redListExpertAvatar, redListExpertContinuityRedMax, redListExpertFollow,
          redListExpertName, redListExpertProfessionInfo, redListExpertRankTip,
          redListExpertStatus, redListExpertTag, redListSchemeDes, redListSchemeLastHit,
          redListSchemeLooks, redListSchemeReleaseInfo, redListSchemeTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
