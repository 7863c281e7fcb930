/*
 * Binds the dialog_jz_odds_select layout: bind looks up seven required child views by id and
 * passes them with the root to the private constructor, which stores them in final fields. Both
 * inflate methods inflate the layout and pass its root to bind, so every binding goes through the
 * same null checks. A missing view ends in a NullPointerException naming its id.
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

import com.talreria.common.R;
import com.talreria.common.ui.redlist.view.SchemeRateMatchView;
import com.talreria.common.ui.redlist.view.SchemeRateView;
import com.talreria.common.widget.CommonTitleView;

public final class DialogJzOddsSelectBinding implements ViewBinding {
  /**
   * Unlike the children, the root is not looked up; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView commonTitle;

  @NonNull
  public final SchemeRateMatchView redListSchemeMatch;

  /**
   * Five fields share the SchemeRateView type and differ only by id, so views swapped between two
   * of these ids in the layout would still bind without error.
   */
  @NonNull
  public final SchemeRateView redListSchemeMatchBf;

  @NonNull
  public final SchemeRateView redListSchemeMatchBqc;

  @NonNull
  public final SchemeRateView redListSchemeMatchJq;

  @NonNull
  public final SchemeRateView redListSchemeMatchRqSpf;

  @NonNull
  public final SchemeRateView redListSchemeMatchSpf;

  private DialogJzOddsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView commonTitle, @NonNull SchemeRateMatchView redListSchemeMatch,
      @NonNull SchemeRateView redListSchemeMatchBf, @NonNull SchemeRateView redListSchemeMatchBqc,
      @NonNull SchemeRateView redListSchemeMatchJq, @NonNull SchemeRateView redListSchemeMatchRqSpf,
      @NonNull SchemeRateView redListSchemeMatchSpf) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.redListSchemeMatch = redListSchemeMatch;
    this.redListSchemeMatchBf = redListSchemeMatchBf;
    this.redListSchemeMatchBqc = redListSchemeMatchBqc;
    this.redListSchemeMatchJq = redListSchemeMatchJq;
    this.redListSchemeMatchRqSpf = redListSchemeMatchRqSpf;
    this.redListSchemeMatchSpf = redListSchemeMatchSpf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJzOddsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJzOddsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflater returns the layout root, which bind needs; a
    // given parent is used only to produce matching LayoutParams before the optional addView. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_jz_odds_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJzOddsSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found, for
      // example R.id.common_title when the title view is absent.
      id = R.id.common_title;
      CommonTitleView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match;
      SchemeRateMatchView redListSchemeMatch = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatch == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_bf;
      SchemeRateView redListSchemeMatchBf = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchBf == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_bqc;
      SchemeRateView redListSchemeMatchBqc = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchBqc == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_jq;
      SchemeRateView redListSchemeMatchJq = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchJq == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_rq_spf;
      SchemeRateView redListSchemeMatchRqSpf = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchRqSpf == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_spf;
      SchemeRateView redListSchemeMatchSpf = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchSpf == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root of the wrong type is
      // reported as ClassCastException only when every child exists; otherwise the missing-view
      // exception comes first.
      return new DialogJzOddsSelectBinding((ConstraintLayout) rootView, commonTitle,
          redListSchemeMatch, redListSchemeMatchBf, redListSchemeMatchBqc, redListSchemeMatchJq,
          redListSchemeMatchRqSpf, redListSchemeMatchSpf);
    }
    // The message is built from the resource name, for example ending in
    // :id/red_list_scheme_match_bf when that view was the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
