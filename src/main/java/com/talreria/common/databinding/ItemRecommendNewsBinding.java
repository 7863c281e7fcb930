/*
 * Binds the item_recommend_news layout, whose LinearLayout root must contain three views: a
 * content TextView, a more RTextView and a tag TextView. Both inflate overloads route through
 * bind, which checks the three ids in that order and builds the binding only when all are present.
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

/**
 * Every field is final and non-null, set once by the private constructor that only bind calls.
 */
public final class ItemRecommendNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recommendNewsContent;

  @NonNull
  public final RTextView recommendNewsMore;

  @NonNull
  public final TextView recommendNewsTag;

  private ItemRecommendNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recommendNewsContent, @NonNull RTextView recommendNewsMore,
      @NonNull TextView recommendNewsTag) {
    this.rootView = rootView;
    this.recommendNewsContent = recommendNewsContent;
    this.recommendNewsMore = recommendNewsMore;
    this.recommendNewsTag = recommendNewsTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not applied until the caller
    // adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_news, parent, false);
    // Attaching happens before bind, so if a child is missing, the exception is thrown with the
    // view already added to parent; a null parent combined with true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendNewsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the failed view. For
    // example, if only recommend_news_tag is absent, the first two lookups pass and id ends as
    // R.id.recommend_news_tag.
    missingId: {
      id = R.id.recommend_news_content;
      TextView recommendNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (recommendNewsContent == null) {
        break missingId;
      }

      id = R.id.recommend_news_more;
      RTextView recommendNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (recommendNewsMore == null) {
        break missingId;
      }

      id = R.id.recommend_news_tag;
      TextView recommendNewsTag = ViewBindings.findChildViewById(rootView, id);
      if (recommendNewsTag == null) {
        break missingId;
      }

      return new ItemRecommendNewsBinding((LinearLayout) rootView, recommendNewsContent,
          recommendNewsMore, recommendNewsTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
