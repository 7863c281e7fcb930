/*
 * Holds an inflated item layout's ConstraintLayout root and two RecyclerViews as typed fields.
 * inflate builds the tree and passes it to bind, which looks up home_type_content and then
 * home_type_tab. The first absent id aborts binding with an exception naming it; otherwise the
 * private constructor stores both lists.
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

public final class ItemHomeGeneralLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeTypeContent;

  @NonNull
  public final RecyclerView homeTypeTab;

  private ItemHomeGeneralLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeTypeContent, @NonNull RecyclerView homeTypeTab) {
    this.rootView = rootView;
    this.homeTypeContent = homeTypeContent;
    this.homeTypeTab = homeTypeTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGeneralLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGeneralLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the inflater still returns this layout's root;
    // the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_general_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGeneralLiveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The content list is checked before the tab list, so a missing content list is reported even
    // if the tab list is also absent.
    missingId: {
      id = R.id.home_type_content;
      RecyclerView homeTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeContent == null) {
        break missingId;
      }

      id = R.id.home_type_tab;
      RecyclerView homeTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeTab == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemHomeGeneralLiveBinding((ConstraintLayout) rootView, homeTypeContent,
          homeTypeTab);
    }
    // The message gives the failing id in package:id/name form, for example home_type_tab when
    // only the tab list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
