/*
 * Binds the item_anchor_daily_task_info layout to typed fields: an RRelativeLayout root plus an
 * image, a LinearLayout container, a progress bar and two text views. Inflation in either overload
 * goes through bind. Bind looks each view up by id in a fixed order and stops at the first one
 * that is absent. Only a complete set reaches the private constructor, so none of the public
 * fields is ever null.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.talreria.common.R;

public final class ItemAnchorDailyTaskInfoBinding implements ViewBinding {
  /**
   * The root has the RRelativeLayout type from the ruffian widget library, and getRoot returns it
   * with that type, not as a plain RelativeLayout.
   */
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView ivTaskInfoIcon;

  @NonNull
  public final LinearLayout llTaskRewardRoot;

  @NonNull
  public final ProgressBar pbAnchorTaskExp;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskStatus;

  /**
   * Arguments are positional, and the last two are both TextView. Swapping tvTaskDesc and
   * tvTaskStatus would still compile but would bind each field to the other view.
   */
  private ItemAnchorDailyTaskInfoBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView ivTaskInfoIcon, @NonNull LinearLayout llTaskRewardRoot,
      @NonNull ProgressBar pbAnchorTaskExp, @NonNull TextView tvTaskDesc,
      @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.ivTaskInfoIcon = ivTaskInfoIcon;
    this.llTaskRewardRoot = llTaskRewardRoot;
    this.pbAnchorTaskExp = pbAnchorTaskExp;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorDailyTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorDailyTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, whatever the flag. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_anchor_daily_task_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorDailyTaskInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups follow alphabetical id order, matching the constructor's argument order.
    missingId: {
      id = R.id.iv_task_info_icon;
      ImageView ivTaskInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskInfoIcon == null) {
        break missingId;
      }

      id = R.id.ll_task_reward_root;
      LinearLayout llTaskRewardRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTaskRewardRoot == null) {
        break missingId;
      }

      id = R.id.pb_anchor_task_exp;
      ProgressBar pbAnchorTaskExp = ViewBindings.findChildViewById(rootView, id);
      if (pbAnchorTaskExp == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not an
      // RRelativeLayout.
      return new ItemAnchorDailyTaskInfoBinding((RRelativeLayout) rootView, ivTaskInfoIcon,
          llTaskRewardRoot, pbAnchorTaskExp, tvTaskDesc, tvTaskStatus);
    }
    // id still holds the value of the failed step. For example, if tv_task_desc is missing, the
    // later tv_task_status check never runs, and the message names tv_task_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
