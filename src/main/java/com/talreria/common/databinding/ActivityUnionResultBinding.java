/*
 * Binds the activity_union_result layout, a LinearLayout root with two text views and a status
 * icon. inflate builds the layout and passes its root to bind. bind finds the three children in
 * order and builds the binding only if all of them are present. Otherwise it throws with the
 * resource name of the first missing view.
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

public final class ActivityUnionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unionVerifyInfo;

  @NonNull
  public final TextView unionVerifyStatus;

  @NonNull
  public final ImageView unionVerifyStatusIcon;

  private ActivityUnionResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unionVerifyInfo, @NonNull TextView unionVerifyStatus,
      @NonNull ImageView unionVerifyStatusIcon) {
    this.rootView = rootView;
    this.unionVerifyInfo = unionVerifyInfo;
    this.unionVerifyStatus = unionVerifyStatus;
    this.unionVerifyStatusIcon = unionVerifyStatusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params; adding is done by hand so that bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_union_result, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if every view is missing the error names union_verify_info.
      id = R.id.union_verify_info;
      TextView unionVerifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (unionVerifyInfo == null) {
        break missingId;
      }

      id = R.id.union_verify_status;
      TextView unionVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (unionVerifyStatus == null) {
        break missingId;
      }

      id = R.id.union_verify_status_icon;
      ImageView unionVerifyStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (unionVerifyStatusIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityUnionResultBinding((LinearLayout) rootView, unionVerifyInfo,
          unionVerifyStatus, unionVerifyStatusIcon);
    }
    // id keeps the value from the failed step, because each break follows that step's own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
