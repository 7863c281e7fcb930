/*
 * Inflates the layout for the full grab-result list and exposes its root FrameLayout and single
 * RecyclerView. Both inflate overloads pass a detached root to bind, which fetches the
 * RecyclerView by id. If the RecyclerView is absent, bind throws an exception naming that id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutOvenRedPacketGrabAllResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only bound child; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView grabResultAll;

  private LayoutOvenRedPacketGrabAllResultBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView grabResultAll) {
    this.rootView = rootView;
    this.grabResultAll = grabResultAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOvenRedPacketGrabAllResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOvenRedPacketGrabAllResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a given parent only supplies layout params unless attachToParent
    // adds the root below.
    View root = inflater.inflate(R.layout.layout_oven_red_packet_grab_all_result, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOvenRedPacketGrabAllResultBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.grab_result_all;
      RecyclerView grabResultAll = ViewBindings.findChildViewById(rootView, id);
      if (grabResultAll == null) {
        // With a single lookup, the exception, when reached, always names grab_result_all.
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new LayoutOvenRedPacketGrabAllResultBinding((FrameLayout) rootView, grabResultAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
