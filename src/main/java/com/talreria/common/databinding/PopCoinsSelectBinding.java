/*
 * Binds a selection popup whose root is an RFrameLayout holding two RTextView options, coinsGold
 * and coinsPopular. inflate creates the layout detached and adds it to the parent only when asked.
 * bind looks up both options and fails on the first one that is missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class PopCoinsSelectBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final RTextView coinsGold;

  @NonNull
  public final RTextView coinsPopular;

  /**
   * Private, so instances come only from bind, once both options are known to exist.
   */
  private PopCoinsSelectBinding(@NonNull RFrameLayout rootView, @NonNull RTextView coinsGold,
      @NonNull RTextView coinsPopular) {
    this.rootView = rootView;
    this.coinsGold = coinsGold;
    this.coinsPopular = coinsPopular;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCoinsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the popup root is returned standalone for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCoinsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the popup root, not the parent, is
    // returned and bound; a given parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.pop_coins_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCoinsSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.coins_gold;
      RTextView coinsGold = ViewBindings.findChildViewById(rootView, id);
      if (coinsGold == null) {
        break missingId;
      }

      id = R.id.coins_popular;
      RTextView coinsPopular = ViewBindings.findChildViewById(rootView, id);
      if (coinsPopular == null) {
        break missingId;
      }

      // The root must be an RFrameLayout for the cast to succeed. The two options are checked
      // first, so a missing option is reported before a wrong root type.
      return new PopCoinsSelectBinding((RFrameLayout) rootView, coinsGold, coinsPopular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
