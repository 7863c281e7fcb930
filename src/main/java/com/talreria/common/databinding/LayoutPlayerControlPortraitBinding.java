/*
 * Binds a FrameLayout tree inflated from layout_player_control_portrait to typed final fields, in
 * the same way as the landscape binding but with a FrameLayout root and fewer views. inflate
 * creates the tree and passes its top view to bind. bind searches for each required child by id in
 * a fixed order. When every child is found, bind builds the binding through the private
 * constructor. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class LayoutPlayerControlPortraitBinding implements ViewBinding {
  /**
   * Same object as layoutContainer, since bind casts the root to fill both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutPlayerControlBottom;

  @NonNull
  public final RelativeLayout layoutPlayerControlTop;

  @NonNull
  public final ImageView leCast;

  @NonNull
  public final RTextView liveInfoHot;

  @NonNull
  public final RTextView liveInfoRoomId;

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
   * Called only from bind once every view is known to be non-null, so no field of an instance is
   * ever null.
   */
  private LayoutPlayerControlPortraitBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fullscreen, @NonNull FrameLayout layoutContainer,
      @NonNull RelativeLayout layoutPlayerControlBottom,
      @NonNull RelativeLayout layoutPlayerControlTop, @NonNull ImageView leCast,
      @NonNull RTextView liveInfoHot, @NonNull RTextView liveInfoRoomId,
      @NonNull TextView liveInfoTitle, @NonNull ImageView livePlay, @NonNull ImageView liveRefresh,
      @NonNull TextView liveResolution, @NonNull LinearLayout liveStatusInfo,
      @NonNull ImageView more, @NonNull ImageView playerBack, @NonNull ImageView playerLockScreen,
      @NonNull ImageView share) {
    this.rootView = rootView;
    this.fullscreen = fullscreen;
    this.layoutContainer = layoutContainer;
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

  @NonNull
  public static LayoutPlayerControlPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes yield no layout params and the view is not
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerControlPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's own top view, which bind
    // needs. Parent only helps the inflater build matching layout params.
    View root = inflater.inflate(R.layout.layout_player_control_portrait, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so after a failed lookup breaks out, id names the view that was
   * missing.
   */
  @NonNull
  public static LayoutPlayerControlPortraitBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Example: if both more and share are absent, the eleven lookups before more pass, id becomes
    // R.id.more, and only more is reported, because share is never searched.
    missingId: {
      id = R.id.fullscreen;
      // The result takes the local variable's type, so a view with this id but a different class
      // throws ClassCastException instead of counting as missing.
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup. A root that is not a FrameLayout throws
      // ClassCastException here, once fullscreen has been found.
      FrameLayout layoutContainer = (FrameLayout) rootView;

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

      // Reached only when no lookup failed; the repeated cast makes rootView the same view as
      // layoutContainer.
      return new LayoutPlayerControlPortraitBinding((FrameLayout) rootView, fullscreen,
          layoutContainer, layoutPlayerControlBottom, layoutPlayerControlTop, leCast, liveInfoHot,
          liveInfoRoomId, liveInfoTitle, livePlay, liveRefresh, liveResolution, liveStatusInfo, more,
          playerBack, playerLockScreen, share);
    }
    // Converts the failing id to its full resource name, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
