/*
 * Wraps a layout whose top element is itself a Banner, exposing it both as the root and as the
 * banner field. bind performs no child lookup: it checks for null, casts the root and stores the
 * same object in both fields.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;
import com.youth.banner.Banner;

public final class ItemHomeGeneralHeaderBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner banner;

  private ItemHomeGeneralHeaderBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGeneralHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGeneralHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned root is this Banner rather than the parent.
    View root = inflater.inflate(R.layout.item_home_general_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGeneralHeaderBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView before the cast, and casting null succeeds, so without this
    // check a null argument would produce a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // banner and rootView end up as the same object; the cast throws if the root is not a Banner.
    Banner banner = (Banner) rootView;

    return new ItemHomeGeneralHeaderBinding((Banner) rootView, banner);
  }
}
