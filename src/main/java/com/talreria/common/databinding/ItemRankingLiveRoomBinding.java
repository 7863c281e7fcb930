/*
 * Holds typed references to the six views of the item_ranking_live_room layout under a
 * RelativeLayout root. Both inflate overloads inflate the layout and pass its root to bind. Bind
 * looks up each child by id in field order, returns the binding when all six are present, and
 * otherwise throws a NullPointerException naming the first id that is absent.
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
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public final class ItemRankingLiveRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the rank_user_icon id, which ItemRankingAnchorBinding also binds. Each bind searches only
   * below its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final AvatarPendantView rankUserIcon;

  /**
   * Level, up/down and VIP views are all ImageViews, so only their ids and constructor positions
   * keep them apart.
   */
  @NonNull
  public final ImageView rankUserLevel;

  @NonNull
  public final TextView rankUserName;

  @NonNull
  public final TextView rankUserRanking;

  @NonNull
  public final ImageView rankUserUpDown;

  @NonNull
  public final ImageView rankUserVipLevel;

  /**
   * Parameters follow the field order. Three share the ImageView type and two share TextView, so a
   * reordered argument in bind would still compile and bind the wrong view.
   */
  private ItemRankingLiveRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarPendantView rankUserIcon, @NonNull ImageView rankUserLevel,
      @NonNull TextView rankUserName, @NonNull TextView rankUserRanking,
      @NonNull ImageView rankUserUpDown, @NonNull ImageView rankUserVipLevel) {
    this.rootView = rootView;
    this.rankUserIcon = rankUserIcon;
    this.rankUserLevel = rankUserLevel;
    this.rankUserName = rankUserName;
    this.rankUserRanking = rankUserRanking;
    this.rankUserUpDown = rankUserUpDown;
    this.rankUserVipLevel = rankUserVipLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_ranking_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingLiveRoomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Id is set before each lookup, so after a break it names the failing view. For example, if
      // the icon and level views are present but rank_user_name is absent, the message names
      // rank_user_name.
      id = R.id.rank_user_icon;
      AvatarPendantView rankUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankUserIcon == null) {
        break missingId;
      }

      id = R.id.rank_user_level;
      ImageView rankUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (rankUserLevel == null) {
        break missingId;
      }

      id = R.id.rank_user_name;
      TextView rankUserName = ViewBindings.findChildViewById(rootView, id);
      if (rankUserName == null) {
        break missingId;
      }

      id = R.id.rank_user_ranking;
      TextView rankUserRanking = ViewBindings.findChildViewById(rootView, id);
      if (rankUserRanking == null) {
        break missingId;
      }

      id = R.id.rank_user_up_down;
      ImageView rankUserUpDown = ViewBindings.findChildViewById(rootView, id);
      if (rankUserUpDown == null) {
        break missingId;
      }

      id = R.id.rank_user_vip_level;
      ImageView rankUserVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (rankUserVipLevel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a RelativeLayout fails on
      // this cast with a ClassCastException.
      return new ItemRankingLiveRoomBinding((RelativeLayout) rootView, rankUserIcon, rankUserLevel,
          rankUserName, rankUserRanking, rankUserUpDown, rankUserVipLevel);
    }
    // Converts the saved id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
