/*
 * Wraps an inflated item_anchor_task_sea_info_daily layout in an object holding its description
 * and status texts, progress bar, rewards RecyclerView and two completion images. Both inflate
 * overloads end in bind on the new root, and bind can also take a root inflated elsewhere. The
 * object is built only if all six children are found; otherwise bind throws naming the first
 * missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemAnchorTaskSeaInfoDailyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anchorTaskSeaInfoDes;

  @NonNull
  public final ProgressBar anchorTaskSeaInfoProgress;

  @NonNull
  public final RecyclerView anchorTaskSeaInfoRewards;

  /**
   * Same object as the root: bind casts the root view and stores it here as well as in rootView,
   * so it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout anchorTaskSeaInfoRoot;

  @NonNull
  public final TextView anchorTaskSeaInfoStatus;

  @NonNull
  public final ImageView anchorTaskSeaStatusComplete;

  @NonNull
  public final ImageView anchorTaskSeaStatusCompleteTag;

  /**
   * Private, so bind is the only way to create an instance and each field comes from a lookup that
   * returned non-null.
   */
  private ItemAnchorTaskSeaInfoDailyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anchorTaskSeaInfoDes, @NonNull ProgressBar anchorTaskSeaInfoProgress,
      @NonNull RecyclerView anchorTaskSeaInfoRewards,
      @NonNull RelativeLayout anchorTaskSeaInfoRoot, @NonNull TextView anchorTaskSeaInfoStatus,
      @NonNull ImageView anchorTaskSeaStatusComplete,
      @NonNull ImageView anchorTaskSeaStatusCompleteTag) {
    this.rootView = rootView;
    this.anchorTaskSeaInfoDes = anchorTaskSeaInfoDes;
    this.anchorTaskSeaInfoProgress = anchorTaskSeaInfoProgress;
    this.anchorTaskSeaInfoRewards = anchorTaskSeaInfoRewards;
    this.anchorTaskSeaInfoRoot = anchorTaskSeaInfoRoot;
    this.anchorTaskSeaInfoStatus = anchorTaskSeaInfoStatus;
    this.anchorTaskSeaStatusComplete = anchorTaskSeaStatusComplete;
    this.anchorTaskSeaStatusCompleteTag = anchorTaskSeaStatusCompleteTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorTaskSeaInfoDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflater has no parent from which to build layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorTaskSeaInfoDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching happens
    // next, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_anchor_task_sea_info_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorTaskSeaInfoDailyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still names the view that failed;
      // with the status view absent, for example, the break leaves id equal to
      // R.id.anchor_task_sea_info_status.
      id = R.id.anchor_task_sea_info_des;
      TextView anchorTaskSeaInfoDes = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaInfoDes == null) {
        break missingId;
      }

      id = R.id.anchor_task_sea_info_progress;
      ProgressBar anchorTaskSeaInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaInfoProgress == null) {
        break missingId;
      }

      id = R.id.anchor_task_sea_info_rewards;
      RecyclerView anchorTaskSeaInfoRewards = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaInfoRewards == null) {
        break missingId;
      }

      // Not a lookup, so it cannot break out; a root that is not a RelativeLayout throws
      // ClassCastException here instead.
      RelativeLayout anchorTaskSeaInfoRoot = (RelativeLayout) rootView;

      id = R.id.anchor_task_sea_info_status;
      TextView anchorTaskSeaInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaInfoStatus == null) {
        break missingId;
      }

      id = R.id.anchor_task_sea_status_complete;
      ImageView anchorTaskSeaStatusComplete = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaStatusComplete == null) {
        break missingId;
      }

      id = R.id.anchor_task_sea_status_complete_tag;
      ImageView anchorTaskSeaStatusCompleteTag = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaStatusCompleteTag == null) {
        break missingId;
      }

      return new ItemAnchorTaskSeaInfoDailyBinding((RelativeLayout) rootView, anchorTaskSeaInfoDes,
          anchorTaskSeaInfoProgress, anchorTaskSeaInfoRewards, anchorTaskSeaInfoRoot,
          anchorTaskSeaInfoStatus, anchorTaskSeaStatusComplete, anchorTaskSeaStatusCompleteTag);
    }
    // Turns the numeric id into its resource name so the message is readable; only the first
    // missing view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
