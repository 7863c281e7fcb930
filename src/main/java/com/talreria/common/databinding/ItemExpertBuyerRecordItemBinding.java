/*
 * Binds the item_expert_buyer_record_item layout, rooted at an RRelativeLayout, to its avatar
 * ImageView, its name, time and price TextViews and two RTextViews. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds the six children in the order the
 * fields are declared. It either returns a binding with all six set or throws a
 * NullPointerException that names the first id not found.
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

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemExpertBuyerRecordItemBinding implements ViewBinding {
  /**
   * Holds the bound root; getRoot returns it typed as RRelativeLayout rather than as a plain View.
   */
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView ivExpertBuyerAvatar;

  @NonNull
  public final TextView tvExpertBuyerName;

  @NonNull
  public final TextView tvExpetBuyTime;

  @NonNull
  public final RTextView tvFirstDiscount;

  @NonNull
  public final RTextView tvFirstReturn;

  @NonNull
  public final TextView tvPrice;

  private ItemExpertBuyerRecordItemBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView ivExpertBuyerAvatar, @NonNull TextView tvExpertBuyerName,
      @NonNull TextView tvExpetBuyTime, @NonNull RTextView tvFirstDiscount,
      @NonNull RTextView tvFirstReturn, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivExpertBuyerAvatar = ivExpertBuyerAvatar;
    this.tvExpertBuyerName = tvExpertBuyerName;
    this.tvExpetBuyTime = tvExpetBuyTime;
    this.tvFirstDiscount = tvFirstDiscount;
    this.tvFirstReturn = tvFirstReturn;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertBuyerRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertBuyerRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, which is
    // what bind needs; addView does any attaching afterwards.
    View root = inflater.inflate(R.layout.item_expert_buyer_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertBuyerRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first. If tv_first_discount were missing, id would hold
    // R.id.tv_first_discount at the break, and tv_first_return and tv_price would not be searched.
    missingId: {
      id = R.id.iv_expert_buyer_avatar;
      ImageView ivExpertBuyerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertBuyerAvatar == null) {
        break missingId;
      }

      id = R.id.tv_expert_buyer_name;
      TextView tvExpertBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertBuyerName == null) {
        break missingId;
      }

      id = R.id.tv_expet_buy_time;
      TextView tvExpetBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpetBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_first_discount;
      RTextView tvFirstDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDiscount == null) {
        break missingId;
      }

      id = R.id.tv_first_return;
      RTextView tvFirstReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstReturn == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires an RRelativeLayout root.
      return new ItemExpertBuyerRecordItemBinding((RRelativeLayout) rootView,
          ivExpertBuyerAvatar, tvExpertBuyerName, tvExpetBuyTime, tvFirstDiscount, tvFirstReturn,
          tvPrice);
    }
    // The message joins the fixed prefix with the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
