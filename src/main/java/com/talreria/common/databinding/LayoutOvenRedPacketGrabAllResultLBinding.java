/*
 * Inflates the layout_oven_red_packet_grab_all_result_l layout and exposes its root FrameLayout
 * and one RecyclerView under the id grab_result_all. These are the same id and types as the
 * binding for the layout without the _l suffix. Both inflate overloads hand a detached root to
 * bind, which throws with the id's resource name if the RecyclerView is absent.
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

public final class LayoutOvenRedPacketGrabAllResultLBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only bound child; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView grabResultAll;

  private LayoutOvenRedPacketGrabAllResultLBinding(@NonNull FrameLayout rootView,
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
  public static LayoutOvenRedPacketGrabAllResultLBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOvenRedPacketGrabAllResultLBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind always sees the layout's own root; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_oven_red_packet_grab_all_result_l, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOvenRedPacketGrabAllResultLBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.grab_result_all;
      RecyclerView grabResultAll = ViewBindings.findChildViewById(rootView, id);
      // The single lookup means a thrown exception always names grab_result_all.
      if (grabResultAll == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutOvenRedPacketGrabAllResultLBinding((FrameLayout) rootView, grabResultAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
