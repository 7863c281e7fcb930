/*
 * Binds the video player layout, whose root must be a RelativeLayout. bind finds four child views
 * by id and also exposes the root itself as playerContainerRoot. Lookups run in the order
 * container, m_live_container, player_light, surface_container, and the first one that fails stops
 * the search with a NullPointerException naming its id. inflate only creates the tree and then
 * delegates to bind.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutVideoPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also held in playerContainerRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout mLiveContainer;

  @NonNull
  public final RelativeLayout playerContainerRoot;

  @NonNull
  public final TextView playerLight;

  @NonNull
  public final FrameLayout surfaceContainer;

  private LayoutVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout mLiveContainer,
      @NonNull RelativeLayout playerContainerRoot, @NonNull TextView playerLight,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.container = container;
    this.mLiveContainer = mLiveContainer;
    this.playerContainerRoot = playerContainerRoot;
    this.playerLight = playerLight;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params only; when attachToParent is true the root is added
    // manually, so parent must be non-null.
    View root = inflater.inflate(R.layout.layout_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id set to the lookup that returned null; for example, a missing player_light
    // exits with id equal to R.id.player_light.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.m_live_container;
      FrameLayout mLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (mLiveContainer == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the root is cast here instead. A ClassCastException
      // can only occur once container and mLiveContainer were found.
      RelativeLayout playerContainerRoot = (RelativeLayout) rootView;

      id = R.id.player_light;
      TextView playerLight = ViewBindings.findChildViewById(rootView, id);
      if (playerLight == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // rootView appears twice: once as the binding root and once, already cast, as
      // playerContainerRoot.
      return new LayoutVideoPlayerBinding((RelativeLayout) rootView, container, mLiveContainer,
          playerContainerRoot, playerLight, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
