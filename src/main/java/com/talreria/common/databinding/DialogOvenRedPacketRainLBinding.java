/*
 * Holds direct references to every view of the red-packet rain dialog layout, so callers reach
 * them without repeated lookups. Callers either call inflate, which builds the layout and passes
 * its root to bind, or call bind on a view tree they already have. bind looks up each required
 * child by ID in a fixed order. It either returns an instance with all eleven views set or throws
 * on the first ID it cannot find. Once built, every field points into the one tree that getRoot
 * returns, and nothing is looked up again later.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

/**
 * Implementing ViewBinding lets code written against that interface get the root view through
 * getRoot alone.
 */
@SuppressWarnings("all")
public final class DialogOvenRedPacketRainLBinding implements ViewBinding {
  /**
   * The top of the tree is kept private and reached only through getRoot, which narrows the return
   * type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * The prepare and rain stages each have their own SVGAImageView, and bind fails if either one is
   * absent from the layout.
   */
  @NonNull
  public final SVGAImageView ovenRedPacketPrepare;

  @NonNull
  public final FrameLayout ovenRedPacketPrepareRoot;

  @NonNull
  public final SVGAImageView ovenRedPacketRain;

  @NonNull
  public final RTextView ovenRedPacketRainCountdown;

  @NonNull
  public final ImageView ovenRedPacketRainCriticalHit;

  @NonNull
  public final FrameLayout ovenRedPacketRainGrab;

  @NonNull
  public final TextView ovenRedPacketRainHitCount;

  @NonNull
  public final RelativeLayout ovenRedPacketRainRoot;

  @NonNull
  public final ImageView ovenRedPacketUserAvatar;

  @NonNull
  public final TextView ovenRedPacketUserName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private DialogOvenRedPacketRainLBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogClose, @NonNull SVGAImageView ovenRedPacketPrepare,
      @NonNull FrameLayout ovenRedPacketPrepareRoot, @NonNull SVGAImageView ovenRedPacketRain,
      @NonNull RTextView ovenRedPacketRainCountdown,
      @NonNull ImageView ovenRedPacketRainCriticalHit,
      @NonNull FrameLayout ovenRedPacketRainGrab, @NonNull TextView ovenRedPacketRainHitCount,
      @NonNull RelativeLayout ovenRedPacketRainRoot, @NonNull ImageView ovenRedPacketUserAvatar,
      @NonNull TextView ovenRedPacketUserName) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.ovenRedPacketPrepare = ovenRedPacketPrepare;
    this.ovenRedPacketPrepareRoot = ovenRedPacketPrepareRoot;
    this.ovenRedPacketRain = ovenRedPacketRain;
    this.ovenRedPacketRainCountdown = ovenRedPacketRainCountdown;
    this.ovenRedPacketRainCriticalHit = ovenRedPacketRainCriticalHit;
    this.ovenRedPacketRainGrab = ovenRedPacketRainGrab;
    this.ovenRedPacketRainHitCount = ovenRedPacketRainHitCount;
    this.ovenRedPacketRainRoot = ovenRedPacketRainRoot;
    this.ovenRedPacketUserAvatar = ovenRedPacketUserAvatar;
    this.ovenRedPacketUserName = ovenRedPacketUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's top element get no parent to build
   * layout params from, and the root is not attached, so the caller must add it to a container or
   * window itself.
   */
  @NonNull
  public static DialogOvenRedPacketRainLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvenRedPacketRainLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent therefore only supplies layout
    // params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_oven_red_packet_rain_l, parent, false);
    // Passing true for attachToParent needs a non-null parent, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws for a missing view, the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogOvenRedPacketRainLBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so when the labeled block is left early, id still holds the ID
    // that was not found.
    int id;
    // A break out of this block is the only way to reach the exception, since the block itself
    // ends in a return.
    missingId: {
      id = R.id.dialog_close;
      // findChildViewById searches the root's descendants rather than the root itself, and it
      // gives null when no view has the ID.
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.oven_red_packet_prepare;
      SVGAImageView ovenRedPacketPrepare = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketPrepare == null) {
        break missingId;
      }

      id = R.id.oven_red_packet_prepare_root;
      FrameLayout ovenRedPacketPrepareRoot = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketPrepareRoot == null) {
        break missingId;
      }

      id = R.id.oven_red_packet_rain;
      SVGAImageView ovenRedPacketRain = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketRain == null) {
        break missingId;
      }

      id = R.id.oven_red_packet_rain_countdown;
      RTextView ovenRedPacketRainCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketRainCountdown == null) {
        break missingId;
      }

      id = R.id.oven_red_packet_rain_critical_hit;
      ImageView ovenRedPacketRainCriticalHit = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketRainCriticalHit == null) {
        break missingId;
      }

      id = R.id.oven_red_packet_rain_grab;
      FrameLayout ovenRedPacketRainGrab = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketRainGrab == null) {
        break missingId;
      }

      id = R.id.oven_red_packet_rain_hit_count;
      TextView ovenRedPacketRainHitCount = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketRainHitCount == null) {
        break missingId;
      }

      id = R.id.oven_red_packet_rain_root;
      RelativeLayout ovenRedPacketRainRoot = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketRainRoot == null) {
        break missingId;
      }

      id = R.id.oven_red_packet_user_avatar;
      ImageView ovenRedPacketUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketUserAvatar == null) {
        break missingId;
      }

      id = R.id.oven_red_packet_user_name;
      TextView ovenRedPacketUserName = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketUserName == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a FrameLayout. A root of any other type
      // throws ClassCastException here, even after all eleven lookups have passed.
      return new DialogOvenRedPacketRainLBinding((FrameLayout) rootView, dialogClose,
          ovenRedPacketPrepare, ovenRedPacketPrepareRoot, ovenRedPacketRain,
          ovenRedPacketRainCountdown, ovenRedPacketRainCriticalHit, ovenRedPacketRainGrab,
          ovenRedPacketRainHitCount, ovenRedPacketRainRoot, ovenRedPacketUserAvatar,
          ovenRedPacketUserName);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If both dialog_close and
    // oven_red_packet_user_name are absent, the message names dialog_close, because its check runs
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
