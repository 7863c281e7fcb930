/*
 * Wraps an inflated item_anchor_task_sea_reward_push layout, exposing a description and a value
 * text view under a LinearLayout root. inflate hands the new root to bind, which finds both
 * children by id and throws with the first missing id's name if either is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemAnchorTaskSeaRewardPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchorTaskSeaInfoRewardDes;

  @NonNull
  public final TextView anchorTaskSeaInfoRewardValue;

  private ItemAnchorTaskSeaRewardPushBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorTaskSeaInfoRewardDes,
      @NonNull TextView anchorTaskSeaInfoRewardValue) {
    this.rootView = rootView;
    this.anchorTaskSeaInfoRewardDes = anchorTaskSeaInfoRewardDes;
    this.anchorTaskSeaInfoRewardValue = anchorTaskSeaInfoRewardValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorTaskSeaRewardPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorTaskSeaRewardPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params without adding the
    // view; addView below does that only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_anchor_task_sea_reward_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorTaskSeaRewardPushBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Same ids as the reward item's description and value, with no icon lookup; description is
      // checked first, so it is the one reported when both are missing.
      id = R.id.anchor_task_sea_info_reward_des;
      TextView anchorTaskSeaInfoRewardDes = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaInfoRewardDes == null) {
        break missingId;
      }

      id = R.id.anchor_task_sea_info_reward_value;
      TextView anchorTaskSeaInfoRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaInfoRewardValue == null) {
        break missingId;
      }

      return new ItemAnchorTaskSeaRewardPushBinding((LinearLayout) rootView,
          anchorTaskSeaInfoRewardDes, anchorTaskSeaInfoRewardValue);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
