/*
 * Binds the single-title menu row layout to a typed field: inflate turns the layout resource into
 * a view tree and passes its root to bind, which finds the one required child and either wraps
 * root and child in a binding or throws with the missing view's name.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemRedListMenuMultiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView redListMenuTitle;

  private ItemRedListMenuMultiBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView redListMenuTitle) {
    this.rootView = rootView;
    this.redListMenuTitle = redListMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListMenuMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListMenuMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and it returns the
    // inflated root rather than parent, which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_red_list_menu_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListMenuMultiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.red_list_menu_title;
      RTextView redListMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (redListMenuTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemRedListMenuMultiBinding((RelativeLayout) rootView, redListMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
