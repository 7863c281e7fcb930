/*
 * Holds the root RelativeLayout of item_my_scheme_sale_history_detail and fourteen children: two
 * LinearLayouts, one ImageView, seven TextViews, two plain Views and two RTextViews from the
 * com.ruffian widget library. inflate creates the tree and passes it to bind. bind walks the
 * fourteen ids in field order, stops at the first one it cannot find and throws with that id's
 * name. Only when all are present does it call the private constructor, so a binding never holds a
 * null field.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemMySchemeSaleHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and redListSchemeMatch are LinearLayout containers rather than leaf widgets. The
   * typed lookup in bind throws ClassCastException if the layout uses another class for either id.
   */
  @NonNull
  public final LinearLayout llBottomGroup;

  @NonNull
  public final ImageView redListExpertAvatar;

  @NonNull
  public final TextView redListExpertBuyTimeInfo;

  @NonNull
  public final TextView redListExpertName;

  @NonNull
  public final TextView redListSchemeDes;

  @NonNull
  public final TextView redListSchemeLastProfitTip;

  @NonNull
  public final LinearLayout redListSchemeMatch;

  @NonNull
  public final TextView redListSchemePrice;

  @NonNull
  public final TextView redListSchemeProportioInfo;

  /**
   * This field and schemeInfoSplitLine are typed only as View, so the layout may use any widget
   * for them without the binding changing.
   */
  @NonNull
  public final View redListSchemeSplitLine;

  @NonNull
  public final View schemeInfoSplitLine;

  /**
   * RTextView comes from the com.ruffian library, not the platform. The views with ids tv_discount
   * and tv_first_return must be of that class or bind fails at the typed assignment.
   */
  @NonNull
  public final RTextView tvDiscount;

  @NonNull
  public final RTextView tvFirstReturn;

  @NonNull
  public final TextView tvRefundStr;

  private ItemMySchemeSaleHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomGroup, @NonNull ImageView redListExpertAvatar,
      @NonNull TextView redListExpertBuyTimeInfo, @NonNull TextView redListExpertName,
      @NonNull TextView redListSchemeDes, @NonNull TextView redListSchemeLastProfitTip,
      @NonNull LinearLayout redListSchemeMatch, @NonNull TextView redListSchemePrice,
      @NonNull TextView redListSchemeProportioInfo, @NonNull View redListSchemeSplitLine,
      @NonNull View schemeInfoSplitLine, @NonNull RTextView tvDiscount,
      @NonNull RTextView tvFirstReturn, @NonNull TextView tvRefundStr) {
    this.rootView = rootView;
    this.llBottomGroup = llBottomGroup;
    this.redListExpertAvatar = redListExpertAvatar;
    this.redListExpertBuyTimeInfo = redListExpertBuyTimeInfo;
    this.redListExpertName = redListExpertName;
    this.redListSchemeDes = redListSchemeDes;
    this.redListSchemeLastProfitTip = redListSchemeLastProfitTip;
    this.redListSchemeMatch = redListSchemeMatch;
    this.redListSchemePrice = redListSchemePrice;
    this.redListSchemeProportioInfo = redListSchemeProportioInfo;
    this.redListSchemeSplitLine = redListSchemeSplitLine;
    this.schemeInfoSplitLine = schemeInfoSplitLine;
    this.tvDiscount = tvDiscount;
    this.tvFirstReturn = tvFirstReturn;
    this.tvRefundStr = tvRefundStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySchemeSaleHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's XML layout_ attributes are not
    // applied and the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySchemeSaleHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false only to build layout params for its type. Attaching is done
    // on the next lines and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_scheme_sale_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySchemeSaleHistoryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Fourteen lookups in field order; only the first absent id is reported. For example, if both
    // red_list_scheme_price and tv_refund_str are missing, id stops at red_list_scheme_price and
    // the later lookups never run.
    missingId: {
      id = R.id.ll_bottom_group;
      LinearLayout llBottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (llBottomGroup == null) {
        break missingId;
      }

      id = R.id.red_list_expert_avatar;
      ImageView redListExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertAvatar == null) {
        break missingId;
      }

      id = R.id.red_list_expert_buy_time_info;
      TextView redListExpertBuyTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertBuyTimeInfo == null) {
        break missingId;
      }

      id = R.id.red_list_expert_name;
      TextView redListExpertName = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertName == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_des;
      TextView redListSchemeDes = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDes == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_last_profit_tip;
      TextView redListSchemeLastProfitTip = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLastProfitTip == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match;
      LinearLayout redListSchemeMatch = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatch == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_price;
      TextView redListSchemePrice = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemePrice == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_proportio_info;
      TextView redListSchemeProportioInfo = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeProportioInfo == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_split_line;
      View redListSchemeSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeSplitLine == null) {
        break missingId;
      }

      id = R.id.scheme_info_split_line;
      View schemeInfoSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (schemeInfoSplitLine == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      RTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_first_return;
      RTextView tvFirstReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstReturn == null) {
        break missingId;
      }

      id = R.id.tv_refund_str;
      TextView tvRefundStr = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStr == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Seven neighbours share the
      // TextView type and two share View, so a swap among them would still compile and put the
      // wrong view in a field.
      return new ItemMySchemeSaleHistoryDetailBinding((RelativeLayout) rootView, llBottomGroup,
          redListExpertAvatar, redListExpertBuyTimeInfo, redListExpertName, redListSchemeDes,
          redListSchemeLastProfitTip, redListSchemeMatch, redListSchemePrice,
          redListSchemeProportioInfo, redListSchemeSplitLine, schemeInfoSplitLine, tvDiscount,
          tvFirstReturn, tvRefundStr);
    }
    // getResourceName gives the full package:type/entry name of the id set just before the failing
    // lookup, so the message points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
