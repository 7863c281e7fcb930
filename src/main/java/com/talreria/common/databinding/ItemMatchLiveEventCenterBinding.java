/*
 * Binds item_match_live_event_center to an RTextView description and a plain View, with the
 * FrameLayout root returned by getRoot. inflate builds the layout and passes the root to bind,
 * which finds both children before constructing the binding.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemMatchLiveEventCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTextView matchLiveEventDes;

  /**
   * Held as a plain View, so it exposes only View methods.
   */
  @NonNull
  public final View matchLiveEventLineTop;

  private ItemMatchLiveEventCenterBinding(@NonNull FrameLayout rootView,
      @NonNull RTextView matchLiveEventDes, @NonNull View matchLiveEventLineTop) {
    this.rootView = rootView;
    this.matchLiveEventDes = matchLiveEventDes;
    this.matchLiveEventLineTop = matchLiveEventLineTop;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLiveEventCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLiveEventCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent requires parent to be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.item_match_live_event_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLiveEventCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The description is checked before the top line, so if both are missing the message names
    // match_live_event_des.
    missingId: {
      id = R.id.match_live_event_des;
      RTextView matchLiveEventDes = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveEventDes == null) {
        break missingId;
      }

      id = R.id.match_live_event_line_top;
      View matchLiveEventLineTop = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveEventLineTop == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout.
      return new ItemMatchLiveEventCenterBinding((FrameLayout) rootView, matchLiveEventDes,
          matchLiveEventLineTop);
    }
    // Turns the integer id left by the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
