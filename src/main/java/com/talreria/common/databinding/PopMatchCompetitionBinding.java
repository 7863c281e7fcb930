/*
 * Binds the views of the pop_match_competition layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind resolves all ten required child views by id, casts the root to ConstraintLayout and calls
 * the private constructor. Callers that already hold an inflated root may call bind directly.
 * Every field is final, so the set of views a binding holds is fixed once it is constructed.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.AlphabetIndexBar;
import com.talreria.common.widget.CommonTitleView;

public final class PopMatchCompetitionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlphabetIndexBar alphabetIndexBar;

  @NonNull
  public final RTextView alphabetIndexBarTip;

  @NonNull
  public final CommonTitleView commonTitle;

  @NonNull
  public final RTextView matchAllSelectTv;

  @NonNull
  public final TextView matchCompetitionSelectNumberTv;

  @NonNull
  public final RTextView matchOkTv;

  @NonNull
  public final RTextView matchReverseSelectTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind assigns the view with id tab_layout to this RecyclerView-typed field, so the layout must
   * declare a RecyclerView or subclass under that id or the assignment throws ClassCastException.
   */
  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final View tabLayoutBg;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these fields
   * is null.
   */
  private PopMatchCompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphabetIndexBar alphabetIndexBar, @NonNull RTextView alphabetIndexBarTip,
      @NonNull CommonTitleView commonTitle, @NonNull RTextView matchAllSelectTv,
      @NonNull TextView matchCompetitionSelectNumberTv, @NonNull RTextView matchOkTv,
      @NonNull RTextView matchReverseSelectTv, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView tabLayout, @NonNull View tabLayoutBg) {
    this.rootView = rootView;
    this.alphabetIndexBar = alphabetIndexBar;
    this.alphabetIndexBarTip = alphabetIndexBarTip;
    this.commonTitle = commonTitle;
    this.matchAllSelectTv = matchAllSelectTv;
    this.matchCompetitionSelectNumberTv = matchCompetitionSelectNumberTv;
    this.matchOkTv = matchOkTv;
    this.matchReverseSelectTv = matchReverseSelectTv;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tabLayoutBg = tabLayoutBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent to build layout params
   * from, and the result is not attached anywhere; the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static PopMatchCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view afterwards, because
   * LayoutInflater.inflate with true returns the parent rather than the layout's root, and bind
   * needs the root. Passing parent still lets its layout params apply. attachToParent true
   * requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static PopMatchCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_match_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in field order and stops at the first absent one.
   * rootView itself must be a ConstraintLayout or the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static PopMatchCompetitionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.alphabet_index_bar;
      AlphabetIndexBar alphabetIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (alphabetIndexBar == null) {
        break missingId;
      }

      id = R.id.alphabet_index_bar_tip;
      RTextView alphabetIndexBarTip = ViewBindings.findChildViewById(rootView, id);
      if (alphabetIndexBarTip == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitleView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.match_all_select_tv;
      RTextView matchAllSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (matchAllSelectTv == null) {
        break missingId;
      }

      id = R.id.match_competition_select_number_tv;
      TextView matchCompetitionSelectNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (matchCompetitionSelectNumberTv == null) {
        break missingId;
      }

      id = R.id.match_ok_tv;
      RTextView matchOkTv = ViewBindings.findChildViewById(rootView, id);
      if (matchOkTv == null) {
        break missingId;
      }

      id = R.id.match_reverse_select_tv;
      RTextView matchReverseSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (matchReverseSelectTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RecyclerView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_bg;
      View tabLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBg == null) {
        break missingId;
      }

      return new PopMatchCompetitionBinding((ConstraintLayout) rootView, alphabetIndexBar,
          alphabetIndexBarTip, commonTitle, matchAllSelectTv, matchCompetitionSelectNumberTv,
          matchOkTv, matchReverseSelectTv, recyclerView, tabLayout, tabLayoutBg);
    }
    // Example: if alphabet_index_bar and alphabet_index_bar_tip resolve but common_title does not,
    // id still holds R.id.common_title here, and the message ends with its full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
