/*
 * Binds the fragment_anchor_task_sea_group tree, a RelativeLayout root with one required
 * ChildRecyclerView under the recyclerView id. The inflate overloads create the view and call
 * bind. bind throws a NullPointerException naming the id when the list is absent, and otherwise
 * wraps the root and the list.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.recyclerview.ChildRecyclerView;

public final class FragmentAnchorTaskSeaGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChildRecyclerView recyclerView;

  private FragmentAnchorTaskSeaGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ChildRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorTaskSeaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorTaskSeaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is supplied; addView below attaches it only
    // if asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_anchor_task_sea_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorTaskSeaGroupBinding bind(@NonNull View rootView) {
    // R.id.recyclerView is a single int shared by every layout in this R class that uses that
    // name, but the search is limited to rootView's descendants, so only this tree's list is
    // found.
    int id = R.id.recyclerView;
    ChildRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new FragmentAnchorTaskSeaGroupBinding((RelativeLayout) rootView, recyclerView);
  }
}
