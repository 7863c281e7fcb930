/*
 * Holds typed references to the views of the activity_anchor_salary_detail layout, whose root is a
 * FrameLayout. The included empty view is wrapped in its own LayoutEmptyViewBinding. inflate
 * creates the root detached and, if asked, adds it to the parent itself before handing it to bind.
 * bind checks twelve ids in a fixed order, from emptyView to tv_times, and stops at the first
 * missing one by throwing a NullPointerException with that id's resource name. Otherwise all
 * twelve references go to the private constructor.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.mine.anchor.awardtable.AwardTableView;

public final class ActivityAnchorSalaryDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included layout, not a raw view; the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final HorizontalScrollView llTotalScroll;

  @NonNull
  public final RadioGroup radioTime;

  @NonNull
  public final RadioButton rbBtnDay;

  @NonNull
  public final RadioButton rbBtnMonth;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AwardTableView tableview;

  @NonNull
  public final RRelativeLayout timeInterval;

  @NonNull
  public final RTextView tvAward;

  @NonNull
  public final TextView tvTimes;

  private ActivityAnchorSalaryDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyView, @NonNull ImageView ivTip,
      @NonNull LinearLayout llTotal, @NonNull HorizontalScrollView llTotalScroll,
      @NonNull RadioGroup radioTime, @NonNull RadioButton rbBtnDay, @NonNull RadioButton rbBtnMonth,
      @NonNull RelativeLayout rlTop, @NonNull AwardTableView tableview,
      @NonNull RRelativeLayout timeInterval, @NonNull RTextView tvAward,
      @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivTip = ivTip;
    this.llTotal = llTotal;
    this.llTotalScroll = llTotalScroll;
    this.radioTime = radioTime;
    this.rbBtnDay = rbBtnDay;
    this.rbBtnMonth = rbBtnMonth;
    this.rlTop = rlTop;
    this.tableview = tableview;
    this.timeInterval = timeInterval;
    this.tvAward = tvAward;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorSalaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorSalaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while telling the inflater not to attach lets the root get layout params
    // from the parent without being added to it. The addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_anchor_salary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorSalaryDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // A break from any check below jumps past the return to the throw. The order of these checks
    // therefore decides which id is reported when several are missing: emptyView is checked first
    // and tv_times last.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The found view becomes the root of a LayoutEmptyViewBinding, and that nested binding, not
      // the view itself, is what the constructor receives.
      LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.ll_total_scroll;
      HorizontalScrollView llTotalScroll = ViewBindings.findChildViewById(rootView, id);
      if (llTotalScroll == null) {
        break missingId;
      }

      id = R.id.radio_time;
      RadioGroup radioTime = ViewBindings.findChildViewById(rootView, id);
      if (radioTime == null) {
        break missingId;
      }

      id = R.id.rb_btn_day;
      RadioButton rbBtnDay = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnDay == null) {
        break missingId;
      }

      id = R.id.rb_btn_month;
      RadioButton rbBtnMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnMonth == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tableview;
      AwardTableView tableview = ViewBindings.findChildViewById(rootView, id);
      if (tableview == null) {
        break missingId;
      }

      id = R.id.time_interval;
      RRelativeLayout timeInterval = ViewBindings.findChildViewById(rootView, id);
      if (timeInterval == null) {
        break missingId;
      }

      id = R.id.tv_award;
      RTextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Only the root is cast, to FrameLayout; the other references keep the types they were
      // looked up with.
      return new ActivityAnchorSalaryDetailBinding((FrameLayout) rootView, binding_emptyView, ivTip,
          llTotal, llTotalScroll, radioTime, rbBtnDay, rbBtnMonth, rlTop, tableview, timeInterval,
          tvAward, tvTimes);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message shows
    // the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
