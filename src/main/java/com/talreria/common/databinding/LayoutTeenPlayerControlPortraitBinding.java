/*
 * Wraps the portrait player-control layout, whose root must be a FrameLayout. Either inflate
 * builds the view tree and hands it to bind, or a caller passes an already-inflated tree straight
 * to bind. bind looks up sixteen child views by id and stores them, together with the root, in
 * final public fields. If any required id is absent, bind throws instead of returning a partial
 * binding, so a returned instance always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutTeenPlayerControlPortraitBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; the same object is also stored in layoutContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fullscreen;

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
  public final LinearLayout liveStatusInfo;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView playerBack;

  @NonNull
  public final ImageView playerLockScreen;

  @NonNull
  public final ImageView share;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutTeenPlayerControlPortraitBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fullscreen, @NonNull FrameLayout layoutContainer,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutPlayerControlBottom,
      @NonNull LinearLayout layoutPlayerControlTop, @NonNull ImageView leCast,
      @NonNull TextView liveInfoHot, @NonNull TextView liveInfoRoomId,
      @NonNull TextView liveInfoTitle, @NonNull ImageView livePlay, @NonNull ImageView liveRefresh,
      @NonNull TextView liveResolution, @NonNull LinearLayout liveStatusInfo,
      @NonNull ImageView more, @NonNull ImageView playerBack, @NonNull ImageView playerLockScreen,
      @NonNull ImageView share) {
    this.rootView = rootView;
    this.fullscreen = fullscreen;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutPlayerControlBottom = layoutPlayerControlBottom;
    this.layoutPlayerControlTop = layoutPlayerControlTop;
    this.leCast = leCast;
    this.liveInfoHot = liveInfoHot;
    this.liveInfoRoomId = liveInfoRoomId;
    this.liveInfoTitle = liveInfoTitle;
    this.livePlay = livePlay;
    this.liveRefresh = liveRefresh;
    this.liveResolution = liveResolution;
    this.liveStatusInfo = liveStatusInfo;
    this.more = more;
    this.playerBack = playerBack;
    this.playerLockScreen = playerLockScreen;
    this.share = share;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static LayoutTeenPlayerControlPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach false, so the root's layout params are built
   * from the parent, and the root is added by hand only when attachToParent is true; parent must
   * then be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutTeenPlayerControlPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_teen_player_control_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeenPlayerControlPortraitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. For example, if only live_play is absent, the block exits with id equal to
    // R.id.live_play, and the exception below names that resource.
    missingId: {
      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only searches the
      // root's descendants. A root that is not a FrameLayout fails here with ClassCastException,
      // but only after fullscreen was found, so a missing fullscreen is reported first.
      FrameLayout layoutContainer = (FrameLayout) rootView;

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

      id = R.id.live_status_info;
      LinearLayout liveStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusInfo == null) {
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

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView is passed both as the root and,
      // through the earlier cast, as layoutContainer.
      return new LayoutTeenPlayerControlPortraitBinding((FrameLayout) rootView, fullscreen,
          layoutContainer, layoutContent, layoutPlayerControlBottom, layoutPlayerControlTop, leCast,
          liveInfoHot, liveInfoRoomId, liveInfoTitle, livePlay, liveRefresh, liveResolution,
          liveStatusInfo, more, playerBack, playerLockScreen, share);
    }
    // Turns the numeric id left by the break into its resource name so the message identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
