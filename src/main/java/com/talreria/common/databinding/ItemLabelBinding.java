/*
 * Inflates or wraps the layout item_label and binds one RTextView under the id live_room_type
 * below a LinearLayout root. ItemHomeLiveRoomBinding also looks up that id, as a TextView. Each
 * bind searches only its own root, so the two layouts do not interfere.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView liveRoomType;

  private ItemLabelBinding(@NonNull LinearLayout rootView, @NonNull RTextView liveRoomType) {
    this.rootView = rootView;
    this.liveRoomType = liveRoomType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a non-null parent is required, since addView is called on it.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_room_type;
      RTextView liveRoomType = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomType == null) {
        break missingId;
      }

      return new ItemLabelBinding((LinearLayout) rootView, liveRoomType);
    }
    // Reached only after the single lookup failed, so the message always names live_room_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
