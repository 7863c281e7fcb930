/*
 * Binds the dialog_oven_red_packets_l layout to a close button and a RecyclerView through the same
 * inflate-then-bind path as the other bindings. inflate never lets the inflater attach. It adds
 * the root to the parent itself only when asked, and then bind resolves both children, failing on
 * the first one missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

@SuppressWarnings("all")
public final class DialogOvenRedPacketsLBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final RecyclerView ovenRedPackets;

  private DialogOvenRedPacketsLBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull RecyclerView ovenRedPackets) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.ovenRedPackets = ovenRedPackets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOvenRedPacketsLBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root keeps no layout params from its layout_* attributes and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvenRedPacketsLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_oven_red_packets_l, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOvenRedPacketsLBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early on the first null lookup, and id keeps the failed ID for the
    // message below.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.oven_red_packets;
      RecyclerView ovenRedPackets = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPackets == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws after both lookups succeed.
      return new DialogOvenRedPacketsLBinding((LinearLayout) rootView, dialogClose, ovenRedPackets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only one view: the first one missing in the order dialog_close, then
    // oven_red_packets.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
