/*
 * Binds the landscape player-control layout, rooted at a FrameLayout, to twenty-two typed fields
 * of ImageView, TextView, LinearLayout, RecyclerView and RTextView types. inflate builds the tree,
 * optionally attaches it, and passes the root to bind. bind checks twenty-one child IDs in field
 * declaration order and takes layoutContainer from the root itself rather than by lookup. The
 * first ID not found stops the chain, and its resource name goes into the thrown
 * NullPointerException. Every field is final and set once in the constructor, so a returned
 * binding holds non-null references for all of them.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class LayoutTeenPlayerControlLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView danmuShowSwitch;

  /**
   * Unlike the other public fields it is not found by ID; it aliases rootView, so changes made
   * through either reference affect the same view.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPlayerControlBottom;

  @NonNull
  public final LinearLayout layoutPlayerControlTop;

  @NonNull
  public final ImageView leCast;

  @NonNull
  public final TextView liveAnchorFollowBtn;

  @NonNull
  public final TextView liveInfoHot;

  @NonNull
  public final TextView liveInfoRoomId;

  @NonNull
  public final TextView liveInfoTitle;

  @NonNull
  public final ImageView livePlay;

  @NonNull
  public final ImageView liveRefresh;

  @NonNull
  public final TextView liveResolution;

  @NonNull
  public final RecyclerView liveRoomActives;

  @NonNull
  public final ImageView liveSendGift;

  @NonNull
  public final LinearLayout liveStatusInfo;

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
   * Parameter order must match the argument order in bind; many adjacent parameters share a type,
   * so a swap would still compile and bind the wrong view to a field.
   */
  private LayoutTeenPlayerControlLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView danmuShowSwitch, @NonNull FrameLayout layoutContainer,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutPlayerControlBottom,
      @NonNull LinearLayout layoutPlayerControlTop, @NonNull ImageView leCast,
      @NonNull TextView liveAnchorFollowBtn, @NonNull TextView liveInfoHot,
      @NonNull TextView liveInfoRoomId, @NonNull TextView liveInfoTitle, @NonNull ImageView livePlay,
      @NonNull ImageView liveRefresh, @NonNull TextView liveResolution,
      @NonNull RecyclerView liveRoomActives, @NonNull ImageView liveSendGift,
      @NonNull LinearLayout liveStatusInfo, @NonNull ImageView playerBack,
      @NonNull ImageView playerLockScreen, @NonNull RTextView playerRecommendLives,
      @NonNull ImageView playerSetting, @NonNull RTextView sendDanmu, @NonNull ImageView share) {
    this.rootView = rootView;
    this.danmuShowSwitch = danmuShowSwitch;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutPlayerControlBottom = layoutPlayerControlBottom;
    this.layoutPlayerControlTop = layoutPlayerControlTop;
    this.leCast = leCast;
    this.liveAnchorFollowBtn = liveAnchorFollowBtn;
    this.liveInfoHot = liveInfoHot;
    this.liveInfoRoomId = liveInfoRoomId;
    this.liveInfoTitle = liveInfoTitle;
    this.livePlay = livePlay;
    this.liveRefresh = liveRefresh;
    this.liveResolution = liveResolution;
    this.liveRoomActives = liveRoomActives;
    this.liveSendGift = liveSendGift;
    this.liveStatusInfo = liveStatusInfo;
    this.playerBack = playerBack;
    this.playerLockScreen = playerLockScreen;
    this.playerRecommendLives = playerRecommendLives;
    this.playerSetting = playerSetting;
    this.sendDanmu = sendDanmu;
    this.share = share;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeenPlayerControlLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeenPlayerControlLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params; attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_teen_player_control_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeenPlayerControlLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // danmu_show_switch is checked before the root cast, so a missing switch reports a
      // NullPointerException even when the root is not a FrameLayout.
      id = R.id.danmu_show_switch;
      ImageView danmuShowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (danmuShowSwitch == null) {
        break missingId;
      }

      // The root view itself is the container layout.
      FrameLayout layoutContainer = (FrameLayout) rootView;

      // The root has already been cast at this point, so a non-FrameLayout root throws
      // ClassCastException before any of the remaining twenty lookups run.
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_player_control_bottom;
      LinearLayout layoutPlayerControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerControlBottom == null) {
        break missingId;
      }

      id = R.id.layout_player_control_top;
      LinearLayout layoutPlayerControlTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerControlTop == null) {
        break missingId;
      }

      id = R.id.le_cast;
      ImageView leCast = ViewBindings.findChildViewById(rootView, id);
      if (leCast == null) {
        break missingId;
      }

      id = R.id.live_anchor_follow_btn;
      TextView liveAnchorFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorFollowBtn == null) {
        break missingId;
      }

      id = R.id.live_info_hot;
      TextView liveInfoHot = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoHot == null) {
        break missingId;
      }

      id = R.id.live_info_room_id;
      TextView liveInfoRoomId = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoRoomId == null) {
        break missingId;
      }

      id = R.id.live_info_title;
      TextView liveInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoTitle == null) {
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

      // The only RecyclerView in this binding; like every other child it is required, so a layout
      // without live_room_actives cannot be bound.
      id = R.id.live_room_actives;
      RecyclerView liveRoomActives = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomActives == null) {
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

      // Each step reassigns id before searching, which keeps id pointing at the view whose lookup
      // just failed.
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

      // findChildViewById returns a generic type, so if a view with this ID exists but is not an
      // RTextView, this assignment throws ClassCastException rather than reaching missingId.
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

      // share is the last lookup; if only it is missing, the exception comes after twenty earlier
      // views were found, with the message built from share's resource name.
      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The FrameLayout cast repeats one that already succeeded, and layoutContainer passes the
      // same object again for its own field.
      return new LayoutTeenPlayerControlLandscapeBinding((FrameLayout) rootView, danmuShowSwitch,
          layoutContainer, layoutContent, layoutPlayerControlBottom, layoutPlayerControlTop, leCast,
          liveAnchorFollowBtn, liveInfoHot, liveInfoRoomId, liveInfoTitle, livePlay, liveRefresh,
          liveResolution, liveRoomActives, liveSendGift, liveStatusInfo, playerBack,
          playerLockScreen, playerRecommendLives, playerSetting, sendDanmu, share);
    }
    // Example: if layout_content is absent, id was last set to R.id.layout_content, so
    // getResourceName returns its fully qualified resource name and the message is "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
