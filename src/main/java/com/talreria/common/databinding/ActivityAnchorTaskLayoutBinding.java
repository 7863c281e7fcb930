/*
 * Holds typed references for the activity_anchor_task_layout layout, whose root is itself a
 * SmartRefreshLayout. inflate creates the root without attaching it and adds it to the parent by
 * hand when asked. bind then looks up the single RecyclerView child and throws a
 * NullPointerException naming anchor_tasks if it is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class ActivityAnchorTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView anchorTasks;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityAnchorTaskLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView anchorTasks, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.anchorTasks = anchorTasks;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_anchor_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorTaskLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Only anchor_tasks can be missing here, so the throw below always reports that id.
    missingId: {
      id = R.id.anchor_tasks;
      RecyclerView anchorTasks = ViewBindings.findChildViewById(rootView, id);
      if (anchorTasks == null) {
        break missingId;
      }

      // The refresh layout is the root itself, taken by a cast rather than looked up, because the
      // child lookup searches only below the root.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityAnchorTaskLayoutBinding((SmartRefreshLayout) rootView, anchorTasks,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
