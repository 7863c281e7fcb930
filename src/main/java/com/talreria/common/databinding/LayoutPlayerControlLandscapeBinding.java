/*
 * Binds a RelativeLayout view tree inflated from layout_player_control_landscape to typed final
 * fields that callers read directly. inflate creates the tree and hands its top view to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent.
 * When every child is found, bind passes them with the root to the private constructor. A missing
 * child ends in a NullPointerException naming its resource id, so a built binding never holds a
 * null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.FansGroupPendantView;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, since the constructor is private. Each one holds views of the
 * single tree it was bound to, so a newly inflated tree needs a new binding.
 */
public final class LayoutPlayerControlLandscapeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type. It is the same object as
   * layoutContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView danmuShowSwitch;

  @NonNull
  public final ImageView fansGroupIcon;

  @NonNull
  public final FansGroupPendantView fansGroupPendant;

  @NonNull
  public final FrameLayout fansGroupRoot;

  /**
   * Not found by id: bind fills it by casting the root, so it is the root view itself and equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutPlayerControlBottom;

  @NonNull
  public final RelativeLayout layoutPlayerControlTop;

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
  public final LinearLayout liveStatusInfo;

  @NonNull
  public final ImageView liveToolsMore;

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

  private LayoutPlayerControlLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView danmuShowSwitch, @NonNull ImageView fansGroupIcon,
      @NonNull FansGroupPendantView fansGroupPendant, @NonNull FrameLayout fansGroupRoot,
      @NonNull RelativeLayout layoutContainer, @NonNull RelativeLayout layoutPlayerControlBottom,
      @NonNull RelativeLayout layoutPlayerControlTop, @NonNull ImageView leCast,
      @NonNull RTextView liveAnchorFollowBtn, @NonNull RTextView liveInfoHot,
      @NonNull RTextView liveInfoRoomId, @NonNull TextView liveInfoTitle,
      @NonNull ImageView liveNoble, @NonNull ImageView livePlay, @NonNull ImageView liveRefresh,
      @NonNull TextView liveResolution, @NonNull RecyclerView liveRoomActives,
      @NonNull Banner liveRoomInteractive, @NonNull ImageView liveSendGift,
      @NonNull LinearLayout liveStatusInfo, @NonNull ImageView liveToolsMore,
      @NonNull ImageView playerBack, @NonNull ImageView playerLockScreen,
      @NonNull RTextView playerRecommendLives, @NonNull ImageView playerSetting,
      @NonNull RTextView sendDanmu, @NonNull ImageView share) {
    this.rootView = rootView;
    this.danmuShowSwitch = danmuShowSwitch;
    this.fansGroupIcon = fansGroupIcon;
    this.fansGroupPendant = fansGroupPendant;
    this.fansGroupRoot = fansGroupRoot;
    this.layoutContainer = layoutContainer;
    this.layoutPlayerControlBottom = layoutPlayerControlBottom;
    this.layoutPlayerControlTop = layoutPlayerControlTop;
    this.leCast = leCast;
    this.liveAnchorFollowBtn = liveAnchorFollowBtn;
    this.liveInfoHot = liveInfoHot;
    this.liveInfoRoomId = liveInfoRoomId;
    this.liveInfoTitle = liveInfoTitle;
    this.liveNoble = liveNoble;
    this.livePlay = livePlay;
    this.liveRefresh = liveRefresh;
    this.liveResolution = liveResolution;
    this.liveRoomActives = liveRoomActives;
    this.liveRoomInteractive = liveRoomInteractive;
    this.liveSendGift = liveSendGift;
    this.liveStatusInfo = liveStatusInfo;
    this.liveToolsMore = liveToolsMore;
    this.playerBack = playerBack;
    this.playerLockScreen = playerLockScreen;
    this.playerRecommendLives = playerRecommendLives;
    this.playerSetting = playerSetting;
    this.sendDanmu = sendDanmu;
    this.share = share;
  }

  /**
   * Narrowed from View to RelativeLayout, so callers can use the root's layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout attributes on the XML root are not turned into layout params
   * and nothing is attached. The caller adds getRoot() to a view tree itself.
   */
  @NonNull
  public static LayoutPlayerControlLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerControlLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the inflater can build
    // layout params that suit it. Inflating with attach true would return the parent instead of
    // the layout's own top view, and bind needs that top view.
    View root = inflater.inflate(R.layout.layout_player_control_landscape, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before it searches. When a search fails and leaves the labeled block, id
   * therefore holds the id of the view that was not found.
   */
  @NonNull
  public static LayoutPlayerControlLandscapeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Example: if le_cast is absent, the six lookups before it pass and id becomes R.id.le_cast.
    // The break skips the constructor, and the message names le_cast's full resource name. Views
    // after it are never searched, so only the first missing view is reported.
    missingId: {
      id = R.id.danmu_show_switch;
      // findChildViewById searches the root's children and their subtrees. Its generic result
      // takes the local variable's type, so a view with this id but another class fails with
      // ClassCastException rather than returning null.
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

      // The container is the root itself, so it is cast here rather than searched for. A root that
      // is not a RelativeLayout throws ClassCastException at this point, after the four lookups
      // above have passed.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_player_control_bottom;
      RelativeLayout layoutPlayerControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerControlBottom == null) {
        break missingId;
      }

      id = R.id.layout_player_control_top;
      RelativeLayout layoutPlayerControlTop = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout liveStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusInfo == null) {
        break missingId;
      }

      id = R.id.live_tools_more;
      ImageView liveToolsMore = ViewBindings.findChildViewById(rootView, id);
      if (liveToolsMore == null) {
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

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // argument, so rootView and layoutContainer refer to the same view.
      return new LayoutPlayerControlLandscapeBinding((RelativeLayout) rootView, danmuShowSwitch,
          fansGroupIcon, fansGroupPendant, fansGroupRoot, layoutContainer,
          layoutPlayerControlBottom, layoutPlayerControlTop, leCast, liveAnchorFollowBtn,
          liveInfoHot, liveInfoRoomId, liveInfoTitle, liveNoble, livePlay, liveRefresh,
          liveResolution, liveRoomActives, liveRoomInteractive, liveSendGift, liveStatusInfo,
          liveToolsMore, playerBack, playerLockScreen, playerRecommendLives, playerSetting,
          sendDanmu, share);
    }
    // Runs only after a break, so id is always one of the ids assigned in the block. It is
    // resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
