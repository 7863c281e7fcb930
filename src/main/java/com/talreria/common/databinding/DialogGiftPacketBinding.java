/*
 * Gives typed access to the dialog_gift_packet layout: a RelativeLayout root with a close
 * ImageView, an exit view and an SVGAImageView guide. inflate builds the tree and passes it to
 * bind, which resolves the three by id and throws if any is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.talreria.common.R;

public final class DialogGiftPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView giftPacketClose;

  /**
   * Declared as plain View, so whatever widget class carries gift_packet_exit in the layout is
   * accepted.
   */
  @NonNull
  public final View giftPacketExit;

  @NonNull
  public final SVGAImageView giftPacketGuide;

  private DialogGiftPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView giftPacketClose, @NonNull View giftPacketExit,
      @NonNull SVGAImageView giftPacketGuide) {
    this.rootView = rootView;
    this.giftPacketClose = giftPacketClose;
    this.giftPacketExit = giftPacketExit;
    this.giftPacketGuide = giftPacketGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by a separate addView, never by the inflater, so the parent must be
   * non-null when it is true.
   */
  @NonNull
  public static DialogGiftPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftPacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_packet_close;
      ImageView giftPacketClose = ViewBindings.findChildViewById(rootView, id);
      if (giftPacketClose == null) {
        break missingId;
      }

      id = R.id.gift_packet_exit;
      View giftPacketExit = ViewBindings.findChildViewById(rootView, id);
      if (giftPacketExit == null) {
        break missingId;
      }

      id = R.id.gift_packet_guide;
      // The local's declared type decides the cast: a view with this id that is not an
      // SVGAImageView throws ClassCastException here rather than the missing-view
      // NullPointerException.
      SVGAImageView giftPacketGuide = ViewBindings.findChildViewById(rootView, id);
      if (giftPacketGuide == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a non-RelativeLayout root is
      // reported only when no child is missing.
      return new DialogGiftPacketBinding((RelativeLayout) rootView, giftPacketClose,
          giftPacketExit, giftPacketGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
