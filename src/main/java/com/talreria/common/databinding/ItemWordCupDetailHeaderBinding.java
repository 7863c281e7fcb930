/*
 * Wraps the detail-header item layout, a root ConstraintLayout holding one TextView and one
 * ImageView. The inflate overloads inflate the layout and hand its root to bind. bind checks each
 * required child in turn and either builds the holder or throws, naming the first missing ID. The
 * root is reachable two ways, through getRoot and through matchDetailHeaderRoot.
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

public final class ItemWordCupDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout matchDetailHeaderRoot;

  @NonNull
  public final TextView wordCupTitle;

  @NonNull
  public final ImageView wordCupTopLogo;

  private ItemWordCupDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout matchDetailHeaderRoot, @NonNull TextView wordCupTitle,
      @NonNull ImageView wordCupTopLogo) {
    this.rootView = rootView;
    this.matchDetailHeaderRoot = matchDetailHeaderRoot;
    this.wordCupTitle = wordCupTitle;
    this.wordCupTopLogo = wordCupTopLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCupDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCupDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_word_cup_detail_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCupDetailHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // child is looked up.
      ConstraintLayout matchDetailHeaderRoot = (ConstraintLayout) rootView;

      id = R.id.word_cup_title;
      // The order of lookups decides the error message. If both the title and the logo are absent,
      // only word_cup_title is reported.
      TextView wordCupTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordCupTitle == null) {
        break missingId;
      }

      id = R.id.word_cup_top_logo;
      ImageView wordCupTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (wordCupTopLogo == null) {
        break missingId;
      }

      return new ItemWordCupDetailHeaderBinding((ConstraintLayout) rootView,
          matchDetailHeaderRoot, wordCupTitle, wordCupTopLogo);
    }
    // id still holds the ID whose lookup just failed, because each assignment comes right before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
