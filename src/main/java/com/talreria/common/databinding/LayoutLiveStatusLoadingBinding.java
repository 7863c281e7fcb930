/*
 * Wraps the views of the layout_live_status_loading layout: each inflate method builds that layout
 * and passes its root to bind. bind looks up the image, the SVGA animation view and the
 * description text by id and stores them in final fields. A binding is only returned once all
 * three views were found, so callers can use the fields without null checks.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.talreria.common.R;

public final class LayoutLiveStatusLoadingBinding implements ViewBinding {
  /**
   * Filled from the cast in bind, so the top view of the layout must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playerLoading;

  @NonNull
  public final SVGAImageView playerLoadingAnim;

  @NonNull
  public final TextView playerLoadingDes;

  private LayoutLiveStatusLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView playerLoading, @NonNull SVGAImageView playerLoadingAnim,
      @NonNull TextView playerLoadingDes) {
    this.rootView = rootView;
    this.playerLoading = playerLoading;
    this.playerLoadingAnim = playerLoadingAnim;
    this.playerLoadingDes = playerLoadingDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveStatusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveStatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a given parent only supplies layout params here, so bind receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_live_status_loading, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveStatusLoadingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.player_loading;
      ImageView playerLoading = ViewBindings.findChildViewById(rootView, id);
      if (playerLoading == null) {
        break missingId;
      }

      id = R.id.player_loading_anim;
      SVGAImageView playerLoadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingAnim == null) {
        break missingId;
      }

      id = R.id.player_loading_des;
      TextView playerLoadingDes = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingDes == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new LayoutLiveStatusLoadingBinding((LinearLayout) rootView, playerLoading,
          playerLoadingAnim, playerLoadingDes);
    }
    // Example: if player_loading and player_loading_anim are found but player_loading_des is not,
    // id still holds R.id.player_loading_des and the message ends with its resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
