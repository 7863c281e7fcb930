/*
 * Inflates the live-watch-limit float layout and keeps typed references to its root LinearLayout
 * and two TextViews. Both inflate overloads end in bind, which looks up each child by resource id
 * and builds the binding only when every lookup succeeds. If any view is absent, bind throws an
 * exception naming the first missing id.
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

public final class LayoutLiveWatchLimitFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveWatchLimitSubtitle;

  @NonNull
  public final TextView liveWatchLimitTitle;

  private LayoutLiveWatchLimitFloatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveWatchLimitSubtitle, @NonNull TextView liveWatchLimitTitle) {
    this.rootView = rootView;
    this.liveWatchLimitSubtitle = liveWatchLimitSubtitle;
    this.liveWatchLimitTitle = liveWatchLimitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveWatchLimitFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveWatchLimitFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; any attaching is done by addView below, so bind always
    // gets the layout's own root. A non-null parent still lets the inflater supply layout params.
    View root = inflater.inflate(R.layout.layout_live_watch_limit_float, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveWatchLimitFloatBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.live_watch_limit_subtitle;
      TextView liveWatchLimitSubtitle = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first miss; if both views are absent, the
      // exception names live_watch_limit_subtitle.
      if (liveWatchLimitSubtitle == null) {
        break missingId;
      }

      id = R.id.live_watch_limit_title;
      TextView liveWatchLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveWatchLimitTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // after both children were found.
      return new LayoutLiveWatchLimitFloatBinding((LinearLayout) rootView, liveWatchLimitSubtitle,
          liveWatchLimitTitle);
    }
    // Converts the numeric id into its full resource name, so the message shows a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
