/*
 * Wraps an inflated item_anchor_task_sea_reward layout, giving typed access to a description text,
 * an icon image and a value text under a LinearLayout root. inflate creates the root and passes it
 * to bind; bind looks up the three children in order and builds the object only if all are found,
 * else it throws with the first missing id's name.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemAnchorTaskSeaRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchorTaskSeaInfoRewardDes;

  @NonNull
  public final ImageView anchorTaskSeaInfoRewardIcon;

  @NonNull
  public final TextView anchorTaskSeaInfoRewardValue;

  private ItemAnchorTaskSeaRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorTaskSeaInfoRewardDes, @NonNull ImageView anchorTaskSeaInfoRewardIcon,
      @NonNull TextView anchorTaskSeaInfoRewardValue) {
    this.rootView = rootView;
    this.anchorTaskSeaInfoRewardDes = anchorTaskSeaInfoRewardDes;
    this.anchorTaskSeaInfoRewardIcon = anchorTaskSeaInfoRewardIcon;
    this.anchorTaskSeaInfoRewardValue = anchorTaskSeaInfoRewardValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorTaskSeaRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorTaskSeaRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_anchor_task_sea_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorTaskSeaRewardBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is description, icon, value; a layout missing both the icon and the value
      // reports only the icon id.
      id = R.id.anchor_task_sea_info_reward_des;
      TextView anchorTaskSeaInfoRewardDes = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaInfoRewardDes == null) {
        break missingId;
      }

      id = R.id.anchor_task_sea_info_reward_icon;
      ImageView anchorTaskSeaInfoRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaInfoRewardIcon == null) {
        break missingId;
      }

      id = R.id.anchor_task_sea_info_reward_value;
      TextView anchorTaskSeaInfoRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaInfoRewardValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all lookups succeeded.
      return new ItemAnchorTaskSeaRewardBinding((LinearLayout) rootView, anchorTaskSeaInfoRewardDes,
          anchorTaskSeaInfoRewardIcon, anchorTaskSeaInfoRewardValue);
    }
    // Reached only via break, with id holding the failed lookup; the thrown NullPointerException
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
