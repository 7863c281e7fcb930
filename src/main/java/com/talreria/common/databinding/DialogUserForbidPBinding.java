/*
 * Turns the dialog_user_forbid_p layout into one object whose fields hold typed references to its
 * views, so callers reach each view without doing their own lookups. A caller gets an instance
 * from inflate, which builds the view tree and hands its root to bind, or calls bind directly on a
 * root inflated elsewhere. bind looks up each child id under the root in a fixed order, requires
 * the root itself to be a PanelSwitchLayout, and throws a NullPointerException naming the first id
 * it cannot find. Every field is set once in the private constructor and never reassigned, so a
 * binding stays tied to the single view tree it was built from.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.FansGroupPendantView;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

/**
 * Holds one final reference per view of the layout. Instances come only from bind, because the
 * constructor is private and both inflate methods end by calling bind.
 */
public final class DialogUserForbidPBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind passes the same object here
   * and to panelSwitchLayout, so both names refer to one PanelSwitchLayout.
   */
  @NonNull
  private final PanelSwitchLayout rootView;

  /**
   * Found under the root by the content_view id. Like every child field here, bind refuses to
   * build the binding without it, so code reading this field never gets null.
   */
  @NonNull
  public final RelativeContentContainer contentView;

  @NonNull
  public final RTextView dialogCancel;

  @NonNull
  public final RTextView dialogSure;

  @NonNull
  public final FansGroupPendantView forbidFansGroupPendant;

  @NonNull
  public final ImageView forbidLevel;

  @NonNull
  public final RTextView forbidOptionCancel;

  @NonNull
  public final TextView forbidOptionCancelTitle;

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
   * The only EditText in this binding. Nothing here parses or limits what is typed into it, so any
   * reading or checking of its text happens in the calling code.
   */
  @NonNull
  public final EditText forbidOptionTimeCustomInput;

  @NonNull
  public final RTextView forbidOptionTimeFour;

  /**
   * The time choices are separate fields rather than a collection. Code that treats them as a
   * group must name forbidOptionTimeOne, forbidOptionTimeTow, forbidOptionTimeThree,
   * forbidOptionTimeFour and forbidOptionTimeCustom one by one.
   */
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
   * Typed as a plain View, so only View methods such as visibility or background are available on
   * it without a cast.
   */
  @NonNull
  public final View forbidSpaceBottomLine;

  @NonNull
  public final View forbidSpaceTypeLine;

  @NonNull
  public final AvatarPendantView forbidUserIcon;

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
   * Looked up last among the children. A layout that lacks both this id and an earlier one reports
   * only the earlier one.
   */
  @NonNull
  public final PanelContainer panelContainer;

  /**
   * The same object as rootView, made public under a second name. bind casts the root to
   * PanelSwitchLayout and passes it for both parameters.
   */
  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  /**
   * Only stores its arguments and checks none of them. It relies on bind having found every view
   * non-null before calling it.
   */
  private DialogUserForbidPBinding(@NonNull PanelSwitchLayout rootView,
      @NonNull RelativeContentContainer contentView, @NonNull RTextView dialogCancel,
      @NonNull RTextView dialogSure, @NonNull FansGroupPendantView forbidFansGroupPendant,
      @NonNull ImageView forbidLevel, @NonNull RTextView forbidOptionCancel,
      @NonNull TextView forbidOptionCancelTitle, @NonNull RTextView forbidOptionIm,
      @NonNull TextView forbidOptionImTitle, @NonNull RTextView forbidOptionReport,
      @NonNull RTextView forbidOptionRoomAdmin, @NonNull TextView forbidOptionRoomAdminTitle,
      @NonNull RTextView forbidOptionTimeCustom, @NonNull EditText forbidOptionTimeCustomInput,
      @NonNull RTextView forbidOptionTimeFour, @NonNull RTextView forbidOptionTimeOne,
      @NonNull RTextView forbidOptionTimeThree, @NonNull TextView forbidOptionTimeTitle,
      @NonNull RTextView forbidOptionTimeTow, @NonNull RTextView forbidOptionTypeAll,
      @NonNull RTextView forbidOptionTypeRoom, @NonNull TextView forbidOptionTypeTitle,
      @NonNull View forbidSpaceBottomLine, @NonNull View forbidSpaceTypeLine,
      @NonNull AvatarPendantView forbidUserIcon, @NonNull TextView forbidUserName,
      @NonNull TextView forbidUserStatusDes, @NonNull ImageView forbidUserTag,
      @NonNull TextView forbidUserUid, @NonNull ImageView forbidVipLevel,
      @NonNull PanelContainer panelContainer, @NonNull PanelSwitchLayout panelSwitchLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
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
    this.forbidSpaceBottomLine = forbidSpaceBottomLine;
    this.forbidSpaceTypeLine = forbidSpaceTypeLine;
    this.forbidUserIcon = forbidUserIcon;
    this.forbidUserName = forbidUserName;
    this.forbidUserStatusDes = forbidUserStatusDes;
    this.forbidUserTag = forbidUserTag;
    this.forbidUserUid = forbidUserUid;
    this.forbidVipLevel = forbidVipLevel;
    this.panelContainer = panelContainer;
    this.panelSwitchLayout = panelSwitchLayout;
  }

  @Override
  @NonNull
  public PanelSwitchLayout getRoot() {
    // Returns the PanelSwitchLayout that bind received, typed narrower than View so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static DialogUserForbidPBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // parent until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserForbidPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, the inflater would return the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    // Passing parent still lets the inflater build layout params for the root from the parent's
    // type.
    View root = inflater.inflate(R.layout.dialog_user_forbid_p, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a child is missing, the exception is thrown after the root
    // has already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogUserForbidPBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // Each step sets id before its lookup, so on a break id holds exactly the id that failed. For
    // example, if dialog_sure is absent, the block exits with id equal to R.id.dialog_sure, and
    // none of the lookups after it run.
    missingId: {
      id = R.id.content_view;
      // findChildViewById returns null when no view under rootView has this id. The concrete type
      // is fixed by the assignment, so a view of another class under this id fails with a
      // ClassCastException here instead of the missing-id message.
      RelativeContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      RTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      RTextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.forbid_fans_group_pendant;
      // A match on id alone is not enough: the view found under forbid_fans_group_pendant must
      // also be a FansGroupPendantView, or the assignment throws.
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

      id = R.id.forbid_space_bottom_line;
      View forbidSpaceBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (forbidSpaceBottomLine == null) {
        break missingId;
      }

      id = R.id.forbid_space_type_line;
      View forbidSpaceTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (forbidSpaceTypeLine == null) {
        break missingId;
      }

      id = R.id.forbid_user_icon;
      AvatarPendantView forbidUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (forbidUserIcon == null) {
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

      id = R.id.panel_container;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      // Needs no lookup because this view is the root itself. A root of any other class throws
      // ClassCastException here, and only after every child lookup has passed.
      PanelSwitchLayout panelSwitchLayout = (PanelSwitchLayout) rootView;

      // Reached only when every lookup above found its view, which is what lets each field be
      // declared non-null.
      return new DialogUserForbidPBinding((PanelSwitchLayout) rootView, contentView, dialogCancel,
          dialogSure, forbidFansGroupPendant, forbidLevel, forbidOptionCancel,
          forbidOptionCancelTitle, forbidOptionIm, forbidOptionImTitle, forbidOptionReport,
          forbidOptionRoomAdmin, forbidOptionRoomAdminTitle, forbidOptionTimeCustom,
          forbidOptionTimeCustomInput, forbidOptionTimeFour, forbidOptionTimeOne,
          forbidOptionTimeThree, forbidOptionTimeTitle, forbidOptionTimeTow, forbidOptionTypeAll,
          forbidOptionTypeRoom, forbidOptionTypeTitle, forbidSpaceBottomLine, forbidSpaceTypeLine,
          forbidUserIcon, forbidUserName, forbidUserStatusDes, forbidUserTag, forbidUserUid,
          forbidVipLevel, panelContainer, panelSwitchLayout);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/dialog_sure, so the message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path. Callers binding a layout of uncertain shape must be ready
    // for this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
