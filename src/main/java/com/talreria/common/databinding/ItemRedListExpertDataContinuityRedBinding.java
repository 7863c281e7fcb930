/*
 * Binds the item_red_list_expert_data_continuity_red layout, exposing its MPAndroidChart LineChart
 * together with the LinearLayout root. inflate and bind share one path: the resource is inflated,
 * the chart is looked up by ID, and the holder is built only if the chart is found. Otherwise a
 * NullPointerException naming the missing ID is thrown.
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
public final class ItemRedListExpertDataContinuityRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart redListContinuityRedChart;

  private ItemRedListExpertDataContinuityRedBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart redListContinuityRedChart) {
    this.rootView = rootView;
    this.redListContinuityRedChart = redListContinuityRedChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListExpertDataContinuityRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListExpertDataContinuityRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so layout params come from the container
    // while adding the view stays conditional on attachToParent.
    View root = inflater.inflate(R.layout.item_red_list_expert_data_continuity_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListExpertDataContinuityRedBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the code after this block always means
    // red_list_continuity_red_chart was absent.
    missingId: {
      id = R.id.red_list_continuity_red_chart;
      LineChart redListContinuityRedChart = ViewBindings.findChildViewById(rootView, id);
      if (redListContinuityRedChart == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemRedListExpertDataContinuityRedBinding((LinearLayout) rootView,
          redListContinuityRedChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
