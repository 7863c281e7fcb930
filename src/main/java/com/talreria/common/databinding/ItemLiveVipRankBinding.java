/*
 * Inflates or wraps the item_live_vip_rank layout and keeps typed references to its six required
 * children: an AvatarPendantView, a FansGroupPendantView, three ImageViews and a TextView. inflate
 * builds the layout and passes its root to bind, and bind can also wrap a root inflated elsewhere.
 * bind resolves every child before it creates the object, so a returned binding always holds all
 * six views, and a missing one ends in a NullPointerException.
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
import com.talreria.common.widget.FansGroupPendantView;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public final class ItemLiveVipRankBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarPendantView liveVipRankUserAvatar;

  @NonNull
  public final FansGroupPendantView liveVipRankUserFansPendant;

  @NonNull
  public final ImageView liveVipRankUserLevel;

  @NonNull
  public final TextView liveVipRankUserName;

  @NonNull
  public final ImageView liveVipRankUserNoble;

  @NonNull
  public final ImageView liveVipRankUserVip;

  private ItemLiveVipRankBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarPendantView liveVipRankUserAvatar,
      @NonNull FansGroupPendantView liveVipRankUserFansPendant,
      @NonNull ImageView liveVipRankUserLevel, @NonNull TextView liveVipRankUserName,
      @NonNull ImageView liveVipRankUserNoble, @NonNull ImageView liveVipRankUserVip) {
    this.rootView = rootView;
    this.liveVipRankUserAvatar = liveVipRankUserAvatar;
    this.liveVipRankUserFansPendant = liveVipRankUserFansPendant;
    this.liveVipRankUserLevel = liveVipRankUserLevel;
    this.liveVipRankUserName = liveVipRankUserName;
    this.liveVipRankUserNoble = liveVipRankUserNoble;
    this.liveVipRankUserVip = liveVipRankUserVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveVipRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVipRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done by hand below, so that the inflated
    // root is returned rather than the parent. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_live_vip_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveVipRankBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found, and the
    // later views are never searched. For example, if the avatar is found but the fans pendant is
    // not, id holds R.id.live_vip_rank_user_fans_pendant.
    missingId: {
      id = R.id.live_vip_rank_user_avatar;
      AvatarPendantView liveVipRankUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (liveVipRankUserAvatar == null) {
        break missingId;
      }

      id = R.id.live_vip_rank_user_fans_pendant;
      FansGroupPendantView liveVipRankUserFansPendant = ViewBindings.findChildViewById(rootView, id);
      if (liveVipRankUserFansPendant == null) {
        break missingId;
      }

      id = R.id.live_vip_rank_user_level;
      ImageView liveVipRankUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (liveVipRankUserLevel == null) {
        break missingId;
      }

      id = R.id.live_vip_rank_user_name;
      TextView liveVipRankUserName = ViewBindings.findChildViewById(rootView, id);
      if (liveVipRankUserName == null) {
        break missingId;
      }

      id = R.id.live_vip_rank_user_noble;
      ImageView liveVipRankUserNoble = ViewBindings.findChildViewById(rootView, id);
      if (liveVipRankUserNoble == null) {
        break missingId;
      }

      id = R.id.live_vip_rank_user_vip;
      ImageView liveVipRankUserVip = ViewBindings.findChildViewById(rootView, id);
      if (liveVipRankUserVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemLiveVipRankBinding((RelativeLayout) rootView, liveVipRankUserAvatar,
          liveVipRankUserFansPendant, liveVipRankUserLevel, liveVipRankUserName,
          liveVipRankUserNoble, liveVipRankUserVip);
    }
    // This is reached only after a break; getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
