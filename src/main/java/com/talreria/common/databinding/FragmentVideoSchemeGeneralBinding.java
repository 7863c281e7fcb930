/*
 * Binds the fragment_video_scheme_general layout, a ConstraintLayout root holding a
 * SmartRefreshLayout and a ViewPager2. inflate creates the tree without the inflater attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind finds refreshLayout and then
 * viewPager2 by id. It returns a binding only if both exist, and otherwise throws with the missing
 * id's resource name.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class FragmentVideoSchemeGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentVideoSchemeGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSchemeGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSchemeGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the inflater returns the ConstraintLayout root itself while
    // still taking layout params from the parent.
    View root = inflater.inflate(R.layout.fragment_video_scheme_general, parent, false);
    if (attachToParent) {
      // Manual attachment happens only when requested and requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSchemeGeneralBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If refreshLayout exists but view_pager2 does not, id holds
    // view_pager2 when control leaves the block.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      // ViewPager2 comes from the androidx.viewpager2 library, not the older ViewPager. A layout
      // view of the older class would fail this typed assignment with ClassCastException.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws after both children are
      // found.
      return new FragmentVideoSchemeGeneralBinding((ConstraintLayout) rootView, refreshLayout,
          viewPager2);
    }
    // The resource name gives the message a readable package:id/name for the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
