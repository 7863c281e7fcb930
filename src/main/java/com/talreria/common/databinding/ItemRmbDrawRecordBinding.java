/*
 * Wraps the item_rmb_draw_record layout, an RLinearLayout root with status, time and value
 * TextViews. inflate delegates to bind, which resolves the three children by id in that order. It
 * constructs the binding only when all are found, and otherwise throws NullPointerException naming
 * the first absent id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;

public final class ItemRmbDrawRecordBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Holds the same RLinearLayout instance as rootView and getRoot(), exposed under its own field
   * name.
   */
  @NonNull
  public final RLinearLayout itemLayoutRoot;

  @NonNull
  public final TextView rmdDrawRecordStatus;

  @NonNull
  public final TextView rmdDrawRecordTime;

  @NonNull
  public final TextView rmdDrawRecordValue;

  private ItemRmbDrawRecordBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout itemLayoutRoot, @NonNull TextView rmdDrawRecordStatus,
      @NonNull TextView rmdDrawRecordTime, @NonNull TextView rmdDrawRecordValue) {
    this.rootView = rootView;
    this.itemLayoutRoot = itemLayoutRoot;
    this.rmdDrawRecordStatus = rmdDrawRecordStatus;
    this.rmdDrawRecordTime = rmdDrawRecordTime;
    this.rmdDrawRecordValue = rmdDrawRecordValue;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRmbDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRmbDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens by hand below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_rmb_draw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRmbDrawRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting the root first means a root of another type throws ClassCastException before any
      // child is searched.
      RLinearLayout itemLayoutRoot = (RLinearLayout) rootView;

      // Lookups go status, then time, then value. If several are absent, the message names the
      // earliest in this sequence; for example, missing time and value reports
      // rmd_draw_record_time.
      id = R.id.rmd_draw_record_status;
      TextView rmdDrawRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (rmdDrawRecordStatus == null) {
        break missingId;
      }

      id = R.id.rmd_draw_record_time;
      TextView rmdDrawRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (rmdDrawRecordTime == null) {
        break missingId;
      }

      id = R.id.rmd_draw_record_value;
      TextView rmdDrawRecordValue = ViewBindings.findChildViewById(rootView, id);
      if (rmdDrawRecordValue == null) {
        break missingId;
      }

      return new ItemRmbDrawRecordBinding((RLinearLayout) rootView, itemLayoutRoot,
          rmdDrawRecordStatus, rmdDrawRecordTime, rmdDrawRecordValue);
    }
    // id still holds the id whose lookup returned null, and getResourceName renders it as a
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
