/*
 * Binds the views of the dialog_recharge_first_guide_p layout to typed fields. Both inflate
 * overloads build the view tree and pass its root to bind, which finds seven children by id and
 * hands them with the root to the private constructor. Each public field is final and set once, so
 * callers read the views directly. A layout lacking any of the seven ids makes bind throw rather
 * than return a partial binding.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogRechargeFirstGuidePBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rechargeFirstDesImg;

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

  private DialogRechargeFirstGuidePBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeFirstGuidePBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is attached nowhere; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeFirstGuidePBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so its layout params apply, with attaching left to the check below;
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_recharge_first_guide_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeFirstGuidePBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    // With both recharge_first_des_img and recharge_first_pay absent, the message names
    // recharge_first_des_img, since its check runs first.
    missingId: {
      id = R.id.recharge_first_des_img;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // rootView is not a ViewGroup, so such a root fails at this first id.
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

      // The cast runs only after all seven lookups succeed, so a root of another type passes the
      // id checks and then throws ClassCastException.
      return new DialogRechargeFirstGuidePBinding((FrameLayout) rootView, rechargeFirstDesImg,
          rechargeFirstPay, rechargeFirstRule, rechargePayOther, rechargePayType,
          rechargePayTypeAli, rechargePayTypeWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
