/*
 * Wraps the FrameLayout root of item_match_live_event_end and has no child fields, so bind needs
 * no lookups. inflate creates the root, and bind only checks it and casts it.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;

public final class ItemMatchLiveEventEndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemMatchLiveEventEndBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLiveEventEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLiveEventEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_match_live_event_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLiveEventEndBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException naming rootView, because
    // the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMatchLiveEventEndBinding((FrameLayout) rootView);
  }
}
