/*
 * Wraps the layout_live_status_net_error layout: inflate builds the layout detached, optionally
 * adds it to a parent, and hands the root to bind. bind finds the description and retry texts by
 * id and returns a binding only when both exist.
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

public final class LayoutLiveStatusNetErrorBinding implements ViewBinding {
  /**
   * Filled from the cast in bind, so the layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveStatusDes;

  @NonNull
  public final TextView liveStatusRetry;

  private LayoutLiveStatusNetErrorBinding(@NonNull LinearLayout rootView,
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
  public static LayoutLiveStatusNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveStatusNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets this layout's root; the parent, if any, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_live_status_net_error, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveStatusNetErrorBinding bind(@NonNull View rootView) {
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
      return new LayoutLiveStatusNetErrorBinding((LinearLayout) rootView, liveStatusDes,
          liveStatusRetry);
    }
    // Example: with live_status_des present and live_status_retry missing, id is
    // R.id.live_status_retry and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
