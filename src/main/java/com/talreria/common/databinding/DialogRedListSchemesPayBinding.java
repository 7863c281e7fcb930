/*
 * Binds fourteen children of the dialog_red_list_schemes_pay layout, together with its
 * ConstraintLayout root, to final public fields. Callers get a binding from either inflate
 * overload, which creates the tree and forwards its root to bind, or from bind on a tree they
 * already hold. bind looks the children up one at a time and builds an instance only once all are
 * found, so a binding never holds a null view. getRoot returns the same root that bind received.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogRedListSchemesPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView redListPayNow;

  @NonNull
  public final TextView redListSchemeBalance;

  @NonNull
  public final TextView redListSchemeCoupon;

  @NonNull
  public final TextView redListSchemeCouponKey;

  @NonNull
  public final RTextView redListSchemeCouponTag;

  @NonNull
  public final RTextView redListSchemeCouponTitle;

  @NonNull
  public final TextView redListSchemeNoCoupon;

  @NonNull
  public final TextView redListSchemePay;

  @NonNull
  public final TextView redListSchemePayKey;

  @NonNull
  public final TextView redListSchemePayTitle;

  @NonNull
  public final TextView redListSchemePrice;

  @NonNull
  public final TextView redListSchemePriceKey;

  @NonNull
  public final TextView redListSchemePriceTitle;

  @NonNull
  public final RTextView title;

  /**
   * Private, so bind is the only path to an instance. Ten of the fourteen view parameters share
   * the type TextView, so a swapped argument in the call from bind would still compile and bind
   * the wrong view to a field.
   */
  private DialogRedListSchemesPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView redListPayNow, @NonNull TextView redListSchemeBalance,
      @NonNull TextView redListSchemeCoupon, @NonNull TextView redListSchemeCouponKey,
      @NonNull RTextView redListSchemeCouponTag, @NonNull RTextView redListSchemeCouponTitle,
      @NonNull TextView redListSchemeNoCoupon, @NonNull TextView redListSchemePay,
      @NonNull TextView redListSchemePayKey, @NonNull TextView redListSchemePayTitle,
      @NonNull TextView redListSchemePrice, @NonNull TextView redListSchemePriceKey,
      @NonNull TextView redListSchemePriceTitle, @NonNull RTextView title) {
    this.rootView = rootView;
    this.redListPayNow = redListPayNow;
    this.redListSchemeBalance = redListSchemeBalance;
    this.redListSchemeCoupon = redListSchemeCoupon;
    this.redListSchemeCouponKey = redListSchemeCouponKey;
    this.redListSchemeCouponTag = redListSchemeCouponTag;
    this.redListSchemeCouponTitle = redListSchemeCouponTitle;
    this.redListSchemeNoCoupon = redListSchemeNoCoupon;
    this.redListSchemePay = redListSchemePay;
    this.redListSchemePayKey = redListSchemePayKey;
    this.redListSchemePayTitle = redListSchemePayTitle;
    this.redListSchemePrice = redListSchemePrice;
    this.redListSchemePriceKey = redListSchemePriceKey;
    this.redListSchemePriceTitle = redListSchemePriceTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout rather than the interface's View, sparing callers a
    // cast.
    return rootView;
  }

  @NonNull
  public static DialogRedListSchemesPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the root then carries
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedListSchemesPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by hand below,
    // and asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_red_list_schemes_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedListSchemesPayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    // Lookups run in the order of the constructor's parameters; if red_list_scheme_pay and title
    // are both absent, the message names red_list_scheme_pay, the earlier of the two.
    missingId: {
      id = R.id.red_list_pay_now;
      // The assignment checks the found view's class, so a view with this id that is not an
      // RTextView throws ClassCastException instead of breaking out.
      RTextView redListPayNow = ViewBindings.findChildViewById(rootView, id);
      if (redListPayNow == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_balance;
      TextView redListSchemeBalance = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeBalance == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_coupon;
      TextView redListSchemeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeCoupon == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_coupon_key;
      TextView redListSchemeCouponKey = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeCouponKey == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_coupon_tag;
      RTextView redListSchemeCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeCouponTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_coupon_title;
      RTextView redListSchemeCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeCouponTitle == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_no_coupon;
      TextView redListSchemeNoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeNoCoupon == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_pay;
      TextView redListSchemePay = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemePay == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_pay_key;
      TextView redListSchemePayKey = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemePayKey == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_pay_title;
      TextView redListSchemePayTitle = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemePayTitle == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_price;
      TextView redListSchemePrice = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemePrice == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_price_key;
      TextView redListSchemePriceKey = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemePriceKey == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_price_title;
      TextView redListSchemePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemePriceTitle == null) {
        break missingId;
      }

      // Checked last, so an absent title is reported only when the other thirteen ids all resolve.
      id = R.id.title;
      RTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all fourteen lookups pass; another root type throws
      // ClassCastException here.
      return new DialogRedListSchemesPayBinding((ConstraintLayout) rootView, redListPayNow,
          redListSchemeBalance, redListSchemeCoupon, redListSchemeCouponKey, redListSchemeCouponTag,
          redListSchemeCouponTitle, redListSchemeNoCoupon, redListSchemePay, redListSchemePayKey,
          redListSchemePayTitle, redListSchemePrice, redListSchemePriceKey, redListSchemePriceTitle,
          title);
    }
    // Reached only by a break, so id holds the first unresolved id; getResourceName gives the
    // readable name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return true: every path either returns a complete binding
    // or ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
