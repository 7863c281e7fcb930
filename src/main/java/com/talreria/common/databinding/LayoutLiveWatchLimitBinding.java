/*
 * Wraps the layout_live_watch_limit layout: inflate builds it detached, attaches it to a parent on
 * request, and passes the root to bind. bind finds the login, subtitle and title texts by id, in
 * that order, and returns a binding only when all three exist, so its fields are never null.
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

public final class LayoutLiveWatchLimitBinding implements ViewBinding {
  /**
   * Filled from the cast in bind, so the top view of the layout must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveWatchLimitLogin;

  @NonNull
  public final TextView liveWatchLimitSubtitle;

  @NonNull
  public final TextView liveWatchLimitTitle;

  private LayoutLiveWatchLimitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveWatchLimitLogin, @NonNull TextView liveWatchLimitSubtitle,
      @NonNull TextView liveWatchLimitTitle) {
    this.rootView = rootView;
    this.liveWatchLimitLogin = liveWatchLimitLogin;
    this.liveWatchLimitSubtitle = liveWatchLimitSubtitle;
    this.liveWatchLimitTitle = liveWatchLimitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveWatchLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays unattached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveWatchLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when the root will be attached, so bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.layout_live_watch_limit, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, since this call throws on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveWatchLimitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.live_watch_limit_login;
      TextView liveWatchLimitLogin = ViewBindings.findChildViewById(rootView, id);
      if (liveWatchLimitLogin == null) {
        break missingId;
      }

      id = R.id.live_watch_limit_subtitle;
      TextView liveWatchLimitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (liveWatchLimitSubtitle == null) {
        break missingId;
      }

      id = R.id.live_watch_limit_title;
      TextView liveWatchLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveWatchLimitTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new LayoutLiveWatchLimitBinding((LinearLayout) rootView, liveWatchLimitLogin,
          liveWatchLimitSubtitle, liveWatchLimitTitle);
    }
    // Example: if live_watch_limit_login is missing, the block stops at the first lookup and the
    // message names live_watch_limit_login, whatever the state of the subtitle and title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
