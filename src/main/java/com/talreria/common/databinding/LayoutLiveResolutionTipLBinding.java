/*
 * Binds the login-tip resolution layout: its FrameLayout root, two text views and a close image.
 * inflate creates the views and delegates to bind. bind fetches each child by id and builds the
 * immutable holder only when all three exist; otherwise it throws NullPointerException naming the
 * missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutLiveResolutionTipLBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView liveResolutionLogin;

  @NonNull
  public final TextView liveResolutionLoginTip;

  @NonNull
  public final ImageView resolutionSelectClose;

  private LayoutLiveResolutionTipLBinding(@NonNull FrameLayout rootView,
      @NonNull TextView liveResolutionLogin, @NonNull TextView liveResolutionLoginTip,
      @NonNull ImageView resolutionSelectClose) {
    this.rootView = rootView;
    this.liveResolutionLogin = liveResolutionLogin;
    this.liveResolutionLoginTip = liveResolutionLoginTip;
    this.resolutionSelectClose = resolutionSelectClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveResolutionTipLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveResolutionTipLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout params during inflation, and the addView
    // call below does the attaching.
    View root = inflater.inflate(R.layout.layout_live_resolution_tip_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveResolutionTipLBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup, so the failure path after the labeled block can turn
    // the last id tried into a resource name.
    int id;
    missingId: {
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

      // Example: with both text views present but this one absent, id stays
      // R.id.resolution_select_close and the message ends with that resource's name.
      id = R.id.resolution_select_close;
      ImageView resolutionSelectClose = ViewBindings.findChildViewById(rootView, id);
      if (resolutionSelectClose == null) {
        break missingId;
      }

      return new LayoutLiveResolutionTipLBinding((FrameLayout) rootView, liveResolutionLogin,
          liveResolutionLoginTip, resolutionSelectClose);
    }
    // getResourceName returns the package:type/entry form, so the message shows the full name
    // rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
