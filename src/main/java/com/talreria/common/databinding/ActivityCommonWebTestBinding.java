/*
 * Binds the activity_common_web_test layout: a LinearLayout root holding a web container, an
 * EditText and two TextViews. Here the container is a child found by ID, not the root itself, so
 * bind checks four IDs and throws on the first that is not in the tree.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ActivityCommonWebTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView webClearCache;

  /**
   * A child LinearLayout, separate from rootView, found by R.id.web_container in bind.
   */
  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final TextView webLoad;

  @NonNull
  public final EditText webTestLink;

  private ActivityCommonWebTestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView webClearCache, @NonNull LinearLayout webContainer,
      @NonNull TextView webLoad, @NonNull EditText webTestLink) {
    this.rootView = rootView;
    this.webClearCache = webClearCache;
    this.webContainer = webContainer;
    this.webLoad = webLoad;
    this.webTestLink = webTestLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityCommonWebTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching below keeps the return value as the inflated root
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_common_web_test, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebTestBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups go web_clear_cache, web_container, web_load, web_test_link; id is reassigned before
    // each, so a break leaves the failing ID in it.
    missingId: {
      id = R.id.web_clear_cache;
      TextView webClearCache = ViewBindings.findChildViewById(rootView, id);
      if (webClearCache == null) {
        break missingId;
      }

      id = R.id.web_container;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.web_load;
      TextView webLoad = ViewBindings.findChildViewById(rootView, id);
      if (webLoad == null) {
        break missingId;
      }

      id = R.id.web_test_link;
      EditText webTestLink = ViewBindings.findChildViewById(rootView, id);
      if (webTestLink == null) {
        break missingId;
      }

      // All four views were found; the root cast still requires a LinearLayout.
      return new ActivityCommonWebTestBinding((LinearLayout) rootView, webClearCache, webContainer,
          webLoad, webTestLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
