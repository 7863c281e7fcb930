/*
 * Holds typed references to the 29 views of the dialog_user_forbid_l layout, whose root must be a
 * RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind, and bind
 * can also be called directly on an existing tree. bind looks the views up one at a time in a
 * fixed order and either returns a binding with every field set or throws for the first id it
 * cannot find, so callers never get a partly filled binding. The fields are final and public, and
 * nothing here touches the views after construction.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.FansGroupPendantView;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public final class DialogUserForbidLBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a RelativeLayout because bind casts it; getRoot returns this
   * same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set once by the constructor and is non-null in any binding bind returns,
   * since bind throws before construction if a lookup fails.
   */
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final FansGroupPendantView forbidFansGroupPendant;

  @NonNull
  public final ImageView forbidLevel;

  @NonNull
  public final RTextView forbidOptionCancel;

  @NonNull
  public final TextView forbidOptionCancelTitle;

  /**
   * The declared class of each field must match, or be a superclass of, the class used under its
   * id in the layout, because bind assigns each lookup to a variable of this type.
   */
  @NonNull
  public final RTextView forbidOptionIm;

  @NonNull
  public final TextView forbidOptionImTitle;

  @NonNull
  public final RTextView forbidOptionReport;

  @NonNull
  public final RTextView forbidOptionRoomAdmin;

  @NonNull
  public final TextView forbidOptionRoomAdminTitle;

  @NonNull
  public final RTextView forbidOptionTimeCustom;

  /**
   * The only EditText in the binding; nothing in this class reads, sets or limits its text.
   */
  @NonNull
  public final EditText forbidOptionTimeCustomInput;

  @NonNull
  public final RTextView forbidOptionTimeFour;

  @NonNull
  public final RTextView forbidOptionTimeOne;

  @NonNull
  public final RTextView forbidOptionTimeThree;

  @NonNull
  public final TextView forbidOptionTimeTitle;

  @NonNull
  public final RTextView forbidOptionTimeTow;

  @NonNull
  public final RTextView forbidOptionTypeAll;

  @NonNull
  public final RTextView forbidOptionTypeRoom;

  @NonNull
  public final TextView forbidOptionTypeTitle;

  /**
   * Typed as plain View, so any view class under forbid_space_type_line is accepted, and this is
   * the only field without a narrower type.
   */
  @NonNull
  public final View forbidSpaceTypeLine;

  @NonNull
  public final AvatarPendantView forbidUserIcon;

  @NonNull
  public final ImageView forbidUserIconPendant;

  @NonNull
  public final TextView forbidUserName;

  @NonNull
  public final TextView forbidUserStatusDes;

  @NonNull
  public final ImageView forbidUserTag;

  @NonNull
  public final TextView forbidUserUid;

  @NonNull
  public final ImageView forbidVipLevel;

  /**
   * Takes the 29 views in field declaration order, and only bind calls it. It has eleven RTextView
   * and ten TextView parameters, so swapping two of the same type at the call in bind still
   * compiles but binds each field to the other's view.
   */
  private DialogUserForbidLBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogSure,
      @NonNull FansGroupPendantView forbidFansGroupPendant, @NonNull ImageView forbidLevel,
      @NonNull RTextView forbidOptionCancel, @NonNull TextView forbidOptionCancelTitle,
      @NonNull RTextView forbidOptionIm, @NonNull TextView forbidOptionImTitle,
      @NonNull RTextView forbidOptionReport, @NonNull RTextView forbidOptionRoomAdmin,
      @NonNull TextView forbidOptionRoomAdminTitle, @NonNull RTextView forbidOptionTimeCustom,
      @NonNull EditText forbidOptionTimeCustomInput, @NonNull RTextView forbidOptionTimeFour,
      @NonNull RTextView forbidOptionTimeOne, @NonNull RTextView forbidOptionTimeThree,
      @NonNull TextView forbidOptionTimeTitle, @NonNull RTextView forbidOptionTimeTow,
      @NonNull RTextView forbidOptionTypeAll, @NonNull RTextView forbidOptionTypeRoom,
      @NonNull TextView forbidOptionTypeTitle, @NonNull View forbidSpaceTypeLine,
      @NonNull AvatarPendantView forbidUserIcon, @NonNull ImageView forbidUserIconPendant,
      @NonNull TextView forbidUserName, @NonNull TextView forbidUserStatusDes,
      @NonNull ImageView forbidUserTag, @NonNull TextView forbidUserUid,
      @NonNull ImageView forbidVipLevel) {
    // Plain reference copies with no checks; the constructor relies on bind having rejected null
    // lookups.
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogSure = dialogSure;
    this.forbidFansGroupPendant = forbidFansGroupPendant;
    this.forbidLevel = forbidLevel;
    this.forbidOptionCancel = forbidOptionCancel;
    this.forbidOptionCancelTitle = forbidOptionCancelTitle;
    this.forbidOptionIm = forbidOptionIm;
    this.forbidOptionImTitle = forbidOptionImTitle;
    this.forbidOptionReport = forbidOptionReport;
    this.forbidOptionRoomAdmin = forbidOptionRoomAdmin;
    this.forbidOptionRoomAdminTitle = forbidOptionRoomAdminTitle;
    this.forbidOptionTimeCustom = forbidOptionTimeCustom;
    this.forbidOptionTimeCustomInput = forbidOptionTimeCustomInput;
    this.forbidOptionTimeFour = forbidOptionTimeFour;
    this.forbidOptionTimeOne = forbidOptionTimeOne;
    this.forbidOptionTimeThree = forbidOptionTimeThree;
    this.forbidOptionTimeTitle = forbidOptionTimeTitle;
    this.forbidOptionTimeTow = forbidOptionTimeTow;
    this.forbidOptionTypeAll = forbidOptionTypeAll;
    this.forbidOptionTypeRoom = forbidOptionTypeRoom;
    this.forbidOptionTypeTitle = forbidOptionTypeTitle;
    this.forbidSpaceTypeLine = forbidSpaceTypeLine;
    this.forbidUserIcon = forbidUserIcon;
    this.forbidUserIconPendant = forbidUserIconPendant;
    this.forbidUserName = forbidUserName;
    this.forbidUserStatusDes = forbidUserStatusDes;
    this.forbidUserTag = forbidUserTag;
    this.forbidUserUid = forbidUserUid;
    this.forbidVipLevel = forbidVipLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserForbidLBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout's root element are not applied, so
    // use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserForbidLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return parent rather than the
    // layout root, and bind would then search and cast the wrong view. A non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_user_forbid_l, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the one-argument overload passes false, so
      // it never reaches this call.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already inside parent, and nothing here removes it.
    return bind(root);
  }

  @NonNull
  public static DialogUserForbidLBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run from dialog_cancel to forbid_vip_level and stop at the first null. If
    // forbid_option_im and forbid_user_uid were both absent, the error would name only
    // forbid_option_im.
    missingId: {
      id = R.id.dialog_cancel;
      // findChildViewById takes its return type from this variable, so a view with this id but an
      // unrelated class throws ClassCastException here instead of the NullPointerException below.
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.forbid_fans_group_pendant;
      FansGroupPendantView forbidFansGroupPendant = ViewBindings.findChildViewById(rootView, id);
      if (forbidFansGroupPendant == null) {
        break missingId;
      }

      id = R.id.forbid_level;
      ImageView forbidLevel = ViewBindings.findChildViewById(rootView, id);
      if (forbidLevel == null) {
        break missingId;
      }

      id = R.id.forbid_option_cancel;
      RTextView forbidOptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionCancel == null) {
        break missingId;
      }

      id = R.id.forbid_option_cancel_title;
      TextView forbidOptionCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionCancelTitle == null) {
        break missingId;
      }

      id = R.id.forbid_option_im;
      RTextView forbidOptionIm = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionIm == null) {
        break missingId;
      }

      id = R.id.forbid_option_im_title;
      TextView forbidOptionImTitle = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionImTitle == null) {
        break missingId;
      }

      id = R.id.forbid_option_report;
      RTextView forbidOptionReport = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionReport == null) {
        break missingId;
      }

      id = R.id.forbid_option_room_admin;
      RTextView forbidOptionRoomAdmin = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionRoomAdmin == null) {
        break missingId;
      }

      id = R.id.forbid_option_room_admin_title;
      TextView forbidOptionRoomAdminTitle = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionRoomAdminTitle == null) {
        break missingId;
      }

      id = R.id.forbid_option_time_custom;
      RTextView forbidOptionTimeCustom = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionTimeCustom == null) {
        break missingId;
      }

      id = R.id.forbid_option_time_custom_input;
      EditText forbidOptionTimeCustomInput = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionTimeCustomInput == null) {
        break missingId;
      }

      id = R.id.forbid_option_time_four;
      RTextView forbidOptionTimeFour = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionTimeFour == null) {
        break missingId;
      }

      id = R.id.forbid_option_time_one;
      RTextView forbidOptionTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionTimeOne == null) {
        break missingId;
      }

      id = R.id.forbid_option_time_three;
      RTextView forbidOptionTimeThree = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionTimeThree == null) {
        break missingId;
      }

      id = R.id.forbid_option_time_title;
      TextView forbidOptionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionTimeTitle == null) {
        break missingId;
      }

      id = R.id.forbid_option_time_tow;
      RTextView forbidOptionTimeTow = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionTimeTow == null) {
        break missingId;
      }

      id = R.id.forbid_option_type_all;
      RTextView forbidOptionTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionTypeAll == null) {
        break missingId;
      }

      id = R.id.forbid_option_type_room;
      RTextView forbidOptionTypeRoom = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionTypeRoom == null) {
        break missingId;
      }

      id = R.id.forbid_option_type_title;
      TextView forbidOptionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (forbidOptionTypeTitle == null) {
        break missingId;
      }

      id = R.id.forbid_space_type_line;
      // As a plain View, this lookup fails only when the id is absent, never on class.
      View forbidSpaceTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (forbidSpaceTypeLine == null) {
        break missingId;
      }

      id = R.id.forbid_user_icon;
      // The view under forbid_user_icon must be an AvatarPendantView or a subclass, or this
      // assignment throws ClassCastException.
      AvatarPendantView forbidUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (forbidUserIcon == null) {
        break missingId;
      }

      id = R.id.forbid_user_icon_pendant;
      ImageView forbidUserIconPendant = ViewBindings.findChildViewById(rootView, id);
      if (forbidUserIconPendant == null) {
        break missingId;
      }

      id = R.id.forbid_user_name;
      TextView forbidUserName = ViewBindings.findChildViewById(rootView, id);
      if (forbidUserName == null) {
        break missingId;
      }

      id = R.id.forbid_user_status_des;
      TextView forbidUserStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (forbidUserStatusDes == null) {
        break missingId;
      }

      id = R.id.forbid_user_tag;
      ImageView forbidUserTag = ViewBindings.findChildViewById(rootView, id);
      if (forbidUserTag == null) {
        break missingId;
      }

      id = R.id.forbid_user_uid;
      TextView forbidUserUid = ViewBindings.findChildViewById(rootView, id);
      if (forbidUserUid == null) {
        break missingId;
      }

      id = R.id.forbid_vip_level;
      ImageView forbidVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (forbidVipLevel == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned views. The cast needs the layout root to be a
      // RelativeLayout, and any other root class throws ClassCastException here.
      return new DialogUserForbidLBinding((RelativeLayout) rootView, dialogCancel, dialogSure,
          forbidFansGroupPendant, forbidLevel, forbidOptionCancel, forbidOptionCancelTitle,
          forbidOptionIm, forbidOptionImTitle, forbidOptionReport, forbidOptionRoomAdmin,
          forbidOptionRoomAdminTitle, forbidOptionTimeCustom, forbidOptionTimeCustomInput,
          forbidOptionTimeFour, forbidOptionTimeOne, forbidOptionTimeThree, forbidOptionTimeTitle,
          forbidOptionTimeTow, forbidOptionTypeAll, forbidOptionTypeRoom, forbidOptionTypeTitle,
          forbidSpaceTypeLine, forbidUserIcon, forbidUserIconPendant, forbidUserName,
          forbidUserStatusDes, forbidUserTag, forbidUserUid, forbidVipLevel);
    }
    // id still holds the value set before the failing lookup, and getResourceName turns it into a
    // package:id/entry name, so a missing option view yields a message ending in
    // id/forbid_option_time_tow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
