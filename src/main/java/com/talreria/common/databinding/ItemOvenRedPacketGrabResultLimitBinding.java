/*
 * Wraps one inflated item_oven_red_packet_grab_result_limit layout whose LinearLayout root has a
 * single required text view. Both inflate overloads pass the root to bind, which either finds that
 * view or throws.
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

public final class ItemOvenRedPacketGrabResultLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView grabUserNickname;

  private ItemOvenRedPacketGrabResultLimitBinding(@NonNull LinearLayout rootView,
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
  public static ItemOvenRedPacketGrabResultLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOvenRedPacketGrabResultLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A true attachToParent needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_oven_red_packet_grab_result_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOvenRedPacketGrabResultLimitBinding bind(@NonNull View rootView) {
    // Only one child is required, so a direct null check replaces the labeled block that the
    // multi-view bindings use.
    int id = R.id.grab_user_nickname;
    TextView grabUserNickname = ViewBindings.findChildViewById(rootView, id);
    if (grabUserNickname == null) {
      // The exception message ends with the full resource name of grab_user_nickname.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child is found. A root that is not a LinearLayout throws
    // ClassCastException.
    return new ItemOvenRedPacketGrabResultLimitBinding((LinearLayout) rootView, grabUserNickname);
  }
}
