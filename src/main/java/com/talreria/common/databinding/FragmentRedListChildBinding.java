/*
 * Binds the child red-list layout: a RelativeLayout root with a ChildRecyclerView, a plain filter
 * background View and two filter RecyclerViews. bind resolves the four children in a fixed order
 * and stops at the first absent one, throwing a NullPointerException that names its resource.
 * inflate reaches bind after inflating the layout, and attaches the root to the parent only on
 * request.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.recyclerview.ChildRecyclerView;

public final class FragmentRedListChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChildRecyclerView recyclerView;

  /**
   * This field is typed only as View, so a view of any class under red_list_filter_bg satisfies
   * the lookup.
   */
  @NonNull
  public final View redListFilterBg;

  @NonNull
  public final RecyclerView redListFilterTab;

  @NonNull
  public final RecyclerView redListFilterType;

  private FragmentRedListChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ChildRecyclerView recyclerView, @NonNull View redListFilterBg,
      @NonNull RecyclerView redListFilterTab, @NonNull RecyclerView redListFilterType) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.redListFilterBg = redListFilterBg;
    this.redListFilterTab = redListFilterTab;
    this.redListFilterType = redListFilterType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the result is the layout's own root; it is added to
    // the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_red_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedListChildBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error report: if red_list_filter_tab and red_list_filter_type are both
    // missing, id stays at red_list_filter_tab and only that name appears in the message.
    missingId: {
      id = R.id.recyclerView;
      // The generic result is cast to the declared type on assignment, so a view that has this id
      // but a different class throws ClassCastException instead of taking the break.
      ChildRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.red_list_filter_bg;
      View redListFilterBg = ViewBindings.findChildViewById(rootView, id);
      if (redListFilterBg == null) {
        break missingId;
      }

      id = R.id.red_list_filter_tab;
      RecyclerView redListFilterTab = ViewBindings.findChildViewById(rootView, id);
      if (redListFilterTab == null) {
        break missingId;
      }

      id = R.id.red_list_filter_type;
      RecyclerView redListFilterType = ViewBindings.findChildViewById(rootView, id);
      if (redListFilterType == null) {
        break missingId;
      }

      return new FragmentRedListChildBinding((RelativeLayout) rootView, recyclerView,
          redListFilterBg, redListFilterTab, redListFilterType);
    }
    // getResourceName turns the int id into a readable name; it runs only on the failure path
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
