/*
 * Wraps an inflated item_anchor_task_sea_progress layout, whose LinearLayout root holds a
 * RecyclerView and a NoScrollViewPager. inflate produces the root and calls bind, which finds both
 * by id and throws naming the first missing id when either is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.NoScrollViewPager;

public final class ItemAnchorTaskSeaProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView anchorTaskSeaGroupProgress;

  @NonNull
  public final NoScrollViewPager anchorTaskSeaGroups;

  private ItemAnchorTaskSeaProgressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView anchorTaskSeaGroupProgress,
      @NonNull NoScrollViewPager anchorTaskSeaGroups) {
    this.rootView = rootView;
    this.anchorTaskSeaGroupProgress = anchorTaskSeaGroupProgress;
    this.anchorTaskSeaGroups = anchorTaskSeaGroups;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorTaskSeaProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorTaskSeaProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the parent only supplies layout params, and addView below runs
    // only when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_anchor_task_sea_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorTaskSeaProgressBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anchor_task_sea_group_progress;
      RecyclerView anchorTaskSeaGroupProgress = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaGroupProgress == null) {
        break missingId;
      }

      id = R.id.anchor_task_sea_groups;
      // The generic lookup result is cast on assignment, so a view with this id of another class
      // throws ClassCastException rather than breaking out.
      NoScrollViewPager anchorTaskSeaGroups = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaGroups == null) {
        break missingId;
      }

      // Root must be a LinearLayout or the cast throws; both children were found non-null to get
      // here.
      return new ItemAnchorTaskSeaProgressBinding((LinearLayout) rootView, anchorTaskSeaGroupProgress,
          anchorTaskSeaGroups);
    }
    // id still holds the failed lookup's id, for example R.id.anchor_task_sea_groups if only the
    // pager is missing, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
