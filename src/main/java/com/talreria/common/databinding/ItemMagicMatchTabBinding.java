/*
 * Inflates or binds the item_magic_match_tab layout, whose FrameLayout root must contain one
 * TextView with id match_magic_tab_title, and exposes both views.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemMagicMatchTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView matchMagicTabTitle;

  private ItemMagicMatchTabBinding(@NonNull FrameLayout rootView,
      @NonNull TextView matchMagicTabTitle) {
    this.rootView = rootView;
    this.matchMagicTabTitle = matchMagicTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagicMatchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagicMatchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the returned view is the layout root and not the
    // parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_magic_match_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagicMatchTabBinding bind(@NonNull View rootView) {
    int id = R.id.match_magic_tab_title;
    TextView matchMagicTabTitle = ViewBindings.findChildViewById(rootView, id);
    // With a single required child there is no labelled block to break to, so a missing title
    // throws here with the resource name of that id.
    if (matchMagicTabTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new ItemMagicMatchTabBinding((FrameLayout) rootView, matchMagicTabTitle);
  }
}
