/*
 * Binds the red-packet list dialog layout to its close button and its RecyclerView. inflate builds
 * the layout, using the parent only for layout params, adds it to that parent if asked, and then
 * hands the root to bind. bind finds the two children in order and either builds the instance or
 * throws, naming the first ID it could not find.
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
public final class DialogOvenRedPacketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final RecyclerView ovenRedPackets;

  private DialogOvenRedPacketsBinding(@NonNull LinearLayout rootView,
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
  public static DialogOvenRedPacketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvenRedPacketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_oven_red_packets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOvenRedPacketsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID whose view was not found.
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

      // This throws ClassCastException if the layout's top element is not a LinearLayout, even
      // when both children were found.
      return new DialogOvenRedPacketsBinding((LinearLayout) rootView, dialogClose, ovenRedPackets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if dialog_close is present but oven_red_packets is missing, the second check
    // breaks and the message names oven_red_packets.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
