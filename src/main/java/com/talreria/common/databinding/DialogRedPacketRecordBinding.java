/*
 * Binds the red-packet record dialog layout, rooted in a RelativeLayout, to its close image and
 * its record list. inflate passes the new root to bind, which resolves the two child IDs in order.
 * bind stops at the first absent ID and reports its resource name in a NullPointerException.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class DialogRedPacketRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final RecyclerView redPacketRecords;

  private DialogRedPacketRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCancel, @NonNull RecyclerView redPacketRecords) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.redPacketRecords = redPacketRecords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_red_packet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketRecordBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      // Checked second, so if both IDs are missing the error names dialog_cancel rather than
      // red_packet_records.
      id = R.id.red_packet_records;
      RecyclerView redPacketRecords = ViewBindings.findChildViewById(rootView, id);
      if (redPacketRecords == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException unless the layout's top element is a
      // RelativeLayout, and it runs only after both lookups succeed.
      return new DialogRedPacketRecordBinding((RelativeLayout) rootView, dialogCancel,
          redPacketRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
