/*
 * Holds direct references to the views of the dialog_gift_panel_l layout, so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id in a fixed order and only then calls the private constructor. If any child
 * is absent, bind throws a NullPointerException naming the first absent id, so a binding object
 * exists only when every field can be filled.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogGiftPanelLBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that dialogRoot
   * refers to, because bind fills both from the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind casts the root itself into this field, because child lookups never match
   * the root view.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final TextView giftNumber;

  @NonNull
  public final RFrameLayout giftNumberRoot;

  @NonNull
  public final TextView giftPacket;

  @NonNull
  public final View giftPacketLine;

  @NonNull
  public final ViewPager giftPanel;

  @NonNull
  public final LinearLayout giftTabRoot;

  @NonNull
  public final LinearLayout giftTool;

  @NonNull
  public final ImageView liveNoble;

  @NonNull
  public final RTextView liveSendGift;

  @NonNull
  public final ImageView packetBack;

  @NonNull
  public final ViewPager packetPanel;

  @NonNull
  public final MagicIndicator packetTabLayout;

  @NonNull
  public final RelativeLayout packetTabRoot;

  @NonNull
  public final TextView propCardDes;

  @NonNull
  public final TextView propCardName;

  @NonNull
  public final RelativeLayout propCardRoot;

  @NonNull
  public final TextView propCardTime;

  @NonNull
  public final RTextView propCardUser;

  @NonNull
  public final ImageView rechargeFirst;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final RTextView userWhaleCoin;

  @NonNull
  public final ImageView userWhaleCoinSelectArrow;

  @NonNull
  public final RTextView userWhaleWaves;

  /**
   * Private so that bind is the only way to build a binding, which means each argument has already
   * been checked for null; it only stores the references.
   */
  private DialogGiftPanelLBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogRoot, @NonNull TextView giftNumber,
      @NonNull RFrameLayout giftNumberRoot, @NonNull TextView giftPacket,
      @NonNull View giftPacketLine, @NonNull ViewPager giftPanel, @NonNull LinearLayout giftTabRoot,
      @NonNull LinearLayout giftTool, @NonNull ImageView liveNoble,
      @NonNull RTextView liveSendGift, @NonNull ImageView packetBack,
      @NonNull ViewPager packetPanel, @NonNull MagicIndicator packetTabLayout,
      @NonNull RelativeLayout packetTabRoot, @NonNull TextView propCardDes,
      @NonNull TextView propCardName, @NonNull RelativeLayout propCardRoot,
      @NonNull TextView propCardTime, @NonNull RTextView propCardUser,
      @NonNull ImageView rechargeFirst, @NonNull MagicIndicator tabLayout,
      @NonNull RTextView userWhaleCoin, @NonNull ImageView userWhaleCoinSelectArrow,
      @NonNull RTextView userWhaleWaves) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.giftNumber = giftNumber;
    this.giftNumberRoot = giftNumberRoot;
    this.giftPacket = giftPacket;
    this.giftPacketLine = giftPacketLine;
    this.giftPanel = giftPanel;
    this.giftTabRoot = giftTabRoot;
    this.giftTool = giftTool;
    this.liveNoble = liveNoble;
    this.liveSendGift = liveSendGift;
    this.packetBack = packetBack;
    this.packetPanel = packetPanel;
    this.packetTabLayout = packetTabLayout;
    this.packetTabRoot = packetTabRoot;
    this.propCardDes = propCardDes;
    this.propCardName = propCardName;
    this.propCardRoot = propCardRoot;
    this.propCardTime = propCardTime;
    this.propCardUser = propCardUser;
    this.rechargeFirst = rechargeFirst;
    this.tabLayout = tabLayout;
    this.userWhaleCoin = userWhaleCoin;
    this.userWhaleCoinSelectArrow = userWhaleCoinSelectArrow;
    this.userWhaleWaves = userWhaleWaves;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the RelativeLayout without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no ViewGroup to build layout params from, so the root's
   * layout_ attributes from the XML are not turned into LayoutParams.
   */
  @NonNull
  public static DialogGiftPanelLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the view.
   */
  @NonNull
  public static DialogGiftPanelLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // instead of the layout root, and bind needs the root; a given parent still lets the inflater
    // create LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.dialog_gift_panel_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView, not rootView itself; if a view is found
   * under an id but is not of the declared type, the assignment throws ClassCastException instead
   * of being reported as missing.
   */
  @NonNull
  public static DialogGiftPanelLBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child exists.
      RelativeLayout dialogRoot = (RelativeLayout) rootView;

      // id is assigned before each lookup so that, on a break, it still holds the id that failed;
      // lookups run in alphabetical order of id name, and that order decides which view is
      // reported when several are absent.
      id = R.id.gift_number;
      TextView giftNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftNumber == null) {
        break missingId;
      }

      // For example, if gift_number is found but gift_number_root is not, the block exits here
      // with id equal to R.id.gift_number_root, and later views such as gift_packet are never
      // looked up.
      id = R.id.gift_number_root;
      RFrameLayout giftNumberRoot = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberRoot == null) {
        break missingId;
      }

      id = R.id.gift_packet;
      TextView giftPacket = ViewBindings.findChildViewById(rootView, id);
      if (giftPacket == null) {
        break missingId;
      }

      id = R.id.gift_packet_line;
      View giftPacketLine = ViewBindings.findChildViewById(rootView, id);
      if (giftPacketLine == null) {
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

      id = R.id.gift_tool;
      LinearLayout giftTool = ViewBindings.findChildViewById(rootView, id);
      if (giftTool == null) {
        break missingId;
      }

      id = R.id.live_noble;
      ImageView liveNoble = ViewBindings.findChildViewById(rootView, id);
      if (liveNoble == null) {
        break missingId;
      }

      id = R.id.live_send_gift;
      RTextView liveSendGift = ViewBindings.findChildViewById(rootView, id);
      if (liveSendGift == null) {
        break missingId;
      }

      id = R.id.packet_back;
      ImageView packetBack = ViewBindings.findChildViewById(rootView, id);
      if (packetBack == null) {
        break missingId;
      }

      id = R.id.packet_panel;
      ViewPager packetPanel = ViewBindings.findChildViewById(rootView, id);
      if (packetPanel == null) {
        break missingId;
      }

      id = R.id.packet_tab_layout;
      MagicIndicator packetTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (packetTabLayout == null) {
        break missingId;
      }

      id = R.id.packet_tab_root;
      RelativeLayout packetTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (packetTabRoot == null) {
        break missingId;
      }

      id = R.id.prop_card_des;
      TextView propCardDes = ViewBindings.findChildViewById(rootView, id);
      if (propCardDes == null) {
        break missingId;
      }

      id = R.id.prop_card_name;
      TextView propCardName = ViewBindings.findChildViewById(rootView, id);
      if (propCardName == null) {
        break missingId;
      }

      id = R.id.prop_card_root;
      RelativeLayout propCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (propCardRoot == null) {
        break missingId;
      }

      id = R.id.prop_card_time;
      TextView propCardTime = ViewBindings.findChildViewById(rootView, id);
      if (propCardTime == null) {
        break missingId;
      }

      id = R.id.prop_card_user;
      RTextView propCardUser = ViewBindings.findChildViewById(rootView, id);
      if (propCardUser == null) {
        break missingId;
      }

      id = R.id.recharge_first;
      ImageView rechargeFirst = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFirst == null) {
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

      // Reached only when all lookups succeed; the root is passed twice, once as rootView and once
      // as dialogRoot.
      return new DialogGiftPanelLBinding((RelativeLayout) rootView, dialogRoot, giftNumber,
          giftNumberRoot, giftPacket, giftPacketLine, giftPanel, giftTabRoot, giftTool, liveNoble,
          liveSendGift, packetBack, packetPanel, packetTabLayout, packetTabRoot, propCardDes,
          propCardName, propCardRoot, propCardTime, propCardUser, rechargeFirst, tabLayout,
          userWhaleCoin, userWhaleCoinSelectArrow, userWhaleWaves);
    }
    // getResourceName returns the full name in package:type/entry form, so in the example above
    // the message ends with :id/gift_number_root.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException, in line with the @NonNull promise on every
    // field; callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
