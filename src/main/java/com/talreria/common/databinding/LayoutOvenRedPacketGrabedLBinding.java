/*
 * Inflates the layout_oven_red_packet_grabed_l layout and keeps typed references to its root
 * RelativeLayout, four TextViews, one RTextView and one ImageView. These are the same ids and
 * field types as the binding for the layout without the _l suffix, so code written against one can
 * use the other field for field. Both inflate overloads hand a detached root to bind, which checks
 * the six ids in a fixed order. The first missing id stops binding with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class LayoutOvenRedPacketGrabedLBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView grabLoginContinue;

  /**
   * The one RTextView in this binding, found under grab_look_result.
   */
  @NonNull
  public final RTextView grabLookResult;

  @NonNull
  public final ImageView grabResultNewUserTag;

  @NonNull
  public final TextView grabSuccessTip;

  @NonNull
  public final TextView grabUpdateTip;

  @NonNull
  public final TextView grabValue;

  private LayoutOvenRedPacketGrabedLBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView grabLoginContinue, @NonNull RTextView grabLookResult,
      @NonNull ImageView grabResultNewUserTag, @NonNull TextView grabSuccessTip,
      @NonNull TextView grabUpdateTip, @NonNull TextView grabValue) {
    this.rootView = rootView;
    this.grabLoginContinue = grabLoginContinue;
    this.grabLookResult = grabLookResult;
    this.grabResultNewUserTag = grabResultNewUserTag;
    this.grabSuccessTip = grabSuccessTip;
    this.grabUpdateTip = grabUpdateTip;
    this.grabValue = grabValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOvenRedPacketGrabedLBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOvenRedPacketGrabedLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root passed to bind is always the layout's own;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_oven_red_packet_grabed_l, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOvenRedPacketGrabedLBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.grab_login_continue;
      TextView grabLoginContinue = ViewBindings.findChildViewById(rootView, id);
      if (grabLoginContinue == null) {
        // Order is login_continue, look_result, new_user_tag, success_tip, update_tip, value; for
        // example, if only update_tip and value are missing, the exception names grab_update_tip.
        break missingId;
      }

      id = R.id.grab_look_result;
      RTextView grabLookResult = ViewBindings.findChildViewById(rootView, id);
      if (grabLookResult == null) {
        break missingId;
      }

      id = R.id.grab_result_new_user_tag;
      ImageView grabResultNewUserTag = ViewBindings.findChildViewById(rootView, id);
      if (grabResultNewUserTag == null) {
        break missingId;
      }

      id = R.id.grab_success_tip;
      TextView grabSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (grabSuccessTip == null) {
        break missingId;
      }

      id = R.id.grab_update_tip;
      TextView grabUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (grabUpdateTip == null) {
        break missingId;
      }

      id = R.id.grab_value;
      TextView grabValue = ViewBindings.findChildViewById(rootView, id);
      if (grabValue == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even after every child
      // was found.
      return new LayoutOvenRedPacketGrabedLBinding((RelativeLayout) rootView, grabLoginContinue,
          grabLookResult, grabResultNewUserTag, grabSuccessTip, grabUpdateTip, grabValue);
    }
    // Maps the numeric id of the failed lookup to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
