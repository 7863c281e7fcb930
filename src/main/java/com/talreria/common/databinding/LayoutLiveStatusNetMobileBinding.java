/*
 * Wraps the layout_live_status_net_mobile layout: inflate builds it detached, adds it to a parent
 * on request, and passes the root to bind. bind finds the continue text and the two description
 * texts by id, in that order, and builds the binding only when all three are present.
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

public final class LayoutLiveStatusNetMobileBinding implements ViewBinding {
  /**
   * Filled from the cast in bind, so the top view of the layout must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveStatusContinue;

  @NonNull
  public final TextView liveStatusDes;

  @NonNull
  public final TextView liveStatusDesMobile;

  private LayoutLiveStatusNetMobileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveStatusContinue, @NonNull TextView liveStatusDes,
      @NonNull TextView liveStatusDesMobile) {
    this.rootView = rootView;
    this.liveStatusContinue = liveStatusContinue;
    this.liveStatusDes = liveStatusDes;
    this.liveStatusDesMobile = liveStatusDesMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveStatusNetMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveStatusNetMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose: bind needs the layout's own root, while the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_live_status_net_mobile, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a non-null parent, since this call throws on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveStatusNetMobileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so the error names the first id missing in this order, not
      // every missing one.
      id = R.id.live_status_continue;
      TextView liveStatusContinue = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusContinue == null) {
        break missingId;
      }

      id = R.id.live_status_des;
      TextView liveStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusDes == null) {
        break missingId;
      }

      id = R.id.live_status_des_mobile;
      TextView liveStatusDesMobile = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusDesMobile == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a LinearLayout.
      return new LayoutLiveStatusNetMobileBinding((LinearLayout) rootView, liveStatusContinue,
          liveStatusDes, liveStatusDesMobile);
    }
    // Example: if live_status_continue is missing, the check stops there and id is
    // R.id.live_status_continue, even when the two description texts are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
