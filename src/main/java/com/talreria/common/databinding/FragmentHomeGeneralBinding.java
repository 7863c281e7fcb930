/*
 * Gives typed access to the fragment_home_general layout: a FrameLayout root with a header view, a
 * ParentRecyclerView and a SmartRefreshLayout found beneath it. inflate builds the tree and
 * delegates to bind. bind either finds all three children by id or throws for the first one that
 * is absent.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;
import com.talreria.common.widget.recyclerview.ParentRecyclerView;

public final class FragmentHomeGeneralBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so bind accepts a view of any type under the custom_header id.
   */
  @NonNull
  public final View customHeader;

  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentHomeGeneralBinding(@NonNull FrameLayout rootView, @NonNull View customHeader,
      @NonNull ParentRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.customHeader = customHeader;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent still shapes the root's layout
    // parameters, and addView attaches only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_home_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGeneralBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks to the throw after this block, with id still set to
    // the lookup that failed. For example, id is R.id.recyclerView when only the list is absent.
    missingId: {
      id = R.id.custom_header;
      View customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout fails with ClassCastException if the layout's root is
      // of another type.
      return new FragmentHomeGeneralBinding((FrameLayout) rootView, customHeader, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
