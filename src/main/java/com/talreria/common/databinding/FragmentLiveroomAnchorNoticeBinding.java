/*
 * Wraps the fragment_liveroom_anchor_notice layout, whose root is itself a ChildRecyclerView, so
 * there are no children to look up. The private root and the public recyclerView field refer to
 * the same view. Both inflate overloads lead to bind, which only checks for null and casts.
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

public final class FragmentLiveroomAnchorNoticeBinding implements ViewBinding {
  @NonNull
  private final ChildRecyclerView rootView;

  @NonNull
  public final ChildRecyclerView recyclerView;

  private FragmentLiveroomAnchorNoticeBinding(@NonNull ChildRecyclerView rootView,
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
  public static FragmentLiveroomAnchorNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveroomAnchorNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies LayoutParams only. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_liveroom_anchor_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveroomAnchorNoticeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null argument is rejected here
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is not a ChildRecyclerView.
    ChildRecyclerView recyclerView = (ChildRecyclerView) rootView;

    return new FragmentLiveroomAnchorNoticeBinding((ChildRecyclerView) rootView, recyclerView);
  }
}
