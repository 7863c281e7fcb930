/*
 * Binds the item_recommend_title layout: a LinearLayout root with two TextViews, a LinearLayout
 * named homeRecommendRefresh and an ImageView named homeRecommendRefreshIcon. inflate creates the
 * tree from the resource and calls bind. bind finds the four children by id in declaration order
 * and passes them to the private constructor, or throws naming the first one not found.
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

public final class ItemRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeRecommend;

  /**
   * Typed as LinearLayout, so the view with id home_recommend_refresh must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout homeRecommendRefresh;

  @NonNull
  public final ImageView homeRecommendRefreshIcon;

  @NonNull
  public final TextView homeRecommendTitle;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private ItemRecommendTitleBinding(@NonNull LinearLayout rootView,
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
  public static ItemRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_title, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first null. If home_recommend_refresh is missing,
    // home_recommend_refresh_icon and home_recommend_title are never searched, and the message
    // reports home_recommend_refresh.
    missingId: {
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

      // The root is cast to LinearLayout; a different root class fails here with a
      // ClassCastException, even though all children were found.
      return new ItemRecommendTitleBinding((LinearLayout) rootView, homeRecommend,
          homeRecommendRefresh, homeRecommendRefreshIcon, homeRecommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
