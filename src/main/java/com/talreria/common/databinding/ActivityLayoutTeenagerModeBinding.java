/*
 * Binds the teenager-mode layout, whose root is a LinearLayout, to typed references for its mode
 * switch and two text views. inflate always inflates with attachToRoot false, attaches the root by
 * hand when asked, and then calls bind. bind looks up the three ids in order and throws a
 * NullPointerException naming the first one that is missing.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ActivityLayoutTeenagerModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView modeSwitch;

  @NonNull
  public final TextView tvOpenTip;

  @NonNull
  public final TextView tvStatus;

  private ActivityLayoutTeenagerModeBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView modeSwitch, @NonNull TextView tvOpenTip, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.modeSwitch = modeSwitch;
    this.tvOpenTip = tvOpenTip;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it.
   */
  @NonNull
  public static ActivityLayoutTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_layout_teenager_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutTeenagerModeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that is reported.
    int id;
    // If mode_switch exists but tv_open_tip does not, id still holds tv_open_tip at the break, so
    // the error names that id and tv_status is never checked.
    missingId: {
      id = R.id.mode_switch;
      RTextView modeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_open_tip;
      TextView tvOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTip == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and runs only after all three
      // lookups have succeeded.
      return new ActivityLayoutTeenagerModeBinding((LinearLayout) rootView, modeSwitch, tvOpenTip,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
