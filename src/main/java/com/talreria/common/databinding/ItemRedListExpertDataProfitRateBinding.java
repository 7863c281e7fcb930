/*
 * Binds the item_red_list_expert_data_profit_rate layout, which holds a MPAndroidChart BarChart
 * rather than the line charts of the neighbouring items, inside a LinearLayout root. inflate
 * creates the view tree and passes it to bind. bind looks the bar chart up by ID and returns a
 * holder, or throws a NullPointerException naming the missing view.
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

import com.github.mikephil.charting.charts.BarChart;
import com.talreria.common.R;

// 视图绑定类
public final class ItemRedListExpertDataProfitRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart redListProfitRateChart;

  private ItemRedListExpertDataProfitRateBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart redListProfitRateChart) {
    this.rootView = rootView;
    this.redListProfitRateChart = redListProfitRateChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListExpertDataProfitRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListExpertDataProfitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false yields parent-appropriate layout params without attaching;
    // attachment is decided on the next lines.
    View root = inflater.inflate(R.layout.item_red_list_expert_data_profit_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListExpertDataProfitRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The BarChart type here must match the element declared under red_list_profit_rate_chart in
      // the layout.
      id = R.id.red_list_profit_rate_chart;
      BarChart redListProfitRateChart = ViewBindings.findChildViewById(rootView, id);
      if (redListProfitRateChart == null) {
        break missingId;
      }

      return new ItemRedListExpertDataProfitRateBinding((LinearLayout) rootView,
          redListProfitRateChart);
    }
    // The message uses the resource name rather than the raw integer, so the missing view can be
    // identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
