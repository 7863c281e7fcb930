/*
 * Binds the single LottieView of layout_refresh_lottie. inflate adds the layout's views directly
 * into a required parent and binds that parent, so getRoot returns the caller's container rather
 * than a new view. bind throws a NullPointerException with refresh's resource name if that child
 * is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class LayoutRefreshLottieBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieView refresh;

  private LayoutRefreshLottieBinding(@NonNull View rootView, @NonNull LottieView refresh) {
    this.rootView = rootView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshLottieBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime; this check rejects it before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to it, which is what lets
    // bind find refresh by searching parent.
    inflater.inflate(R.layout.layout_refresh_lottie, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRefreshLottieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh;
      LottieView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new LayoutRefreshLottieBinding(rootView, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
