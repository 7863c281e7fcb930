/*
 * Binds the notification playback-control layout. It collects an avatar, two text views, three
 * ImageView buttons and an inner LinearLayout into final fields, and exposes the root itself as
 * liveBackFront. Both inflate overloads build a fresh view tree and end in bind, which can also be
 * called directly on a root that is already inflated. Lookups run in a fixed order, and the first
 * missing id aborts binding with a NullPointerException that names it. The root must be a
 * LinearLayout.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutPlayerNotifyControlBinding implements ViewBinding {
  /**
   * The same object as liveBackFront, since both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveAnchorAvatar;

  @NonNull
  public final TextView liveAnchorName;

  @NonNull
  public final LinearLayout liveBackFront;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final ImageView livePlay;

  @NonNull
  public final ImageView liveRefresh;

  @NonNull
  public final ImageView liveStop;

  @NonNull
  public final LinearLayout llOpt;

  private LayoutPlayerNotifyControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView liveAnchorAvatar, @NonNull TextView liveAnchorName,
      @NonNull LinearLayout liveBackFront, @NonNull TextView liveName, @NonNull ImageView livePlay,
      @NonNull ImageView liveRefresh, @NonNull ImageView liveStop, @NonNull LinearLayout llOpt) {
    this.rootView = rootView;
    this.liveAnchorAvatar = liveAnchorAvatar;
    this.liveAnchorName = liveAnchorName;
    this.liveBackFront = liveBackFront;
    this.liveName = liveName;
    this.livePlay = livePlay;
    this.liveRefresh = liveRefresh;
    this.liveStop = liveStop;
    this.llOpt = llOpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerNotifyControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static LayoutPlayerNotifyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as a source of layout params, so inflate returns the
    // layout's own root rather than parent. The add below then attaches it when asked.
    View root = inflater.inflate(R.layout.layout_player_notify_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerNotifyControlBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.live_anchor_avatar;
      ImageView liveAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.live_anchor_name;
      TextView liveAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorName == null) {
        break missingId;
      }

      // The root is taken without a lookup, so id still holds live_anchor_name's id at this point.
      // A root that is not a LinearLayout fails with ClassCastException here rather than with the
      // missing-view message.
      LinearLayout liveBackFront = (LinearLayout) rootView;

      id = R.id.live_name;
      TextView liveName = ViewBindings.findChildViewById(rootView, id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.live_play;
      ImageView livePlay = ViewBindings.findChildViewById(rootView, id);
      if (livePlay == null) {
        break missingId;
      }

      id = R.id.live_refresh;
      ImageView liveRefresh = ViewBindings.findChildViewById(rootView, id);
      if (liveRefresh == null) {
        break missingId;
      }

      id = R.id.live_stop;
      ImageView liveStop = ViewBindings.findChildViewById(rootView, id);
      if (liveStop == null) {
        break missingId;
      }

      id = R.id.ll_opt;
      LinearLayout llOpt = ViewBindings.findChildViewById(rootView, id);
      if (llOpt == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the same view is stored in two
      // fields.
      return new LayoutPlayerNotifyControlBinding((LinearLayout) rootView, liveAnchorAvatar,
          liveAnchorName, liveBackFront, liveName, livePlay, liveRefresh, liveStop, llOpt);
    }
    // For example, a missing live_stop gives a message ending in its "package:id/live_stop"
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
