/*
 * Binds layout_live_status_error_p, which holds a RecyclerView and two TextViews. The layout is
 * inflated into a required parent, which then becomes the root given to bind. bind fetches the
 * three IDs in order and throws, naming the first one missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutLiveStatusErrorPBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView liveRoomRecommend;

  @NonNull
  public final TextView liveStatusDataDes;

  @NonNull
  public final TextView liveStatusDataLastDes;

  /**
   * Private and called only from bind once every lookup has returned a view, so all three public
   * fields are non-null.
   */
  private LayoutLiveStatusErrorPBinding(@NonNull View rootView,
      @NonNull RecyclerView liveRoomRecommend, @NonNull TextView liveStatusDataDes,
      @NonNull TextView liveStatusDataLastDes) {
    this.rootView = rootView;
    this.liveRoomRecommend = liveRoomRecommend;
    this.liveStatusDataDes = liveStatusDataDes;
    this.liveStatusDataLastDes = liveStatusDataLastDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveStatusErrorPBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views under parent; the return value is not used because bind searches
    // parent itself.
    inflater.inflate(R.layout.layout_live_status_error_p, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveStatusErrorPBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_room_recommend;
      RecyclerView liveRoomRecommend = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomRecommend == null) {
        break missingId;
      }

      id = R.id.live_status_data_des;
      TextView liveStatusDataDes = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusDataDes == null) {
        break missingId;
      }

      id = R.id.live_status_data_last_des;
      TextView liveStatusDataLastDes = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusDataLastDes == null) {
        break missingId;
      }

      return new LayoutLiveStatusErrorPBinding(rootView, liveRoomRecommend, liveStatusDataDes,
          liveStatusDataLastDes);
    }
    // id still holds whichever of the three IDs failed; if only live_status_data_des were missing,
    // the message would end with a name of the form package:id/live_status_data_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
