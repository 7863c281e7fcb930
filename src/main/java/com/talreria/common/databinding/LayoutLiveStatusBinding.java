/*
 * Binds layout_live_status. inflate places the layout's views into a required parent and binds
 * that parent. bind requires one FrameLayout and two ImageViews and throws with the missing ID's
 * resource name if any is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutLiveStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as FrameLayout, so the view with this ID must be a FrameLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout liveStatusContainer;

  @NonNull
  public final ImageView playerBack;

  @NonNull
  public final ImageView share;

  private LayoutLiveStatusBinding(@NonNull View rootView,
      @NonNull FrameLayout liveStatusContainer, @NonNull ImageView playerBack,
      @NonNull ImageView share) {
    this.rootView = rootView;
    this.liveStatusContainer = liveStatusContainer;
    this.playerBack = playerBack;
    this.share = share;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_live_status, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_status_container;
      FrameLayout liveStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusContainer == null) {
        break missingId;
      }

      id = R.id.player_back;
      ImageView playerBack = ViewBindings.findChildViewById(rootView, id);
      if (playerBack == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the check order,
      // live_status_container, then player_back, then share, decides which ID a failure names.
      return new LayoutLiveStatusBinding(rootView, liveStatusContainer, playerBack, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
