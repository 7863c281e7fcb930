/*
 * Wraps the item_salary_fans layout, a LinearLayout root holding nickname, pay coins, radio and
 * time TextViews. The inflate overloads inflate the layout and hand its root to bind. bind checks
 * all four children by id before creating the binding, and otherwise throws NullPointerException
 * naming the first absent id.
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

public final class ItemSalaryFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPayCoins;

  @NonNull
  public final TextView tvRadio;

  @NonNull
  public final TextView tvTime;

  private ItemSalaryFansBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNickname,
      @NonNull TextView tvPayCoins, @NonNull TextView tvRadio, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvNickname = tvNickname;
    this.tvPayCoins = tvPayCoins;
    this.tvRadio = tvRadio;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalaryFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes no parent and never attaches, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalaryFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_salary_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalaryFansBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups follow field order: nickname, pay coins, radio, time. For example, if radio and time
    // are both missing, the message names tv_radio.
    missingId: {
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pay_coins;
      TextView tvPayCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCoins == null) {
        break missingId;
      }

      id = R.id.tv_radio;
      TextView tvRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvRadio == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemSalaryFansBinding((LinearLayout) rootView, tvNickname, tvPayCoins, tvRadio,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
