/*
 * Binds the views of layout_player_control_teenager after inflating it straight into a parent the
 * caller supplies, so the binding's root is that parent rather than a view of its own. inflate
 * requires a non-null parent, attaches the layout to it, and calls bind on the parent. bind looks
 * up eight required children in order and throws NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutPlayerControlTeenagerBinding implements ViewBinding {
  /**
   * Typed as plain View because bind casts nothing; through inflate it is the parent that received
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ConstraintLayout layoutPlayerControlBottom;

  @NonNull
  public final ConstraintLayout layoutPlayerControlTop;

  @NonNull
  public final TextView liveInfoTitle;

  @NonNull
  public final ImageView livePlay;

  @NonNull
  public final ImageView liveRefresh;

  @NonNull
  public final FrameLayout liveStatusInfo;

  @NonNull
  public final ImageView playerBack;

  private LayoutPlayerControlTeenagerBinding(@NonNull View rootView,
      @NonNull ImageView fullscreen, @NonNull ConstraintLayout layoutPlayerControlBottom,
      @NonNull ConstraintLayout layoutPlayerControlTop, @NonNull TextView liveInfoTitle,
      @NonNull ImageView livePlay, @NonNull ImageView liveRefresh,
      @NonNull FrameLayout liveStatusInfo, @NonNull ImageView playerBack) {
    this.rootView = rootView;
    this.fullscreen = fullscreen;
    this.layoutPlayerControlBottom = layoutPlayerControlBottom;
    this.layoutPlayerControlTop = layoutPlayerControlTop;
    this.liveInfoTitle = liveInfoTitle;
    this.livePlay = livePlay;
    this.liveRefresh = liveRefresh;
    this.liveStatusInfo = liveStatusInfo;
    this.playerBack = playerBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no variant without a parent or with an attach flag: the layout is always added to
   * parent.
   */
  @NonNull
  public static LayoutPlayerControlTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the annotation does not stop a null. This fails before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and its returned view is not
    // used. bind is given parent, so its lookups cover all of parent's children, not only those
    // just added.
    inflater.inflate(R.layout.layout_player_control_teenager, parent);
    return bind(parent);
  }

  /**
   * Accepts any View root because no cast is made; only the eight lookups can fail, each leaving
   * its id in id.
   */
  @NonNull
  public static LayoutPlayerControlTeenagerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_player_control_bottom;
      ConstraintLayout layoutPlayerControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerControlBottom == null) {
        break missingId;
      }

      id = R.id.layout_player_control_top;
      ConstraintLayout layoutPlayerControlTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerControlTop == null) {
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

      id = R.id.live_status_info;
      FrameLayout liveStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusInfo == null) {
        break missingId;
      }

      id = R.id.player_back;
      ImageView playerBack = ViewBindings.findChildViewById(rootView, id);
      if (playerBack == null) {
        break missingId;
      }

      return new LayoutPlayerControlTeenagerBinding(rootView, fullscreen, layoutPlayerControlBottom,
          layoutPlayerControlTop, liveInfoTitle, livePlay, liveRefresh, liveStatusInfo, playerBack);
    }
    // Only reached through a break, so id names the first of the eight views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
