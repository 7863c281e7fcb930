/*
 * Wraps the item_red_packet_coin layout so callers reach its nine named child views through typed
 * final fields instead of repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or hand an already inflated view straight to bind.
 * bind looks up every child id in a fixed order and fails on the first absent one. Only after all
 * nine are found does it build the instance through the private constructor, so an existing
 * instance always holds all nine views. The object keeps no state beyond those references, and
 * getRoot returns the outer one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemRedPacketCoinBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the row; bind casts the passed view to this type, so binding a view with
   * any other root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView redPacketCoin;

  @NonNull
  public final TextView redPacketCoinNum;

  @NonNull
  public final ImageView redPacketCoinTag;

  @NonNull
  public final TextView redPacketCoinValue;

  @NonNull
  public final TextView redPacketGrabLimit;

  @NonNull
  public final RRelativeLayout redPacketRoot;

  @NonNull
  public final ImageView redPacketTag;

  @NonNull
  public final RTextView redPacketTrackInfo;

  @NonNull
  public final RRelativeLayout redPacketValueRoot;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private ItemRedPacketCoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView redPacketCoin, @NonNull TextView redPacketCoinNum,
      @NonNull ImageView redPacketCoinTag, @NonNull TextView redPacketCoinValue,
      @NonNull TextView redPacketGrabLimit, @NonNull RRelativeLayout redPacketRoot,
      @NonNull ImageView redPacketTag, @NonNull RTextView redPacketTrackInfo,
      @NonNull RRelativeLayout redPacketValueRoot) {
    this.rootView = rootView;
    this.redPacketCoin = redPacketCoin;
    this.redPacketCoinNum = redPacketCoinNum;
    this.redPacketCoinTag = redPacketCoinTag;
    this.redPacketCoinValue = redPacketCoinValue;
    this.redPacketGrabLimit = redPacketGrabLimit;
    this.redPacketRoot = redPacketRoot;
    this.redPacketTag = redPacketTag;
    this.redPacketTrackInfo = redPacketTrackInfo;
    this.redPacketValueRoot = redPacketValueRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the inflated root gets no layout params from a parent and
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params; attachment, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.item_red_packet_coin, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketCoinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step stores the id before searching, so breaking out of this block leaves id naming the
    // first view that was not found, and the views after it are never searched.
    missingId: {
      id = R.id.red_packet_coin;
      TextView redPacketCoin = ViewBindings.findChildViewById(rootView, id);
      if (redPacketCoin == null) {
        break missingId;
      }

      id = R.id.red_packet_coin_num;
      TextView redPacketCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (redPacketCoinNum == null) {
        break missingId;
      }

      id = R.id.red_packet_coin_tag;
      ImageView redPacketCoinTag = ViewBindings.findChildViewById(rootView, id);
      if (redPacketCoinTag == null) {
        break missingId;
      }

      id = R.id.red_packet_coin_value;
      TextView redPacketCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (redPacketCoinValue == null) {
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

      id = R.id.red_packet_tag;
      ImageView redPacketTag = ViewBindings.findChildViewById(rootView, id);
      if (redPacketTag == null) {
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

      // Reached only when all nine lookups returned non-null views.
      return new ItemRedPacketCoinBinding((LinearLayout) rootView, redPacketCoin, redPacketCoinNum,
          redPacketCoinTag, redPacketCoinValue, redPacketGrabLimit, redPacketRoot, redPacketTag,
          redPacketTrackInfo, redPacketValueRoot);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/red_packet_coin_tag, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
