/*
 * Binds the item_red_packet_gift_info layout, a LinearLayout holding an image and a count text, to
 * two typed fields. The inflate overloads build the views and delegate to bind. bind requires both
 * ids to be present before it constructs the instance through the private constructor.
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

import com.talreria.common.R;

public final class ItemRedPacketGiftInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView redPacketGiftImg;

  @NonNull
  public final TextView redPacketGiftNum;

  private ItemRedPacketGiftInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView redPacketGiftImg, @NonNull TextView redPacketGiftNum) {
    this.rootView = rootView;
    this.redPacketGiftImg = redPacketGiftImg;
    this.redPacketGiftNum = redPacketGiftNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; the optional addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_red_packet_gift_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketGiftInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // red_packet_gift_img is looked up first, so if both views are absent the error names that id.
    missingId: {
      id = R.id.red_packet_gift_img;
      ImageView redPacketGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGiftImg == null) {
        break missingId;
      }

      id = R.id.red_packet_gift_num;
      TextView redPacketGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGiftNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemRedPacketGiftInfoBinding((LinearLayout) rootView, redPacketGiftImg,
          redPacketGiftNum);
    }
    // Resolves the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
