/*
 * Inflates or wraps the layout item_home_general_tab and binds its single RTextView, homeLiveTab,
 * found by id below a ConstraintLayout root. bind is the only way to get an instance. It throws a
 * NullPointerException naming home_live_tab when that view is absent.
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

public final class ItemHomeGeneralTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView homeLiveTab;

  private ItemHomeGeneralTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView homeLiveTab) {
    this.rootView = rootView;
    this.homeLiveTab = homeLiveTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGeneralTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the file are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGeneralTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_general_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGeneralTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers descendants only, so a root that itself carries the id home_live_tab
      // does not satisfy it.
      id = R.id.home_live_tab;
      RTextView homeLiveTab = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemHomeGeneralTabBinding((ConstraintLayout) rootView, homeLiveTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
