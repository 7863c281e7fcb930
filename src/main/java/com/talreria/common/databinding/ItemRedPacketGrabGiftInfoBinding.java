/*
 * Binds the item_red_packet_grab_gift_info layout to an image field and a count text field. It
 * uses the same two child ids as ItemRedPacketGiftInfoBinding but a separate layout resource.
 * Either inflate overload leads to bind, which checks both ids, casts the root to LinearLayout and
 * builds the instance. A missing id ends in a NullPointerException naming it.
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

public final class ItemRedPacketGrabGiftInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView redPacketGiftImg;

  @NonNull
  public final TextView redPacketGiftNum;

  private ItemRedPacketGrabGiftInfoBinding(@NonNull LinearLayout rootView,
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
  public static ItemRedPacketGrabGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketGrabGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_packet_grab_gift_info, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketGrabGiftInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Breaking out of this block with id set is the only path to the exception below.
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

      // Reached only after both lookups returned non-null views.
      return new ItemRedPacketGrabGiftInfoBinding((LinearLayout) rootView, redPacketGiftImg,
          redPacketGiftNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
