/*
 * Binds the four child views of layout_portrait_live_status into typed fields. The layout is
 * inflated straight into a caller-supplied parent, and bind then searches that parent for each
 * child by ID in declaration order. A missing child breaks out of the labelled block and causes a
 * NullPointerException naming that child's resource. Every field is final and set once in the
 * private constructor, so a returned binding always holds all four views.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class LayoutPortraitLiveStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView liveUserAvatar;

  @NonNull
  public final TextView liveUserStatusDes;

  @NonNull
  public final RTextView liveUserStatusRetry;

  @NonNull
  public final TextView liveUserStatusSubDes;

  private LayoutPortraitLiveStatusBinding(@NonNull View rootView, @NonNull ImageView liveUserAvatar,
      @NonNull TextView liveUserStatusDes, @NonNull RTextView liveUserStatusRetry,
      @NonNull TextView liveUserStatusSubDes) {
    this.rootView = rootView;
    this.liveUserAvatar = liveUserAvatar;
    this.liveUserStatusDes = liveUserStatusDes;
    this.liveUserStatusRetry = liveUserStatusRetry;
    this.liveUserStatusSubDes = liveUserStatusSubDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortraitLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail with a clear
    // message before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to a non-null parent, which is why
    // parent, not the returned view, is handed to bind.
    inflater.inflate(R.layout.layout_portrait_live_status, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPortraitLiveStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_user_avatar;
      ImageView liveUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (liveUserAvatar == null) {
        break missingId;
      }

      id = R.id.live_user_status_des;
      TextView liveUserStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (liveUserStatusDes == null) {
        break missingId;
      }

      id = R.id.live_user_status_retry;
      RTextView liveUserStatusRetry = ViewBindings.findChildViewById(rootView, id);
      if (liveUserStatusRetry == null) {
        break missingId;
      }

      id = R.id.live_user_status_sub_des;
      TextView liveUserStatusSubDes = ViewBindings.findChildViewById(rootView, id);
      if (liveUserStatusSubDes == null) {
        break missingId;
      }

      return new LayoutPortraitLiveStatusBinding(rootView, liveUserAvatar, liveUserStatusDes,
          liveUserStatusRetry, liveUserStatusSubDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
