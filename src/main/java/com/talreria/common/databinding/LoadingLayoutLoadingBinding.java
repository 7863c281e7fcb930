/*
 * Binds the loading-state layout: a LinearLayout root containing a Lottie animation view. bind
 * finds the animation by id and exposes the root twice, as getRoot and as rootLayout. inflate
 * creates the tree and delegates to bind, which throws a NullPointerException if the animation id
 * is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talreria.common.R;

public final class LoadingLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private; bind supplies rootView and rootLayout as the same object.
   */
  private LoadingLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingAnim, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.loadingAnim = loadingAnim;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent and is attached only by the explicit addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout._loading_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup that can break out is loading_anim, so the exception message always names
    // that id.
    missingId: {
      id = R.id.loading_anim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast here; a root of
      // another type throws ClassCastException after the animation was found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new LoadingLayoutLoadingBinding((LinearLayout) rootView, loadingAnim, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
