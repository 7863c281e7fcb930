/*
 * Binds the expert-application check layout, whose root is a FrameLayout, to ten typed views: one
 * TextView plus three sets of a RelativeLayout, a status TextView and a status ImageView. Callers
 * either inflate through one of the overloads or pass an already inflated view to bind; both paths
 * end in bind. bind resolves all ten views in a fixed order and only then calls the private
 * constructor. A missing view aborts with an exception naming its resource, so a returned binding
 * never holds null fields.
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

import com.talreria.common.R;

public final class DialogExpertApplyCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogKnown;

  @NonNull
  public final RelativeLayout expertVerifyAvatar;

  @NonNull
  public final TextView expertVerifyAvatarStatus;

  @NonNull
  public final ImageView expertVerifyAvatarStatusTag;

  @NonNull
  public final RelativeLayout expertVerifyNickname;

  @NonNull
  public final TextView expertVerifyNicknameStatus;

  @NonNull
  public final ImageView expertVerifyNicknameStatusTag;

  @NonNull
  public final RelativeLayout expertVerifyRealName;

  @NonNull
  public final TextView expertVerifyRealNameStatus;

  @NonNull
  public final ImageView expertVerifyRealNameStatusTag;

  /**
   * Private, so bind is the only way to build one. The argument order must match the call in bind,
   * because many parameters share a type and a swap would still compile.
   */
  private DialogExpertApplyCheckBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogKnown, @NonNull RelativeLayout expertVerifyAvatar,
      @NonNull TextView expertVerifyAvatarStatus,
      @NonNull ImageView expertVerifyAvatarStatusTag,
      @NonNull RelativeLayout expertVerifyNickname,
      @NonNull TextView expertVerifyNicknameStatus,
      @NonNull ImageView expertVerifyNicknameStatusTag,
      @NonNull RelativeLayout expertVerifyRealName,
      @NonNull TextView expertVerifyRealNameStatus,
      @NonNull ImageView expertVerifyRealNameStatusTag) {
    this.rootView = rootView;
    this.dialogKnown = dialogKnown;
    this.expertVerifyAvatar = expertVerifyAvatar;
    this.expertVerifyAvatarStatus = expertVerifyAvatarStatus;
    this.expertVerifyAvatarStatusTag = expertVerifyAvatarStatusTag;
    this.expertVerifyNickname = expertVerifyNickname;
    this.expertVerifyNicknameStatus = expertVerifyNicknameStatus;
    this.expertVerifyNicknameStatusTag = expertVerifyNicknameStatusTag;
    this.expertVerifyRealName = expertVerifyRealName;
    this.expertVerifyRealNameStatus = expertVerifyRealNameStatus;
    this.expertVerifyRealNameStatusTag = expertVerifyRealNameStatusTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpertApplyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from any container and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpertApplyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because the view is added by
    // hand afterwards. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_expert_apply_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpertApplyCheckBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order and stop at the first miss. id always holds the ID
    // currently being searched, so the message after the block names exactly that view.
    missingId: {
      id = R.id.dialog_known;
      TextView dialogKnown = ViewBindings.findChildViewById(rootView, id);
      if (dialogKnown == null) {
        break missingId;
      }

      id = R.id.expert_verify_avatar;
      RelativeLayout expertVerifyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (expertVerifyAvatar == null) {
        break missingId;
      }

      id = R.id.expert_verify_avatar_status;
      TextView expertVerifyAvatarStatus = ViewBindings.findChildViewById(rootView, id);
      if (expertVerifyAvatarStatus == null) {
        break missingId;
      }

      id = R.id.expert_verify_avatar_status_tag;
      ImageView expertVerifyAvatarStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (expertVerifyAvatarStatusTag == null) {
        break missingId;
      }

      id = R.id.expert_verify_nickname;
      RelativeLayout expertVerifyNickname = ViewBindings.findChildViewById(rootView, id);
      if (expertVerifyNickname == null) {
        break missingId;
      }

      id = R.id.expert_verify_nickname_status;
      TextView expertVerifyNicknameStatus = ViewBindings.findChildViewById(rootView, id);
      if (expertVerifyNicknameStatus == null) {
        break missingId;
      }

      id = R.id.expert_verify_nickname_status_tag;
      ImageView expertVerifyNicknameStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (expertVerifyNicknameStatusTag == null) {
        break missingId;
      }

      id = R.id.expert_verify_real_name;
      RelativeLayout expertVerifyRealName = ViewBindings.findChildViewById(rootView, id);
      if (expertVerifyRealName == null) {
        break missingId;
      }

      id = R.id.expert_verify_real_name_status;
      TextView expertVerifyRealNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (expertVerifyRealNameStatus == null) {
        break missingId;
      }

      id = R.id.expert_verify_real_name_status_tag;
      ImageView expertVerifyRealNameStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (expertVerifyRealNameStatusTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout, even when
      // every child was found.
      return new DialogExpertApplyCheckBinding((FrameLayout) rootView, dialogKnown,
          expertVerifyAvatar, expertVerifyAvatarStatus, expertVerifyAvatarStatusTag,
          expertVerifyNickname, expertVerifyNicknameStatus, expertVerifyNicknameStatusTag,
          expertVerifyRealName, expertVerifyRealNameStatus, expertVerifyRealNameStatusTag);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
