/*
 * Binds the item_red_packet_rmb layout, exposing eight required child views through typed final
 * fields, with RRelativeLayout containers and an RTextView among them. Both inflate overloads
 * inflate detached, optionally add the root to a parent and hand it to bind. bind resolves every
 * id in a fixed order and either returns a complete instance or throws a NullPointerException
 * naming the first missing id. Its fields match ItemRedPacketCoinBinding except that there is no
 * redPacketCoinNum.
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

public final class ItemRedPacketRmbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView redPacketCoin;

  @NonNull
  public final ImageView redPacketCoinTag;

  @NonNull
  public final TextView redPacketCoinValue;

  @NonNull
  public final TextView redPacketGrabLimit;

  @NonNull
  public final RRelativeLayout redPacketRoot;

  /**
   * Looked up with red_packet_tag, the same id name the coin and record bindings use, but found
   * inside this layout's own view tree.
   */
  @NonNull
  public final ImageView redPacketTag;

  @NonNull
  public final RTextView redPacketTrackInfo;

  @NonNull
  public final RRelativeLayout redPacketValueRoot;

  /**
   * Private, so instances only come from bind after all eight views were found.
   */
  private ItemRedPacketRmbBinding(@NonNull LinearLayout rootView, @NonNull TextView redPacketCoin,
      @NonNull ImageView redPacketCoinTag, @NonNull TextView redPacketCoinValue,
      @NonNull TextView redPacketGrabLimit, @NonNull RRelativeLayout redPacketRoot,
      @NonNull ImageView redPacketTag, @NonNull RTextView redPacketTrackInfo,
      @NonNull RRelativeLayout redPacketValueRoot) {
    this.rootView = rootView;
    this.redPacketCoin = redPacketCoin;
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
  public static ItemRedPacketRmbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketRmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the layout's own root; a parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_red_packet_rmb, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketRmbBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The assignment to id comes before each lookup, so a break always leaves id naming the view
    // just searched for; a layout missing only red_packet_value_root fails after the seven earlier
    // lookups succeed.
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

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemRedPacketRmbBinding((LinearLayout) rootView, redPacketCoin, redPacketCoinTag,
          redPacketCoinValue, redPacketGrabLimit, redPacketRoot, redPacketTag, redPacketTrackInfo,
          redPacketValueRoot);
    }
    // The message uses the resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
