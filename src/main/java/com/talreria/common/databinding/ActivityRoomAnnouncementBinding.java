/*
 * Binds the activity_room_announcement layout: a LinearLayout root holding an EditText and a
 * TextView. inflate creates the tree and passes it to bind. bind looks up both children by id and
 * either returns a fully set instance or throws naming the first missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ActivityRoomAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAnnouncement;

  @NonNull
  public final TextView tvNumber;

  private ActivityRoomAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAnnouncement, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.editAnnouncement = editAnnouncement;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. The view is added afterwards just when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_room_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomAnnouncementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // edit_announcement is checked before tv_number. With both absent, only edit_announcement
    // appears in the message.
    missingId: {
      id = R.id.edit_announcement;
      EditText editAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (editAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRoomAnnouncementBinding((LinearLayout) rootView, editAnnouncement,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the full package:type/entry name, for example ending in
    // :id/tv_number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
