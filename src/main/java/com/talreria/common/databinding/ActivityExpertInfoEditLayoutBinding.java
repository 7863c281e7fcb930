/*
 * Binds the activity_expert_info_edit_layout layout, a RelativeLayout root, to eight typed
 * children: two EditTexts, a nested RelativeLayout and five TextViews. Both inflate overloads
 * build the tree and hand its root to bind, which resolves the eight ids one after another. The
 * first id that has no view ends the lookups and is reported by name in a NullPointerException.
 * Only when all eight are found does bind call the private constructor, so no field of a returned
 * binding is null.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ActivityExpertInfoEditLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to RelativeLayout, which fails if the
   * layout's root type changes.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInfoInput;

  @NonNull
  public final EditText etIntroInput;

  @NonNull
  public final RelativeLayout rlOccupation;

  @NonNull
  public final TextView tvOccupationInfo;

  @NonNull
  public final TextView tvOccupationInfoNum;

  @NonNull
  public final TextView tvSaveInfo;

  @NonNull
  public final TextView tvSelfIntro;

  @NonNull
  public final TextView tvSelfIntroNum;

  /**
   * Private, so only bind creates instances, and each of the eight references is stored once in a
   * final field.
   */
  private ActivityExpertInfoEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInfoInput, @NonNull EditText etIntroInput,
      @NonNull RelativeLayout rlOccupation, @NonNull TextView tvOccupationInfo,
      @NonNull TextView tvOccupationInfoNum, @NonNull TextView tvSaveInfo,
      @NonNull TextView tvSelfIntro, @NonNull TextView tvSelfIntroNum) {
    this.rootView = rootView;
    this.etInfoInput = etInfoInput;
    this.etIntroInput = etIntroInput;
    this.rlOccupation = rlOccupation;
    this.tvOccupationInfo = tvOccupationInfo;
    this.tvOccupationInfoNum = tvOccupationInfoNum;
    this.tvSaveInfo = tvSaveInfo;
    this.tvSelfIntro = tvSelfIntro;
    this.tvSelfIntroNum = tvSelfIntroNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertInfoEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertInfoEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the layout root, which bind expects; parent, if any,
    // supplies layout params only.
    View root = inflater.inflate(R.layout.activity_expert_info_edit_layout, parent, false);
    // Attachment happens by hand; true with a null parent throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertInfoEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Eight checks run in fixed order: if et_intro_input and tv_save_info are both absent, the
      // block breaks at et_intro_input and never reaches tv_save_info.
      id = R.id.et_info_input;
      EditText etInfoInput = ViewBindings.findChildViewById(rootView, id);
      if (etInfoInput == null) {
        break missingId;
      }

      id = R.id.et_intro_input;
      EditText etIntroInput = ViewBindings.findChildViewById(rootView, id);
      if (etIntroInput == null) {
        break missingId;
      }

      id = R.id.rl_occupation;
      RelativeLayout rlOccupation = ViewBindings.findChildViewById(rootView, id);
      if (rlOccupation == null) {
        break missingId;
      }

      id = R.id.tv_occupation_info;
      TextView tvOccupationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupationInfo == null) {
        break missingId;
      }

      id = R.id.tv_occupation_info_num;
      TextView tvOccupationInfoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupationInfoNum == null) {
        break missingId;
      }

      id = R.id.tv_save_info;
      TextView tvSaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      id = R.id.tv_self_intro;
      TextView tvSelfIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfIntro == null) {
        break missingId;
      }

      id = R.id.tv_self_intro_num;
      TextView tvSelfIntroNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfIntroNum == null) {
        break missingId;
      }

      return new ActivityExpertInfoEditLayoutBinding((RelativeLayout) rootView, etInfoInput,
          etIntroInput, rlOccupation, tvOccupationInfo, tvOccupationInfoNum, tvSaveInfo,
          tvSelfIntro, tvSelfIntroNum);
    }
    // Turns the integer id into its package:type/name string so the message says which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
