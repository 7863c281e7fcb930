/*
 * Binds item_live_le_cast_device, a RelativeLayout holding a device-name RTextView and a tag
 * image. inflate builds the view tree and passes it to bind. bind looks both children up by id and
 * throws naming the first one missing, so a returned binding always has both fields set.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemLiveLeCastDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView leCastDeviceName;

  @NonNull
  public final ImageView liveRoomLeCastTvTag;

  private ItemLiveLeCastDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView leCastDeviceName, @NonNull ImageView liveRoomLeCastTvTag) {
    this.rootView = rootView;
    this.leCastDeviceName = leCastDeviceName;
    this.liveRoomLeCastTvTag = liveRoomLeCastTvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLeCastDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLeCastDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that it gets layout params from parent; addView attaches it
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_live_le_cast_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLeCastDeviceBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.le_cast_device_name;
      // The generic lookup result is cast to RTextView on assignment, so a plain TextView under
      // this id would throw ClassCastException here rather than return null.
      RTextView leCastDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (leCastDeviceName == null) {
        break missingId;
      }

      id = R.id.live_room_le_cast_tv_tag;
      ImageView liveRoomLeCastTvTag = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomLeCastTvTag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new ItemLiveLeCastDeviceBinding((RelativeLayout) rootView, leCastDeviceName,
          liveRoomLeCastTvTag);
    }
    // getResourceName yields package:id/entry, so a missing tag would produce a message ending in
    // id/live_room_le_cast_tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
