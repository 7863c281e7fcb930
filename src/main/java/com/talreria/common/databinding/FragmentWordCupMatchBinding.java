/*
 * Binds the fragment_word_cup_match layout: a ConstraintLayout root with a ChildRecyclerView and
 * three RTextViews named group, next and pre. Both inflate overloads build the tree without
 * letting the inflater attach it, then call bind. bind searches for recyclerView,
 * word_cup_stage_group, word_cup_stage_next and word_cup_stage_pre in that order, and the first
 * one missing ends the search with an exception naming it. The binding holds references only; any
 * paging between stages belongs to the caller.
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
import com.talreria.common.widget.recyclerview.ChildRecyclerView;

public final class FragmentWordCupMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as the project's ChildRecyclerView rather than RecyclerView. The layout's
   * recyclerView id must therefore be that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ChildRecyclerView recyclerView;

  @NonNull
  public final RTextView wordCupStageGroup;

  @NonNull
  public final RTextView wordCupStageNext;

  @NonNull
  public final RTextView wordCupStagePre;

  private FragmentWordCupMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChildRecyclerView recyclerView, @NonNull RTextView wordCupStageGroup,
      @NonNull RTextView wordCupStageNext, @NonNull RTextView wordCupStagePre) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.wordCupStageGroup = wordCupStageGroup;
    this.wordCupStageNext = wordCupStageNext;
    this.wordCupStagePre = wordCupStagePre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordCupMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordCupMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root pick up the parent's layout params. The
    // view returned is still the ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_word_cup_match, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordCupMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. When, for example, word_cup_stage_next is absent, the break
    // leaves id set to it, and word_cup_stage_pre is never searched.
    missingId: {
      id = R.id.recyclerView;
      ChildRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.word_cup_stage_group;
      // The three stage views are searched for separately, and each must exist independently for
      // bind to succeed.
      RTextView wordCupStageGroup = ViewBindings.findChildViewById(rootView, id);
      if (wordCupStageGroup == null) {
        break missingId;
      }

      id = R.id.word_cup_stage_next;
      RTextView wordCupStageNext = ViewBindings.findChildViewById(rootView, id);
      if (wordCupStageNext == null) {
        break missingId;
      }

      id = R.id.word_cup_stage_pre;
      RTextView wordCupStagePre = ViewBindings.findChildViewById(rootView, id);
      if (wordCupStagePre == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found; a root of
      // another type throws ClassCastException here.
      return new FragmentWordCupMatchBinding((ConstraintLayout) rootView, recyclerView,
          wordCupStageGroup, wordCupStageNext, wordCupStagePre);
    }
    // getResourceName gives a readable package:id/name for the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
