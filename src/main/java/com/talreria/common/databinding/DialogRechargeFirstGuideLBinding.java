/*
 * Binds the recharge guide layout, which is rooted in a RelativeLayout. inflate creates it, and
 * bind finds seven child views by id before constructing the binding. rechargePayTypeAli and
 * rechargePayTypeWx are searched for under the root independently of rechargePayType, so the
 * binding works whether or not they sit inside that LinearLayout. Any id that cannot be found ends
 * bind with a NullPointerException naming that id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogRechargeFirstGuideLBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rechargeFirstDesImg;

  /**
   * Holds the SVGAImageView found in the layout. The binding only keeps the reference and starts
   * no animation.
   */
  @NonNull
  public final SVGAImageView rechargeFirstPay;

  @NonNull
  public final RTextView rechargeFirstRule;

  @NonNull
  public final RTextView rechargePayOther;

  @NonNull
  public final LinearLayout rechargePayType;

  @NonNull
  public final RTextView rechargePayTypeAli;

  @NonNull
  public final RTextView rechargePayTypeWx;

  /**
   * Private constructor, reached only from bind once every view is confirmed non-null.
   */
  private DialogRechargeFirstGuideLBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rechargeFirstDesImg, @NonNull SVGAImageView rechargeFirstPay,
      @NonNull RTextView rechargeFirstRule, @NonNull RTextView rechargePayOther,
      @NonNull LinearLayout rechargePayType, @NonNull RTextView rechargePayTypeAli,
      @NonNull RTextView rechargePayTypeWx) {
    this.rootView = rootView;
    this.rechargeFirstDesImg = rechargeFirstDesImg;
    this.rechargeFirstPay = rechargeFirstPay;
    this.rechargeFirstRule = rechargeFirstRule;
    this.rechargePayOther = rechargePayOther;
    this.rechargePayType = rechargePayType;
    this.rechargePayTypeAli = rechargePayTypeAli;
    this.rechargePayTypeWx = rechargePayTypeWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeFirstGuideLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeFirstGuideLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. With attachToParent true, the root is added
    // by addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_recharge_first_guide_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeFirstGuideLBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id currently being searched, so when a lookup returns null the break
    // leaves it naming that view. For example, with recharge_pay_type_ali missing, the first five
    // views are found, id is recharge_pay_type_ali, and recharge_pay_type_wx is never looked up.
    missingId: {
      id = R.id.recharge_first_des_img;
      ImageView rechargeFirstDesImg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFirstDesImg == null) {
        break missingId;
      }

      id = R.id.recharge_first_pay;
      SVGAImageView rechargeFirstPay = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFirstPay == null) {
        break missingId;
      }

      id = R.id.recharge_first_rule;
      RTextView rechargeFirstRule = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFirstRule == null) {
        break missingId;
      }

      id = R.id.recharge_pay_other;
      RTextView rechargePayOther = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayOther == null) {
        break missingId;
      }

      id = R.id.recharge_pay_type;
      LinearLayout rechargePayType = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayType == null) {
        break missingId;
      }

      id = R.id.recharge_pay_type_ali;
      RTextView rechargePayTypeAli = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTypeAli == null) {
        break missingId;
      }

      id = R.id.recharge_pay_type_wx;
      RTextView rechargePayTypeWx = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTypeWx == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once all seven lookups have succeeded.
      return new DialogRechargeFirstGuideLBinding((RelativeLayout) rootView, rechargeFirstDesImg,
          rechargeFirstPay, rechargeFirstRule, rechargePayOther, rechargePayType,
          rechargePayTypeAli, rechargePayTypeWx);
    }
    // getResourceName expands the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
