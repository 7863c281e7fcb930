/*
 * Wraps one inflated item_oven_red_packet_grab_result_limit_l layout, a LinearLayout root with one
 * required text view. It mirrors ItemOvenRedPacketGrabResultLimitBinding except for the layout
 * resource. Both inflate overloads hand the root to bind.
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

public final class ItemOvenRedPacketGrabResultLimitLBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView grabUserNickname;

  private ItemOvenRedPacketGrabResultLimitLBinding(@NonNull LinearLayout rootView,
      @NonNull TextView grabUserNickname) {
    this.rootView = rootView;
    this.grabUserNickname = grabUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOvenRedPacketGrabResultLimitLBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the result is detached and its root layout parameters stay
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOvenRedPacketGrabResultLimitLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_oven_red_packet_grab_result_limit_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOvenRedPacketGrabResultLimitLBinding bind(@NonNull View rootView) {
    // With a single required view, one null check is enough, and no labeled block is needed.
    int id = R.id.grab_user_nickname;
    TextView grabUserNickname = ViewBindings.findChildViewById(rootView, id);
    if (grabUserNickname == null) {
      // The thrown message ends with the full resource name of grab_user_nickname.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast follows the lookup, so a root of the wrong type throws ClassCastException only
    // after the child is found.
    return new ItemOvenRedPacketGrabResultLimitLBinding((LinearLayout) rootView, grabUserNickname);
  }
}
