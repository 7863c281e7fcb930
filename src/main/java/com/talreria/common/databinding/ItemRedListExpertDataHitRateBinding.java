/*
 * Binds the item_red_list_expert_data_hit_rate layout, exposing its LineChart and LinearLayout
 * root. inflate turns the resource into views and defers to bind. bind searches the root for the
 * chart's ID and either returns the holder or throws with the resource name when the chart is
 * missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.talreria.common.R;

// 视图绑定类
public final class ItemRedListExpertDataHitRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart redListHitRateChart;

  private ItemRedListExpertDataHitRateBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart redListHitRateChart) {
    this.rootView = rootView;
    this.redListHitRateChart = redListHitRateChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListExpertDataHitRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListExpertDataHitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent if one is given, but the view joins the parent only
    // through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.item_red_list_expert_data_hit_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListExpertDataHitRateBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so the failure path below can only ever report
    // red_list_hit_rate_chart.
    missingId: {
      id = R.id.red_list_hit_rate_chart;
      LineChart redListHitRateChart = ViewBindings.findChildViewById(rootView, id);
      if (redListHitRateChart == null) {
        break missingId;
      }

      // Casting the root ties this binding to layouts whose top element is a LinearLayout.
      return new ItemRedListExpertDataHitRateBinding((LinearLayout) rootView, redListHitRateChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
