/*
 * Wraps a recommended-anchor row in the search screen: a LinearLayout root with two TextViews and
 * one RTextView. Either inflate overload builds the view and passes it to bind. bind finds the
 * three children by ID in order and only then builds the binding, so each field is non-null. A
 * missing child ends in an exception that names its ID.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemSearchRecommendAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchRecommendAnchorHits;

  @NonNull
  public final TextView searchRecommendAnchorName;

  /**
   * Typed as RTextView rather than plain TextView, so the lookup in bind requires the view with
   * this ID to be an RTextView, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RTextView searchRecommendAnchorRank;

  private ItemSearchRecommendAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchRecommendAnchorHits, @NonNull TextView searchRecommendAnchorName,
      @NonNull RTextView searchRecommendAnchorRank) {
    this.rootView = rootView;
    this.searchRecommendAnchorHits = searchRecommendAnchorHits;
    this.searchRecommendAnchorName = searchRecommendAnchorName;
    this.searchRecommendAnchorRank = searchRecommendAnchorRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecommendAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecommendAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the optional addView below then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_recommend_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecommendAnchorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.search_recommend_anchor_hits;
      TextView searchRecommendAnchorHits = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendAnchorHits == null) {
        break missingId;
      }

      id = R.id.search_recommend_anchor_name;
      TextView searchRecommendAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendAnchorName == null) {
        break missingId;
      }

      id = R.id.search_recommend_anchor_rank;
      // Last lookup, so it is reached only after hits and name were both found; if it fails, the
      // message names search_recommend_anchor_rank.
      RTextView searchRecommendAnchorRank = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendAnchorRank == null) {
        break missingId;
      }

      // All three children are present here; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ItemSearchRecommendAnchorBinding((LinearLayout) rootView,
          searchRecommendAnchorHits, searchRecommendAnchorName, searchRecommendAnchorRank);
    }
    // id still holds the failed lookup, and its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
