/*
 * Wraps the item_follow_onekey_all layout. Either inflate overload builds the view tree and hands
 * its root to bind, which finds the one required TextView and returns a holder exposing it
 * alongside the FrameLayout root.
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

public final class ItemFollowOnekeyAllBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to FrameLayout, so a layout whose root
   * has another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView recommendAddFollow;

  private ItemFollowOnekeyAllBinding(@NonNull FrameLayout rootView,
      @NonNull TextView recommendAddFollow) {
    this.rootView = rootView;
    this.recommendAddFollow = recommendAddFollow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowOnekeyAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowOnekeyAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the item's own root rather than
    // the parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_follow_onekey_all, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The one-argument inflate passes
      // false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowOnekeyAllBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.recommend_add_follow;
      // findChildViewById searches only beneath the root's direct children. A root that is not a
      // ViewGroup therefore yields null, and bind throws naming recommend_add_follow.
      TextView recommendAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (recommendAddFollow == null) {
        break missingId;
      }

      return new ItemFollowOnekeyAllBinding((FrameLayout) rootView, recommendAddFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
