/*
 * Turns the resolution-selection layout into a binding object holding its RelativeLayout root, two
 * text views, a RecyclerView and an image view. inflate builds the view tree and hands it to bind,
 * which looks up each child by id in a fixed order and calls the private constructor only after
 * all four are found. A failed lookup stops at the first absent id, so the error reports one view
 * even when several are missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutLiveResolutionPBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveResolutionLogin;

  @NonNull
  public final TextView liveResolutionLoginTip;

  @NonNull
  public final RecyclerView liveResolutions;

  @NonNull
  public final ImageView resolutionSelectClose;

  private LayoutLiveResolutionPBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveResolutionLogin, @NonNull TextView liveResolutionLoginTip,
      @NonNull RecyclerView liveResolutions, @NonNull ImageView resolutionSelectClose) {
    this.rootView = rootView;
    this.liveResolutionLogin = liveResolutionLogin;
    this.liveResolutionLoginTip = liveResolutionLoginTip;
    this.liveResolutions = liveResolutions;
    this.resolutionSelectClose = resolutionSelectClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveResolutionPBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter overload leaves the result detached, so the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveResolutionPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, because the optional addView below does the
    // attaching before bind runs on the same root.
    View root = inflater.inflate(R.layout.layout_live_resolution_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveResolutionPBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first one returning null decides which id the exception
      // names.
      id = R.id.live_resolution_login;
      TextView liveResolutionLogin = ViewBindings.findChildViewById(rootView, id);
      if (liveResolutionLogin == null) {
        break missingId;
      }

      id = R.id.live_resolution_login_tip;
      TextView liveResolutionLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (liveResolutionLoginTip == null) {
        break missingId;
      }

      id = R.id.live_resolutions;
      RecyclerView liveResolutions = ViewBindings.findChildViewById(rootView, id);
      if (liveResolutions == null) {
        break missingId;
      }

      id = R.id.resolution_select_close;
      ImageView resolutionSelectClose = ViewBindings.findChildViewById(rootView, id);
      if (resolutionSelectClose == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null views, and the cast requires
      // the layout's root to be a RelativeLayout.
      return new LayoutLiveResolutionPBinding((RelativeLayout) rootView, liveResolutionLogin,
          liveResolutionLoginTip, liveResolutions, resolutionSelectClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
