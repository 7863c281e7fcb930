/*
 * Binds an empty-state layout with a LinearLayout root and a single RTextView under active_go.
 * bind requires only that one child to be present; the root is exposed twice, as rootView through
 * getRoot and as emptyViewRoot.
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

public final class LayoutEmptyViewActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView activeGo;

  @NonNull
  public final LinearLayout emptyViewRoot;

  private LayoutEmptyViewActiveBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView activeGo, @NonNull LinearLayout emptyViewRoot) {
    this.rootView = rootView;
    this.activeGo = activeGo;
    this.emptyViewRoot = emptyViewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attaching happens below only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_view_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only id checked; if it is missing, id still holds R.id.active_go and the exception
      // message carries its resource name.
      id = R.id.active_go;
      RTextView activeGo = ViewBindings.findChildViewById(rootView, id);
      if (activeGo == null) {
        break missingId;
      }

      // The root is not searched for by id because findChildViewById only looks at descendants;
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout emptyViewRoot = (LinearLayout) rootView;

      return new LayoutEmptyViewActiveBinding((LinearLayout) rootView, activeGo, emptyViewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
