/*
 * Binds the item_recommend_more layout, a LinearLayout root holding one required RTextView.
 * inflate builds the tree and hands it to bind, which looks up the home_recommend_more view and
 * either wraps it with the root or throws an exception naming that id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemRecommendMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView homeRecommendMore;

  private ItemRecommendMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView homeRecommendMore) {
    this.rootView = rootView;
    this.homeRecommendMore = homeRecommendMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; if attachToParent is true, parent must not be
    // null, since addView is called on it directly and before bind runs.
    View root = inflater.inflate(R.layout.item_recommend_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // With one lookup, any break means home_recommend_more is the missing view, and the message
    // ends with its resource name.
    missingId: {
      id = R.id.home_recommend_more;
      RTextView homeRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendMore == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type makes this throw a
      // ClassCastException.
      return new ItemRecommendMoreBinding((LinearLayout) rootView, homeRecommendMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
