/*
 * Wraps the item_red_packet_gift layout, exposing its seven required child views, among them a
 * RecyclerView, through typed final fields. Both inflate overloads create the view tree and pass
 * it to bind. bind checks the ids one by one and either returns a complete instance or throws,
 * naming the first missing id. Unlike the coin binding there are no redPacketCoinNum or
 * redPacketTag fields, and redPacketGiftInfo is the only list-style child.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemRedPacketGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView redPacketCoin;

  @NonNull
  public final ImageView redPacketCoinTag;

  /**
   * Only the reference is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView redPacketGiftInfo;

  @NonNull
  public final TextView redPacketGrabLimit;

  @NonNull
  public final RRelativeLayout redPacketRoot;

  @NonNull
  public final RTextView redPacketTrackInfo;

  @NonNull
  public final RRelativeLayout redPacketValueRoot;

  private ItemRedPacketGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView redPacketCoin,
      @NonNull ImageView redPacketCoinTag, @NonNull RecyclerView redPacketGiftInfo,
      @NonNull TextView redPacketGrabLimit, @NonNull RRelativeLayout redPacketRoot,
      @NonNull RTextView redPacketTrackInfo, @NonNull RRelativeLayout redPacketValueRoot) {
    this.rootView = rootView;
    this.redPacketCoin = redPacketCoin;
    this.redPacketCoinTag = redPacketCoinTag;
    this.redPacketGiftInfo = redPacketGiftInfo;
    this.redPacketGrabLimit = redPacketGrabLimit;
    this.redPacketRoot = redPacketRoot;
    this.redPacketTrackInfo = redPacketTrackInfo;
    this.redPacketValueRoot = redPacketValueRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that bind always receives the layout's own root, whichever flag is
    // passed; with attachToParent true, a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_red_packet_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketGiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null, so a layout missing several ids
    // reports only the earliest one, for example red_packet_coin_tag before red_packet_gift_info.
    missingId: {
      id = R.id.red_packet_coin;
      TextView redPacketCoin = ViewBindings.findChildViewById(rootView, id);
      if (redPacketCoin == null) {
        break missingId;
      }

      id = R.id.red_packet_coin_tag;
      ImageView redPacketCoinTag = ViewBindings.findChildViewById(rootView, id);
      if (redPacketCoinTag == null) {
        break missingId;
      }

      id = R.id.red_packet_gift_info;
      RecyclerView redPacketGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGiftInfo == null) {
        break missingId;
      }

      id = R.id.red_packet_grab_limit;
      TextView redPacketGrabLimit = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGrabLimit == null) {
        break missingId;
      }

      id = R.id.red_packet_root;
      RRelativeLayout redPacketRoot = ViewBindings.findChildViewById(rootView, id);
      if (redPacketRoot == null) {
        break missingId;
      }

      id = R.id.red_packet_track_info;
      RTextView redPacketTrackInfo = ViewBindings.findChildViewById(rootView, id);
      if (redPacketTrackInfo == null) {
        break missingId;
      }

      id = R.id.red_packet_value_root;
      RRelativeLayout redPacketValueRoot = ViewBindings.findChildViewById(rootView, id);
      if (redPacketValueRoot == null) {
        break missingId;
      }

      // The cast requires item_red_packet_gift to have a LinearLayout root; any other root class
      // throws ClassCastException here.
      return new ItemRedPacketGiftBinding((LinearLayout) rootView, redPacketCoin, redPacketCoinTag,
          redPacketGiftInfo, redPacketGrabLimit, redPacketRoot, redPacketTrackInfo,
          redPacketValueRoot);
    }
    // The message carries the resource name rather than the bare integer, so it can be matched
    // against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
