/*
 * Wraps fragment_match_detail_child, whose only view is a ChildRecyclerView root. bind gives back
 * a holder whose private root and public recyclerView field are the same object. Both inflate
 * overloads reach bind after inflation.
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

public final class FragmentMatchDetailChildBinding implements ViewBinding {
  @NonNull
  private final ChildRecyclerView rootView;

  @NonNull
  public final ChildRecyclerView recyclerView;

  private FragmentMatchDetailChildBinding(@NonNull ChildRecyclerView rootView,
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
  public static FragmentMatchDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if non-null, supplies LayoutParams; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_match_detail_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailChildBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null view is rejected here with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ChildRecyclerView.
    ChildRecyclerView recyclerView = (ChildRecyclerView) rootView;

    return new FragmentMatchDetailChildBinding((ChildRecyclerView) rootView, recyclerView);
  }
}
