/*
 * Binds activity_room_title: inflate creates the tree and passes its root to bind, which finds an
 * XEditText and a TextView and stores them with the LinearLayout root. If either view is missing,
 * bind throws a NullPointerException naming it, so a returned binding holds no null field.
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

import com.talreria.common.R;
import com.talreria.common.widget.XEditText;

public final class ActivityRoomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText editTitle;

  @NonNull
  public final TextView tvNumber;

  private ActivityRoomTitleBinding(@NonNull LinearLayout rootView, @NonNull XEditText editTitle,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.editTitle = editTitle;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no LayoutParams from its layout_ attributes here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the result as the layout's own root, which bind needs; the
    // parent only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_room_title, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent calls addView on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run edit_title and then tv_number. If both are missing, only edit_title is reported,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.edit_title;
      XEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityRoomTitleBinding((LinearLayout) rootView, editTitle, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
