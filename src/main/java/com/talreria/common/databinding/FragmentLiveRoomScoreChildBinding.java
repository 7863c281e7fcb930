/*
 * Holds typed references to a FrameLayout root and its two required children, an ImageView and a
 * RecyclerView, taken from the fragment_live_room_score_child layout. Both inflate overloads go
 * through bind. bind looks up each child by id in a fixed order and builds the holder only when
 * every lookup succeeds; otherwise it throws, naming the first id not found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class FragmentLiveRoomScoreChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView matchEventTip;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLiveRoomScoreChildBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView matchEventTip, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.matchEventTip = matchEventTip;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomScoreChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomScoreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply LayoutParams for the root while
    // attaching stays under this method's control. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_room_score_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomScoreChildBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.match_event_tip;
      ImageView matchEventTip = ViewBindings.findChildViewById(rootView, id);
      if (matchEventTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentLiveRoomScoreChildBinding((FrameLayout) rootView, matchEventTip,
          recyclerView);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form used in the message, ending in id/recyclerView when only that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
