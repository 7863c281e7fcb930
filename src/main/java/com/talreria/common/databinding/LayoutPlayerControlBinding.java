/*
 * Gives typed access to the thirty views of the layout_player_control layout. This layout has no
 * root of its own: inflate adds its views straight into the given parent, and bind then treats
 * that parent as the root. bind resolves each required child by id in alphabetical order and
 * throws before any binding is built, naming the first missing id. All fields are final and set
 * only in the private constructor, so a returned instance holds a non-null reference for every
 * view.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.FansGroupPendantView;
import com.youth.banner.Banner;

public final class LayoutPlayerControlBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the views were inflated into or
   * handed to bind, not a view declared by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView danmuShowSwitch;

  @NonNull
  public final ImageView fansGroupIcon;

  @NonNull
  public final FansGroupPendantView fansGroupPendant;

  @NonNull
  public final FrameLayout fansGroupRoot;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ConstraintLayout layoutPlayerControlBottom;

  @NonNull
  public final ConstraintLayout layoutPlayerControlRight;

  @NonNull
  public final ConstraintLayout layoutPlayerControlTop;

  @NonNull
  public final ImageView leCast;

  @NonNull
  public final RTextView liveAnchorFollowBtn;

  @NonNull
  public final RTextView liveInfoHot;

  @NonNull
  public final RTextView liveInfoRoomId;

  @NonNull
  public final TextView liveInfoTitle;

  @NonNull
  public final RTextView liveMLive;

  @NonNull
  public final ImageView liveNoble;

  @NonNull
  public final ImageView livePlay;

  @NonNull
  public final ImageView liveRefresh;

  @NonNull
  public final TextView liveResolution;

  @NonNull
  public final RecyclerView liveRoomActives;

  @NonNull
  public final Banner liveRoomInteractive;

  @NonNull
  public final ImageView liveSendGift;

  @NonNull
  public final FrameLayout liveStatusInfo;

  @NonNull
  public final ImageView liveToolsMore;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView playerBack;

  @NonNull
  public final ImageView playerLockScreen;

  @NonNull
  public final RTextView playerRecommendLives;

  @NonNull
  public final ImageView playerSetting;

  @NonNull
  public final RTextView sendDanmu;

  @NonNull
  public final ImageView share;

  /**
   * Parameters come in the same alphabetical order that bind finds the views. Many share a type,
   * so a swapped argument in the call from bind would still compile but store the wrong view in a
   * field.
   */
  private LayoutPlayerControlBinding(@NonNull View rootView, @NonNull ImageView danmuShowSwitch,
      @NonNull ImageView fansGroupIcon, @NonNull FansGroupPendantView fansGroupPendant,
      @NonNull FrameLayout fansGroupRoot, @NonNull ImageView fullscreen,
      @NonNull ConstraintLayout layoutPlayerControlBottom,
      @NonNull ConstraintLayout layoutPlayerControlRight,
      @NonNull ConstraintLayout layoutPlayerControlTop, @NonNull ImageView leCast,
      @NonNull RTextView liveAnchorFollowBtn, @NonNull RTextView liveInfoHot,
      @NonNull RTextView liveInfoRoomId, @NonNull TextView liveInfoTitle,
      @NonNull RTextView liveMLive, @NonNull ImageView liveNoble, @NonNull ImageView livePlay,
      @NonNull ImageView liveRefresh, @NonNull TextView liveResolution,
      @NonNull RecyclerView liveRoomActives, @NonNull Banner liveRoomInteractive,
      @NonNull ImageView liveSendGift, @NonNull FrameLayout liveStatusInfo,
      @NonNull ImageView liveToolsMore, @NonNull ImageView more, @NonNull ImageView playerBack,
      @NonNull ImageView playerLockScreen, @NonNull RTextView playerRecommendLives,
      @NonNull ImageView playerSetting, @NonNull RTextView sendDanmu, @NonNull ImageView share) {
    this.rootView = rootView;
    this.danmuShowSwitch = danmuShowSwitch;
    this.fansGroupIcon = fansGroupIcon;
    this.fansGroupPendant = fansGroupPendant;
    this.fansGroupRoot = fansGroupRoot;
    this.fullscreen = fullscreen;
    this.layoutPlayerControlBottom = layoutPlayerControlBottom;
    this.layoutPlayerControlRight = layoutPlayerControlRight;
    this.layoutPlayerControlTop = layoutPlayerControlTop;
    this.leCast = leCast;
    this.liveAnchorFollowBtn = liveAnchorFollowBtn;
    this.liveInfoHot = liveInfoHot;
    this.liveInfoRoomId = liveInfoRoomId;
    this.liveInfoTitle = liveInfoTitle;
    this.liveMLive = liveMLive;
    this.liveNoble = liveNoble;
    this.livePlay = livePlay;
    this.liveRefresh = liveRefresh;
    this.liveResolution = liveResolution;
    this.liveRoomActives = liveRoomActives;
    this.liveRoomInteractive = liveRoomInteractive;
    this.liveSendGift = liveSendGift;
    this.liveStatusInfo = liveStatusInfo;
    this.liveToolsMore = liveToolsMore;
    this.more = more;
    this.playerBack = playerBack;
    this.playerLockScreen = playerLockScreen;
    this.playerRecommendLives = playerRecommendLives;
    this.playerSetting = playerSetting;
    this.sendDanmu = sendDanmu;
    this.share = share;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, and the parent is required because the inflated views are
   * placed directly inside it.
   */
  @NonNull
  public static LayoutPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this explicit test makes a null parent fail at once
    // with the message parent rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to a non-null parent and returns the parent itself, so the result is
    // ignored and the parent is bound below.
    inflater.inflate(R.layout.layout_player_control, parent);
    // bind searches all of parent's children, including any views parent held before this call.
    // Added views go after existing ones, so an older child with a clashing id would be found
    // first and bound instead of the newly inflated view.
    return bind(parent);
  }

  /**
   * Only descendants of rootView are matched, never rootView itself. If rootView is not a
   * ViewGroup, every lookup returns null and bind fails on the first id, danmu_show_switch.
   */
  @NonNull
  public static LayoutPlayerControlBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, which decides which id is reported. If both more and
      // share are absent, the block is left at more and the message names it.
      id = R.id.danmu_show_switch;
      ImageView danmuShowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (danmuShowSwitch == null) {
        break missingId;
      }

      id = R.id.fans_group_icon;
      ImageView fansGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupIcon == null) {
        break missingId;
      }

      id = R.id.fans_group_pendant;
      FansGroupPendantView fansGroupPendant = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupPendant == null) {
        break missingId;
      }

      id = R.id.fans_group_root;
      FrameLayout fansGroupRoot = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupRoot == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // The three ConstraintLayout bars are looked up from the root like the other views, not
      // through one another, so each is required on its own.
      id = R.id.layout_player_control_bottom;
      ConstraintLayout layoutPlayerControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerControlBottom == null) {
        break missingId;
      }

      id = R.id.layout_player_control_right;
      ConstraintLayout layoutPlayerControlRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerControlRight == null) {
        break missingId;
      }

      id = R.id.layout_player_control_top;
      ConstraintLayout layoutPlayerControlTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerControlTop == null) {
        break missingId;
      }

      id = R.id.le_cast;
      ImageView leCast = ViewBindings.findChildViewById(rootView, id);
      if (leCast == null) {
        break missingId;
      }

      id = R.id.live_anchor_follow_btn;
      RTextView liveAnchorFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorFollowBtn == null) {
        break missingId;
      }

      id = R.id.live_info_hot;
      RTextView liveInfoHot = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoHot == null) {
        break missingId;
      }

      id = R.id.live_info_room_id;
      RTextView liveInfoRoomId = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoRoomId == null) {
        break missingId;
      }

      id = R.id.live_info_title;
      TextView liveInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoTitle == null) {
        break missingId;
      }

      id = R.id.live_m_live;
      RTextView liveMLive = ViewBindings.findChildViewById(rootView, id);
      if (liveMLive == null) {
        break missingId;
      }

      id = R.id.live_noble;
      ImageView liveNoble = ViewBindings.findChildViewById(rootView, id);
      if (liveNoble == null) {
        break missingId;
      }

      id = R.id.live_play;
      ImageView livePlay = ViewBindings.findChildViewById(rootView, id);
      if (livePlay == null) {
        break missingId;
      }

      id = R.id.live_refresh;
      ImageView liveRefresh = ViewBindings.findChildViewById(rootView, id);
      if (liveRefresh == null) {
        break missingId;
      }

      id = R.id.live_resolution;
      TextView liveResolution = ViewBindings.findChildViewById(rootView, id);
      if (liveResolution == null) {
        break missingId;
      }

      id = R.id.live_room_actives;
      RecyclerView liveRoomActives = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomActives == null) {
        break missingId;
      }

      id = R.id.live_room_interactive;
      Banner liveRoomInteractive = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomInteractive == null) {
        break missingId;
      }

      id = R.id.live_send_gift;
      ImageView liveSendGift = ViewBindings.findChildViewById(rootView, id);
      if (liveSendGift == null) {
        break missingId;
      }

      id = R.id.live_status_info;
      FrameLayout liveStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusInfo == null) {
        break missingId;
      }

      id = R.id.live_tools_more;
      ImageView liveToolsMore = ViewBindings.findChildViewById(rootView, id);
      if (liveToolsMore == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.player_back;
      ImageView playerBack = ViewBindings.findChildViewById(rootView, id);
      if (playerBack == null) {
        break missingId;
      }

      id = R.id.player_lock_screen;
      ImageView playerLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (playerLockScreen == null) {
        break missingId;
      }

      id = R.id.player_recommend_lives;
      RTextView playerRecommendLives = ViewBindings.findChildViewById(rootView, id);
      if (playerRecommendLives == null) {
        break missingId;
      }

      id = R.id.player_setting;
      ImageView playerSetting = ViewBindings.findChildViewById(rootView, id);
      if (playerSetting == null) {
        break missingId;
      }

      id = R.id.send_danmu;
      RTextView sendDanmu = ViewBindings.findChildViewById(rootView, id);
      if (sendDanmu == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // There is no cast here, so any ViewGroup that contains all thirty ids with matching view
      // types is accepted as the root.
      return new LayoutPlayerControlBinding(rootView, danmuShowSwitch, fansGroupIcon, fansGroupPendant, fansGroupRoot, fullscreen, layoutPlayerControlBottom, layoutPlayerControlRight, layoutPlayerControlTop, leCast, liveAnchorFollowBtn, liveInfoHot, liveInfoRoomId, liveInfoTitle, liveMLive, liveNoble, livePlay, liveRefresh, liveResolution, liveRoomActives, liveRoomInteractive, liveSendGift, liveStatusInfo, liveToolsMore, more, playerBack, playerLockScreen, playerRecommendLives, playerSetting, sendDanmu, share);
    }
    // id is the last value assigned before the break. A missing live_resolution means the
    // seventeen lookups before it passed, and getResourceName turns its id into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the missing id's name, raised before any
    // field is set, so a partly filled binding never exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
