/*
 * Binds R.layout.dialog_oven_red_packet_rain, a FrameLayout root, to eleven typed child fields.
 * Two of those fields are SVGAImageView from the SVGA player library and one is an RTextView. Both
 * inflate overloads reach bind, which looks up the eleven children one by one in a fixed order.
 * bind returns a fully populated binding only when every child exists, and otherwise throws a
 * NullPointerException naming the first missing id. No field can be reassigned after construction.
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

/** Wrapper for view binding layout. */
public final class DialogOvenRedPacketRainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * This field and ovenRedPacketRain share the type SVGAImageView but are bound under separate
   * ids, oven_red_packet_prepare and oven_red_packet_rain.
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
   * Takes the root and the eleven children in lookup order. It is private, so only bind can call
   * it, after all eleven lookups are non-null.
   */
  private DialogOvenRedPacketRainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogClose, @NonNull SVGAImageView ovenRedPacketPrepare,
      @NonNull FrameLayout ovenRedPacketPrepareRoot, @NonNull SVGAImageView ovenRedPacketRain,
      @NonNull RTextView ovenRedPacketRainCountdown,
      @NonNull ImageView ovenRedPacketRainCriticalHit, @NonNull FrameLayout ovenRedPacketRainGrab,
      @NonNull TextView ovenRedPacketRainHitCount, @NonNull RelativeLayout ovenRedPacketRainRoot,
      @NonNull ImageView ovenRedPacketUserAvatar, @NonNull TextView ovenRedPacketUserName) {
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

  @NonNull
  public static DialogOvenRedPacketRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvenRedPacketRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params because attach is false. The view is added
    // to parent below only on request, and a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.dialog_oven_red_packet_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOvenRedPacketRainBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in a fixed order, and the first null breaks out with id left at that
    // view. For example, with dialog_close and oven_red_packet_prepare found but
    // oven_red_packet_prepare_root absent, the message names oven_red_packet_prepare_root and no
    // later id is tried.
    missingId: {
      id = R.id.dialog_close;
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

      // Each step reassigns id before its lookup, which is what lets the shared throw below report
      // the right view. A step that looked up a view without updating id would report the previous
      // one instead.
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

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameters, because several share a type, such as two SVGAImageViews, three ImageViews and
      // two FrameLayouts, and a swap would still compile.
      return new DialogOvenRedPacketRainBinding((FrameLayout) rootView, dialogClose,
          ovenRedPacketPrepare, ovenRedPacketPrepareRoot, ovenRedPacketRain,
          ovenRedPacketRainCountdown, ovenRedPacketRainCriticalHit, ovenRedPacketRainGrab,
          ovenRedPacketRainHitCount, ovenRedPacketRainRoot, ovenRedPacketUserAvatar,
          ovenRedPacketUserName);
    }
    // This is the only way out of the block other than the return. The resource name of id, for
    // example one ending in id/oven_red_packet_user_name when that last lookup fails, is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
