/*
 * Wraps the fragment_home_child_type layout, whose root is itself a ChildRecyclerView, so no child
 * lookup is needed. inflate builds the tree and bind casts the root into place.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;
import com.talreria.common.widget.recyclerview.ChildRecyclerView;

public final class FragmentHomeChildTypeBinding implements ViewBinding {
  @NonNull
  private final ChildRecyclerView rootView;

  /**
   * This is the same object as rootView, because bind assigns the one root view to both fields.
   */
  @NonNull
  public final ChildRecyclerView recyclerView;

  private FragmentHomeChildTypeBinding(@NonNull ChildRecyclerView rootView,
      @NonNull ChildRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ChildRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChildTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChildTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the inflater only uses parent for layout parameters.
    // A null parent with attachToParent set to true throws.
    View root = inflater.inflate(R.layout.fragment_home_child_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ChildRecyclerView.
    ChildRecyclerView recyclerView = (ChildRecyclerView) rootView;

    return new FragmentHomeChildTypeBinding((ChildRecyclerView) rootView, recyclerView);
  }
}
