/*
 * Binds the item_red_packet_grad_record layout to three typed views: an icon and two text fields.
 * The inflate overloads create the view tree detached, optionally add it to a parent and pass it
 * to bind. bind resolves the three ids in order and stops at the first missing one, throwing with
 * its resource name. Otherwise it returns an instance whose fields are all non-null.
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

public final class ItemRedPacketGradRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView redPacketGrabGiftIcon;

  @NonNull
  public final TextView redPacketGrabGiftNum;

  @NonNull
  public final TextView redPacketGrabUserName;

  /**
   * Private, so the non-null guarantee on the fields rests on the checks in bind.
   */
  private ItemRedPacketGradRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView redPacketGrabGiftIcon, @NonNull TextView redPacketGrabGiftNum,
      @NonNull TextView redPacketGrabUserName) {
    this.rootView = rootView;
    this.redPacketGrabGiftIcon = redPacketGrabGiftIcon;
    this.redPacketGrabGiftNum = redPacketGrabGiftNum;
    this.redPacketGrabUserName = redPacketGrabUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketGradRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketGradRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is always the layout's own root, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.item_red_packet_grad_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketGradRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order is icon, gift number, user name; for a layout lacking both text views the error
    // names red_packet_grab_gift_num.
    missingId: {
      id = R.id.red_packet_grab_gift_icon;
      ImageView redPacketGrabGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGrabGiftIcon == null) {
        break missingId;
      }

      id = R.id.red_packet_grab_gift_num;
      TextView redPacketGrabGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGrabGiftNum == null) {
        break missingId;
      }

      id = R.id.red_packet_grab_user_name;
      TextView redPacketGrabUserName = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGrabUserName == null) {
        break missingId;
      }

      return new ItemRedPacketGradRecordBinding((LinearLayout) rootView, redPacketGrabGiftIcon,
          redPacketGrabGiftNum, redPacketGrabUserName);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
