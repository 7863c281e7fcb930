/*
 * Binds the item_recommend_live_room layout, whose root element is itself a LiveCardView. bind
 * does no child lookups: it casts the given view and stores it both as the root and as
 * liveCardView. That makes both fields refer to the same object.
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

public final class ItemRecommendLiveRoomBinding implements ViewBinding {
  @NonNull
  private final LiveCardView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the same cast view for both
   * constructor arguments.
   */
  @NonNull
  public final LiveCardView liveCardView;

  private ItemRecommendLiveRoomBinding(@NonNull LiveCardView rootView,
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
  public static ItemRecommendLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides LayoutParams, and addView below does the attach, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendLiveRoomBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a LiveCardView throws ClassCastException here.
    LiveCardView liveCardView = (LiveCardView) rootView;

    return new ItemRecommendLiveRoomBinding((LiveCardView) rootView, liveCardView);
  }
}
