/*
 * Wraps the resolution item layout, whose root is a single TextView, so binding needs no child
 * lookups and only casts the root.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;

public final class ItemPlayerResolutionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root; kept as a named field alongside getRoot.
   */
  @NonNull
  public final TextView liveResolution;

  private ItemPlayerResolutionBinding(@NonNull TextView rootView,
      @NonNull TextView liveResolution) {
    this.rootView = rootView;
    this.liveResolution = liveResolution;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_player_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerResolutionBinding bind(@NonNull View rootView) {
    // Explicit check: a null root fails with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView liveResolution = (TextView) rootView;

    return new ItemPlayerResolutionBinding((TextView) rootView, liveResolution);
  }
}
