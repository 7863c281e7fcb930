/*
 * Holds typed references to the pop_gift_detail layout: a FrameLayout root and seven descendants,
 * among them a RecyclerView, an SVGAImageView from the SVGA player library, text and image views,
 * and two layout containers. Both inflate overloads inflate the layout and then call bind, which
 * can also be given a view inflated elsewhere. bind resolves every descendant by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never holds a null field.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.talreria.common.R;

/**
 * Container for PopGiftDetail.
 */
public final class PopGiftDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView giftDetailConfigDes;

  @NonNull
  public final TextView giftDetailDes;

  @NonNull
  public final ImageView giftDetailLabel;

  @NonNull
  public final TextView giftDetailName;

  /**
   * Typed as the SVGA player's image view, so the view with id gift_detail_svga must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SVGAImageView giftDetailSvga;

  @NonNull
  public final RFrameLayout giftDetailSvgaRoot;

  /**
   * Unlike the similarly named field in the bindings that reuse their root, this one is an
   * RRelativeLayout found by id below the root.
   */
  @NonNull
  public final RRelativeLayout giftNumberCustomRoot;

  private PopGiftDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView giftDetailConfigDes, @NonNull TextView giftDetailDes,
      @NonNull ImageView giftDetailLabel, @NonNull TextView giftDetailName,
      @NonNull SVGAImageView giftDetailSvga, @NonNull RFrameLayout giftDetailSvgaRoot,
      @NonNull RRelativeLayout giftNumberCustomRoot) {
    this.rootView = rootView;
    this.giftDetailConfigDes = giftDetailConfigDes;
    this.giftDetailDes = giftDetailDes;
    this.giftDetailLabel = giftDetailLabel;
    this.giftDetailName = giftDetailName;
    this.giftDetailSvga = giftDetailSvga;
    this.giftDetailSvgaRoot = giftDetailSvgaRoot;
    this.giftNumberCustomRoot = giftNumberCustomRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: the parent only contributes layout parameters, and attaching, when
    // requested, is done on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it names the missing view; with
    // gift_detail_label and gift_detail_name both absent, the error names gift_detail_label, the
    // earlier of the two.
    missingId: {
      id = R.id.gift_detail_config_des;
      RecyclerView giftDetailConfigDes = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailConfigDes == null) {
        break missingId;
      }

      id = R.id.gift_detail_des;
      TextView giftDetailDes = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailDes == null) {
        break missingId;
      }

      id = R.id.gift_detail_label;
      ImageView giftDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailLabel == null) {
        break missingId;
      }

      id = R.id.gift_detail_name;
      TextView giftDetailName = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailName == null) {
        break missingId;
      }

      id = R.id.gift_detail_svga;
      SVGAImageView giftDetailSvga = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailSvga == null) {
        break missingId;
      }

      id = R.id.gift_detail_svga_root;
      RFrameLayout giftDetailSvgaRoot = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailSvgaRoot == null) {
        break missingId;
      }

      id = R.id.gift_number_custom_root;
      RRelativeLayout giftNumberCustomRoot = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberCustomRoot == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned views; the root cast to FrameLayout is the
      // last check.
      return new PopGiftDetailBinding((FrameLayout) rootView, giftDetailConfigDes, giftDetailDes,
          giftDetailLabel, giftDetailName, giftDetailSvga, giftDetailSvgaRoot,
          giftNumberCustomRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
