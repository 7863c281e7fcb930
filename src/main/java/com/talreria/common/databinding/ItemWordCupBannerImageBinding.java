/*
 * Inflates or wraps the banner-image item layout and keeps its root ConstraintLayout and its
 * single ImageView. Both inflate overloads end in bind, which looks up the image by ID. If the
 * image is present, bind builds the holder; if not, it throws.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemWordCupBannerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeBannerImage;

  private ItemWordCupBannerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeBannerImage) {
    this.rootView = rootView;
    this.homeBannerImage = homeBannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCupBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCupBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the root take layout params from the parent
    // without being added to it. Attaching, when asked for, is done in the next step.
    View root = inflater.inflate(R.layout.item_word_cup_banner_image, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because with null this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCupBannerImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.home_banner_image;
      ImageView homeBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new ItemWordCupBannerImageBinding((ConstraintLayout) rootView, homeBannerImage);
    }
    // getResourceName returns the full package:type/entry form, so a missing image is reported as
    // home_banner_image under its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
