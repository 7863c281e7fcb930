/*
 * Holds typed references into one tree built from R.layout.activity_popular_group_apply_exit, or
 * into any root passed to bind. There are nine descendant views plus the root. The inflate
 * overloads inflate that layout and hand the root to bind. bind searches for each of the nine IDs
 * in a fixed order and builds the object only when all are present. The first absent one stops the
 * search and becomes a NullPointerException naming that ID's resource. Because the fields are
 * final and set once, an instance stays bound to the tree it was created from.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ActivityPopularGroupApplyExitBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It is a LinearLayout only because bind casts it, and a
   * root of another class throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popularGroupApplyAgree;

  @NonNull
  public final RTextView popularGroupApplyCodeSubmit;

  @NonNull
  public final RTextView popularGroupApplyRefuse;

  @NonNull
  public final ImageView popularGroupCheckAgreement;

  @NonNull
  public final TextView popularGroupCheckAgreementDes;

  @NonNull
  public final LinearLayout popularGroupCheckAgreementRoot;

  @NonNull
  public final TextView popularGroupJoinTitle;

  @NonNull
  public final TextView popularGroupPhoneInfo;

  @NonNull
  public final EditText popularGroupPhoneVerifyCode;

  /**
   * Only bind calls this, after confirming each of the nine views was found, so no field is ever
   * null.
   */
  private ActivityPopularGroupApplyExitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popularGroupApplyAgree,
      @NonNull RTextView popularGroupApplyCodeSubmit, @NonNull RTextView popularGroupApplyRefuse,
      @NonNull ImageView popularGroupCheckAgreement,
      @NonNull TextView popularGroupCheckAgreementDes,
      @NonNull LinearLayout popularGroupCheckAgreementRoot,
      @NonNull TextView popularGroupJoinTitle, @NonNull TextView popularGroupPhoneInfo,
      @NonNull EditText popularGroupPhoneVerifyCode) {
    this.rootView = rootView;
    this.popularGroupApplyAgree = popularGroupApplyAgree;
    this.popularGroupApplyCodeSubmit = popularGroupApplyCodeSubmit;
    this.popularGroupApplyRefuse = popularGroupApplyRefuse;
    this.popularGroupCheckAgreement = popularGroupCheckAgreement;
    this.popularGroupCheckAgreementDes = popularGroupCheckAgreementDes;
    this.popularGroupCheckAgreementRoot = popularGroupCheckAgreementRoot;
    this.popularGroupJoinTitle = popularGroupJoinTitle;
    this.popularGroupPhoneInfo = popularGroupPhoneInfo;
    this.popularGroupPhoneVerifyCode = popularGroupPhoneVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularGroupApplyExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching. The returned root is detached, and its
    // layout parameters are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularGroupApplyExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so parent serves only for layout parameters. The
    // manual addView below runs only when attachToParent is true, and then a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_popular_group_apply_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularGroupApplyExitBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from any check below leaves this labeled block with id holding the failed ID. The
    // constructor call is skipped and control falls to the exception code.
    missingId: {
      id = R.id.popular_group_apply_agree;
      TextView popularGroupApplyAgree = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupApplyAgree == null) {
        break missingId;
      }

      id = R.id.popular_group_apply_code_submit;
      RTextView popularGroupApplyCodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupApplyCodeSubmit == null) {
        break missingId;
      }

      id = R.id.popular_group_apply_refuse;
      RTextView popularGroupApplyRefuse = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupApplyRefuse == null) {
        break missingId;
      }

      id = R.id.popular_group_check_agreement;
      ImageView popularGroupCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupCheckAgreement == null) {
        break missingId;
      }

      id = R.id.popular_group_check_agreement_des;
      TextView popularGroupCheckAgreementDes = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupCheckAgreementDes == null) {
        break missingId;
      }

      id = R.id.popular_group_check_agreement_root;
      // Assignment casts the found view to LinearLayout; a different class under this ID throws
      // ClassCastException instead of a missing-ID error.
      LinearLayout popularGroupCheckAgreementRoot = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupCheckAgreementRoot == null) {
        break missingId;
      }

      id = R.id.popular_group_join_title;
      TextView popularGroupJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupJoinTitle == null) {
        break missingId;
      }

      id = R.id.popular_group_phone_info;
      TextView popularGroupPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupPhoneInfo == null) {
        break missingId;
      }

      id = R.id.popular_group_phone_verify_code;
      EditText popularGroupPhoneVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupPhoneVerifyCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root must itself be a LinearLayout
      // for the cast to succeed.
      return new ActivityPopularGroupApplyExitBinding((LinearLayout) rootView,
          popularGroupApplyAgree, popularGroupApplyCodeSubmit, popularGroupApplyRefuse,
          popularGroupCheckAgreement, popularGroupCheckAgreementDes, popularGroupCheckAgreementRoot,
          popularGroupJoinTitle, popularGroupPhoneInfo, popularGroupPhoneVerifyCode);
    }
    // Example: if the first six views are found but popular_group_join_title is not, id holds
    // R.id.popular_group_join_title. getResourceName then yields
    // package:id/popular_group_join_title for the message. If the ID has no resource name,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
