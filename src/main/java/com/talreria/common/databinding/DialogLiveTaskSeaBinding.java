/*
 * Wraps the dialog_live_task_sea layout, a RelativeLayout root with a ParentRecyclerView, an
 * ImageView and an RTextView beneath it, each held in a public final field. inflate creates the
 * tree and defers to bind. bind finds the three children by id in declaration order and throws,
 * naming the first one it cannot find; otherwise the constructor stores them together with the
 * root.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.recyclerview.ParentRecyclerView;

public final class DialogLiveTaskSeaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the anchor_tasks lookup result to a ParentRecyclerView variable. If the layout
   * has a view of some other class under that id, the assignment fails with a ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public final ParentRecyclerView anchorTasks;

  @NonNull
  public final ImageView liveRoomAnchorSailingTaskTitle;

  @NonNull
  public final RTextView tvSailingTaskRule;

  private DialogLiveTaskSeaBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentRecyclerView anchorTasks, @NonNull ImageView liveRoomAnchorSailingTaskTitle,
      @NonNull RTextView tvSailingTaskRule) {
    this.rootView = rootView;
    this.anchorTasks = anchorTasks;
    this.liveRoomAnchorSailingTaskTitle = liveRoomAnchorSailingTaskTitle;
    this.tvSailingTaskRule = tvSailingTaskRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveTaskSeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTaskSeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets one bind path serve both the
    // attached and the detached cases, with bind always receiving the inflated root.
    View root = inflater.inflate(R.layout.dialog_live_task_sea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTaskSeaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anchor_tasks;
      ParentRecyclerView anchorTasks = ViewBindings.findChildViewById(rootView, id);
      if (anchorTasks == null) {
        break missingId;
      }

      id = R.id.live_room_anchor_sailing_task_title;
      ImageView liveRoomAnchorSailingTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomAnchorSailingTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_sailing_task_rule;
      RTextView tvSailingTaskRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSailingTaskRule == null) {
        break missingId;
      }

      return new DialogLiveTaskSeaBinding((RelativeLayout) rootView, anchorTasks,
          liveRoomAnchorSailingTaskTitle, tvSailingTaskRule);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
