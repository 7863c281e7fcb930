/*
 * Binds the item_red_packet_record layout to nine typed child views: a nested LinearLayout group,
 * a RelativeLayout container, two images and several text fields. Callers get an instance either
 * from an inflate overload or from bind on an existing view. The inflate overloads inflate
 * detached and may then add the root to a parent. bind checks all nine ids in a fixed order and
 * throws on the first absent one, so an instance is never partly bound. Unlike the coin and rmb
 * bindings, redPacketRoot here is a plain RelativeLayout.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemRedPacketRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView redPacketAnchorName;

  @NonNull
  public final TextView redPacketCoinValue;

  /**
   * Declared as LinearLayout, so the view with id red_packet_gift must be a LinearLayout or a
   * subclass; the generic lookup result is assigned to this type, so a mismatch shows up as
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout redPacketGift;

  @NonNull
  public final ImageView redPacketGiftImg;

  @NonNull
  public final TextView redPacketGiftValue;

  @NonNull
  public final RelativeLayout redPacketRoot;

  @NonNull
  public final TextView redPacketSendTime;

  @NonNull
  public final ImageView redPacketTag;

  @NonNull
  public final TextView redPacketType;

  /**
   * Only bind calls this, after every reference was found.
   */
  private ItemRedPacketRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView redPacketAnchorName, @NonNull TextView redPacketCoinValue,
      @NonNull LinearLayout redPacketGift, @NonNull ImageView redPacketGiftImg,
      @NonNull TextView redPacketGiftValue, @NonNull RelativeLayout redPacketRoot,
      @NonNull TextView redPacketSendTime, @NonNull ImageView redPacketTag,
      @NonNull TextView redPacketType) {
    this.rootView = rootView;
    this.redPacketAnchorName = redPacketAnchorName;
    this.redPacketCoinValue = redPacketCoinValue;
    this.redPacketGift = redPacketGift;
    this.redPacketGiftImg = redPacketGiftImg;
    this.redPacketGiftValue = redPacketGiftValue;
    this.redPacketRoot = redPacketRoot;
    this.redPacketSendTime = redPacketSendTime;
    this.redPacketTag = redPacketTag;
    this.redPacketType = redPacketType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives a detached root and must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches and always returns the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.item_red_packet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If red_packet_anchor_name and red_packet_type are both absent, only red_packet_anchor_name
    // is reported, since the search stops at the first failure.
    missingId: {
      id = R.id.red_packet_anchor_name;
      TextView redPacketAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (redPacketAnchorName == null) {
        break missingId;
      }

      id = R.id.red_packet_coin_value;
      TextView redPacketCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (redPacketCoinValue == null) {
        break missingId;
      }

      id = R.id.red_packet_gift;
      LinearLayout redPacketGift = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGift == null) {
        break missingId;
      }

      id = R.id.red_packet_gift_img;
      ImageView redPacketGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGiftImg == null) {
        break missingId;
      }

      id = R.id.red_packet_gift_value;
      TextView redPacketGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGiftValue == null) {
        break missingId;
      }

      id = R.id.red_packet_root;
      RelativeLayout redPacketRoot = ViewBindings.findChildViewById(rootView, id);
      if (redPacketRoot == null) {
        break missingId;
      }

      id = R.id.red_packet_send_time;
      TextView redPacketSendTime = ViewBindings.findChildViewById(rootView, id);
      if (redPacketSendTime == null) {
        break missingId;
      }

      id = R.id.red_packet_tag;
      ImageView redPacketTag = ViewBindings.findChildViewById(rootView, id);
      if (redPacketTag == null) {
        break missingId;
      }

      id = R.id.red_packet_type;
      TextView redPacketType = ViewBindings.findChildViewById(rootView, id);
      if (redPacketType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root in item_red_packet_record.
      return new ItemRedPacketRecordBinding((LinearLayout) rootView, redPacketAnchorName,
          redPacketCoinValue, redPacketGift, redPacketGiftImg, redPacketGiftValue, redPacketRoot,
          redPacketSendTime, redPacketTag, redPacketType);
    }
    // Turns the saved id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
