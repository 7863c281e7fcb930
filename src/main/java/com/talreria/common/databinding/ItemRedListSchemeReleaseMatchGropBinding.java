/*
 * Binds the item_red_list_scheme_release_match_grop layout, whose root is an RConstraintLayout
 * holding two TextViews and one RTextView. An inflate overload builds the layout and then calls
 * bind, or bind wraps a root that already exists. bind fetches the date, num and week views in
 * that order. It builds the binding only when all three exist and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

/**
 * Unlike the ConstraintLayout-rooted bindings, the root here is typed as RConstraintLayout, and
 * getRoot returns that type.
 */
public final class ItemRedListSchemeReleaseMatchGropBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView redListSchemeMatchDate;

  @NonNull
  public final RTextView redListSchemeMatchNum;

  @NonNull
  public final TextView redListSchemeMatchWeek;

  /**
   * Reached only through bind, so all three child references are non-null when stored.
   */
  private ItemRedListSchemeReleaseMatchGropBinding(@NonNull RConstraintLayout rootView,
      @NonNull TextView redListSchemeMatchDate, @NonNull RTextView redListSchemeMatchNum,
      @NonNull TextView redListSchemeMatchWeek) {
    this.rootView = rootView;
    this.redListSchemeMatchDate = redListSchemeMatchDate;
    this.redListSchemeMatchNum = redListSchemeMatchNum;
    this.redListSchemeMatchWeek = redListSchemeMatchWeek;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListSchemeReleaseMatchGropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListSchemeReleaseMatchGropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the new root; attaching is done separately
    // and throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_red_list_scheme_release_match_grop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListSchemeReleaseMatchGropBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, if red_list_scheme_match_date and red_list_scheme_match_num are found but
    // red_list_scheme_match_week is not, the third break leaves id set to the week id, and the
    // message below names it.
    missingId: {
      id = R.id.red_list_scheme_match_date;
      TextView redListSchemeMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchDate == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_num;
      RTextView redListSchemeMatchNum = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchNum == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_week;
      TextView redListSchemeMatchWeek = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchWeek == null) {
        break missingId;
      }

      // The cast needs the root to be an RConstraintLayout or a subclass; a plain ConstraintLayout
      // root fails here with ClassCastException even though all three children were found.
      return new ItemRedListSchemeReleaseMatchGropBinding((RConstraintLayout) rootView,
          redListSchemeMatchDate, redListSchemeMatchNum, redListSchemeMatchWeek);
    }
    // Looks up the resource name of the id that failed, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
