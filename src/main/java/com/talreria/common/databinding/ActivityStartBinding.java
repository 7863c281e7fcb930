/*
 * Binds activity_start. inflate builds the tree, and bind finds an SVGAImageView and an RTextView
 * beneath the ConstraintLayout root. bind returns both with the root. If either id is missing,
 * bind throws a NullPointerException naming it, so a returned binding has both fields set.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView adBanner;

  @NonNull
  public final RTextView adSkip;

  /**
   * Private so that only bind, after checking both lookups, can create an instance.
   */
  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView adBanner,
      @NonNull RTextView adSkip) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adSkip = adSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes give no LayoutParams until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attaching separately keeps the root returned here
    // as the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run ad_banner then ad_skip. If ad_banner is missing, the block is left at once, and
    // ad_skip is not looked up or reported even when it is also absent.
    missingId: {
      id = R.id.ad_banner;
      SVGAImageView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ad_skip;
      RTextView adSkip = ViewBindings.findChildViewById(rootView, id);
      if (adSkip == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException at this cast.
      return new ActivityStartBinding((ConstraintLayout) rootView, adBanner, adSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
