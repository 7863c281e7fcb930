/*
 * Inflates the news-type header layout and exposes its root FrameLayout, a Banner and a spacer
 * View. Both inflate overloads end in bind, which fetches the two children by id in order. It
 * builds the binding only if both exist and otherwise throws with the resource name of the missing
 * id.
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

import com.talreria.common.R;
import com.youth.banner.Banner;

public final class LayoutNewsTypeHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View bannerSpace;

  private LayoutNewsTypeHeaderBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull View bannerSpace) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerSpace = bannerSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching, if requested, happens through addView, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_news_type_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsTypeHeaderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // banner is checked first, so when both ids are absent the message names banner.
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_space;
      View bannerSpace = ViewBindings.findChildViewById(rootView, id);
      if (bannerSpace == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutNewsTypeHeaderBinding((FrameLayout) rootView, banner, bannerSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
