/*
 * Wraps one inflated item_fans_group_live_anchor_info block under a RelativeLayout root, exposing
 * thirteen child views. These are image views, text views, a ProgressBar, an RTextView, a
 * FansGroupPendantView and a nested RelativeLayout. inflate feeds the new view to bind, which
 * resolves the thirteen ids one by one and passes them to the private constructor only if every
 * one exists. Any absence ends in NullPointerException naming the first missing id, so all public
 * fields are non-null once an instance exists.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.FansGroupPendantView;

public final class ItemFansGroupLiveAnchorInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fansGroupTaskTag;

  @NonNull
  public final ImageView userFansGroupAnchorAvatar;

  @NonNull
  public final ImageView userFansGroupAnchorInfoBg;

  @NonNull
  public final TextView userFansGroupAnchorName;

  @NonNull
  public final TextView userFansGroupIntimacy;

  /**
   * A ProgressBar rather than text; bind checks only that it is present, not its range or progress
   * values.
   */
  @NonNull
  public final ProgressBar userFansGroupIntimacyPrb;

  @NonNull
  public final TextView userFansGroupIntimacyPrbValue;

  @NonNull
  public final TextView userFansGroupIntimacyTitle;

  @NonNull
  public final TextView userFansGroupNum;

  /**
   * Typed as RTextView, so a plain TextView carrying this id would fail with ClassCastException in
   * bind rather than with the missing-view error.
   */
  @NonNull
  public final RTextView userFansGroupNumJoinTip;

  /**
   * bind requires this view to exist under this id with this exact type, like any other child.
   */
  @NonNull
  public final FansGroupPendantView userFansGroupPendant;

  /**
   * A child RelativeLayout found by id, distinct from rootView even though both are
   * RelativeLayouts; getRoot returns the outer one.
   */
  @NonNull
  public final RelativeLayout userFansGroupPendantRoot;

  @NonNull
  public final ImageView userFansGroupRule;

  /**
   * Parameter order must match the argument order in bind's return. Several neighbours share a
   * type, so swapping two of them would still compile but bind the wrong views.
   */
  private ItemFansGroupLiveAnchorInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fansGroupTaskTag, @NonNull ImageView userFansGroupAnchorAvatar,
      @NonNull ImageView userFansGroupAnchorInfoBg, @NonNull TextView userFansGroupAnchorName,
      @NonNull TextView userFansGroupIntimacy, @NonNull ProgressBar userFansGroupIntimacyPrb,
      @NonNull TextView userFansGroupIntimacyPrbValue, @NonNull TextView userFansGroupIntimacyTitle,
      @NonNull TextView userFansGroupNum, @NonNull RTextView userFansGroupNumJoinTip,
      @NonNull FansGroupPendantView userFansGroupPendant,
      @NonNull RelativeLayout userFansGroupPendantRoot, @NonNull ImageView userFansGroupRule) {
    this.rootView = rootView;
    this.fansGroupTaskTag = fansGroupTaskTag;
    this.userFansGroupAnchorAvatar = userFansGroupAnchorAvatar;
    this.userFansGroupAnchorInfoBg = userFansGroupAnchorInfoBg;
    this.userFansGroupAnchorName = userFansGroupAnchorName;
    this.userFansGroupIntimacy = userFansGroupIntimacy;
    this.userFansGroupIntimacyPrb = userFansGroupIntimacyPrb;
    this.userFansGroupIntimacyPrbValue = userFansGroupIntimacyPrbValue;
    this.userFansGroupIntimacyTitle = userFansGroupIntimacyTitle;
    this.userFansGroupNum = userFansGroupNum;
    this.userFansGroupNumJoinTip = userFansGroupNumJoinTip;
    this.userFansGroupPendant = userFansGroupPendant;
    this.userFansGroupPendantRoot = userFansGroupPendantRoot;
    this.userFansGroupRule = userFansGroupRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansGroupLiveAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansGroupLiveAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the inflated row itself, which bind
    // needs. The manual addView then attaches the row when asked, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_fans_group_live_anchor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansGroupLiveAnchorInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All thirteen lookups follow one pattern: set id, search, break on null. Because id is
    // written before each search, it names the view whose search just failed when control leaves
    // the block.
    missingId: {
      id = R.id.fans_group_task_tag;
      ImageView fansGroupTaskTag = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupTaskTag == null) {
        break missingId;
      }

      id = R.id.user_fans_group_anchor_avatar;
      ImageView userFansGroupAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.user_fans_group_anchor_info_bg;
      ImageView userFansGroupAnchorInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupAnchorInfoBg == null) {
        break missingId;
      }

      id = R.id.user_fans_group_anchor_name;
      TextView userFansGroupAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupAnchorName == null) {
        break missingId;
      }

      id = R.id.user_fans_group_intimacy;
      TextView userFansGroupIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupIntimacy == null) {
        break missingId;
      }

      // Searched only after the five earlier ids succeed; if any of those is missing, this view is
      // never searched.
      id = R.id.user_fans_group_intimacy_prb;
      ProgressBar userFansGroupIntimacyPrb = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupIntimacyPrb == null) {
        break missingId;
      }

      id = R.id.user_fans_group_intimacy_prb_value;
      TextView userFansGroupIntimacyPrbValue = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupIntimacyPrbValue == null) {
        break missingId;
      }

      id = R.id.user_fans_group_intimacy_title;
      TextView userFansGroupIntimacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupIntimacyTitle == null) {
        break missingId;
      }

      id = R.id.user_fans_group_num;
      TextView userFansGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupNum == null) {
        break missingId;
      }

      id = R.id.user_fans_group_num_join_tip;
      RTextView userFansGroupNumJoinTip = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupNumJoinTip == null) {
        break missingId;
      }

      id = R.id.user_fans_group_pendant;
      FansGroupPendantView userFansGroupPendant = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupPendant == null) {
        break missingId;
      }

      id = R.id.user_fans_group_pendant_root;
      RelativeLayout userFansGroupPendantRoot = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupPendantRoot == null) {
        break missingId;
      }

      id = R.id.user_fans_group_rule;
      ImageView userFansGroupRule = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupRule == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The RelativeLayout cast of the
      // root happens here, so a wrong root type shows up as ClassCastException after the searches.
      return new ItemFansGroupLiveAnchorInfoBinding((RelativeLayout) rootView, fansGroupTaskTag,
          userFansGroupAnchorAvatar, userFansGroupAnchorInfoBg, userFansGroupAnchorName,
          userFansGroupIntimacy, userFansGroupIntimacyPrb, userFansGroupIntimacyPrbValue,
          userFansGroupIntimacyTitle, userFansGroupNum, userFansGroupNumJoinTip,
          userFansGroupPendant, userFansGroupPendantRoot, userFansGroupRule);
    }
    // Example: if both user_fans_group_num and user_fans_group_rule are missing, the search stops
    // at user_fans_group_num, the ninth lookup, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
