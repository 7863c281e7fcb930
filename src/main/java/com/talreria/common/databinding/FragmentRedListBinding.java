/*
 * Binds the red-list layout, whose root is a SmartRefreshLayout wrapping a ParentRecyclerView.
 * inflate inflates the layout detached, adds it to the parent only on request, and hands the root
 * to bind. bind resolves the one child found by id and otherwise throws with that id's resource
 * name.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;
import com.talreria.common.widget.recyclerview.ParentRecyclerView;

public final class FragmentRedListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentRedListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ParentRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root itself; attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_red_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerView is the only view searched by id, so it is the only name the exception below
      // can report.
      id = R.id.recyclerView;
      ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done here, because the refresh layout is the root view itself, so this field
      // and getRoot() return the same object.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // A root that is not a SmartRefreshLayout has already thrown ClassCastException at the cast
      // above.
      return new FragmentRedListBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
