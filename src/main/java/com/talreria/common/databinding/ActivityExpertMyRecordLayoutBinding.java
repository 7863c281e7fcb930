/*
 * Holds typed references to the fourteen TextViews of the activity_expert_my_record_layout layout
 * (six hit-rate fields, six profit-rate fields, tvMaxRed and tvRed) plus the LinearLayout root.
 * The inflate overloads build the view tree and pass it to bind, which resolves each id in a fixed
 * order. It constructs the holder only after all fourteen views are found. The first id that
 * cannot be found stops the lookup and is named in a NullPointerException, so a binding never
 * exists with a null view.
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

public final class ActivityExpertMyRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHitRate10;

  @NonNull
  public final TextView tvHitRate15;

  @NonNull
  public final TextView tvHitRate20;

  @NonNull
  public final TextView tvHitRate3;

  @NonNull
  public final TextView tvHitRate5;

  @NonNull
  public final TextView tvHitRate7;

  @NonNull
  public final TextView tvMaxRed;

  @NonNull
  public final TextView tvProfitRate10;

  @NonNull
  public final TextView tvProfitRate15;

  @NonNull
  public final TextView tvProfitRate20;

  @NonNull
  public final TextView tvProfitRate3;

  @NonNull
  public final TextView tvProfitRate5;

  @NonNull
  public final TextView tvProfitRate7;

  @NonNull
  public final TextView tvRed;

  /**
   * Every parameter after the root has the same TextView type, so the compiler cannot catch two
   * arguments passed in swapped positions. The single call in bind must match this order exactly,
   * or a caller writing to one field would change a different view.
   */
  private ActivityExpertMyRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHitRate10, @NonNull TextView tvHitRate15, @NonNull TextView tvHitRate20,
      @NonNull TextView tvHitRate3, @NonNull TextView tvHitRate5, @NonNull TextView tvHitRate7,
      @NonNull TextView tvMaxRed, @NonNull TextView tvProfitRate10,
      @NonNull TextView tvProfitRate15, @NonNull TextView tvProfitRate20,
      @NonNull TextView tvProfitRate3, @NonNull TextView tvProfitRate5,
      @NonNull TextView tvProfitRate7, @NonNull TextView tvRed) {
    this.rootView = rootView;
    this.tvHitRate10 = tvHitRate10;
    this.tvHitRate15 = tvHitRate15;
    this.tvHitRate20 = tvHitRate20;
    this.tvHitRate3 = tvHitRate3;
    this.tvHitRate5 = tvHitRate5;
    this.tvHitRate7 = tvHitRate7;
    this.tvMaxRed = tvMaxRed;
    this.tvProfitRate10 = tvProfitRate10;
    this.tvProfitRate15 = tvProfitRate15;
    this.tvProfitRate20 = tvProfitRate20;
    this.tvProfitRate3 = tvProfitRate3;
    this.tvProfitRate5 = tvProfitRate5;
    this.tvProfitRate7 = tvProfitRate7;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertMyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached to
    // any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertMyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. When attachToParent is true the view is added
    // explicitly below, which needs a non-null parent; with false, a given parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.activity_expert_my_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertMyRecordLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in this order: tv_hit_rate_10, 15, 20, 3, 5, 7, then tv_max_red, then the
    // profit-rate ids in the same numeric order, and tv_red last. Only the first absent id is
    // reported: with both tv_hit_rate_15 and tv_red missing, the search breaks at tv_hit_rate_15
    // and never reaches tv_red.
    missingId: {
      id = R.id.tv_hit_rate_10;
      TextView tvHitRate10 = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate10 == null) {
        break missingId;
      }

      id = R.id.tv_hit_rate_15;
      TextView tvHitRate15 = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate15 == null) {
        break missingId;
      }

      id = R.id.tv_hit_rate_20;
      TextView tvHitRate20 = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate20 == null) {
        break missingId;
      }

      id = R.id.tv_hit_rate_3;
      TextView tvHitRate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate3 == null) {
        break missingId;
      }

      id = R.id.tv_hit_rate_5;
      TextView tvHitRate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate5 == null) {
        break missingId;
      }

      id = R.id.tv_hit_rate_7;
      TextView tvHitRate7 = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate7 == null) {
        break missingId;
      }

      id = R.id.tv_max_red;
      TextView tvMaxRed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRed == null) {
        break missingId;
      }

      id = R.id.tv_profit_rate_10;
      TextView tvProfitRate10 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRate10 == null) {
        break missingId;
      }

      id = R.id.tv_profit_rate_15;
      TextView tvProfitRate15 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRate15 == null) {
        break missingId;
      }

      id = R.id.tv_profit_rate_20;
      TextView tvProfitRate20 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRate20 == null) {
        break missingId;
      }

      id = R.id.tv_profit_rate_3;
      TextView tvProfitRate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRate3 == null) {
        break missingId;
      }

      id = R.id.tv_profit_rate_5;
      TextView tvProfitRate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRate5 == null) {
        break missingId;
      }

      id = R.id.tv_profit_rate_7;
      TextView tvProfitRate7 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitRate7 == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout, and the arguments follow the lookup order, which is also the constructor's
      // parameter order.
      return new ActivityExpertMyRecordLayoutBinding((LinearLayout) rootView, tvHitRate10,
          tvHitRate15, tvHitRate20, tvHitRate3, tvHitRate5, tvHitRate7, tvMaxRed, tvProfitRate10,
          tvProfitRate15, tvProfitRate20, tvProfitRate3, tvProfitRate5, tvProfitRate7, tvRed);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing tv_red yields
    // a message ending in id/tv_red.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
