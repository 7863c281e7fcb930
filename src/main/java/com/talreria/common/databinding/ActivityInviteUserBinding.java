/*
 * Wraps the inflated invite-user layout, whose root is a ConstraintLayout, and exposes its twenty
 * child views as typed public final fields so callers need no repeated lookups. Both inflate
 * overloads end in bind, which resolves every child id in a fixed alphabetical order and builds
 * the binding only when all of them are found. If one is absent, bind throws a
 * NullPointerException naming the first missing id. The private constructor is reached only from
 * bind, so each instance holds non-null views taken from one inflated tree, and its fields never
 * change afterwards.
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

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class ActivityInviteUserBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed view to ConstraintLayout
   * only after every child lookup has succeeded, so a root of another type fails late, with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView invertActiveBottomBtn;

  @NonNull
  public final RView invertActiveBottomBtnBg;

  @NonNull
  public final ImageView invertActiveBtn;

  @NonNull
  public final RView invertActiveInfo;

  /**
   * The eight rule text views are separate fields rather than an array, and each is matched in
   * bind to its own invert_active_rule_N id.
   */
  @NonNull
  public final TextView invertActiveRule1;

  @NonNull
  public final TextView invertActiveRule2;

  @NonNull
  public final TextView invertActiveRule3;

  @NonNull
  public final TextView invertActiveRule4;

  @NonNull
  public final TextView invertActiveRule5;

  @NonNull
  public final TextView invertActiveRule6;

  @NonNull
  public final TextView invertActiveRule7;

  @NonNull
  public final TextView invertActiveRule8;

  @NonNull
  public final RView invertActiveRuleBg;

  @NonNull
  public final ImageView invertActiveTopBg;

  /**
   * The count and earnings groups each bind a value view, a key view and a tip view, and bind
   * looks them up in that order.
   */
  @NonNull
  public final TextView inviteActiveCount;

  @NonNull
  public final TextView inviteActiveCountKey;

  @NonNull
  public final TextView inviteActiveCountTip;

  @NonNull
  public final TextView inviteActiveEarnings;

  @NonNull
  public final TextView inviteActiveEarningsKey;

  @NonNull
  public final TextView inviteActiveEarningsTip;

  /**
   * Only stores views that bind has already resolved and null-checked; it does no checks of its
   * own.
   */
  private ActivityInviteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView invertActiveBottomBtn, @NonNull RView invertActiveBottomBtnBg,
      @NonNull ImageView invertActiveBtn, @NonNull RView invertActiveInfo,
      @NonNull TextView invertActiveRule1, @NonNull TextView invertActiveRule2,
      @NonNull TextView invertActiveRule3, @NonNull TextView invertActiveRule4,
      @NonNull TextView invertActiveRule5, @NonNull TextView invertActiveRule6,
      @NonNull TextView invertActiveRule7, @NonNull TextView invertActiveRule8,
      @NonNull RView invertActiveRuleBg, @NonNull ImageView invertActiveTopBg,
      @NonNull TextView inviteActiveCount, @NonNull TextView inviteActiveCountKey,
      @NonNull TextView inviteActiveCountTip, @NonNull TextView inviteActiveEarnings,
      @NonNull TextView inviteActiveEarningsKey, @NonNull TextView inviteActiveEarningsTip) {
    this.rootView = rootView;
    this.invertActiveBottomBtn = invertActiveBottomBtn;
    this.invertActiveBottomBtnBg = invertActiveBottomBtnBg;
    this.invertActiveBtn = invertActiveBtn;
    this.invertActiveInfo = invertActiveInfo;
    this.invertActiveRule1 = invertActiveRule1;
    this.invertActiveRule2 = invertActiveRule2;
    this.invertActiveRule3 = invertActiveRule3;
    this.invertActiveRule4 = invertActiveRule4;
    this.invertActiveRule5 = invertActiveRule5;
    this.invertActiveRule6 = invertActiveRule6;
    this.invertActiveRule7 = invertActiveRule7;
    this.invertActiveRule8 = invertActiveRule8;
    this.invertActiveRuleBg = invertActiveRuleBg;
    this.invertActiveTopBg = invertActiveTopBg;
    this.inviteActiveCount = inviteActiveCount;
    this.inviteActiveCountKey = inviteActiveCountKey;
    this.inviteActiveCountTip = inviteActiveCountTip;
    this.inviteActiveEarnings = inviteActiveEarnings;
    this.inviteActiveEarningsKey = inviteActiveEarningsKey;
    this.inviteActiveEarningsTip = inviteActiveEarningsTip;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout params from a parent and
   * is attached nowhere.
   */
  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the layout's own root,
   * which bind needs; parent only supplies layout params. When attachToParent is true the root is
   * added by hand, so parent must then be non-null or addView is called on null.
   */
  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id, one after another, and builds the binding from
   * them. Only the first missing view is reported: if rule_3 and rule_5 were both absent, the
   * message would name invert_active_rule_3.
   */
  @NonNull
  public static ActivityInviteUserBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that is reported.
    int id;
    // A full pass returns from inside this block, so breaking out of it is the only way to reach
    // the throw below.
    missingId: {
      // Each step writes id before its lookup, so after a break id always names the view that came
      // back null.
      id = R.id.invert_active_bottom_btn;
      RTextView invertActiveBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (invertActiveBottomBtn == null) {
        break missingId;
      }

      id = R.id.invert_active_bottom_btn_bg;
      RView invertActiveBottomBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (invertActiveBottomBtnBg == null) {
        break missingId;
      }

      id = R.id.invert_active_btn;
      ImageView invertActiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (invertActiveBtn == null) {
        break missingId;
      }

      id = R.id.invert_active_info;
      RView invertActiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (invertActiveInfo == null) {
        break missingId;
      }

      id = R.id.invert_active_rule_1;
      TextView invertActiveRule1 = ViewBindings.findChildViewById(rootView, id);
      if (invertActiveRule1 == null) {
        break missingId;
      }

      id = R.id.invert_active_rule_2;
      TextView invertActiveRule2 = ViewBindings.findChildViewById(rootView, id);
      if (invertActiveRule2 == null) {
        break missingId;
      }

      id = R.id.invert_active_rule_3;
      TextView invertActiveRule3 = ViewBindings.findChildViewById(rootView, id);
      if (invertActiveRule3 == null) {
        break missingId;
      }

      id = R.id.invert_active_rule_4;
      TextView invertActiveRule4 = ViewBindings.findChildViewById(rootView, id);
      if (invertActiveRule4 == null) {
        break missingId;
      }

      id = R.id.invert_active_rule_5;
      TextView invertActiveRule5 = ViewBindings.findChildViewById(rootView, id);
      if (invertActiveRule5 == null) {
        break missingId;
      }

      id = R.id.invert_active_rule_6;
      TextView invertActiveRule6 = ViewBindings.findChildViewById(rootView, id);
      if (invertActiveRule6 == null) {
        break missingId;
      }

      id = R.id.invert_active_rule_7;
      TextView invertActiveRule7 = ViewBindings.findChildViewById(rootView, id);
      if (invertActiveRule7 == null) {
        break missingId;
      }

      id = R.id.invert_active_rule_8;
      TextView invertActiveRule8 = ViewBindings.findChildViewById(rootView, id);
      if (invertActiveRule8 == null) {
        break missingId;
      }

      id = R.id.invert_active_rule_bg;
      RView invertActiveRuleBg = ViewBindings.findChildViewById(rootView, id);
      if (invertActiveRuleBg == null) {
        break missingId;
      }

      id = R.id.invert_active_top_bg;
      ImageView invertActiveTopBg = ViewBindings.findChildViewById(rootView, id);
      if (invertActiveTopBg == null) {
        break missingId;
      }

      id = R.id.invite_active_count;
      TextView inviteActiveCount = ViewBindings.findChildViewById(rootView, id);
      if (inviteActiveCount == null) {
        break missingId;
      }

      id = R.id.invite_active_count_key;
      TextView inviteActiveCountKey = ViewBindings.findChildViewById(rootView, id);
      if (inviteActiveCountKey == null) {
        break missingId;
      }

      id = R.id.invite_active_count_tip;
      TextView inviteActiveCountTip = ViewBindings.findChildViewById(rootView, id);
      if (inviteActiveCountTip == null) {
        break missingId;
      }

      id = R.id.invite_active_earnings;
      TextView inviteActiveEarnings = ViewBindings.findChildViewById(rootView, id);
      if (inviteActiveEarnings == null) {
        break missingId;
      }

      id = R.id.invite_active_earnings_key;
      TextView inviteActiveEarningsKey = ViewBindings.findChildViewById(rootView, id);
      if (inviteActiveEarningsKey == null) {
        break missingId;
      }

      id = R.id.invite_active_earnings_tip;
      TextView inviteActiveEarningsTip = ViewBindings.findChildViewById(rootView, id);
      if (inviteActiveEarningsTip == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new ActivityInviteUserBinding((ConstraintLayout) rootView, invertActiveBottomBtn,
          invertActiveBottomBtnBg, invertActiveBtn, invertActiveInfo, invertActiveRule1,
          invertActiveRule2, invertActiveRule3, invertActiveRule4, invertActiveRule5,
          invertActiveRule6, invertActiveRule7, invertActiveRule8, invertActiveRuleBg,
          invertActiveTopBg, inviteActiveCount, inviteActiveCountKey, inviteActiveCountTip,
          inviteActiveEarnings, inviteActiveEarningsKey, inviteActiveEarningsTip);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a partial binding, which keeps the @NonNull promise on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
