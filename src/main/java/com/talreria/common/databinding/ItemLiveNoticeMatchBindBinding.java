/*
 * Binds item_live_notice_match_bind, a LinearLayout with five child views plus matchRoot, which is
 * the root itself. inflate builds the view tree and hands it to bind. bind checks the children in
 * a fixed order and throws on the first one missing, so a returned binding has every field set.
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

public final class ItemLiveNoticeMatchBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchBindAppointmentInfo;

  @NonNull
  public final TextView matchInfoName;

  @NonNull
  public final LinearLayout matchRoot;

  @NonNull
  public final RTextView matchStartStatus;

  @NonNull
  public final TextView matchStartTime;

  @NonNull
  public final TextView matchTeamInfo;

  private ItemLiveNoticeMatchBindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchBindAppointmentInfo, @NonNull TextView matchInfoName,
      @NonNull LinearLayout matchRoot, @NonNull RTextView matchStartStatus,
      @NonNull TextView matchStartTime, @NonNull TextView matchTeamInfo) {
    this.rootView = rootView;
    this.matchBindAppointmentInfo = matchBindAppointmentInfo;
    this.matchInfoName = matchInfoName;
    this.matchRoot = matchRoot;
    this.matchStartStatus = matchStartStatus;
    this.matchStartTime = matchStartTime;
    this.matchTeamInfo = matchTeamInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNoticeMatchBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNoticeMatchBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable layout params, but attaching is left to addView,
    // which runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_notice_match_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNoticeMatchBindBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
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

      // matchRoot needs no lookup because it is the root view, and id is left unchanged, so a
      // later failure still reports the child that was actually missing.
      LinearLayout matchRoot = (LinearLayout) rootView;

      id = R.id.match_start_status;
      // The lookup result is cast to RTextView on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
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

      // rootView is passed twice, as the private root and as matchRoot, so getRoot and matchRoot
      // reference the same LinearLayout.
      return new ItemLiveNoticeMatchBindBinding((LinearLayout) rootView, matchBindAppointmentInfo,
          matchInfoName, matchRoot, matchStartStatus, matchStartTime, matchTeamInfo);
    }
    // For example, a missing start-time view leaves id at match_start_time, and the message names
    // that entry through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
