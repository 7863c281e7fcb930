/*
 * Binds the single LottieView in item_match_live_event_center_ing to matchLiveEventIng and keeps
 * the FrameLayout root for getRoot. inflate passes the inflated root to bind, which constructs the
 * binding only once that view is found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class ItemMatchLiveEventCenterIngBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled only by bind after a successful lookup, so it is never null on a constructed binding.
   */
  @NonNull
  public final LottieView matchLiveEventIng;

  private ItemMatchLiveEventCenterIngBinding(@NonNull FrameLayout rootView,
      @NonNull LottieView matchLiveEventIng) {
    this.rootView = rootView;
    this.matchLiveEventIng = matchLiveEventIng;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLiveEventCenterIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLiveEventCenterIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_match_live_event_center_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLiveEventCenterIngBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There is one lookup only, so any break reports match_live_event_ing.
    missingId: {
      id = R.id.match_live_event_ing;
      LottieView matchLiveEventIng = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveEventIng == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemMatchLiveEventCenterIngBinding((FrameLayout) rootView, matchLiveEventIng);
    }
    // Converts the id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
