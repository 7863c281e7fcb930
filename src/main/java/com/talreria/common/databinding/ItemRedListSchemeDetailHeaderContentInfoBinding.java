/*
 * Holds typed references to the fourteen named child views of the
 * item_red_list_scheme_detail_header_content_info layout, with a ConstraintLayout root. Creation
 * follows one path: an inflate overload builds the layout and calls bind, or a caller calls bind
 * directly on an existing root. bind checks the ids one after another and builds the instance only
 * when all fourteen are present. Otherwise it throws a NullPointerException that carries the first
 * missing child's resource name. The fields are final and public, and callers change the views
 * through them after binding.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

/**
 * Binding state is fixed at construction; there is no rebind, so reusing the class for another
 * root means calling bind or inflate again.
 */
public final class ItemRedListSchemeDetailHeaderContentInfoBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView redListSchemeContent;

  /**
   * The fields whose names carry hour, minute and second are three TextViews with ImageViews
   * between them, and each is bound independently, so any one missing fails the whole bind.
   */
  @NonNull
  public final TextView redListSchemeCountDownTimeHour;

  @NonNull
  public final ImageView redListSchemeCountDownTimeHourSplit;

  @NonNull
  public final TextView redListSchemeCountDownTimeMinute;

  @NonNull
  public final ImageView redListSchemeCountDownTimeMinuteSplit;

  @NonNull
  public final TextView redListSchemeCountDownTimeSecond;

  /**
   * Declared as RConstraintLayout, so the view under this id must be that class or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RConstraintLayout redListSchemeDetailBuyLimit;

  @NonNull
  public final RTextView redListSchemeDetailBuyTip;

  /**
   * Typed only as View, so any view class satisfies the lookup, but callers get no widget-specific
   * methods without a cast.
   */
  @NonNull
  public final View redListSchemeDetailBuyTipLineL;

  @NonNull
  public final View redListSchemeDetailBuyTipLineR;

  @NonNull
  public final RTextView redListSchemeLimitDes;

  @NonNull
  public final TextView redListSchemeLimitTimeDes;

  @NonNull
  public final TextView redListSchemeTitleRecommendReason;

  @NonNull
  public final TextView redListSchemeTitleRecommendReasonTip;

  /**
   * Private and called only from bind, after every argument has been checked for null.
   */
  private ItemRedListSchemeDetailHeaderContentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView redListSchemeContent, @NonNull TextView redListSchemeCountDownTimeHour,
      @NonNull ImageView redListSchemeCountDownTimeHourSplit,
      @NonNull TextView redListSchemeCountDownTimeMinute,
      @NonNull ImageView redListSchemeCountDownTimeMinuteSplit,
      @NonNull TextView redListSchemeCountDownTimeSecond,
      @NonNull RConstraintLayout redListSchemeDetailBuyLimit,
      @NonNull RTextView redListSchemeDetailBuyTip, @NonNull View redListSchemeDetailBuyTipLineL,
      @NonNull View redListSchemeDetailBuyTipLineR, @NonNull RTextView redListSchemeLimitDes,
      @NonNull TextView redListSchemeLimitTimeDes,
      @NonNull TextView redListSchemeTitleRecommendReason,
      @NonNull TextView redListSchemeTitleRecommendReasonTip) {
    this.rootView = rootView;
    this.redListSchemeContent = redListSchemeContent;
    this.redListSchemeCountDownTimeHour = redListSchemeCountDownTimeHour;
    this.redListSchemeCountDownTimeHourSplit = redListSchemeCountDownTimeHourSplit;
    this.redListSchemeCountDownTimeMinute = redListSchemeCountDownTimeMinute;
    this.redListSchemeCountDownTimeMinuteSplit = redListSchemeCountDownTimeMinuteSplit;
    this.redListSchemeCountDownTimeSecond = redListSchemeCountDownTimeSecond;
    this.redListSchemeDetailBuyLimit = redListSchemeDetailBuyLimit;
    this.redListSchemeDetailBuyTip = redListSchemeDetailBuyTip;
    this.redListSchemeDetailBuyTipLineL = redListSchemeDetailBuyTipLineL;
    this.redListSchemeDetailBuyTipLineR = redListSchemeDetailBuyTipLineR;
    this.redListSchemeLimitDes = redListSchemeLimitDes;
    this.redListSchemeLimitTimeDes = redListSchemeLimitTimeDes;
    this.redListSchemeTitleRecommendReason = redListSchemeTitleRecommendReason;
    this.redListSchemeTitleRecommendReasonTip = redListSchemeTitleRecommendReasonTip;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListSchemeDetailHeaderContentInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListSchemeDetailHeaderContentInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root itself rather than the parent;
    // attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.item_red_list_scheme_detail_header_content_info, parent, false);
    // Requires a non-null parent when true, otherwise parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a bind failure leaves it already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemRedListSchemeDetailHeaderContentInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every break leaves the block with id still set to the lookup that failed, which the code
    // after the block turns into the error message.
    missingId: {
      // For example, if only red_list_scheme_title_recommend_reason_tip is missing, the thirteen
      // earlier lookups succeed and the last check breaks out with id set to that value; the views
      // already found are then dropped, because no binding is returned.
      id = R.id.red_list_scheme_content;
      TextView redListSchemeContent = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeContent == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_count_down_time_hour;
      TextView redListSchemeCountDownTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeCountDownTimeHour == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_count_down_time_hour_split;
      ImageView redListSchemeCountDownTimeHourSplit = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeCountDownTimeHourSplit == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_count_down_time_minute;
      TextView redListSchemeCountDownTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeCountDownTimeMinute == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_count_down_time_minute_split;
      ImageView redListSchemeCountDownTimeMinuteSplit = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeCountDownTimeMinuteSplit == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_count_down_time_second;
      TextView redListSchemeCountDownTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeCountDownTimeSecond == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_detail_buy_limit;
      RConstraintLayout redListSchemeDetailBuyLimit = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDetailBuyLimit == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_detail_buy_tip;
      RTextView redListSchemeDetailBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDetailBuyTip == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_detail_buy_tip_line_l;
      View redListSchemeDetailBuyTipLineL = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDetailBuyTipLineL == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_detail_buy_tip_line_r;
      View redListSchemeDetailBuyTipLineR = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDetailBuyTipLineR == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_limit_des;
      RTextView redListSchemeLimitDes = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLimitDes == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_limit_time_des;
      TextView redListSchemeLimitTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLimitTimeDes == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_title_recommend_reason;
      TextView redListSchemeTitleRecommendReason = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeTitleRecommendReason == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_title_recommend_reason_tip;
      TextView redListSchemeTitleRecommendReasonTip = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeTitleRecommendReasonTip == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemRedListSchemeDetailHeaderContentInfoBinding((ConstraintLayout) rootView,
          redListSchemeContent, redListSchemeCountDownTimeHour, redListSchemeCountDownTimeHourSplit,
          redListSchemeCountDownTimeMinute, redListSchemeCountDownTimeMinuteSplit,
          redListSchemeCountDownTimeSecond, redListSchemeDetailBuyLimit, redListSchemeDetailBuyTip,
          redListSchemeDetailBuyTipLineL, redListSchemeDetailBuyTipLineR, redListSchemeLimitDes,
          redListSchemeLimitTimeDes, redListSchemeTitleRecommendReason,
          redListSchemeTitleRecommendReasonTip);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
