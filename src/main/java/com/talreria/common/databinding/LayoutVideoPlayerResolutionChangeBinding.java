/*
 * Binds the resolution-change layout: a FrameLayout root with one required TextView,
 * resolutionChangeTip. inflate builds the tree and calls bind. Because there is only one lookup,
 * bind checks it with a plain if rather than a labeled block, and throws NullPointerException when
 * it is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutVideoPlayerResolutionChangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView resolutionChangeTip;

  private LayoutVideoPlayerResolutionChangeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView resolutionChangeTip) {
    this.rootView = rootView;
    this.resolutionChangeTip = resolutionChangeTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerResolutionChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerResolutionChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is added to it only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_player_resolution_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayerResolutionChangeBinding bind(@NonNull View rootView) {
    // The single lookup; null means the layout lacks this id, and the message carries its resource
    // name.
    int id = R.id.resolution_change_tip;
    TextView resolutionChangeTip = ViewBindings.findChildViewById(rootView, id);
    if (resolutionChangeTip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the tip is found, so a tree missing the tip reports that rather
    // than a ClassCastException.
    return new LayoutVideoPlayerResolutionChangeBinding((FrameLayout) rootView, resolutionChangeTip);
  }
}
