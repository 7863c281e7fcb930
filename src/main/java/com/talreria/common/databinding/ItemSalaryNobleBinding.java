/*
 * Wraps the noble-purchase row, a LinearLayout root with seven TextView children held in final
 * fields. Both inflate overloads produce the view and pass it to bind. bind finds every child by
 * ID in a fixed order, stops at the first absent one with an exception, and otherwise calls the
 * private constructor, so no field is ever null.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemSalaryNobleBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These seven child fields are set once from bind's lookups and never reassigned.
   */
  @NonNull
  public final TextView tvAwardMoney;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemSalaryNobleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAwardMoney,
      @NonNull TextView tvLevel, @NonNull TextView tvNickname, @NonNull TextView tvPayMoney,
      @NonNull TextView tvScale, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAwardMoney = tvAwardMoney;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvPayMoney = tvPayMoney;
    this.tvScale = tvScale;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalaryNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalaryNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only shapes the layout parameters, and the
    // manual addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_salary_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalaryNobleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The lookup order decides which ID is reported when several are absent: with tv_level and
    // tv_time both missing, the exception names only tv_level, because tv_time is never reached.
    missingId: {
      id = R.id.tv_award_money;
      TextView tvAwardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardMoney == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ItemSalaryNobleBinding((LinearLayout) rootView, tvAwardMoney, tvLevel, tvNickname,
          tvPayMoney, tvScale, tvTime, tvType);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
