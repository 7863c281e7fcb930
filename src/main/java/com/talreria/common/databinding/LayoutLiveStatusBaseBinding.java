/*
 * Binds the five views of layout_live_status_base. They are inflated directly into a required
 * parent, which then serves as the binding's root. bind fetches each ID in declaration order and
 * throws on the first one it cannot find, so a returned binding always has all five references
 * set.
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

public final class LayoutLiveStatusBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView liveStatusAnchorIcon;

  @NonNull
  public final TextView liveStatusDes;

  @NonNull
  public final TextView liveStatusDesTip;

  @NonNull
  public final RTextView liveStatusLastDes;

  @NonNull
  public final RTextView liveUserStatusRetry;

  private LayoutLiveStatusBaseBinding(@NonNull View rootView,
      @NonNull ImageView liveStatusAnchorIcon, @NonNull TextView liveStatusDes,
      @NonNull TextView liveStatusDesTip, @NonNull RTextView liveStatusLastDes,
      @NonNull RTextView liveUserStatusRetry) {
    this.rootView = rootView;
    this.liveStatusAnchorIcon = liveStatusAnchorIcon;
    this.liveStatusDes = liveStatusDes;
    this.liveStatusDesTip = liveStatusDesTip;
    this.liveStatusLastDes = liveStatusLastDes;
    this.liveUserStatusRetry = liveUserStatusRetry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always attaches the layout to parent and binds parent, so getRoot later returns the parent
   * rather than a view holding only this layout.
   */
  @NonNull
  public static LayoutLiveStatusBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at runtime; this check turns a null parent into an exception
    // with message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_live_status_base, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveStatusBaseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps straight to the error path with id still set to the missing view's ID;
    // if only live_status_des_tip is absent, the first two lookups succeed and id ends as
    // R.id.live_status_des_tip.
    missingId: {
      id = R.id.live_status_anchor_icon;
      ImageView liveStatusAnchorIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusAnchorIcon == null) {
        break missingId;
      }

      id = R.id.live_status_des;
      TextView liveStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusDes == null) {
        break missingId;
      }

      id = R.id.live_status_des_tip;
      TextView liveStatusDesTip = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusDesTip == null) {
        break missingId;
      }

      id = R.id.live_status_last_des;
      RTextView liveStatusLastDes = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusLastDes == null) {
        break missingId;
      }

      id = R.id.live_user_status_retry;
      RTextView liveUserStatusRetry = ViewBindings.findChildViewById(rootView, id);
      if (liveUserStatusRetry == null) {
        break missingId;
      }

      return new LayoutLiveStatusBaseBinding(rootView, liveStatusAnchorIcon, liveStatusDes,
          liveStatusDesTip, liveStatusLastDes, liveUserStatusRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
