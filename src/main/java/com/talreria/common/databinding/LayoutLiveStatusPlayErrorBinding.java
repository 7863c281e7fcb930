/*
 * Wraps the layout_live_status_play_error layout with the same two fields as the net error
 * binding, live_status_des and live_status_retry, but inflates a different layout resource.
 * inflate builds the layout detached, attaches it on request, and passes the root to bind, which
 * returns a binding only when both texts are found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutLiveStatusPlayErrorBinding implements ViewBinding {
  /**
   * Filled from the cast in bind, so the layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveStatusDes;

  @NonNull
  public final TextView liveStatusRetry;

  private LayoutLiveStatusPlayErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveStatusDes, @NonNull TextView liveStatusRetry) {
    this.rootView = rootView;
    this.liveStatusDes = liveStatusDes;
    this.liveStatusRetry = liveStatusRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveStatusPlayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveStatusPlayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind always gets this layout's own root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_live_status_play_error, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveStatusPlayErrorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.live_status_des;
      TextView liveStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusDes == null) {
        break missingId;
      }

      id = R.id.live_status_retry;
      TextView liveStatusRetry = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusRetry == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutLiveStatusPlayErrorBinding((LinearLayout) rootView, liveStatusDes,
          liveStatusRetry);
    }
    // Example: a missing live_status_des stops the block at the first lookup, so the message names
    // live_status_des even if live_status_retry is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
