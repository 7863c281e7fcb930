/*
 * Holds typed references to the about-us layout's seven child views under a LinearLayout root.
 * Either inflate method inflates the layout and hands the new view to bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up each child by id in a fixed order and builds
 * an instance only when every lookup succeeds; otherwise it throws, naming the first id it could
 * not find. All fields are final and set once, so a binding does not change after bind returns.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

@SuppressWarnings("deprecation")
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final RelativeLayout layoutFavorableComments;

  @NonNull
  public final RelativeLayout layoutHelpCenter;

  @NonNull
  public final RelativeLayout layoutPrivacyPolicy;

  @NonNull
  public final RelativeLayout layoutUserServiceAgreement;

  @NonNull
  public final TextView switchDev;

  @NonNull
  public final TextView testWeb;

  /**
   * Private so the only way to get an instance is through bind, after all seven views were found.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull RelativeLayout layoutFavorableComments, @NonNull RelativeLayout layoutHelpCenter,
      @NonNull RelativeLayout layoutPrivacyPolicy,
      @NonNull RelativeLayout layoutUserServiceAgreement, @NonNull TextView switchDev,
      @NonNull TextView testWeb) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.layoutFavorableComments = layoutFavorableComments;
    this.layoutHelpCenter = layoutHelpCenter;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutUserServiceAgreement = layoutUserServiceAgreement;
    this.switchDev = switchDev;
    this.testWeb = testWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand, because inflating with attach set to true
    // would return the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block and reports its id.
    int id;
    missingId: {
      id = R.id.app_version;
      // findChildViewById searches below the root; a null result means the layout has no view with
      // this id.
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.layout_favorable_comments;
      RelativeLayout layoutFavorableComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorableComments == null) {
        break missingId;
      }

      id = R.id.layout_help_center;
      RelativeLayout layoutHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpCenter == null) {
        break missingId;
      }

      id = R.id.layout_privacy_policy;
      RelativeLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_user_service_agreement;
      RelativeLayout layoutUserServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserServiceAgreement == null) {
        break missingId;
      }

      id = R.id.switch_dev;
      TextView switchDev = ViewBindings.findChildViewById(rootView, id);
      if (switchDev == null) {
        break missingId;
      }

      id = R.id.test_web;
      TextView testWeb = ViewBindings.findChildViewById(rootView, id);
      if (testWeb == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, appVersion,
          layoutFavorableComments, layoutHelpCenter, layoutPrivacyPolicy,
          layoutUserServiceAgreement, switchDev, testWeb);
    }
    // id still holds the id that failed; getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
