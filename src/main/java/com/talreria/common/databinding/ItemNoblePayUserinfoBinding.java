/*
 * Wraps one inflated item_noble_pay_userinfo layout whose root is a ConstraintLayout and exposes
 * its avatar-pendant view and two text views as final fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child by id and calls the private
 * constructor only once all three are found, so any instance it returns holds every view.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public final class ItemNoblePayUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPendantView ivAvatarPendant;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserId;

  private ItemNoblePayUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPendantView ivAvatarPendant, @NonNull TextView tvNickname,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivAvatarPendant = ivAvatarPendant;
    this.tvNickname = tvNickname;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoblePayUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout parameters against a
    // container, and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoblePayUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters and attaching
    // happens separately below. If attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_noble_pay_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoblePayUserinfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_avatar_pendant;
      AvatarPendantView ivAvatarPendant = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPendant == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ItemNoblePayUserinfoBinding((ConstraintLayout) rootView, ivAvatarPendant,
          tvNickname, tvUserId);
    }
    // For example, if iv_avatar_pendant resolves but tv_nickname does not, id still holds
    // R.id.tv_nickname, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
