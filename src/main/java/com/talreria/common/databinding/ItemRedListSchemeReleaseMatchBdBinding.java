/*
 * Binds the item_red_list_scheme_release_match_bd layout, a ConstraintLayout root holding one
 * SchemeRateMatchView and two SchemeRateView children. The inflate overloads create the view tree
 * and defer to bind. bind checks the three ids in a fixed order and builds the instance only if
 * every view is present. A missing view raises a NullPointerException with its resource name, so
 * callers can assume all three public fields are non-null.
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

public final class ItemRedListSchemeReleaseMatchBdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SchemeRateMatchView redListSchemeMatch;

  /**
   * Both SchemeRateView fields share one type and differ only in the id they are bound from,
   * red_list_scheme_match_sf or red_list_scheme_match_spf; if those ids were swapped in the
   * layout, the fields would swap without any error.
   */
  @NonNull
  public final SchemeRateView redListSchemeMatchSf;

  @NonNull
  public final SchemeRateView redListSchemeMatchSpf;

  /**
   * Only bind calls this, after each view has been found, so every stored reference is non-null.
   */
  private ItemRedListSchemeReleaseMatchBdBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchemeRateMatchView redListSchemeMatch,
      @NonNull SchemeRateView redListSchemeMatchSf,
      @NonNull SchemeRateView redListSchemeMatchSpf) {
    this.rootView = rootView;
    this.redListSchemeMatch = redListSchemeMatch;
    this.redListSchemeMatchSf = redListSchemeMatchSf;
    this.redListSchemeMatchSpf = redListSchemeMatchSpf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListSchemeReleaseMatchBdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListSchemeReleaseMatchBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_red_list_scheme_release_match_bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListSchemeReleaseMatchBdBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break leaves id holding the lookup that failed; for example, if only
    // red_list_scheme_match_spf is missing, the first two lookups succeed and the third breaks out
    // with id set to that value.
    missingId: {
      id = R.id.red_list_scheme_match;
      SchemeRateMatchView redListSchemeMatch = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatch == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_sf;
      SchemeRateView redListSchemeMatchSf = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchSf == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_spf;
      SchemeRateView redListSchemeMatchSpf = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchSpf == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemRedListSchemeReleaseMatchBdBinding((ConstraintLayout) rootView,
          redListSchemeMatch, redListSchemeMatchSf, redListSchemeMatchSpf);
    }
    // Converts the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
