/*
 * Binds the item_live_recording_item layout, a LinearLayout root with two required TextViews,
 * tvFen and tvTime. inflate creates the views, attaches them to the parent only when asked, and
 * calls bind. bind resolves tv_fen, then tv_time, and either returns the binding or throws a
 * NullPointerException naming the absent id.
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

public final class ItemLiveRecordingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvTime;

  private ItemLiveRecordingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFen,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvFen = tvFen;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRecordingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRecordingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the call returns the item's own root, which is what
    // bind and its LinearLayout cast expect.
    View root = inflater.inflate(R.layout.item_live_recording_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRecordingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_fen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails for any other type even if both TextViews
      // were found.
      return new ItemLiveRecordingItemBinding((LinearLayout) rootView, tvFen, tvTime);
    }
    // If both views are missing, id is tv_fen, because the first failed lookup breaks out before
    // tv_time is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
