/*
 * Gives typed access to one view tree built from R.layout.activity_personal_information, or to any
 * root passed to bind: it holds the root plus nine descendant views. Both inflate overloads end in
 * bind. bind looks each view up once, in a fixed order, and either returns a fully filled instance
 * or throws. Callers then read the final fields directly and never search the tree again, so the
 * references stay tied to that one tree.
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

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to LinearLayout, so a root of
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RLinearLayout layoutAddress;

  @NonNull
  public final RLinearLayout layoutUserAvatar;

  @NonNull
  public final RLinearLayout layoutUserName;

  @NonNull
  public final RLinearLayout layoutUserSex;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final AvatarPendantView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameStatus;

  @NonNull
  public final TextView userSex;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling this.
   */
  private ActivityPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout layoutAddress, @NonNull RLinearLayout layoutUserAvatar,
      @NonNull RLinearLayout layoutUserName, @NonNull RLinearLayout layoutUserSex,
      @NonNull TextView userAddress, @NonNull AvatarPendantView userAvatar,
      @NonNull TextView userName, @NonNull TextView userNameStatus, @NonNull TextView userSex) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
    this.layoutUserAvatar = layoutUserAvatar;
    this.layoutUserName = layoutUserName;
    this.layoutUserSex = layoutUserSex;
    this.userAddress = userAddress;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userNameStatus = userNameStatus;
    this.userSex = userSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root's
   * layout parameters are not resolved against any parent.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent only supplies layout
    // parameters. Attaching is done by hand below, so a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the view that was
    // absent, which skips the constructor call below.
    missingId: {
      id = R.id.layout_address;
      RLinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_user_avatar;
      RLinearLayout layoutUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_user_name;
      RLinearLayout layoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserName == null) {
        break missingId;
      }

      id = R.id.layout_user_sex;
      RLinearLayout layoutUserSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserSex == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // The result is cast to AvatarPendantView on assignment. A view with this ID but of another
      // class throws ClassCastException here instead of taking the missing-ID path.
      AvatarPendantView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_status;
      TextView userNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (userNameStatus == null) {
        break missingId;
      }

      id = R.id.user_sex;
      TextView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      return new ActivityPersonalInformationBinding((LinearLayout) rootView, layoutAddress,
          layoutUserAvatar, layoutUserName, layoutUserSex, userAddress, userAvatar, userName,
          userNameStatus, userSex);
    }
    // Example: if layout_address and layout_user_avatar are found but layout_user_name is not, id
    // holds R.id.layout_user_name, and getResourceName turns it into its
    // package:id/layout_user_name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
