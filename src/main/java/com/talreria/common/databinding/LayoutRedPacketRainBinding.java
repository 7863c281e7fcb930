/*
 * Binds layout_red_packet_rain, rooted at a ConstraintLayout, to a countdown TextView and a
 * background ImageView. The inflate overloads create the tree and pass its root to bind. bind
 * finds both children by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutRedPacketRainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ovenRedPacketRainCountdown;

  @NonNull
  public final ImageView redPacketRainBg;

  private LayoutRedPacketRainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ovenRedPacketRainCountdown, @NonNull ImageView redPacketRainBg) {
    this.rootView = rootView;
    this.ovenRedPacketRainCountdown = ovenRedPacketRainCountdown;
    this.redPacketRainBg = redPacketRainBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPacketRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, producing a free-standing root for the caller
    // to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPacketRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_red_packet_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPacketRainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The countdown is looked up first, so if both views are absent the error names
      // oven_red_packet_rain_countdown's resource.
      id = R.id.oven_red_packet_rain_countdown;
      TextView ovenRedPacketRainCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketRainCountdown == null) {
        break missingId;
      }

      id = R.id.red_packet_rain_bg;
      ImageView redPacketRainBg = ViewBindings.findChildViewById(rootView, id);
      if (redPacketRainBg == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root passed to bind throws
      // ClassCastException once both lookups have passed.
      return new LayoutRedPacketRainBinding((ConstraintLayout) rootView, ovenRedPacketRainCountdown,
          redPacketRainBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
