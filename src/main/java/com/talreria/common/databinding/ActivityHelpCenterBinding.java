/*
 * Binds the activity_help_center layout. inflate creates the LinearLayout-rooted tree and passes
 * it to bind, which finds three RelativeLayout children by ID and stores them in final fields
 * alongside the root. Lookups run in declaration order and stop at the first absent ID, which is
 * reported through a NullPointerException carrying that ID's resource name. Otherwise the holder
 * is complete and its references do not change afterward.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutBlueWhaleCommunityNorms;

  @NonNull
  public final RelativeLayout layoutHelpCenterCategories;

  @NonNull
  public final RelativeLayout layoutOtherHelp;

  private ActivityHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutBlueWhaleCommunityNorms,
      @NonNull RelativeLayout layoutHelpCenterCategories,
      @NonNull RelativeLayout layoutOtherHelp) {
    this.rootView = rootView;
    this.layoutBlueWhaleCommunityNorms = layoutBlueWhaleCommunityNorms;
    this.layoutHelpCenterCategories = layoutHelpCenterCategories;
    this.layoutOtherHelp = layoutOtherHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root view, which bind needs, even when
    // the caller asks for attachment.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_blue_whale_community_norms;
      RelativeLayout layoutBlueWhaleCommunityNorms = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlueWhaleCommunityNorms == null) {
        break missingId;
      }

      id = R.id.layout_help_center_categories;
      RelativeLayout layoutHelpCenterCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpCenterCategories == null) {
        break missingId;
      }

      id = R.id.layout_other_help;
      RelativeLayout layoutOtherHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherHelp == null) {
        break missingId;
      }

      return new ActivityHelpCenterBinding((LinearLayout) rootView, layoutBlueWhaleCommunityNorms,
          layoutHelpCenterCategories, layoutOtherHelp);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
