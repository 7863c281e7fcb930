/*
 * Binds the views of the landscape gift item layout to typed final fields. Both inflate methods
 * build the view tree and pass its root to bind. bind looks up six child ids in a fixed order and
 * either returns a filled instance or throws naming the first id it could not find. The root, cast
 * to RRelativeLayout, is stored twice: privately for getRoot and publicly as giftLayoutItemRoot.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemPackageGiftLandscapeBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView giftLabel;

  @NonNull
  public final RRelativeLayout giftLayoutItemRoot;

  @NonNull
  public final RTextView giftLeveLabel;

  @NonNull
  public final RTextView giftName;

  @NonNull
  public final RTextView giftSend;

  @NonNull
  public final TextView giftValue;

  @NonNull
  public final SVGAImageView svgaGift;

  private ItemPackageGiftLandscapeBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView giftLabel, @NonNull RRelativeLayout giftLayoutItemRoot,
      @NonNull RTextView giftLeveLabel, @NonNull RTextView giftName, @NonNull RTextView giftSend,
      @NonNull TextView giftValue, @NonNull SVGAImageView svgaGift) {
    this.rootView = rootView;
    this.giftLabel = giftLabel;
    this.giftLayoutItemRoot = giftLayoutItemRoot;
    this.giftLeveLabel = giftLeveLabel;
    this.giftName = giftName;
    this.giftSend = giftSend;
    this.giftValue = giftValue;
    this.svgaGift = svgaGift;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageGiftLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageGiftLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater derive layout params from it,
    // while the attach happens, if at all, in the next step.
    View root = inflater.inflate(R.layout.item_package_gift_landscape, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageGiftLandscapeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Ids are tested in the order written, so the message names only the first missing one: with
    // gift_name and svga_gift both absent, id still holds gift_name at the break.
    missingId: {
      id = R.id.gift_label;
      ImageView giftLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an RRelativeLayout.
      RRelativeLayout giftLayoutItemRoot = (RRelativeLayout) rootView;

      id = R.id.gift_leve_label;
      RTextView giftLeveLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftLeveLabel == null) {
        break missingId;
      }

      id = R.id.gift_name;
      RTextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_send;
      RTextView giftSend = ViewBindings.findChildViewById(rootView, id);
      if (giftSend == null) {
        break missingId;
      }

      id = R.id.gift_value;
      TextView giftValue = ViewBindings.findChildViewById(rootView, id);
      if (giftValue == null) {
        break missingId;
      }

      id = R.id.svga_gift;
      SVGAImageView svgaGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaGift == null) {
        break missingId;
      }

      return new ItemPackageGiftLandscapeBinding((RRelativeLayout) rootView, giftLabel,
          giftLayoutItemRoot, giftLeveLabel, giftName, giftSend, giftValue, svgaGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
