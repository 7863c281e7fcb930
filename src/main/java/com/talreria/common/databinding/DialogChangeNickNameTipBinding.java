/*
 * Exposes twelve views of the dialog_change_nick_name_tip layout, under a FrameLayout root, as
 * typed fields. inflate creates the tree unattached, optionally adds it to a parent, and passes it
 * to bind. bind resolves the twelve ids in declaration order and either constructs the holder with
 * all of them or throws naming the first absent id. No state is shared between instances, and each
 * call yields a fresh holder.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogChangeNickNameTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTextView dialogSkip;

  @NonNull
  public final TextView dialogSubmit;

  /**
   * Typed as FrameLayout, so the layout must use a FrameLayout or a subclass for this id. Any
   * other type makes bind throw ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final FrameLayout userChangeGenderBoy;

  @NonNull
  public final ImageView userChangeGenderBoyIconTag;

  @NonNull
  public final FrameLayout userChangeGenderGirl;

  @NonNull
  public final ImageView userChangeGenderGirlIconTag;

  @NonNull
  public final TextView userChangeGenderTitle;

  @NonNull
  public final ImageView userChangeNicknameInfoIcon;

  /**
   * Typed as REditText rather than plain EditText, so the view with this id must be that class or
   * a subclass of it.
   */
  @NonNull
  public final REditText userChangeNicknameInput;

  @NonNull
  public final TextView userChangeNicknameInputTitle;

  /**
   * A RelativeLayout found by id under the FrameLayout root; it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout userChangeNicknameRoot;

  @NonNull
  public final TextView userChangeNicknameTitle;

  /**
   * Takes all twelve views by position. Several parameters share a type (TextView, ImageView,
   * FrameLayout), so swapping two arguments would still compile but would bind fields to the wrong
   * views.
   */
  private DialogChangeNickNameTipBinding(@NonNull FrameLayout rootView,
      @NonNull RTextView dialogSkip, @NonNull TextView dialogSubmit,
      @NonNull FrameLayout userChangeGenderBoy, @NonNull ImageView userChangeGenderBoyIconTag,
      @NonNull FrameLayout userChangeGenderGirl, @NonNull ImageView userChangeGenderGirlIconTag,
      @NonNull TextView userChangeGenderTitle, @NonNull ImageView userChangeNicknameInfoIcon,
      @NonNull REditText userChangeNicknameInput, @NonNull TextView userChangeNicknameInputTitle,
      @NonNull RelativeLayout userChangeNicknameRoot, @NonNull TextView userChangeNicknameTitle) {
    this.rootView = rootView;
    this.dialogSkip = dialogSkip;
    this.dialogSubmit = dialogSubmit;
    this.userChangeGenderBoy = userChangeGenderBoy;
    this.userChangeGenderBoyIconTag = userChangeGenderBoyIconTag;
    this.userChangeGenderGirl = userChangeGenderGirl;
    this.userChangeGenderGirlIconTag = userChangeGenderGirlIconTag;
    this.userChangeGenderTitle = userChangeGenderTitle;
    this.userChangeNicknameInfoIcon = userChangeNicknameInfoIcon;
    this.userChangeNicknameInput = userChangeNicknameInput;
    this.userChangeNicknameInputTitle = userChangeNicknameInputTitle;
    this.userChangeNicknameRoot = userChangeNicknameRoot;
    this.userChangeNicknameTitle = userChangeNicknameTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeNickNameTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeNickNameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that inflate returns the layout root itself, which bind
    // then casts to FrameLayout.
    View root = inflater.inflate(R.layout.dialog_change_nick_name_tip, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeNickNameTipBinding bind(@NonNull View rootView) {
    // The lookups below run in field order. The first one that returns null ends the block with id
    // still set to that view's id.
    int id;
    missingId: {
      id = R.id.dialog_skip;
      RTextView dialogSkip = ViewBindings.findChildViewById(rootView, id);
      if (dialogSkip == null) {
        break missingId;
      }

      id = R.id.dialog_submit;
      TextView dialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmit == null) {
        break missingId;
      }

      id = R.id.user_change_gender_boy;
      FrameLayout userChangeGenderBoy = ViewBindings.findChildViewById(rootView, id);
      if (userChangeGenderBoy == null) {
        break missingId;
      }

      id = R.id.user_change_gender_boy_icon_tag;
      ImageView userChangeGenderBoyIconTag = ViewBindings.findChildViewById(rootView, id);
      if (userChangeGenderBoyIconTag == null) {
        break missingId;
      }

      id = R.id.user_change_gender_girl;
      FrameLayout userChangeGenderGirl = ViewBindings.findChildViewById(rootView, id);
      if (userChangeGenderGirl == null) {
        break missingId;
      }

      id = R.id.user_change_gender_girl_icon_tag;
      ImageView userChangeGenderGirlIconTag = ViewBindings.findChildViewById(rootView, id);
      if (userChangeGenderGirlIconTag == null) {
        break missingId;
      }

      id = R.id.user_change_gender_title;
      TextView userChangeGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (userChangeGenderTitle == null) {
        break missingId;
      }

      // For example, if the layout lacks both user_change_nickname_info_icon and
      // user_change_nickname_title, the info icon is checked first, so only its name appears in
      // the exception.
      id = R.id.user_change_nickname_info_icon;
      ImageView userChangeNicknameInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (userChangeNicknameInfoIcon == null) {
        break missingId;
      }

      id = R.id.user_change_nickname_input;
      REditText userChangeNicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (userChangeNicknameInput == null) {
        break missingId;
      }

      id = R.id.user_change_nickname_input_title;
      TextView userChangeNicknameInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (userChangeNicknameInputTitle == null) {
        break missingId;
      }

      id = R.id.user_change_nickname_root;
      RelativeLayout userChangeNicknameRoot = ViewBindings.findChildViewById(rootView, id);
      if (userChangeNicknameRoot == null) {
        break missingId;
      }

      id = R.id.user_change_nickname_title;
      TextView userChangeNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (userChangeNicknameTitle == null) {
        break missingId;
      }

      // The root cast is checked only here, after all twelve lookups. A layout whose root is not a
      // FrameLayout passes every lookup and then throws ClassCastException.
      return new DialogChangeNickNameTipBinding((FrameLayout) rootView, dialogSkip, dialogSubmit,
          userChangeGenderBoy, userChangeGenderBoyIconTag, userChangeGenderGirl,
          userChangeGenderGirlIconTag, userChangeGenderTitle, userChangeNicknameInfoIcon,
          userChangeNicknameInput, userChangeNicknameInputTitle, userChangeNicknameRoot,
          userChangeNicknameTitle);
    }
    // The name is resolved through the root's resources, so the message carries the readable name
    // of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
