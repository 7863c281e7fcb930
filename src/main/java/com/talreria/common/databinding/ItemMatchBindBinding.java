/*
 * Wraps item_match_bind, a row whose ConstraintLayout root holds a state image, five text fields
 * (one an RTextView) and a LinearLayout named topLayout. inflate builds the view tree and hands it
 * to bind, and bind can also be called alone on a view that already has these children. Seven
 * lookups run in declaration order, each ending the chain on a miss. Only when all succeed is the
 * holder created with every field final and non-null. A missing child surfaces as a
 * NullPointerException carrying that child's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemMatchBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set once in the private constructor. bind reaches that
   * constructor only after all seven lookups have returned non-null views.
   */
  @NonNull
  public final ImageView bindMatchState;

  @NonNull
  public final TextView matchBindAppointmentInfo;

  @NonNull
  public final TextView matchInfoName;

  @NonNull
  public final RTextView matchStartStatus;

  @NonNull
  public final TextView matchStartTime;

  @NonNull
  public final TextView matchTeamInfo;

  @NonNull
  public final LinearLayout topLayout;

  private ItemMatchBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bindMatchState, @NonNull TextView matchBindAppointmentInfo,
      @NonNull TextView matchInfoName, @NonNull RTextView matchStartStatus,
      @NonNull TextView matchStartTime, @NonNull TextView matchTeamInfo,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.bindMatchState = bindMatchState;
    this.matchBindAppointmentInfo = matchBindAppointmentInfo;
    this.matchInfoName = matchInfoName;
    this.matchStartStatus = matchStartStatus;
    this.matchStartTime = matchStartTime;
    this.matchTeamInfo = matchTeamInfo;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. With true it
    // would return the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_match_bind, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBindBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bind_match_state;
      ImageView bindMatchState = ViewBindings.findChildViewById(rootView, id);
      if (bindMatchState == null) {
        break missingId;
      }

      id = R.id.match_bind_appointment_info;
      TextView matchBindAppointmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (matchBindAppointmentInfo == null) {
        break missingId;
      }

      id = R.id.match_info_name;
      TextView matchInfoName = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoName == null) {
        break missingId;
      }

      id = R.id.match_start_status;
      RTextView matchStartStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStartStatus == null) {
        break missingId;
      }

      id = R.id.match_start_time;
      TextView matchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (matchStartTime == null) {
        break missingId;
      }

      id = R.id.match_team_info;
      TextView matchTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamInfo == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ItemMatchBindBinding((ConstraintLayout) rootView, bindMatchState,
          matchBindAppointmentInfo, matchInfoName, matchStartStatus, matchStartTime, matchTeamInfo,
          topLayout);
    }
    // id still holds whichever of the seven lookups broke out first. For example, a row missing
    // both match_start_time and top_layout reports match_start_time, because the lookups stop at
    // the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
