/*
 * Inflates the follow-guide layout and resolves the root plus six child views into final typed
 * fields, so callers reach them without repeated lookups. Control runs from inflate to bind to the
 * private constructor, and bind also works alone on an already inflated view. Every lookup must
 * succeed or bind throws, so no field of a returned instance is ever null.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class LayoutLiveFollowGuideBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final ImageView liveFollowGuideClose;

  @NonNull
  public final TextView liveInfoFollow;

  @NonNull
  public final LottieView liveInfoLiving;

  @NonNull
  public final TextView liveInfoUserDes;

  @NonNull
  public final ImageView liveInfoUserIcon;

  @NonNull
  public final TextView liveInfoUserName;

  private LayoutLiveFollowGuideBinding(@NonNull RFrameLayout rootView,
      @NonNull ImageView liveFollowGuideClose, @NonNull TextView liveInfoFollow,
      @NonNull LottieView liveInfoLiving, @NonNull TextView liveInfoUserDes,
      @NonNull ImageView liveInfoUserIcon, @NonNull TextView liveInfoUserName) {
    this.rootView = rootView;
    this.liveFollowGuideClose = liveFollowGuideClose;
    this.liveInfoFollow = liveInfoFollow;
    this.liveInfoLiving = liveInfoLiving;
    this.liveInfoUserDes = liveInfoUserDes;
    this.liveInfoUserIcon = liveInfoUserIcon;
    this.liveInfoUserName = liveInfoUserName;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveFollowGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's own layout attributes get no LayoutParams from a
    // container, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveFollowGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_live_follow_guide, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveFollowGuideBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when one fails and breaks out of the block, it still names
    // the missing view.
    int id;
    missingId: {
      id = R.id.live_follow_guide_close;
      ImageView liveFollowGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (liveFollowGuideClose == null) {
        break missingId;
      }

      id = R.id.live_info_follow;
      TextView liveInfoFollow = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoFollow == null) {
        break missingId;
      }

      id = R.id.live_info_living;
      LottieView liveInfoLiving = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoLiving == null) {
        break missingId;
      }

      id = R.id.live_info_user_des;
      TextView liveInfoUserDes = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoUserDes == null) {
        break missingId;
      }

      id = R.id.live_info_user_icon;
      ImageView liveInfoUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoUserIcon == null) {
        break missingId;
      }

      id = R.id.live_info_user_name;
      TextView liveInfoUserName = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoUserName == null) {
        break missingId;
      }

      // The root is cast to RFrameLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new LayoutLiveFollowGuideBinding((RFrameLayout) rootView, liveFollowGuideClose,
          liveInfoFollow, liveInfoLiving, liveInfoUserDes, liveInfoUserIcon, liveInfoUserName);
    }
    // Example: if every lookup before live_info_living succeeds and that one returns null, id is
    // R.id.live_info_living and the exception text ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
