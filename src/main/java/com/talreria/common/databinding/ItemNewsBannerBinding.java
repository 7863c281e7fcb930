/*
 * Holds the root ConstraintLayout of item_news_banner with a description TextView and a picture
 * ImageView. inflate creates the tree and hands it to bind, which returns a binding only after
 * both children are found and otherwise throws naming the first absent id.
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

public final class ItemNewsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newsBannerDes;

  @NonNull
  public final ImageView newsBannerPic;

  private ItemNewsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newsBannerDes, @NonNull ImageView newsBannerPic) {
    this.rootView = rootView;
    this.newsBannerDes = newsBannerDes;
    this.newsBannerPic = newsBannerPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout_ attributes are not applied, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching only gives the root params of the parent's type.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_news_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The description is checked before the picture, so it is the id named when both are absent.
      id = R.id.news_banner_des;
      TextView newsBannerDes = ViewBindings.findChildViewById(rootView, id);
      if (newsBannerDes == null) {
        break missingId;
      }

      id = R.id.news_banner_pic;
      ImageView newsBannerPic = ViewBindings.findChildViewById(rootView, id);
      if (newsBannerPic == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemNewsBannerBinding((ConstraintLayout) rootView, newsBannerDes, newsBannerPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
