/*
 * Binds the fragment_base tree, whose root is a LoadingLayout wrapping a FrameLayout with the
 * container_root id. bind looks up only that FrameLayout. The loadingLayout field and getRoot both
 * return the root itself, so callers reach the same object either way.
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
import com.talreria.common.widget.LoadingLayout;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FrameLayout containerRoot;

  @NonNull
  public final LoadingLayout loadingLayout;

  private FragmentBaseBinding(@NonNull LoadingLayout rootView,
      @NonNull FrameLayout containerRoot, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    int id = R.id.container_root;
    FrameLayout containerRoot = ViewBindings.findChildViewById(rootView, id);
    if (containerRoot == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Not looked up by id, because findChildViewById searches only descendants, so the root is
    // taken directly; this cast throws ClassCastException if the root is not a LoadingLayout.
    LoadingLayout loadingLayout = (LoadingLayout) rootView;

    // rootView and loadingLayout are passed as the same object, so the binding holds two
    // references to one view.
    return new FragmentBaseBinding((LoadingLayout) rootView, containerRoot, loadingLayout);
  }
}
