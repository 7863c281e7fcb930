/*
 * Holds the root ConstraintLayout of item_news_type and five children: a category RTextView, two
 * ImageViews (picture and top tag) and two TextViews (push time and title). inflate builds the
 * tree and passes it to bind, which looks up the five ids in field order. It returns the binding
 * only when all are found, so every field is non-null, and otherwise throws naming the first
 * absent id.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemNewsTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RTextView is from the com.ruffian widget library. If the view with id news_category_tag is of
   * another class, the typed assignment in bind throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final RTextView newsCategoryTag;

  @NonNull
  public final ImageView newsPicture;

  @NonNull
  public final TextView newsPushTime;

  @NonNull
  public final ImageView newsTagTop;

  @NonNull
  public final TextView newsTitle;

  private ItemNewsTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView newsCategoryTag, @NonNull ImageView newsPicture,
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
  public static ItemNewsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's XML layout_ attributes are not applied
    // and the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the layout params type. The view is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Five lookups in field order. For example, with both news_picture and news_title gone, the
    // message names news_picture and news_title is never searched.
    missingId: {
      id = R.id.news_category_tag;
      RTextView newsCategoryTag = ViewBindings.findChildViewById(rootView, id);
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

      // Arguments must follow the constructor's order. The two ImageViews and the two TextViews
      // could be swapped without a compile error, leaving the wrong view in a field.
      return new ItemNewsTypeBinding((ConstraintLayout) rootView, newsCategoryTag, newsPicture,
          newsPushTime, newsTagTop, newsTitle);
    }
    // getResourceName yields the package:type/entry form of the failing id, which is clearer in a
    // crash report than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
