/*
 * Binds the notification layout variant that has no playback buttons: an avatar, the anchor name
 * and the live name, plus the root LinearLayout exposed as liveBackFront. Inflation builds a fresh
 * tree and ends in bind, which checks the three ids in order and throws on the first one missing.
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

public final class LayoutPlayerNotifyNoControlBinding implements ViewBinding {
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

  /**
   * liveBackFront and rootView receive the same view from bind.
   */
  private LayoutPlayerNotifyNoControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView liveAnchorAvatar, @NonNull TextView liveAnchorName,
      @NonNull LinearLayout liveBackFront, @NonNull TextView liveName) {
    this.rootView = rootView;
    this.liveAnchorAvatar = liveAnchorAvatar;
    this.liveAnchorName = liveAnchorName;
    this.liveBackFront = liveBackFront;
    this.liveName = liveName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerNotifyNoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView would otherwise
   * throw after inflation.
   */
  @NonNull
  public static LayoutPlayerNotifyNoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent, and that root is
    // what bind needs.
    View root = inflater.inflate(R.layout.layout_player_notify_no_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerNotifyNoControlBinding bind(@NonNull View rootView) {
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

      // The root is not looked up by id, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view message.
      LinearLayout liveBackFront = (LinearLayout) rootView;

      id = R.id.live_name;
      TextView liveName = ViewBindings.findChildViewById(rootView, id);
      if (liveName == null) {
        break missingId;
      }

      return new LayoutPlayerNotifyNoControlBinding((LinearLayout) rootView, liveAnchorAvatar,
          liveAnchorName, liveBackFront, liveName);
    }
    // The name comes from whichever of the three ids was being checked at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
