/*
 * Binds the activity_rmb_draw layout: a LinearLayout root with seven children, including an
 * EditText for input, several TextViews, an RTextView and a nested LinearLayout. inflate builds
 * the tree and hands it to bind. bind resolves each child by id in a fixed order and throws on the
 * first one missing. The private constructor sets every final field once, so a returned instance
 * never holds a null reference.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ActivityRmbDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers must cast before using any subclass behaviour.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final TextView rmbDrawEnableValue;

  @NonNull
  public final TextView rmbDrawLimitTip;

  @NonNull
  public final RTextView rmbDrawSubmit;

  /**
   * The only EditText in this binding, so callers can read and change its text directly through
   * this field.
   */
  @NonNull
  public final EditText rmbDrawValue;

  @NonNull
  public final TextView rmbDrawWxNickname;

  /**
   * A LinearLayout found by id below the root; it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout walletRmbDrawRecord;

  private ActivityRmbDrawBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpace,
      @NonNull TextView rmbDrawEnableValue, @NonNull TextView rmbDrawLimitTip,
      @NonNull RTextView rmbDrawSubmit, @NonNull EditText rmbDrawValue,
      @NonNull TextView rmbDrawWxNickname, @NonNull LinearLayout walletRmbDrawRecord) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.rmbDrawEnableValue = rmbDrawEnableValue;
    this.rmbDrawLimitTip = rmbDrawLimitTip;
    this.rmbDrawSubmit = rmbDrawSubmit;
    this.rmbDrawValue = rmbDrawValue;
    this.rmbDrawWxNickname = rmbDrawWxNickname;
    this.walletRmbDrawRecord = walletRmbDrawRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRmbDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRmbDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes the layout params. When attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_rmb_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRmbDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is bottom_space, rmb_draw_enable_value, rmb_draw_limit_tip, rmb_draw_submit,
    // rmb_draw_value, rmb_draw_wx_nickname, wallet_rmb_draw_record. If rmb_draw_submit and
    // rmb_draw_value are both absent, the exception names rmb_draw_submit.
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.rmb_draw_enable_value;
      TextView rmbDrawEnableValue = ViewBindings.findChildViewById(rootView, id);
      if (rmbDrawEnableValue == null) {
        break missingId;
      }

      id = R.id.rmb_draw_limit_tip;
      TextView rmbDrawLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (rmbDrawLimitTip == null) {
        break missingId;
      }

      id = R.id.rmb_draw_submit;
      RTextView rmbDrawSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rmbDrawSubmit == null) {
        break missingId;
      }

      id = R.id.rmb_draw_value;
      // A view under rmb_draw_value that is not an EditText throws ClassCastException on this
      // assignment, because the lookup is generic.
      EditText rmbDrawValue = ViewBindings.findChildViewById(rootView, id);
      if (rmbDrawValue == null) {
        break missingId;
      }

      id = R.id.rmb_draw_wx_nickname;
      TextView rmbDrawWxNickname = ViewBindings.findChildViewById(rootView, id);
      if (rmbDrawWxNickname == null) {
        break missingId;
      }

      id = R.id.wallet_rmb_draw_record;
      LinearLayout walletRmbDrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (walletRmbDrawRecord == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new ActivityRmbDrawBinding((LinearLayout) rootView, bottomSpace, rmbDrawEnableValue,
          rmbDrawLimitTip, rmbDrawSubmit, rmbDrawValue, rmbDrawWxNickname, walletRmbDrawRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, such as ...:id/rmb_draw_submit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
