/*
 * Gives typed handles to the month, price, per-day price and price key views of
 * item_ai_scheme_pay, whose root is an RConstraintLayout. The inflate overloads build the tree and
 * pass its root to bind, and bind can also adopt an existing root. Each of the four children is
 * found below the root in field order. The first one missing stops bind with a
 * NullPointerException naming its id, so all four fields are set on any instance.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.talreria.common.R;

public final class ItemAiSchemePayBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView aiSchemeMonth;

  @NonNull
  public final AppCompatTextView aiSchemePrice;

  @NonNull
  public final AppCompatTextView aiSchemePriceDay;

  @NonNull
  public final TextView aiSchemePriceKey;

  private ItemAiSchemePayBinding(@NonNull RConstraintLayout rootView,
      @NonNull TextView aiSchemeMonth, @NonNull AppCompatTextView aiSchemePrice,
      @NonNull AppCompatTextView aiSchemePriceDay, @NonNull TextView aiSchemePriceKey) {
    this.rootView = rootView;
    this.aiSchemeMonth = aiSchemeMonth;
    this.aiSchemePrice = aiSchemePrice;
    this.aiSchemePriceDay = aiSchemePriceDay;
    this.aiSchemePriceKey = aiSchemePriceKey;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSchemePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no LayoutParams until it is placed in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSchemePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only shapes LayoutParams and the addView below
    // attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_scheme_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSchemePayBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.ai_scheme_month;
      TextView aiSchemeMonth = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMonth == null) {
        break missingId;
      }

      id = R.id.ai_scheme_price;
      // The generic lookup is cast to AppCompatTextView on assignment, so a view of another class
      // with this id throws ClassCastException instead of breaking out.
      AppCompatTextView aiSchemePrice = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePrice == null) {
        break missingId;
      }

      id = R.id.ai_scheme_price_day;
      AppCompatTextView aiSchemePriceDay = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePriceDay == null) {
        break missingId;
      }

      id = R.id.ai_scheme_price_key;
      TextView aiSchemePriceKey = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePriceKey == null) {
        break missingId;
      }

      // The root must itself be an RConstraintLayout; a plain ConstraintLayout root fails this
      // cast.
      return new ItemAiSchemePayBinding((RConstraintLayout) rootView, aiSchemeMonth, aiSchemePrice,
          aiSchemePriceDay, aiSchemePriceKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
