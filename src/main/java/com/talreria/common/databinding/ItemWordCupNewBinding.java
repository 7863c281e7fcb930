/*
 * Binds the item_word_cup_new layout to five views under a ConstraintLayout root: a category tag,
 * a picture, a push-time text, a top-tag image and a title. The inflate methods build the tree
 * from the layout, optionally add it to a parent, and then call bind. bind resolves each view by
 * ID, stops at the first one missing and throws with that ID's name. When every lookup succeeds,
 * it returns a binding whose fields are fixed for its lifetime.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemWordCupNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field comes from the news_ ID with the same words, for example newsPushTime from
   * news_push_time. Its declared type is the class bind requires at that ID.
   */
  @NonNull
  public final TextView newsCategoryTag;

  @NonNull
  public final ImageView newsPicture;

  @NonNull
  public final TextView newsPushTime;

  @NonNull
  public final ImageView newsTagTop;

  @NonNull
  public final TextView newsTitle;

  private ItemWordCupNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newsCategoryTag, @NonNull ImageView newsPicture,
      @NonNull TextView newsPushTime, @NonNull ImageView newsTagTop, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsCategoryTag = newsCategoryTag;
    this.newsPicture = newsPicture;
    this.newsPushTime = newsPushTime;
    this.newsTagTop = newsTagTop;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; the optional addView afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_word_cup_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCupNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookup order is category tag, picture, push time, top tag, title. A layout missing only
    // news_title passes four checks before id is left as news_title and the block is exited.
    missingId: {
      id = R.id.news_category_tag;
      TextView newsCategoryTag = ViewBindings.findChildViewById(rootView, id);
      if (newsCategoryTag == null) {
        break missingId;
      }

      id = R.id.news_picture;
      ImageView newsPicture = ViewBindings.findChildViewById(rootView, id);
      if (newsPicture == null) {
        break missingId;
      }

      id = R.id.news_push_time;
      TextView newsPushTime = ViewBindings.findChildViewById(rootView, id);
      if (newsPushTime == null) {
        break missingId;
      }

      id = R.id.news_tag_top;
      ImageView newsTagTop = ViewBindings.findChildViewById(rootView, id);
      if (newsTagTop == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; casting the root throws ClassCastException if
      // it is not a ConstraintLayout.
      return new ItemWordCupNewBinding((ConstraintLayout) rootView, newsCategoryTag, newsPicture,
          newsPushTime, newsTagTop, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
