/*
 * Holds typed references to the views of the dialog_gift_panel layout, whose root is a
 * RelativeLayout. inflate builds the tree and hands it to bind, which resolves thirty children by
 * id in a fixed order and takes the root itself as dialogRoot. The first failed lookup stops
 * binding with a NullPointerException naming that id, so a returned instance has all thirty-one
 * public fields non-null.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Final and without a public constructor, so instances come only from the static inflate and bind
 * factories.
 */
public final class DialogGiftPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class under bottom_space passes; the same holds for
   * giftPacketLine.
   */
  @NonNull
  public final View bottomSpace;

  /**
   * The same object as rootView and getRoot(), obtained by casting the root rather than by a child
   * search.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final ImageView giftDesImg;

  @NonNull
  public final TextView giftNumber;

  /**
   * An RFrameLayout from the com.ruffian widget library; the layout must declare that class or a
   * subclass under gift_number_root, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RFrameLayout giftNumberRoot;

  @NonNull
  public final TextView giftPacket;

  @NonNull
  public final View giftPacketLine;

  /**
   * giftPanel and packetPanel are distinct ViewPagers of the same type, so mixing them up anywhere
   * still compiles.
   */
  @NonNull
  public final ViewPager giftPanel;

  @NonNull
  public final RelativeLayout giftPanelLevel;

  @NonNull
  public final RTextView giftPanelUserLevelRule;

  @NonNull
  public final LinearLayout giftTabRoot;

  @NonNull
  public final LinearLayout giftTool;

  @NonNull
  public final TextView giftUserLevel;

  @NonNull
  public final TextView giftUserLevelNext;

  /**
   * The only ProgressBar field; its range and progress are whatever the layout XML sets until
   * changed after binding.
   */
  @NonNull
  public final ProgressBar giftUserLevelProgress;

  @NonNull
  public final ImageView liveNoble;

  @NonNull
  public final RTextView liveSendGift;

  @NonNull
  public final ImageView packetBack;

  @NonNull
  public final ViewPager packetPanel;

  /**
   * One of two MagicIndicator fields, with tabLayout; bind only finds them and attaches nothing to
   * them.
   */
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
   * Private and reached only from bind. Many parameters share a type (seven TextViews, five
   * RTextViews, five ImageViews and five RelativeLayouts), so a swapped argument still compiles;
   * keep the call in bind matching this list.
   */
  private DialogGiftPanelBinding(@NonNull RelativeLayout rootView, @NonNull View bottomSpace,
      @NonNull RelativeLayout dialogRoot, @NonNull ImageView giftDesImg,
      @NonNull TextView giftNumber, @NonNull RFrameLayout giftNumberRoot,
      @NonNull TextView giftPacket, @NonNull View giftPacketLine, @NonNull ViewPager giftPanel,
      @NonNull RelativeLayout giftPanelLevel, @NonNull RTextView giftPanelUserLevelRule,
      @NonNull LinearLayout giftTabRoot, @NonNull LinearLayout giftTool,
      @NonNull TextView giftUserLevel, @NonNull TextView giftUserLevelNext,
      @NonNull ProgressBar giftUserLevelProgress, @NonNull ImageView liveNoble,
      @NonNull RTextView liveSendGift, @NonNull ImageView packetBack, @NonNull ViewPager packetPanel,
      @NonNull MagicIndicator packetTabLayout, @NonNull RelativeLayout packetTabRoot,
      @NonNull TextView propCardDes, @NonNull TextView propCardName,
      @NonNull RelativeLayout propCardRoot, @NonNull TextView propCardTime,
      @NonNull RTextView propCardUser, @NonNull ImageView rechargeFirst,
      @NonNull MagicIndicator tabLayout, @NonNull RTextView userWhaleCoin,
      @NonNull ImageView userWhaleCoinSelectArrow, @NonNull RTextView userWhaleWaves) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.dialogRoot = dialogRoot;
    this.giftDesImg = giftDesImg;
    this.giftNumber = giftNumber;
    this.giftNumberRoot = giftNumberRoot;
    this.giftPacket = giftPacket;
    this.giftPacketLine = giftPacketLine;
    this.giftPanel = giftPanel;
    this.giftPanelLevel = giftPanelLevel;
    this.giftPanelUserLevelRule = giftPanelUserLevelRule;
    this.giftTabRoot = giftTabRoot;
    this.giftTool = giftTool;
    this.giftUserLevel = giftUserLevel;
    this.giftUserLevelNext = giftUserLevelNext;
    this.giftUserLevelProgress = giftUserLevelProgress;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than View, so callers can use it without a cast; it
    // is the same view as dialogRoot.
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root's own layout attributes from the XML are not turned
   * into layout parameters.
   */
  @NonNull
  public static DialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters, with attaching always false;
   * a true attachToParent then calls addView on the parent, which must not be null.
   */
  @NonNull
  public static DialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftPanelBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before looking up, so when a null result breaks out of this labeled
    // block, id holds the resource id of the view that was not found.
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // Runs only after bottom_space is found, so a root that is not a RelativeLayout fails with
      // ClassCastException only once that first child exists.
      RelativeLayout dialogRoot = (RelativeLayout) rootView;

      id = R.id.gift_des_img;
      // findChildViewById returns a generic type, so the cast to the local's type happens at this
      // assignment; a view of the wrong class here throws ClassCastException instead of the
      // missing-view error.
      ImageView giftDesImg = ViewBindings.findChildViewById(rootView, id);
      if (giftDesImg == null) {
        break missingId;
      }

      id = R.id.gift_number;
      TextView giftNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftNumber == null) {
        break missingId;
      }

      id = R.id.gift_number_root;
      // gift_number_root is looked up separately from gift_number, so the two fields are
      // independent even if one view contains the other.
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

      id = R.id.gift_panel_level;
      RelativeLayout giftPanelLevel = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelLevel == null) {
        break missingId;
      }

      id = R.id.gift_panel_user_level_rule;
      RTextView giftPanelUserLevelRule = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelUserLevelRule == null) {
        break missingId;
      }

      id = R.id.gift_tab_root;
      // Each lookup starts again from rootView's children, searching them in order and
      // depth-first, so if an id appears more than once, the view returned is the first one found
      // that way.
      LinearLayout giftTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (giftTabRoot == null) {
        break missingId;
      }

      id = R.id.gift_tool;
      LinearLayout giftTool = ViewBindings.findChildViewById(rootView, id);
      if (giftTool == null) {
        break missingId;
      }

      id = R.id.gift_user_level;
      TextView giftUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (giftUserLevel == null) {
        break missingId;
      }

      id = R.id.gift_user_level_next;
      TextView giftUserLevelNext = ViewBindings.findChildViewById(rootView, id);
      if (giftUserLevelNext == null) {
        break missingId;
      }

      id = R.id.gift_user_level_progress;
      ProgressBar giftUserLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (giftUserLevelProgress == null) {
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

      // Lookups stop at the first miss: if both packet_panel and tab_layout were absent, only
      // packet_panel would be named, since it is checked earlier.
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

      // A missing prop_card_des or prop_card_name is reported before a missing prop_card_root,
      // because those two are looked up first.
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

      // Arguments follow the constructor's parameter order; rootView and dialogRoot receive the
      // same object.
      return new DialogGiftPanelBinding((RelativeLayout) rootView, bottomSpace, dialogRoot,
          giftDesImg, giftNumber, giftNumberRoot, giftPacket, giftPacketLine, giftPanel,
          giftPanelLevel, giftPanelUserLevelRule, giftTabRoot, giftTool, giftUserLevel,
          giftUserLevelNext, giftUserLevelProgress, liveNoble, liveSendGift, packetBack, packetPanel,
          packetTabLayout, packetTabRoot, propCardDes, propCardName, propCardRoot, propCardTime,
          propCardUser, rechargeFirst, tabLayout, userWhaleCoin, userWhaleCoinSelectArrow,
          userWhaleWaves);
    }
    // getResourceName gives the package:type/entry form, so a missing gift_tool ends the message
    // with id/gift_tool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
