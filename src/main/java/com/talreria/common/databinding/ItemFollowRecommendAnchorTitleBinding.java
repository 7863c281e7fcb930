/*
 * Binds the item_follow_recommend_anchor_title layout: a LinearLayout root holding two TextViews,
 * an ImageView and a nested LinearLayout. inflate creates the tree and delegates to bind, which
 * resolves the four children in a fixed order. bind throws on the first child that is missing and
 * otherwise returns a holder whose final fields point into that tree.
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

public final class ItemFollowRecommendAnchorTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeRecommend;

  /**
   * A child container found by id, distinct from rootView even though both are LinearLayouts.
   * Assigning it does not change what getRoot returns.
   */
  @NonNull
  public final LinearLayout homeRecommendRefresh;

  @NonNull
  public final ImageView homeRecommendRefreshIcon;

  @NonNull
  public final TextView homeRecommendTitle;

  private ItemFollowRecommendAnchorTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeRecommend, @NonNull LinearLayout homeRecommendRefresh,
      @NonNull ImageView homeRecommendRefreshIcon, @NonNull TextView homeRecommendTitle) {
    this.rootView = rootView;
    this.homeRecommend = homeRecommend;
    this.homeRecommendRefresh = homeRecommendRefresh;
    this.homeRecommendRefreshIcon = homeRecommendRefreshIcon;
    this.homeRecommendTitle = homeRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowRecommendAnchorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowRecommendAnchorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false guarantees the returned view is this layout's root, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_follow_recommend_anchor_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowRecommendAnchorTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The search starts at the root's direct children and never matches the root itself. A
      // non-ViewGroup root fails here and is reported as home_recommend.
      id = R.id.home_recommend;
      TextView homeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommend == null) {
        break missingId;
      }

      id = R.id.home_recommend_refresh;
      LinearLayout homeRecommendRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendRefresh == null) {
        break missingId;
      }

      // Only reached when home_recommend and home_recommend_refresh were both found. If this icon
      // is missing, its own id is the one reported.
      id = R.id.home_recommend_refresh_icon;
      ImageView homeRecommendRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendRefreshIcon == null) {
        break missingId;
      }

      id = R.id.home_recommend_title;
      TextView homeRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendTitle == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a ClassCastException means every child was present but
      // the root type differs.
      return new ItemFollowRecommendAnchorTitleBinding((LinearLayout) rootView, homeRecommend,
          homeRecommendRefresh, homeRecommendRefreshIcon, homeRecommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
