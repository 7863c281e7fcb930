/*
 * Wraps one inflated item_fans_equity entry, exposing two image views and two text views under a
 * LinearLayout root. inflate hands the new view to bind, which resolves iv_danmu, iv_vip, tv_danmu
 * and tv_vip in that order. The binding is constructed only when all four are found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemFansEquityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvDanmu;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so every instance comes from bind and has passed its non-null checks.
   */
  private ItemFansEquityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDanmu,
      @NonNull ImageView ivVip, @NonNull TextView tvDanmu, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivDanmu = ivDanmu;
    this.ivVip = ivVip;
    this.tvDanmu = tvDanmu;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fans_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansEquityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check leaves id at the failing view's id, which the lines after the block
    // turn into the error message.
    missingId: {
      id = R.id.iv_danmu;
      ImageView ivDanmu = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmu == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_danmu;
      TextView tvDanmu = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmu == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root cast is done last, after all four lookups have passed.
      return new ItemFansEquityBinding((LinearLayout) rootView, ivDanmu, ivVip, tvDanmu, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
