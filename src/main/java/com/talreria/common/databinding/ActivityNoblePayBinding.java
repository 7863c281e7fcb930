/*
 * Binds the activity_noble_pay layout: a RelativeLayout root with a bottom LinearLayout, a
 * RecyclerView, a give-coin text, and two RTextViews for pay and protocol. bind checks the five
 * ids in order. It either returns the filled holder or throws, naming the first missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ActivityNoblePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyView;

  /**
   * Here this is a plain TextView, while the noble home binding types an id of the same name as
   * RTextView. Each binding reads only its own layout.
   */
  @NonNull
  public final TextView tvGiveCoin;

  @NonNull
  public final RTextView tvNowPay;

  @NonNull
  public final RTextView tvProtocol;

  private ActivityNoblePayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recyView, @NonNull TextView tvGiveCoin,
      @NonNull RTextView tvNowPay, @NonNull RTextView tvProtocol) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.recyView = recyView;
    this.tvGiveCoin = tvGiveCoin;
    this.tvNowPay = tvNowPay;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoblePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container at inflate time; the caller
    // supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoblePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_noble_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoblePayBinding bind(@NonNull View rootView) {
    int id;
    // The block ends either in the return, when all five lookups succeed, or in a break that
    // leaves id on the failing view. For example, if only tv_protocol is missing, the other four
    // lookups succeed and the message reports id/tv_protocol.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recy_view;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.tv_give_coin;
      TextView tvGiveCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCoin == null) {
        break missingId;
      }

      id = R.id.tv_now_pay;
      RTextView tvNowPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPay == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      RTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      return new ActivityNoblePayBinding((RelativeLayout) rootView, llBottom, recyView, tvGiveCoin,
          tvNowPay, tvProtocol);
    }
    // Building the name before throwing makes the message point at the layout id to restore
    // instead of at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
