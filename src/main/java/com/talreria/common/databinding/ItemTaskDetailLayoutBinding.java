/*
 * Binds the item_task_detail_layout view tree, whose root is an RRelativeLayout holding an
 * ImageView, a RecyclerView and two text views. inflate creates the tree from the layout resource
 * and passes it to bind. bind resolves the four children by ID in a fixed order and builds the
 * immutable binding only if every one is present. Otherwise it throws, naming the first child it
 * could not find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.talreria.common.R;

public final class ItemTaskDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView ivTypeDesc;

  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskStatus;

  private ItemTaskDetailLayoutBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView ivTypeDesc, @NonNull RecyclerView rvGiftList,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.ivTypeDesc = ivTypeDesc;
    this.rvGiftList = rvGiftList;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching. When attachToParent is true, the root is
    // added by addView instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_task_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups: iv_type_desc, rv_gift_list, tv_task_name, tv_task_status. id is updated
    // before each search, so a break leaves it on the missing child. For example, a layout lacking
    // tv_task_name reports that name even though tv_task_status is never checked.
    missingId: {
      id = R.id.iv_type_desc;
      ImageView ivTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeDesc == null) {
        break missingId;
      }

      id = R.id.rv_gift_list;
      RecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftList == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // Runs only when all four children were found. The cast of the root to RRelativeLayout
      // throws ClassCastException for any other root type.
      return new ItemTaskDetailLayoutBinding((RRelativeLayout) rootView, ivTypeDesc, rvGiftList,
          tvTaskName, tvTaskStatus);
    }
    // getResourceName converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
