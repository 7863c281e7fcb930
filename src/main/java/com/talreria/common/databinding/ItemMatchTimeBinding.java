/*
 * Binds the item_match_time layout, whose root is a LinearLayout holding a single TextView.
 * inflate creates the view tree and delegates to bind, which finds that TextView beneath the root
 * by id and either builds the binding or throws if the view is absent.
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

public final class ItemMatchTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchTimeInfo;

  private ItemMatchTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView matchTimeInfo) {
    this.rootView = rootView;
    this.matchTimeInfo = matchTimeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without adding the root. The root
    // is added only when the caller asks, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_match_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchTimeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Only one id is checked here, so the error message can only ever name match_time_info.
    missingId: {
      id = R.id.match_time_info;
      TextView matchTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child lookup succeeds, so a root of the
      // wrong type fails here with ClassCastException.
      return new ItemMatchTimeBinding((LinearLayout) rootView, matchTimeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
