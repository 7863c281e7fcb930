/*
 * Inflates the layout_live_status_recommend_l views straight into a given parent and binds a
 * recommendation RecyclerView and a LandLiveStatusBaseView by id. The parent becomes the root, and
 * the binding is built only when both views are found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.ui.live.player.view.LandLiveStatusBaseView;

public final class LayoutLiveStatusRecommendLBinding implements ViewBinding {
  /**
   * Holds the parent that was passed in, so its type depends on the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView liveRoomRecommend;

  @NonNull
  public final LandLiveStatusBaseView liveStatusBase;

  private LayoutLiveStatusRecommendLBinding(@NonNull View rootView,
      @NonNull RecyclerView liveRoomRecommend, @NonNull LandLiveStatusBaseView liveStatusBase) {
    this.rootView = rootView;
    this.liveRoomRecommend = liveRoomRecommend;
    this.liveStatusBase = liveStatusBase;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveStatusRecommendLBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails early with the message "parent", since the views can only be placed
    // inside a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent at once.
    inflater.inflate(R.layout.layout_live_status_recommend_l, parent);
    // bind searches parent's children, so a view already in parent with one of these ids, in an
    // earlier child, would be found first.
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveStatusRecommendLBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.live_room_recommend;
      RecyclerView liveRoomRecommend = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomRecommend == null) {
        break missingId;
      }

      id = R.id.live_status_base;
      LandLiveStatusBaseView liveStatusBase = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusBase == null) {
        break missingId;
      }

      return new LayoutLiveStatusRecommendLBinding(rootView, liveRoomRecommend, liveStatusBase);
    }
    // Example: with live_room_recommend present and live_status_base missing, id is
    // R.id.live_status_base and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
