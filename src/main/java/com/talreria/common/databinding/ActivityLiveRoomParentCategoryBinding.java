/*
 * Binds the activity_live_room_parent_category layout: a SmartRefreshLayout root holding a
 * ParentRecyclerView. As in the other bindings, inflate creates the tree and passes the root to
 * bind. bind looks up the single list by id and takes the root itself as the refresh layout. It
 * returns the holder or throws a NullPointerException that names the absent id.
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

public final class ActivityLiveRoomParentCategoryBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ParentRecyclerView recyclerView;

  /**
   * This is not searched for: bind assigns the cast root, so this field and getRoot refer to the
   * same view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityLiveRoomParentCategoryBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityLiveRoomParentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomParentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment happens by hand, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_room_parent_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomParentCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The id name recyclerView is the same one the child-category binding uses, but the view
      // found here must be a ParentRecyclerView. A view of another type under that id causes
      // ClassCastException, not the missing-view error.
      ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast both here and in the constructor call. Either cast fails with
      // ClassCastException if the root is not a SmartRefreshLayout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityLiveRoomParentCategoryBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // This runs only when the ParentRecyclerView lookup returned null, so the message always names
    // recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
