/*
 * Binds item_live_room_hot_key, a LinearLayout root with one required RTextView, tvKeys. inflate
 * builds the view, adds it to the parent only when attachToParent is true, and calls bind. bind
 * finds tv_keys below the root or throws a NullPointerException with its resource name.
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

public final class ItemLiveRoomHotKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tvKeys;

  private ItemLiveRoomHotKeyBinding(@NonNull LinearLayout rootView, @NonNull RTextView tvKeys) {
    this.rootView = rootView;
    this.tvKeys = tvKeys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomHotKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomHotKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; attaching to parent happens
    // in the next step when requested.
    View root = inflater.inflate(R.layout.item_live_room_hot_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomHotKeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_keys;
      // The found view is assigned as RTextView with no type check, so a view of another class
      // under tv_keys would fail here with ClassCastException.
      RTextView tvKeys = ViewBindings.findChildViewById(rootView, id);
      if (tvKeys == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ItemLiveRoomHotKeyBinding((LinearLayout) rootView, tvKeys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
