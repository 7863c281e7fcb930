/*
 * Binds the item_football_recommend_title layout. inflate creates it and passes the LinearLayout
 * root to bind, which requires one TextView, home_recommend_title, and throws a
 * NullPointerException naming that id when it is absent.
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

public final class ItemFootballRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its id beneath the root, so a layout that gives this id to the root itself would not
   * satisfy bind.
   */
  @NonNull
  public final TextView homeRecommendTitle;

  private ItemFootballRecommendTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeRecommendTitle) {
    this.rootView = rootView;
    this.homeRecommendTitle = homeRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootballRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootballRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the returned view as the item root.
    View root = inflater.inflate(R.layout.item_football_recommend_title, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootballRecommendTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.home_recommend_title;
      // A root that is not a ViewGroup makes this lookup return null, which reports
      // home_recommend_title as missing.
      TextView homeRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendTitle == null) {
        break missingId;
      }

      // The cast is unchecked until runtime; any root other than a LinearLayout throws a
      // ClassCastException.
      return new ItemFootballRecommendTitleBinding((LinearLayout) rootView, homeRecommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
