/*
 * Binds the track layout: a RelativeLayout root with five image views and one text view, found by
 * id and stored in final fields. inflate creates the tree, optionally adds it to a parent, and
 * passes the root to bind, which performs six lookups in a fixed order before calling the private
 * constructor. Any failed lookup ends the labeled block early and raises NullPointerException
 * naming that id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutLiveRoomTrackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView trackHead;

  @NonNull
  public final ImageView trackIcon;

  @NonNull
  public final ImageView trackMid;

  @NonNull
  public final TextView trackMsgTv;

  @NonNull
  public final ImageView trackTail;

  @NonNull
  public final ImageView vipFrameIv;

  private LayoutLiveRoomTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView trackHead, @NonNull ImageView trackIcon, @NonNull ImageView trackMid,
      @NonNull TextView trackMsgTv, @NonNull ImageView trackTail, @NonNull ImageView vipFrameIv) {
    this.rootView = rootView;
    this.trackHead = trackHead;
    this.trackIcon = trackIcon;
    this.trackMid = trackMid;
    this.trackMsgTv = trackMsgTv;
    this.trackTail = trackTail;
    this.vipFrameIv = vipFrameIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveRoomTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveRoomTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView below handles the flag, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_live_room_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveRoomTrackBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it names exactly the view whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.track_head;
      ImageView trackHead = ViewBindings.findChildViewById(rootView, id);
      if (trackHead == null) {
        break missingId;
      }

      id = R.id.track_icon;
      ImageView trackIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackIcon == null) {
        break missingId;
      }

      id = R.id.track_mid;
      ImageView trackMid = ViewBindings.findChildViewById(rootView, id);
      if (trackMid == null) {
        break missingId;
      }

      id = R.id.track_msg_tv;
      TextView trackMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (trackMsgTv == null) {
        break missingId;
      }

      id = R.id.track_tail;
      ImageView trackTail = ViewBindings.findChildViewById(rootView, id);
      if (trackTail == null) {
        break missingId;
      }

      // This is the last lookup: an absent vip_frame_iv view still makes bind throw, even though
      // the five views before it were found.
      id = R.id.vip_frame_iv;
      ImageView vipFrameIv = ViewBindings.findChildViewById(rootView, id);
      if (vipFrameIv == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter order, and the root cast requires a
      // RelativeLayout root.
      return new LayoutLiveRoomTrackBinding((RelativeLayout) rootView, trackHead, trackIcon,
          trackMid, trackMsgTv, trackTail, vipFrameIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
