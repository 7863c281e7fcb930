/*
 * Inflates the layout_live_status_recommend_p views straight into a given parent and binds a
 * recommendation RecyclerView and two description texts by id. The parent itself becomes the
 * binding's root, and bind fails on the first of the three ids it cannot find.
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

public final class LayoutLiveStatusRecommendPBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, kept as a plain View so no cast is needed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView liveRoomRecommend;

  @NonNull
  public final TextView liveStatusDataDes;

  @NonNull
  public final TextView liveStatusDataLastDes;

  private LayoutLiveStatusRecommendPBinding(@NonNull View rootView,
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
  public static LayoutLiveStatusRecommendPBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent", because this layout is always inflated into a
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent during inflation; nothing is returned detached.
    inflater.inflate(R.layout.layout_live_status_recommend_p, parent);
    // Binding the parent works because ViewBindings.findChildViewById searches the root's
    // children; a view with a matching id in an earlier child of parent would take precedence.
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveStatusRecommendPBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several are missing.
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

      return new LayoutLiveStatusRecommendPBinding(rootView, liveRoomRecommend, liveStatusDataDes,
          liveStatusDataLastDes);
    }
    // Example: if live_status_data_des and live_status_data_last_des are both missing, the block
    // stops at the first and the message names live_status_data_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
