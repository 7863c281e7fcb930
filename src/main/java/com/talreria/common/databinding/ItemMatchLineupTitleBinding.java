/*
 * Binds the single RTextView in item_match_lineup_title to matchLineupTitle and keeps the
 * LinearLayout root for getRoot. inflate passes the inflated root to bind, which builds the
 * binding only if that view is found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemMatchLineupTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView matchLineupTitle;

  private ItemMatchLineupTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView matchLineupTitle) {
    this.rootView = rootView;
    this.matchLineupTitle = matchLineupTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLineupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLineupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_match_lineup_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLineupTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single required view, the labeled block reduces to one check, and a break always
    // reports match_lineup_title.
    missingId: {
      id = R.id.match_lineup_title;
      RTextView matchLineupTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchLineupTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ItemMatchLineupTitleBinding((LinearLayout) rootView, matchLineupTitle);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
