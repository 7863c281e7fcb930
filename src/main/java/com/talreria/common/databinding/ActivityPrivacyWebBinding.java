/*
 * Wraps the activity_privacy_web layout, whose root is itself a WebView, in a binding that needs
 * no child lookups. Both inflate overloads pass the inflated root to bind, which only checks and
 * casts it.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;

public final class ActivityPrivacyWebBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webContainer;

  private ActivityPrivacyWebBinding(@NonNull WebView rootView, @NonNull WebView webContainer) {
    this.rootView = rootView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyWebBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, so this check fails fast with the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and webContainer end up as the same WebView object. A root of any other class
    // throws ClassCastException here.
    WebView webContainer = (WebView) rootView;

    return new ActivityPrivacyWebBinding((WebView) rootView, webContainer);
  }
}
