/*
 * Binds the item_word_cup_active_banner_image layout, a ConstraintLayout root with one child view,
 * home_banner_image. Both inflate overloads end in bind. bind either finds that view and builds
 * the binding or throws a NullPointerException naming the id.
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

public final class ItemWordCupActiveBannerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeBannerImage;

  private ItemWordCupActiveBannerImageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemWordCupActiveBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCupActiveBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root, not the parent. Attaching,
    // when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_word_cup_active_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCupActiveBannerImageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only come from home_banner_image being missing.
    missingId: {
      id = R.id.home_banner_image;
      ImageView homeBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemWordCupActiveBannerImageBinding((ConstraintLayout) rootView, homeBannerImage);
    }
    // Converts the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
