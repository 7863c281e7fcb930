/*
 * Binds the item_word_cup_header layout, whose root must be a ConstraintLayout holding one
 * ImageView at word_cup_header. The inflate methods build the tree and pass its root to bind; bind
 * checks the single view and builds the binding, or throws if the view is missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemWordCupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView wordCupHeader;

  private ItemWordCupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView wordCupHeader) {
    this.rootView = rootView;
    this.wordCupHeader = wordCupHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_cup_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCupHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.word_cup_header;
    // The search runs under rootView; a view of another class at this ID fails the ImageView
    // assignment with ClassCastException.
    ImageView wordCupHeader = ViewBindings.findChildViewById(rootView, id);
    if (wordCupHeader == null) {
      // With only one view to check, the throw happens here directly instead of through a labelled
      // block, and the message carries the resource name of word_cup_header.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ItemWordCupHeaderBinding((ConstraintLayout) rootView, wordCupHeader);
  }
}
