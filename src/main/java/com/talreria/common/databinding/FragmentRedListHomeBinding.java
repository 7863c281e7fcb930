/*
 * Binds the red-list home layout: a ConstraintLayout root with a custom header View, a
 * ParentRecyclerView, three ImageViews and a SmartRefreshLayout. Callers go through inflate, which
 * ends in bind, or call bind directly on a view that is already inflated. bind resolves the six
 * children in order and either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;
import com.talreria.common.widget.recyclerview.ParentRecyclerView;

public final class FragmentRedListHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View customHeader;

  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final ImageView redListSchemeRelease;

  @NonNull
  public final ImageView redListSchemeTip;

  @NonNull
  public final ImageView redListSchemeTipClose;

  /**
   * This field is found by the id smartRefreshLayout, a different resource from the
   * smart_refresh_layout used in FragmentRedListContentBinding, so the layout must use this exact
   * id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentRedListHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View customHeader, @NonNull ParentRecyclerView recyclerView,
      @NonNull ImageView redListSchemeRelease, @NonNull ImageView redListSchemeTip,
      @NonNull ImageView redListSchemeTipClose, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.customHeader = customHeader;
    this.recyclerView = recyclerView;
    this.redListSchemeRelease = redListSchemeRelease;
    this.redListSchemeTip = redListSchemeTip;
    this.redListSchemeTipClose = redListSchemeTipClose;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as this layout's root, while still letting a
    // non-null parent supply layout params.
    View root = inflater.inflate(R.layout.fragment_red_list_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedListHomeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id still
    // holding the id of the lookup that failed.
    missingId: {
      id = R.id.custom_header;
      View customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      // The lookup result is cast on assignment, so a view with this id that is not a
      // ParentRecyclerView throws ClassCastException rather than being reported as missing.
      id = R.id.recyclerView;
      ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_release;
      ImageView redListSchemeRelease = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeRelease == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_tip;
      ImageView redListSchemeTip = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeTip == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_tip_close;
      ImageView redListSchemeTipClose = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeTipClose == null) {
        break missingId;
      }

      // This id is checked last, so it is reported only when the five earlier children are all
      // present.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentRedListHomeBinding((ConstraintLayout) rootView, customHeader, recyclerView,
          redListSchemeRelease, redListSchemeTip, redListSchemeTipClose, smartRefreshLayout);
    }
    // The message joins the fixed prefix with the full resource name returned by getResourceName,
    // which includes the id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
