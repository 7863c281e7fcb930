/*
 * Wraps the FrameLayout root of item_task_box_layout and exposes four of its children as final
 * fields: a RecyclerView, the tvBoxTitle and tvLimit text views, and the RTextView tvGoLive. Both
 * inflate overloads end in bind. bind searches for the four children by ID in declaration order
 * and stops at the first one that is absent. The finished object cannot be changed; it only hands
 * out the view references it was given.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemTaskBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBoxList;

  @NonNull
  public final TextView tvBoxTitle;

  /**
   * Typed as RTextView, so the view under tv_go_live must be that class or a subclass of it for
   * the lookup's assignment to succeed.
   */
  @NonNull
  public final RTextView tvGoLive;

  @NonNull
  public final TextView tvLimit;

  private ItemTaskBoxLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBoxList, @NonNull TextView tvBoxTitle, @NonNull RTextView tvGoLive,
      @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.rvBoxList = rvBoxList;
    this.tvBoxTitle = tvBoxTitle;
    this.tvGoLive = tvGoLive;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving any placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done explicitly below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBoxLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run rv_box_list, tv_box_title, tv_go_live, then tv_limit. For example, if tv_go_live
    // is absent, id holds R.id.tv_go_live at the break and tv_limit is never searched.
    missingId: {
      id = R.id.rv_box_list;
      RecyclerView rvBoxList = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxList == null) {
        break missingId;
      }

      id = R.id.tv_box_title;
      TextView tvBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_live;
      RTextView tvGoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLive == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast to FrameLayout fails with
      // ClassCastException if the root has another type.
      return new ItemTaskBoxLayoutBinding((FrameLayout) rootView, rvBoxList, tvBoxTitle, tvGoLive,
          tvLimit);
    }
    // The failing numeric ID is resolved to its resource name, so the exception message identifies
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
