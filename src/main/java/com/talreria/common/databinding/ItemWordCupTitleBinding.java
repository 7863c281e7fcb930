/*
 * Binds the item_word_cup_title layout to two RTextView fields, a title and its description, under
 * a ConstraintLayout root. The inflate methods inflate the layout and call bind, which checks both
 * IDs in turn. bind returns a binding only if both views are present, and otherwise throws a
 * NullPointerException that names the first missing ID.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemWordCupTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields use the library's RTextView, so each of the two IDs must hold that class; a view
   * of another class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RTextView wordCupTitle;

  @NonNull
  public final RTextView wordCupTitleDes;

  private ItemWordCupTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView wordCupTitle, @NonNull RTextView wordCupTitleDes) {
    this.rootView = rootView;
    this.wordCupTitle = wordCupTitle;
    this.wordCupTitleDes = wordCupTitleDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while attaching is done by the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_word_cup_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCupTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // word_cup_title is checked before word_cup_title_des, so if both are missing the message
    // names word_cup_title.
    missingId: {
      id = R.id.word_cup_title;
      RTextView wordCupTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordCupTitle == null) {
        break missingId;
      }

      id = R.id.word_cup_title_des;
      RTextView wordCupTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (wordCupTitleDes == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied to the root that was passed in, not to a child, so
      // bind must receive the layout's top-level view.
      return new ItemWordCupTitleBinding((ConstraintLayout) rootView, wordCupTitle, wordCupTitleDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
