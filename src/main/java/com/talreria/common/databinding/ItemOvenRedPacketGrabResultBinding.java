/*
 * Wraps one inflated item_oven_red_packet_grab_result layout whose LinearLayout root holds an
 * avatar image and two text views. Both inflate overloads pass the root to bind. bind finds the
 * three children in a fixed order and builds the binding only if none is absent.
 * ItemOvenRedPacketGrabResultLBinding uses the same ids and field types and differs only in the
 * layout it inflates.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemOvenRedPacketGrabResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView grabUserAvatar;

  @NonNull
  public final TextView grabUserNickname;

  @NonNull
  public final TextView grabValue;

  private ItemOvenRedPacketGrabResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView grabUserAvatar, @NonNull TextView grabUserNickname,
      @NonNull TextView grabValue) {
    this.rootView = rootView;
    this.grabUserAvatar = grabUserAvatar;
    this.grabUserNickname = grabUserNickname;
    this.grabValue = grabValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOvenRedPacketGrabResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to resolve the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOvenRedPacketGrabResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attaching is left to addView below. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_oven_red_packet_grab_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOvenRedPacketGrabResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Any failed lookup leaves this block with id set to the child that could not be found.
    missingId: {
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

      id = R.id.grab_value;
      TextView grabValue = ViewBindings.findChildViewById(rootView, id);
      if (grabValue == null) {
        break missingId;
      }

      // Casting after the three checks means a root of the wrong type throws ClassCastException
      // only when all children exist.
      return new ItemOvenRedPacketGrabResultBinding((LinearLayout) rootView, grabUserAvatar,
          grabUserNickname, grabValue);
    }
    // If grab_user_avatar and grab_user_nickname are found but grab_value is not, id holds
    // R.id.grab_value, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
