/*
 * Binds the five views of the layout_oven_red_packet_no_grab_l layout, whose root must be a
 * RelativeLayout, to typed final fields. Either inflate overload inflates the layout and hands its
 * root to bind. bind checks the children one id at a time and builds the instance only if none is
 * missing; otherwise it throws with the name of the first absent id. Nothing is reassigned after
 * construction.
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

public final class LayoutOvenRedPacketNoGrabLBinding implements ViewBinding {
  /**
   * Stored as a RelativeLayout so getRoot returns the concrete root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView grabFailedTip;

  @NonNull
  public final RTextView grabLoginLookAllResult;

  @NonNull
  public final RTextView grabLookResult;

  @NonNull
  public final ImageView grabUserAvatar;

  @NonNull
  public final TextView grabUserNickname;

  private LayoutOvenRedPacketNoGrabLBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView grabFailedTip, @NonNull RTextView grabLoginLookAllResult,
      @NonNull RTextView grabLookResult, @NonNull ImageView grabUserAvatar,
      @NonNull TextView grabUserNickname) {
    this.rootView = rootView;
    this.grabFailedTip = grabFailedTip;
    this.grabLoginLookAllResult = grabLoginLookAllResult;
    this.grabLookResult = grabLookResult;
    this.grabUserAvatar = grabUserAvatar;
    this.grabUserNickname = grabUserNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOvenRedPacketNoGrabLBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOvenRedPacketNoGrabLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root itself, not the parent; when
    // attaching, the root is added by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_oven_red_packet_no_grab_l, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOvenRedPacketNoGrabLBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.grab_failed_tip;
      TextView grabFailedTip = ViewBindings.findChildViewById(rootView, id);
      if (grabFailedTip == null) {
        break missingId;
      }

      id = R.id.grab_login_look_all_result;
      RTextView grabLoginLookAllResult = ViewBindings.findChildViewById(rootView, id);
      if (grabLoginLookAllResult == null) {
        break missingId;
      }

      id = R.id.grab_look_result;
      RTextView grabLookResult = ViewBindings.findChildViewById(rootView, id);
      if (grabLookResult == null) {
        break missingId;
      }

      id = R.id.grab_user_avatar;
      ImageView grabUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (grabUserAvatar == null) {
        break missingId;
      }

      id = R.id.grab_user_nickname;
      TextView grabUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (grabUserNickname == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; passing a view that is not a
      // RelativeLayout ends in ClassCastException here.
      return new LayoutOvenRedPacketNoGrabLBinding((RelativeLayout) rootView, grabFailedTip,
          grabLoginLookAllResult, grabLookResult, grabUserAvatar, grabUserNickname);
    }
    // id is the last value assigned before the break. A missing grab_user_avatar means the three
    // lookups before it passed, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
