/*
 * Holds typed references to the views of the dialog_landscape_gift layout. The inflate methods
 * inflate the layout without attaching it, optionally add it to a parent, and pass its root to
 * bind. bind casts the root, looks up twelve children by id in a fixed order and calls the private
 * constructor only when all are present. The first absent child stops the lookups and is reported
 * by resource name in a NullPointerException.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogLandscapeGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the root view itself rather than by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final TextView giftNumber;

  @NonNull
  public final RFrameLayout giftNumberRoot;

  @NonNull
  public final ViewPager giftPanel;

  @NonNull
  public final LinearLayout giftTabRoot;

  /**
   * The same id name is bound as an ImageView in DialogGiftPanelLBinding, so code working with
   * both bindings cannot treat the two fields alike.
   */
  @NonNull
  public final RTextView liveNoble;

  @NonNull
  public final RTextView liveSendGift;

  /**
   * recharge_first is a LinearLayout here but an ImageView in DialogGiftPanelLBinding; the type
   * comes from each layout, not from the shared id name.
   */
  @NonNull
  public final LinearLayout rechargeFirst;

  @NonNull
  public final SVGAImageView rechargeFirstTag;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final RTextView userWhaleCoin;

  @NonNull
  public final ImageView userWhaleCoinSelectArrow;

  @NonNull
  public final RTextView userWhaleWaves;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private DialogLandscapeGiftBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogRoot, @NonNull TextView giftNumber,
      @NonNull RFrameLayout giftNumberRoot, @NonNull ViewPager giftPanel,
      @NonNull LinearLayout giftTabRoot, @NonNull RTextView liveNoble,
      @NonNull RTextView liveSendGift, @NonNull LinearLayout rechargeFirst,
      @NonNull SVGAImageView rechargeFirstTag, @NonNull MagicIndicator tabLayout,
      @NonNull RTextView userWhaleCoin, @NonNull ImageView userWhaleCoinSelectArrow,
      @NonNull RTextView userWhaleWaves) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.giftNumber = giftNumber;
    this.giftNumberRoot = giftNumberRoot;
    this.giftPanel = giftPanel;
    this.giftTabRoot = giftTabRoot;
    this.liveNoble = liveNoble;
    this.liveSendGift = liveSendGift;
    this.rechargeFirst = rechargeFirst;
    this.rechargeFirstTag = rechargeFirstTag;
    this.tabLayout = tabLayout;
    this.userWhaleCoin = userWhaleCoin;
    this.userWhaleCoinSelectArrow = userWhaleCoinSelectArrow;
    this.userWhaleWaves = userWhaleWaves;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLandscapeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLandscapeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; a given parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_landscape_gift, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLandscapeGiftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
      // any child lookup.
      FrameLayout dialogRoot = (FrameLayout) rootView;

      // Lookups run in alphabetical order of id name; id is updated before each one, so a break
      // leaves it holding the failing id.
      id = R.id.gift_number;
      TextView giftNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftNumber == null) {
        break missingId;
      }

      id = R.id.gift_number_root;
      RFrameLayout giftNumberRoot = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberRoot == null) {
        break missingId;
      }

      id = R.id.gift_panel;
      ViewPager giftPanel = ViewBindings.findChildViewById(rootView, id);
      if (giftPanel == null) {
        break missingId;
      }

      id = R.id.gift_tab_root;
      LinearLayout giftTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (giftTabRoot == null) {
        break missingId;
      }

      id = R.id.live_noble;
      RTextView liveNoble = ViewBindings.findChildViewById(rootView, id);
      if (liveNoble == null) {
        break missingId;
      }

      id = R.id.live_send_gift;
      RTextView liveSendGift = ViewBindings.findChildViewById(rootView, id);
      if (liveSendGift == null) {
        break missingId;
      }

      // For example, with recharge_first absent, the block exits here with id set to
      // R.id.recharge_first, leaving recharge_first_tag and the later views unchecked even if they
      // exist.
      id = R.id.recharge_first;
      LinearLayout rechargeFirst = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFirst == null) {
        break missingId;
      }

      id = R.id.recharge_first_tag;
      // A view under this id whose class is not SVGAImageView throws ClassCastException at this
      // assignment rather than being reported as missing.
      SVGAImageView rechargeFirstTag = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFirstTag == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.user_whale_coin;
      RTextView userWhaleCoin = ViewBindings.findChildViewById(rootView, id);
      if (userWhaleCoin == null) {
        break missingId;
      }

      id = R.id.user_whale_coin_select_arrow;
      ImageView userWhaleCoinSelectArrow = ViewBindings.findChildViewById(rootView, id);
      if (userWhaleCoinSelectArrow == null) {
        break missingId;
      }

      id = R.id.user_whale_waves;
      RTextView userWhaleWaves = ViewBindings.findChildViewById(rootView, id);
      if (userWhaleWaves == null) {
        break missingId;
      }

      return new DialogLandscapeGiftBinding((FrameLayout) rootView, dialogRoot, giftNumber,
          giftNumberRoot, giftPanel, giftTabRoot, liveNoble, liveSendGift, rechargeFirst,
          rechargeFirstTag, tabLayout, userWhaleCoin, userWhaleCoinSelectArrow, userWhaleWaves);
    }
    // Runs only after a break; the resource name gives the full package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
