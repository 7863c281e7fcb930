/*
 * Holds the RelativeLayout root of item_task_box_detail together with its llBoxes container and
 * its tvStatus text view. inflate builds the tree from the layout and passes it to bind. bind
 * finds the two children by ID, ll_boxes first and then tv_status. It either returns a binding or
 * throws, naming the first child that is missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemTaskBoxDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBoxes;

  @NonNull
  public final TextView tvStatus;

  private ItemTaskBoxDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBoxes, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llBoxes = llBoxes;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root by itself. When attachToParent is true, addView below
    // attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBoxDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it still holds the ID that was not found. If
    // both children exist, the block returns and the code after it never runs.
    missingId: {
      id = R.id.ll_boxes;
      LinearLayout llBoxes = ViewBindings.findChildViewById(rootView, id);
      if (llBoxes == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ItemTaskBoxDetailBinding((RelativeLayout) rootView, llBoxes, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The numeric ID is resolved to its resource name, so the message names the absent view, for
    // example the name of tv_status when only ll_boxes was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
