/*
 * Holds typed references to the views of the activity_flip_live layout: a LivePlayer, several
 * FrameLayout and LinearLayout containers, and a nested RelativeLayout, all beneath a
 * RelativeLayout root. Both inflate overloads end in bind, which resolves the nine child ids one
 * after another. It builds the holder only once every lookup has returned a view. A missing id
 * stops the search and is named in a NullPointerException, so a caller never gets a binding with a
 * null field.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.ui.live.player.LivePlayer;

public final class ActivityFlipLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final FrameLayout liveSmallGiftContainer;

  @NonNull
  public final FrameLayout playerEnterTrackDanmu;

  @NonNull
  public final FrameLayout trackContainer;

  /**
   * Four parameters are FrameLayout and three are LinearLayout, so arguments of the same type can
   * be swapped without a compile error; the call in bind must keep this order.
   */
  private ActivityFlipLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout liveDanmuContainer, @NonNull LinearLayout liveGiftContainer,
      @NonNull RelativeLayout liveGiftContainerRoot,
      @NonNull LinearLayout liveNobleEnterContainer, @NonNull LinearLayout liveNobleOpenContainer,
      @NonNull LivePlayer livePlayer, @NonNull FrameLayout liveSmallGiftContainer,
      @NonNull FrameLayout playerEnterTrackDanmu, @NonNull FrameLayout trackContainer) {
    this.rootView = rootView;
    this.liveDanmuContainer = liveDanmuContainer;
    this.liveGiftContainer = liveGiftContainer;
    this.liveGiftContainerRoot = liveGiftContainerRoot;
    this.liveNobleEnterContainer = liveNobleEnterContainer;
    this.liveNobleOpenContainer = liveNobleOpenContainer;
    this.livePlayer = livePlayer;
    this.liveSmallGiftContainer = liveSmallGiftContainer;
    this.playerEnterTrackDanmu = playerEnterTrackDanmu;
    this.trackContainer = trackContainer;
  }

  /**
   * Returns the RelativeLayout root through a covariant override, so callers need no cast to use
   * RelativeLayout methods on it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlipLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true the view is added below, so parent must
    // be non-null in that case; otherwise a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_flip_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlipLiveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids are resolved in this order: live_danmu_container, the gift and noble containers,
      // live_player, live_small_gift_container, player_enter_track_danmu, track_container. If
      // live_player is absent, the five earlier lookups succeed and the block breaks with id still
      // set to live_player, so the message names it.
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
      // The generic lookup result is cast to LivePlayer here. A view with this id of another class
      // therefore makes bind throw ClassCastException rather than the missing-view exception.
      LivePlayer livePlayer = ViewBindings.findChildViewById(rootView, id);
      if (livePlayer == null) {
        break missingId;
      }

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

      id = R.id.track_container;
      FrameLayout trackContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new ActivityFlipLiveBinding((RelativeLayout) rootView, liveDanmuContainer,
          liveGiftContainer, liveGiftContainerRoot, liveNobleEnterContainer, liveNobleOpenContainer,
          livePlayer, liveSmallGiftContainer, playerEnterTrackDanmu, trackContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
