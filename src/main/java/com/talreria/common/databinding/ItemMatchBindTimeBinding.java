/*
 * Binds item_match_bind_time, a LinearLayout root with a single text view for time info, through
 * the usual inflate-then-bind path.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemMatchBindTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchTimeInfo;

  private ItemMatchBindTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchTimeInfo) {
    this.rootView = rootView;
    this.matchTimeInfo = matchTimeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBindTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attachment. Container layout params are
    // left to whoever adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply to the root even when attachToParent is false, because the
    // parent is still passed to the inflater.
    View root = inflater.inflate(R.layout.item_match_bind_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBindTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    // With a single child, the labelled block holds one check. A miss leaves id at
    // R.id.match_time_info, so that is the name in the message.
    missingId: {
      id = R.id.match_time_info;
      TextView matchTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeInfo == null) {
        break missingId;
      }

      // The cast to LinearLayout must match the layout root's type, or a ClassCastException is
      // thrown.
      return new ItemMatchBindTimeBinding((LinearLayout) rootView, matchTimeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
