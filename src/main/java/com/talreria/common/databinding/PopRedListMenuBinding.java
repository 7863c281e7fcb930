/*
 * Binds the pop_red_list_menu layout, a ConstraintLayout holding a dropdown_menu RecyclerView and
 * a dropdown_menu_bg view, to final fields. The one-argument inflate goes through the
 * three-argument one, which always delegates to bind. bind resolves dropdown_menu first and
 * dropdown_menu_bg second, and builds the binding only when both are found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class PopRedListMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dropdownMenu;

  @NonNull
  public final View dropdownMenuBg;

  private PopRedListMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dropdownMenu, @NonNull View dropdownMenuBg) {
    this.rootView = rootView;
    this.dropdownMenu = dropdownMenu;
    this.dropdownMenuBg = dropdownMenuBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRedListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no parent to generate params from, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRedListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_red_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRedListMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.dropdown_menu;
      RecyclerView dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = R.id.dropdown_menu_bg;
      View dropdownMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuBg == null) {
        break missingId;
      }

      return new PopRedListMenuBinding((ConstraintLayout) rootView, dropdownMenu, dropdownMenuBg);
    }
    // If both views are missing, only dropdown_menu is reported, because its lookup runs first and
    // leaves the block before the second check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
