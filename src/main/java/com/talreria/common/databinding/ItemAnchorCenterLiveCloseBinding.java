/*
 * Binds the single RTextView description of item_anchor_center_live_close under a FrameLayout
 * root. inflate builds the view tree and hands its root to bind, which finds the description below
 * the root or throws a NullPointerException naming its id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemAnchorCenterLiveCloseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTextView anchorCenterLiveCloseDes;

  private ItemAnchorCenterLiveCloseBinding(@NonNull FrameLayout rootView,
      @NonNull RTextView anchorCenterLiveCloseDes) {
    this.rootView = rootView;
    this.anchorCenterLiveCloseDes = anchorCenterLiveCloseDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorCenterLiveCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorCenterLiveCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only LayoutParams come from parent. Attaching is the separate addView call, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_anchor_center_live_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorCenterLiveCloseBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block, and the null check throws directly.
    int id = R.id.anchor_center_live_close_des;
    RTextView anchorCenterLiveCloseDes = ViewBindings.findChildViewById(rootView, id);
    if (anchorCenterLiveCloseDes == null) {
      // The id is turned into its full resource name so the message shows which view the layout
      // lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout throws ClassCastException at this cast.
    return new ItemAnchorCenterLiveCloseBinding((FrameLayout) rootView, anchorCenterLiveCloseDes);
  }
}
