/*
 * Holds typed references to the account-connect layout's six child views, five TextViews and one
 * ImageView, under a LinearLayout root. The inflate methods inflate the layout and hand the result
 * to bind, which checks each id in turn and either builds the binding or throws, naming the first
 * id it could not find.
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

@SuppressWarnings("deprecation")
public final class ActivityAccountConnectLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; must be a LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectContent;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Private, so the only route to an instance is bind, after all six lookups succeeded.
   */
  private ActivityAccountConnectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectContent, @NonNull TextView nickname, @NonNull TextView tvConnect,
      @NonNull TextView tvOther, @NonNull TextView tvTipTitle, @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.connectContent = connectContent;
    this.nickname = nickname;
    this.tvConnect = tvConnect;
    this.tvOther = tvOther;
    this.tvTipTitle = tvTipTitle;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountConnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so inflate returns the new root instead of the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_account_connect_layout, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountConnectLayoutBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block and reports its id.
    int id;
    missingId: {
      id = R.id.connect_content;
      TextView connectContent = ViewBindings.findChildViewById(rootView, id);
      if (connectContent == null) {
        break missingId;
      }

      // Order matters only for error reporting: if both nickname and user_avatar are missing, the
      // exception names nickname, since it is checked first.
      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when all six views were found; a non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityAccountConnectLayoutBinding((LinearLayout) rootView, connectContent,
          nickname, tvConnect, tvOther, tvTipTitle, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
