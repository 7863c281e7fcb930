/*
 * Binds the dialog_gift_packet_l layout: bind looks up the close ImageView, the exit view and the
 * SVGAImageView guide among the root's descendants, then casts the root to RelativeLayout. Both
 * inflate overloads inflate the layout and end in bind, so they share its checks.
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

public final class DialogGiftPacketLBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView giftPacketClose;

  @NonNull
  public final View giftPacketExit;

  @NonNull
  public final SVGAImageView giftPacketGuide;

  /**
   * Private; only bind calls it, and only after every child lookup has returned a view.
   */
  private DialogGiftPacketLBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Delegates with a null parent and false, giving a detached root whose own layout attributes
   * from the XML are not turned into layout parameters.
   */
  @NonNull
  public static DialogGiftPacketLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftPacketLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_packet_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftPacketLBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup control breaks to the code after this block with id still set to that
    // view's resource id; nothing later in the block runs.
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
      SVGAImageView giftPacketGuide = ViewBindings.findChildViewById(rootView, id);
      if (giftPacketGuide == null) {
        break missingId;
      }

      return new DialogGiftPacketLBinding((RelativeLayout) rootView, giftPacketClose,
          giftPacketExit, giftPacketGuide);
    }
    // The message is built from the resource name, for example one ending in id/gift_packet_guide
    // when the guide view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
