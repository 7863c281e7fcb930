/*
 * Holds typed references into item_match_bind_live, whose LinearLayout root contains an avatar
 * image, a tag image and two text views. Inflation and binding are split, so callers can either
 * create the layout through inflate or bind an existing view. Both routes run the same four
 * lookups in bind, and the resulting object reads the views only at construction and keeps no
 * other state.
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

public final class ItemMatchBindLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView matchLiveAvatar;

  @NonNull
  public final TextView matchLiveDes;

  @NonNull
  public final ImageView matchLiveTag;

  @NonNull
  public final TextView matchLiveUserName;

  private ItemMatchBindLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView matchLiveAvatar, @NonNull TextView matchLiveDes,
      @NonNull ImageView matchLiveTag, @NonNull TextView matchLiveUserName) {
    this.rootView = rootView;
    this.matchLiveAvatar = matchLiveAvatar;
    this.matchLiveDes = matchLiveDes;
    this.matchLiveTag = matchLiveTag;
    this.matchLiveUserName = matchLiveUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBindLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBindLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build the root's layout params from
    // the parent's type.
    View root = inflater.inflate(R.layout.item_match_bind_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBindLiveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.match_live_avatar;
      ImageView matchLiveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveAvatar == null) {
        break missingId;
      }

      id = R.id.match_live_des;
      TextView matchLiveDes = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveDes == null) {
        break missingId;
      }

      id = R.id.match_live_tag;
      ImageView matchLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveTag == null) {
        break missingId;
      }

      id = R.id.match_live_user_name;
      TextView matchLiveUserName = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveUserName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type throws
      // ClassCastException here, after all four children were already found.
      return new ItemMatchBindLiveBinding((LinearLayout) rootView, matchLiveAvatar, matchLiveDes,
          matchLiveTag, matchLiveUserName);
    }
    // For example, with avatar and des present but match_live_tag absent, id equals
    // R.id.match_live_tag and the user name lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
