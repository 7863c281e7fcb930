/*
 * Binds the red-packet rule dialog layout, rooted in a RelativeLayout, to a close image and the
 * webContainer FrameLayout. inflate passes the new root to bind, which resolves both child IDs in
 * order. bind throws a NullPointerException naming the first missing ID.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class DialogRedPacketRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final FrameLayout webContainer;

  private DialogRedPacketRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCancel, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching, if requested, is done by
    // addView below.
    View root = inflater.inflate(R.layout.dialog_red_packet_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketRuleBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      // Uses the same dialog_cancel ID as the rain rule dialog but expects an ImageView, so each
      // layout must declare the widget class its binding casts to.
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      return new DialogRedPacketRuleBinding((RelativeLayout) rootView, dialogCancel, webContainer);
    }
    // Resolved through the root's resources, so the message carries the ID's full name rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
