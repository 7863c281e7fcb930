/*
 * Binds the item_give_gift_portrait layout: an RRelativeLayout root with an ImageView, three
 * RTextViews, a TextView and an SVGAImageView. inflate builds the tree and calls bind, which finds
 * six children in a fixed order. The root is exposed twice, through getRoot and the
 * giftLayoutItemRoot field. Any missing child aborts with a NullPointerException naming the first
 * absent id.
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

public final class ItemGiveGiftPortraitBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView giftLabel;

  /**
   * The same object as rootView. bind assigns it by casting the root, because findChildViewById
   * searches only beneath the root and could never return the root itself.
   */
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

  private ItemGiveGiftPortraitBinding(@NonNull RRelativeLayout rootView,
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
  public static ItemGiveGiftPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveGiftPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the RRelativeLayout item root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.item_give_gift_portrait, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveGiftPortraitBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.gift_label;
      // A root that is not a ViewGroup returns null here, so such a root is reported as missing
      // gift_label before any cast.
      ImageView giftLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftLabel == null) {
        break missingId;
      }

      // This cast sits between lookups. If gift_label exists but the root is not an
      // RRelativeLayout, a ClassCastException is thrown before the remaining five children are
      // checked.
      RRelativeLayout giftLayoutItemRoot = (RRelativeLayout) rootView;

      // The order of the remaining checks decides which id is reported. With gift_send and
      // svga_gift both absent, the message names gift_send.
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
      // The last required child. It is only reached once the five earlier lookups have succeeded.
      SVGAImageView svgaGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaGift == null) {
        break missingId;
      }

      // The root is cast again for rootView; this cannot fail, since the same cast already
      // succeeded for giftLayoutItemRoot.
      return new ItemGiveGiftPortraitBinding((RRelativeLayout) rootView, giftLabel,
          giftLayoutItemRoot, giftLeveLabel, giftName, giftSend, giftValue, svgaGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
