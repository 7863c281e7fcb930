/*
 * Binds the item_word_cup_banner layout, whose root view is itself a Banner, so no child lookups
 * are made. bind casts the root and stores it twice, once as rootView and once as banner.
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

public final class ItemWordCupBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  /**
   * The same object as rootView and getRoot.
   */
  @NonNull
  public final Banner banner;

  private ItemWordCupBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCupBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_cup_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCupBannerBinding bind(@NonNull View rootView) {
    // bind does no id search here, so this explicit check is what turns a null root into a
    // NullPointerException with the message rootView, rather than a bare one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Banner.
    Banner banner = (Banner) rootView;
    return new ItemWordCupBannerBinding((Banner) rootView, banner);
  }
}
