/*
 * Binds the item_live_task_box_layout layout, exposing its FrameLayout root, a RecyclerView and
 * three text views. inflate creates the tree and passes its root to bind, which finds each view by
 * id in a fixed order. The constructor is private, so bind is the only path to an instance, and it
 * either returns a binding with all four views present or throws a NullPointerException naming the
 * first id that is absent.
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

public final class ItemLiveTaskBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind only finds this list and sets no adapter on it; filling the list is left to the caller.
   */
  @NonNull
  public final RecyclerView rvBoxList;

  @NonNull
  public final TextView tvBoxTitle;

  /**
   * Declared as RTextView, so the view found under tv_go_live must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView tvGoLive;

  @NonNull
  public final TextView tvLimit;

  private ItemLiveTaskBoxLayoutBinding(@NonNull FrameLayout rootView,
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
  public static ItemLiveTaskBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTaskBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise the addView call below
    // dereferences it.
    View root = inflater.inflate(R.layout.item_live_task_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTaskBoxLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tv_go_live is absent, rv_box_list and tv_box_title are found, id is set to
    // tv_go_live, the lookup returns null, and the break skips tv_limit entirely.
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

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ItemLiveTaskBoxLayoutBinding((FrameLayout) rootView, rvBoxList, tvBoxTitle,
          tvGoLive, tvLimit);
    }
    // Only reachable by a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
