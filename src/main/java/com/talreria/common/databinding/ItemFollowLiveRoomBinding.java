/*
 * Binds the item_follow_live_room layout, whose root is itself a LiveCardView, so there are no
 * child lookups. rootView and liveCardView hold the same object.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;
import com.talreria.common.ui.home.view.LiveCardView;

public final class ItemFollowLiveRoomBinding implements ViewBinding {
  @NonNull
  private final LiveCardView rootView;

  @NonNull
  public final LiveCardView liveCardView;

  private ItemFollowLiveRoomBinding(@NonNull LiveCardView rootView,
      @NonNull LiveCardView liveCardView) {
    this.rootView = rootView;
    this.liveCardView = liveCardView;
  }

  @Override
  @NonNull
  public LiveCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowLiveRoomBinding bind(@NonNull View rootView) {
    // This check is explicit despite the @NonNull annotation. Without it, casting null would
    // succeed and yield a binding whose views are null. Instead, a null root fails here with a
    // message that is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LiveCardView throws ClassCastException here.
    LiveCardView liveCardView = (LiveCardView) rootView;

    return new ItemFollowLiveRoomBinding((LiveCardView) rootView, liveCardView);
  }
}
