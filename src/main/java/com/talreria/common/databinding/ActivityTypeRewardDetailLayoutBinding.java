/*
 * Binds activity_type_reward_detail_layout, a LinearLayout whose only required child is the
 * RecyclerView giftRv. inflate builds the tree, and bind checks that gift_rv exists, returning the
 * binding or throwing with that id's resource name.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ActivityTypeRewardDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView giftRv;

  private ActivityTypeRewardDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView giftRv) {
    this.rootView = rootView;
    this.giftRv = giftRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeRewardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeRewardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.activity_type_reward_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeRewardDetailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // With a single lookup, gift_rv is the only id the error path can report.
      id = R.id.gift_rv;
      RecyclerView giftRv = ViewBindings.findChildViewById(rootView, id);
      if (giftRv == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout; getRoot returns the
      // same object.
      return new ActivityTypeRewardDetailLayoutBinding((LinearLayout) rootView, giftRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by a name of the form
    // package:id/gift_rv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
