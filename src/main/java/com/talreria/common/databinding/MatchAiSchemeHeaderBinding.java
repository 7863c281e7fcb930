/*
 * Holds typed references to the seventeen views of the match_ai_scheme_header layout so callers
 * can reach them without repeated lookups. An instance is made in one of two ways: inflate adds
 * the layout's views into a given parent and then binds against that parent, or bind is called
 * directly on an existing view tree. bind looks up every required id in a fixed order and builds
 * the object only when all are found; otherwise it throws, naming the first id it could not find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class MatchAiSchemeHeaderBinding implements ViewBinding {
  /**
   * The view bind was called with, returned unchanged by getRoot; when created through inflate
   * this is the caller's parent, not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView aiBottomLockValue;

  @NonNull
  public final RView aiBottomPayBg;

  @NonNull
  public final TextView aiBottomPayKey;

  @NonNull
  public final TextView aiBottomPayStatus;

  @NonNull
  public final TextView aiBottomPayValue;

  @NonNull
  public final TextView aiSchemeDes;

  @NonNull
  public final TextView aiSchemeHistoryStats;

  @NonNull
  public final TextView aiSchemeHistoryStatsTitle;

  @NonNull
  public final TextView aiSchemeRecentStats;

  @NonNull
  public final TextView aiSchemeRecentStatsTitle;

  @NonNull
  public final RTextView aiSchemeRetund;

  @NonNull
  public final RTextView aiSchemeUnlockStatus;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final RImageView customHeaderBg;

  @NonNull
  public final ImageView customHeaderIcon;

  @NonNull
  public final RTextView customHeaderMore;

  @NonNull
  public final TextView customHeaderTitle;

  /**
   * Private so that only bind creates instances, and only after every view was found non-null; the
   * final fields keep these references fixed for the object's lifetime.
   */
  private MatchAiSchemeHeaderBinding(@NonNull View rootView,
      @NonNull TextView aiBottomLockValue, @NonNull RView aiBottomPayBg,
      @NonNull TextView aiBottomPayKey, @NonNull TextView aiBottomPayStatus,
      @NonNull TextView aiBottomPayValue, @NonNull TextView aiSchemeDes,
      @NonNull TextView aiSchemeHistoryStats, @NonNull TextView aiSchemeHistoryStatsTitle,
      @NonNull TextView aiSchemeRecentStats, @NonNull TextView aiSchemeRecentStatsTitle,
      @NonNull RTextView aiSchemeRetund, @NonNull RTextView aiSchemeUnlockStatus,
      @NonNull Space bottomSpace, @NonNull RImageView customHeaderBg,
      @NonNull ImageView customHeaderIcon, @NonNull RTextView customHeaderMore,
      @NonNull TextView customHeaderTitle) {
    this.rootView = rootView;
    this.aiBottomLockValue = aiBottomLockValue;
    this.aiBottomPayBg = aiBottomPayBg;
    this.aiBottomPayKey = aiBottomPayKey;
    this.aiBottomPayStatus = aiBottomPayStatus;
    this.aiBottomPayValue = aiBottomPayValue;
    this.aiSchemeDes = aiSchemeDes;
    this.aiSchemeHistoryStats = aiSchemeHistoryStats;
    this.aiSchemeHistoryStatsTitle = aiSchemeHistoryStatsTitle;
    this.aiSchemeRecentStats = aiSchemeRecentStats;
    this.aiSchemeRecentStatsTitle = aiSchemeRecentStatsTitle;
    this.aiSchemeRetund = aiSchemeRetund;
    this.aiSchemeUnlockStatus = aiSchemeUnlockStatus;
    this.bottomSpace = bottomSpace;
    this.customHeaderBg = customHeaderBg;
    this.customHeaderIcon = customHeaderIcon;
    this.customHeaderMore = customHeaderMore;
    this.customHeaderTitle = customHeaderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchAiSchemeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null parent into
    // an immediate NullPointerException naming the argument, instead of a failure later inside
    // inflation or binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent, and its
    // return value is ignored because binding then searches parent itself. If parent already holds
    // other views with the same ids, the lookups may return those instead.
    inflater.inflate(R.layout.match_ai_scheme_header, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchAiSchemeHeaderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup breaks out of the block it still holds that
    // failed id, which is what lets the code after the block name it.
    int id;
    // The labeled block acts as a jump target: any break skips the constructor call and lands on
    // the error path, so the block only finishes normally through the return.
    missingId: {
      id = R.id.ai_bottom_lock_value;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view that has the id but is of another class
      // fails with a ClassCastException rather than the missing-id message.
      TextView aiBottomLockValue = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomLockValue == null) {
        break missingId;
      }

      id = R.id.ai_bottom_pay_bg;
      RView aiBottomPayBg = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomPayBg == null) {
        break missingId;
      }

      id = R.id.ai_bottom_pay_key;
      TextView aiBottomPayKey = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomPayKey == null) {
        break missingId;
      }

      id = R.id.ai_bottom_pay_status;
      TextView aiBottomPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomPayStatus == null) {
        break missingId;
      }

      id = R.id.ai_bottom_pay_value;
      TextView aiBottomPayValue = ViewBindings.findChildViewById(rootView, id);
      if (aiBottomPayValue == null) {
        break missingId;
      }

      id = R.id.ai_scheme_des;
      TextView aiSchemeDes = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeDes == null) {
        break missingId;
      }

      id = R.id.ai_scheme_history_stats;
      TextView aiSchemeHistoryStats = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeHistoryStats == null) {
        break missingId;
      }

      id = R.id.ai_scheme_history_stats_title;
      TextView aiSchemeHistoryStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeHistoryStatsTitle == null) {
        break missingId;
      }

      id = R.id.ai_scheme_recent_stats;
      TextView aiSchemeRecentStats = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRecentStats == null) {
        break missingId;
      }

      id = R.id.ai_scheme_recent_stats_title;
      TextView aiSchemeRecentStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRecentStatsTitle == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so order decides what is reported: if both
      // ai_scheme_retund and custom_header_title are absent, only ai_scheme_retund appears in the
      // exception.
      id = R.id.ai_scheme_retund;
      RTextView aiSchemeRetund = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRetund == null) {
        break missingId;
      }

      id = R.id.ai_scheme_unlock_status;
      RTextView aiSchemeUnlockStatus = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeUnlockStatus == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.custom_header_bg;
      RImageView customHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderBg == null) {
        break missingId;
      }

      id = R.id.custom_header_icon;
      ImageView customHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderIcon == null) {
        break missingId;
      }

      id = R.id.custom_header_more;
      RTextView customHeaderMore = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderMore == null) {
        break missingId;
      }

      id = R.id.custom_header_title;
      TextView customHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. Arguments must follow the
      // constructor's parameter order; since many share the TextView type, swapping two would
      // still compile but wire the wrong view to a field.
      return new MatchAiSchemeHeaderBinding(rootView, aiBottomLockValue, aiBottomPayBg,
          aiBottomPayKey, aiBottomPayStatus, aiBottomPayValue, aiSchemeDes, aiSchemeHistoryStats,
          aiSchemeHistoryStatsTitle, aiSchemeRecentStats, aiSchemeRecentStatsTitle, aiSchemeRetund,
          aiSchemeUnlockStatus, bottomSpace, customHeaderBg, customHeaderIcon, customHeaderMore,
          customHeaderTitle);
    }
    // getResourceName returns the full package:type/entry form, for example a name ending in
    // :id/ai_scheme_des, which makes the message point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
