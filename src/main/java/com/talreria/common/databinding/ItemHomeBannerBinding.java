/*
 * Holds an inflated item layout's ConstraintLayout root plus its image and text children as typed
 * fields. inflate builds the tree and passes it to bind, which finds both children by id, image
 * first, then either builds the holder or throws an exception naming the first absent id. The root
 * must be a ConstraintLayout because bind casts it.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeBannerImage;

  @NonNull
  public final TextView homeBannerTitle;

  private ItemHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeBannerImage, @NonNull TextView homeBannerTitle) {
    this.rootView = rootView;
    this.homeBannerImage = homeBannerImage;
    this.homeBannerTitle = homeBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach give a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the inflater is told not to attach so it returns
    // this layout's root, which bind needs; the manual addView then handles attaching.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The image is looked up before the title, so if both are absent the message names
    // home_banner_image.
    missingId: {
      id = R.id.home_banner_image;
      ImageView homeBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerImage == null) {
        break missingId;
      }

      id = R.id.home_banner_title;
      TextView homeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerTitle == null) {
        break missingId;
      }

      return new ItemHomeBannerBinding((ConstraintLayout) rootView, homeBannerImage,
          homeBannerTitle);
    }
    // getResourceName turns the integer in id into its package:id/name form so the message points
    // to the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
