/*
 * Inflates or wraps the layout item_home_general_scheme and exposes its two RTextView children,
 * homeSchemeAll and homeSchemeTitle, alongside the ConstraintLayout root. The inflate overloads
 * defer to bind, which looks up both by id and throws if either is missing. A constructed binding
 * therefore always holds both views.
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

public final class ItemHomeGeneralSchemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView homeSchemeAll;

  @NonNull
  public final RTextView homeSchemeTitle;

  private ItemHomeGeneralSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView homeSchemeAll, @NonNull RTextView homeSchemeTitle) {
    this.rootView = rootView;
    this.homeSchemeAll = homeSchemeAll;
    this.homeSchemeTitle = homeSchemeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGeneralSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGeneralSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; the addView below does the attaching,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_general_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGeneralSchemeBinding bind(@NonNull View rootView) {
    int id;
    // If home_scheme_all is missing, the error names it and home_scheme_title is never looked up;
    // the title is checked only after the first view was found.
    missingId: {
      id = R.id.home_scheme_all;
      RTextView homeSchemeAll = ViewBindings.findChildViewById(rootView, id);
      if (homeSchemeAll == null) {
        break missingId;
      }

      id = R.id.home_scheme_title;
      RTextView homeSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSchemeTitle == null) {
        break missingId;
      }

      return new ItemHomeGeneralSchemeBinding((ConstraintLayout) rootView, homeSchemeAll,
          homeSchemeTitle);
    }
    // id still holds the failed lookup's id here, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
