/*
 * Binds item_noble_home_identity, a LinearLayout root holding one SVGAImageView and one TextView,
 * both required. The inflate overloads create the tree and delegate to bind, which either returns
 * the binding or throws naming the first absent ID.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.talreria.common.R;

public final class ItemNobleHomeIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if both children are missing the error names svg_top_img.
   */
  @NonNull
  public final SVGAImageView svgTopImg;

  @NonNull
  public final TextView tvDesc;

  private ItemNobleHomeIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView svgTopImg, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.svgTopImg = svgTopImg;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNobleHomeIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobleHomeIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while leaving it detached until addView.
    View root = inflater.inflate(R.layout.item_noble_home_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobleHomeIdentityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only two lookups, an early exit leaves id as either svg_top_img or tv_desc.
    missingId: {
      id = R.id.svg_top_img;
      SVGAImageView svgTopImg = ViewBindings.findChildViewById(rootView, id);
      if (svgTopImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemNobleHomeIdentityBinding((LinearLayout) rootView, svgTopImg, tvDesc);
    }
    // Reached only through a break, since a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
