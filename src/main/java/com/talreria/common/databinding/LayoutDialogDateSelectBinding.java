/*
 * Holds typed references to a start-time and an end-time radio button and the RadioGroup around
 * them, inside a LinearLayout root. inflate builds the layout and hands it to bind, which resolves
 * the three ids in order and throws a NullPointerException naming the first one absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRadioButton;
import com.talreria.common.R;

public final class LayoutDialogDateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RRadioButton btnEndTime;

  @NonNull
  public final RRadioButton btnStartTime;

  @NonNull
  public final RadioGroup radioTime;

  private LayoutDialogDateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RRadioButton btnEndTime, @NonNull RRadioButton btnStartTime,
      @NonNull RadioGroup radioTime) {
    this.rootView = rootView;
    this.btnEndTime = btnEndTime;
    this.btnStartTime = btnStartTime;
    this.radioTime = radioTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout parameters; with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_dialog_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDateSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run end button, start button, then group, so if both buttons are absent the
      // message names btn_end_time.
      id = R.id.btn_end_time;
      RRadioButton btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      RRadioButton btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.radio_time;
      // The group is found through rootView like the buttons, not through the buttons, so each
      // lookup only needs its view somewhere under rootView.
      RadioGroup radioTime = ViewBindings.findChildViewById(rootView, id);
      if (radioTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, after all three
      // lookups have passed.
      return new LayoutDialogDateSelectBinding((LinearLayout) rootView, btnEndTime, btnStartTime,
          radioTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
