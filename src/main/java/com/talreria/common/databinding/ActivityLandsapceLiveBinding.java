/*
 * Holds typed references to the views of the landscape live-room layout, whose root is a
 * RelativeLayout, among them a LivePlayer, a tab indicator, a VViewPager and several gift, danmu,
 * noble and track containers. Callers reach it through either inflate overload or by calling bind
 * directly, and every path ends in bind. bind resolves twenty-three child ids in alphabetical
 * order and throws a NullPointerException naming the first one that is absent. The root view is
 * exposed twice, through getRoot and through liveRootView, because bind fills that field with the
 * root itself instead of looking it up. Instances do not change once built.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.live.player.LivePlayer;
import com.talreria.common.widget.VViewPager;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLandsapceLiveBinding implements ViewBinding {
  /**
   * Same instance as liveRootView, because both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarPendantView anchorAvatar;

  @NonNull
  public final FrameLayout flMatchRecordContainer;

  /**
   * The guide container and its close and image views are each looked up from rootView, not from
   * the container, so bind only checks that they exist somewhere under the root.
   */
  @NonNull
  public final FrameLayout interactiveGuide;

  @NonNull
  public final ImageView interactiveGuideClose;

  @NonNull
  public final ImageView interactiveGuideImg;

  @NonNull
  public final RTextView liveAnchorFollowNum;

  @NonNull
  public final RelativeLayout liveAnchorInfoRoot;

  @NonNull
  public final RTextView liveAnchorNickname;

  @NonNull
  public final TextView liveAnchorOperate;

  @NonNull
  public final FrameLayout liveDanmuContainer;

  @NonNull
  public final LinearLayout liveGiftContainer;

  @NonNull
  public final RelativeLayout liveGiftContainerRoot;

  @NonNull
  public final LinearLayout liveNobleEnterContainer;

  @NonNull
  public final LinearLayout liveNobleOpenContainer;

  @NonNull
  public final LivePlayer livePlayer;

  @NonNull
  public final LinearLayout livePlayerBottomTab;

  @NonNull
  public final FrameLayout livePlayerRoot;

  @NonNull
  public final VViewPager liveRoomBlewArea;

  @NonNull
  public final ImageView liveRoomMatchScoreSwitch;

  /**
   * Not found by id: bind sets it to the root view, so it is the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout liveRootView;

  @NonNull
  public final FrameLayout liveSmallGiftContainer;

  @NonNull
  public final FrameLayout playerEnterTrackDanmu;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final FrameLayout trackContainer;

  /**
   * Only stores what bind resolved. The parameter order must match the single call in bind, and
   * because many parameters share a type (several FrameLayouts, LinearLayouts and
   * RelativeLayouts), a swapped pair would still compile and bind the wrong views.
   */
  private ActivityLandsapceLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarPendantView anchorAvatar, @NonNull FrameLayout flMatchRecordContainer,
      @NonNull FrameLayout interactiveGuide, @NonNull ImageView interactiveGuideClose,
      @NonNull ImageView interactiveGuideImg, @NonNull RTextView liveAnchorFollowNum,
      @NonNull RelativeLayout liveAnchorInfoRoot, @NonNull RTextView liveAnchorNickname,
      @NonNull TextView liveAnchorOperate, @NonNull FrameLayout liveDanmuContainer,
      @NonNull LinearLayout liveGiftContainer, @NonNull RelativeLayout liveGiftContainerRoot,
      @NonNull LinearLayout liveNobleEnterContainer, @NonNull LinearLayout liveNobleOpenContainer,
      @NonNull LivePlayer livePlayer, @NonNull LinearLayout livePlayerBottomTab,
      @NonNull FrameLayout livePlayerRoot, @NonNull VViewPager liveRoomBlewArea,
      @NonNull ImageView liveRoomMatchScoreSwitch, @NonNull RelativeLayout liveRootView,
      @NonNull FrameLayout liveSmallGiftContainer, @NonNull FrameLayout playerEnterTrackDanmu,
      @NonNull MagicIndicator tabLayout, @NonNull FrameLayout trackContainer) {
    this.rootView = rootView;
    this.anchorAvatar = anchorAvatar;
    this.flMatchRecordContainer = flMatchRecordContainer;
    this.interactiveGuide = interactiveGuide;
    this.interactiveGuideClose = interactiveGuideClose;
    this.interactiveGuideImg = interactiveGuideImg;
    this.liveAnchorFollowNum = liveAnchorFollowNum;
    this.liveAnchorInfoRoot = liveAnchorInfoRoot;
    this.liveAnchorNickname = liveAnchorNickname;
    this.liveAnchorOperate = liveAnchorOperate;
    this.liveDanmuContainer = liveDanmuContainer;
    this.liveGiftContainer = liveGiftContainer;
    this.liveGiftContainerRoot = liveGiftContainerRoot;
    this.liveNobleEnterContainer = liveNobleEnterContainer;
    this.liveNobleOpenContainer = liveNobleOpenContainer;
    this.livePlayer = livePlayer;
    this.livePlayerBottomTab = livePlayerBottomTab;
    this.livePlayerRoot = livePlayerRoot;
    this.liveRoomBlewArea = liveRoomBlewArea;
    this.liveRoomMatchScoreSwitch = liveRoomMatchScoreSwitch;
    this.liveRootView = liveRootView;
    this.liveSmallGiftContainer = liveSmallGiftContainer;
    this.playerEnterTrackDanmu = playerEnterTrackDanmu;
    this.tabLayout = tabLayout;
    this.trackContainer = trackContainer;
  }

  /**
   * Narrows the return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nowhere.
   */
  @NonNull
  public static ActivityLandsapceLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater returns the layout root, which is what bind
   * expects; parent only supplies layout params. With attachToParent true the root is added
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityLandsapceLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_landsapce_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in the alphabetical order of the field names and stops at the
   * first one that is missing. For example, if anchor_avatar is present but
   * fl_match_record_container is not, the error names fl_match_record_container and no later ids
   * are checked.
   */
  @NonNull
  public static ActivityLandsapceLiveBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that is reported.
    int id;
    // Leaving this block by break is the only route to the throw below; success returns from
    // inside it.
    missingId: {
      // id is set before every lookup so that, after a break, it holds the id that failed.
      id = R.id.anchor_avatar;
      AvatarPendantView anchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (anchorAvatar == null) {
        break missingId;
      }

      id = R.id.fl_match_record_container;
      FrameLayout flMatchRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMatchRecordContainer == null) {
        break missingId;
      }

      id = R.id.interactive_guide;
      FrameLayout interactiveGuide = ViewBindings.findChildViewById(rootView, id);
      if (interactiveGuide == null) {
        break missingId;
      }

      id = R.id.interactive_guide_close;
      ImageView interactiveGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (interactiveGuideClose == null) {
        break missingId;
      }

      id = R.id.interactive_guide_img;
      ImageView interactiveGuideImg = ViewBindings.findChildViewById(rootView, id);
      if (interactiveGuideImg == null) {
        break missingId;
      }

      id = R.id.live_anchor_follow_num;
      RTextView liveAnchorFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorFollowNum == null) {
        break missingId;
      }

      id = R.id.live_anchor_info_root;
      RelativeLayout liveAnchorInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorInfoRoot == null) {
        break missingId;
      }

      id = R.id.live_anchor_nickname;
      RTextView liveAnchorNickname = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorNickname == null) {
        break missingId;
      }

      id = R.id.live_anchor_operate;
      TextView liveAnchorOperate = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorOperate == null) {
        break missingId;
      }

      id = R.id.live_danmu_container;
      FrameLayout liveDanmuContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveDanmuContainer == null) {
        break missingId;
      }

      id = R.id.live_gift_container;
      LinearLayout liveGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftContainer == null) {
        break missingId;
      }

      id = R.id.live_gift_container_root;
      RelativeLayout liveGiftContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftContainerRoot == null) {
        break missingId;
      }

      id = R.id.live_noble_enter_container;
      LinearLayout liveNobleEnterContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveNobleEnterContainer == null) {
        break missingId;
      }

      id = R.id.live_noble_open_container;
      LinearLayout liveNobleOpenContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveNobleOpenContainer == null) {
        break missingId;
      }

      id = R.id.live_player;
      // The generic lookup returns whatever view has this id. If that view is not a LivePlayer,
      // assigning it here throws ClassCastException instead of the missing-view error.
      LivePlayer livePlayer = ViewBindings.findChildViewById(rootView, id);
      if (livePlayer == null) {
        break missingId;
      }

      id = R.id.live_player_bottom_tab;
      LinearLayout livePlayerBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerBottomTab == null) {
        break missingId;
      }

      id = R.id.live_player_root;
      FrameLayout livePlayerRoot = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerRoot == null) {
        break missingId;
      }

      id = R.id.live_room_blew_area;
      VViewPager liveRoomBlewArea = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomBlewArea == null) {
        break missingId;
      }

      id = R.id.live_room_match_score_switch;
      ImageView liveRoomMatchScoreSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomMatchScoreSwitch == null) {
        break missingId;
      }

      // The root is used directly, so this step cannot break out. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout liveRootView = (RelativeLayout) rootView;

      id = R.id.live_small_gift_container;
      FrameLayout liveSmallGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveSmallGiftContainer == null) {
        break missingId;
      }

      id = R.id.player_enter_track_danmu;
      FrameLayout playerEnterTrackDanmu = ViewBindings.findChildViewById(rootView, id);
      if (playerEnterTrackDanmu == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.track_container;
      FrameLayout trackContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackContainer == null) {
        break missingId;
      }

      // Casting rootView again gives the same object as liveRootView, so getRoot() == liveRootView
      // holds for every binding.
      return new ActivityLandsapceLiveBinding((RelativeLayout) rootView, anchorAvatar,
          flMatchRecordContainer, interactiveGuide, interactiveGuideClose, interactiveGuideImg,
          liveAnchorFollowNum, liveAnchorInfoRoot, liveAnchorNickname, liveAnchorOperate,
          liveDanmuContainer, liveGiftContainer, liveGiftContainerRoot, liveNobleEnterContainer,
          liveNobleOpenContainer, livePlayer, livePlayerBottomTab, livePlayerRoot, liveRoomBlewArea,
          liveRoomMatchScoreSwitch, liveRootView, liveSmallGiftContainer, playerEnterTrackDanmu,
          tabLayout, trackContainer);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
