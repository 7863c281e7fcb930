/*
 * Binds the item_red_list_expert_detail_scheme layout, a FrameLayout root holding one
 * SchemeInfoView, to a binding object. Both inflate methods end in bind, which finds the child by
 * id and returns the binding, or throws a NullPointerException naming the id when the child is
 * absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.ui.redlist.view.SchemeInfoView;

public final class ItemRedListExpertDetailSchemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SchemeInfoView schemeInfoView;

  private ItemRedListExpertDetailSchemeBinding(@NonNull FrameLayout rootView,
      @NonNull SchemeInfoView schemeInfoView) {
    this.rootView = rootView;
    this.schemeInfoView = schemeInfoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListExpertDetailSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListExpertDetailSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root only takes LayoutParams from parent; addView attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_red_list_expert_detail_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListExpertDetailSchemeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.schemeInfoView;
      SchemeInfoView schemeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (schemeInfoView == null) {
        break missingId;
      }

      // The cast needs the given root to be a FrameLayout, else ClassCastException, even though
      // the child was found.
      return new ItemRedListExpertDetailSchemeBinding((FrameLayout) rootView, schemeInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
