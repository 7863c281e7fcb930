/*
 * Wraps the item_live_notice_match_time layout, whose LinearLayout root has a single required
 * TextView, matchTimeInfo. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up the TextView and throws a NullPointerException
 * naming the id if it is absent.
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

public final class ItemLiveNoticeMatchTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchTimeInfo;

  private ItemLiveNoticeMatchTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchTimeInfo) {
    this.rootView = rootView;
    this.matchTimeInfo = matchTimeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNoticeMatchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNoticeMatchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which the LinearLayout cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.item_live_notice_match_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNoticeMatchTimeBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here can only mean match_time_info was not found under the
    // root.
    missingId: {
      id = R.id.match_time_info;
      TextView matchTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeInfo == null) {
        break missingId;
      }

      // bind requires the root itself to be a LinearLayout; any other root type fails this cast.
      return new ItemLiveNoticeMatchTimeBinding((LinearLayout) rootView, matchTimeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
