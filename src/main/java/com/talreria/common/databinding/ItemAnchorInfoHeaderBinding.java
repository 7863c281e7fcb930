/*
 * Provides typed access to the item_anchor_info_header layout: a RelativeLayout root and eighteen
 * child views of mixed types. These include custom AvatarPendantView and ExpandableTextView
 * widgets, ruffian RTextViews, ConstraintLayout and LinearLayout containers, and plain image and
 * text views. Both inflate overloads hand the new view to bind. Bind resolves every child by id in
 * alphabetical id order, and the first one not found aborts with a NullPointerException naming it.
 * Only when all eighteen are present does bind call the private constructor, so each public field
 * is non-null on any instance.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;
import com.talreria.common.widget.expandtextview.ExpandableTextView;

public final class ItemAnchorInfoHeaderBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView anchorInfoLevelIcon;

  @NonNull
  public final TextView firstCurrentRank;

  /**
   * firstRank and secondRank are ConstraintLayout containers, but thirdRank below is an RTextView.
   * Code that handles the three rank views alike must allow for the different types.
   */
  @NonNull
  public final ConstraintLayout firstRank;

  @NonNull
  public final ImageView firstRankIcon;

  @NonNull
  public final TextView liveAnchorFansGroupNum;

  @NonNull
  public final TextView liveAnchorFansNum;

  @NonNull
  public final RTextView liveInfoFollowStatus;

  @NonNull
  public final LinearLayout liveInfoRank;

  @NonNull
  public final RTextView liveInfoUserCategory;

  /**
   * Typed as the project's ExpandableTextView, so its own API, not just TextView's, is reachable
   * through this field.
   */
  @NonNull
  public final ExpandableTextView liveInfoUserDes;

  /**
   * Held as the project's AvatarPendantView rather than a plain ImageView.
   */
  @NonNull
  public final AvatarPendantView liveInfoUserIcon;

  @NonNull
  public final TextView liveInfoUserName;

  @NonNull
  public final TextView secondCurrentRank;

  @NonNull
  public final ConstraintLayout secondRank;

  @NonNull
  public final ImageView secondRankIcon;

  @NonNull
  public final RTextView thirdRank;

  @NonNull
  public final TextView tvRankFirstName;

  @NonNull
  public final TextView tvRankTwo;

  /**
   * All nineteen arguments are positional, and many share a type: eight are TextView, three
   * RTextView, three ImageView and two ConstraintLayout. Reordering arguments of the same type
   * compiles silently but binds fields to the wrong views. The order here must match the call in
   * bind.
   */
  private ItemAnchorInfoHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView anchorInfoLevelIcon, @NonNull TextView firstCurrentRank,
      @NonNull ConstraintLayout firstRank, @NonNull ImageView firstRankIcon,
      @NonNull TextView liveAnchorFansGroupNum, @NonNull TextView liveAnchorFansNum,
      @NonNull RTextView liveInfoFollowStatus, @NonNull LinearLayout liveInfoRank,
      @NonNull RTextView liveInfoUserCategory, @NonNull ExpandableTextView liveInfoUserDes,
      @NonNull AvatarPendantView liveInfoUserIcon, @NonNull TextView liveInfoUserName,
      @NonNull TextView secondCurrentRank, @NonNull ConstraintLayout secondRank,
      @NonNull ImageView secondRankIcon, @NonNull RTextView thirdRank,
      @NonNull TextView tvRankFirstName, @NonNull TextView tvRankTwo) {
    this.rootView = rootView;
    this.anchorInfoLevelIcon = anchorInfoLevelIcon;
    this.firstCurrentRank = firstCurrentRank;
    this.firstRank = firstRank;
    this.firstRankIcon = firstRankIcon;
    this.liveAnchorFansGroupNum = liveAnchorFansGroupNum;
    this.liveAnchorFansNum = liveAnchorFansNum;
    this.liveInfoFollowStatus = liveInfoFollowStatus;
    this.liveInfoRank = liveInfoRank;
    this.liveInfoUserCategory = liveInfoUserCategory;
    this.liveInfoUserDes = liveInfoUserDes;
    this.liveInfoUserIcon = liveInfoUserIcon;
    this.liveInfoUserName = liveInfoUserName;
    this.secondCurrentRank = secondCurrentRank;
    this.secondRank = secondRank;
    this.secondRankIcon = secondRankIcon;
    this.thirdRank = thirdRank;
    this.tvRankFirstName = tvRankFirstName;
    this.tvRankTwo = tvRankTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container; the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand afterward, not by the inflater. Passing true with a null
    // parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_anchor_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorInfoHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eighteen lookups run in alphabetical id order, from anchor_info_level_icon to tv_rank_two.
    // The first failure skips all later checks.
    missingId: {
      id = R.id.anchor_info_level_icon;
      ImageView anchorInfoLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (anchorInfoLevelIcon == null) {
        break missingId;
      }

      id = R.id.first_current_rank;
      TextView firstCurrentRank = ViewBindings.findChildViewById(rootView, id);
      if (firstCurrentRank == null) {
        break missingId;
      }

      id = R.id.first_rank;
      ConstraintLayout firstRank = ViewBindings.findChildViewById(rootView, id);
      if (firstRank == null) {
        break missingId;
      }

      id = R.id.first_rank_icon;
      ImageView firstRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRankIcon == null) {
        break missingId;
      }

      id = R.id.live_anchor_fans_group_num;
      TextView liveAnchorFansGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorFansGroupNum == null) {
        break missingId;
      }

      id = R.id.live_anchor_fans_num;
      TextView liveAnchorFansNum = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorFansNum == null) {
        break missingId;
      }

      id = R.id.live_info_follow_status;
      RTextView liveInfoFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoFollowStatus == null) {
        break missingId;
      }

      id = R.id.live_info_rank;
      LinearLayout liveInfoRank = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoRank == null) {
        break missingId;
      }

      id = R.id.live_info_user_category;
      RTextView liveInfoUserCategory = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoUserCategory == null) {
        break missingId;
      }

      id = R.id.live_info_user_des;
      // The lookup is generic, so the requested type comes from the variable. A view of another
      // class under this id would make the assignment fail with ClassCastException rather than a
      // null.
      ExpandableTextView liveInfoUserDes = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoUserDes == null) {
        break missingId;
      }

      id = R.id.live_info_user_icon;
      // Same lookup pattern as the other lookups; a missing view still produces the
      // NullPointerException below, not a cast error.
      AvatarPendantView liveInfoUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoUserIcon == null) {
        break missingId;
      }

      id = R.id.live_info_user_name;
      TextView liveInfoUserName = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoUserName == null) {
        break missingId;
      }

      id = R.id.second_current_rank;
      TextView secondCurrentRank = ViewBindings.findChildViewById(rootView, id);
      if (secondCurrentRank == null) {
        break missingId;
      }

      id = R.id.second_rank;
      ConstraintLayout secondRank = ViewBindings.findChildViewById(rootView, id);
      if (secondRank == null) {
        break missingId;
      }

      id = R.id.second_rank_icon;
      ImageView secondRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondRankIcon == null) {
        break missingId;
      }

      id = R.id.third_rank;
      // Unlike the first two rank ids, this one is requested as an RTextView, matching the field
      // type.
      RTextView thirdRank = ViewBindings.findChildViewById(rootView, id);
      if (thirdRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_first_name;
      TextView tvRankFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankFirstName == null) {
        break missingId;
      }

      id = R.id.tv_rank_two;
      TextView tvRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTwo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the bound view to be a
      // RelativeLayout.
      return new ItemAnchorInfoHeaderBinding((RelativeLayout) rootView, anchorInfoLevelIcon,
          firstCurrentRank, firstRank, firstRankIcon, liveAnchorFansGroupNum, liveAnchorFansNum,
          liveInfoFollowStatus, liveInfoRank, liveInfoUserCategory, liveInfoUserDes,
          liveInfoUserIcon, liveInfoUserName, secondCurrentRank, secondRank, secondRankIcon,
          thirdRank, tvRankFirstName, tvRankTwo);
    }
    // For example, if live_info_rank and third_rank are both missing, live_info_rank comes first
    // alphabetically, so only it appears in the message. The resource name, not the raw integer,
    // is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
