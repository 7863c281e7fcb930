/*
 * Gives typed references to the twelve views of the ai_scheme_header layout, including a
 * RecyclerView and an ImageView. inflate attaches the layout's views to a given container and
 * passes that container to bind. bind can also be used on its own for a container that already
 * holds them. Each id is looked up in turn, and the object is built only after all twelve are
 * found; the first failure stops the search and throws with that id's resource name. Callers then
 * read the final public fields directly.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

/**
 * Binds ai_scheme_header, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeHeaderBinding implements ViewBinding {
  /**
   * The container that received the views, not a view this class makes. getRoot returns it
   * unchanged, so the caller's own parent comes back.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public field below is non-null and fixed after construction, because bind calls the
   * constructor only once every lookup has succeeded.
   */
  @NonNull
  public final View aiSchemeBuyerTip;

  @NonNull
  public final TextView aiSchemeDes;

  @NonNull
  public final TextView aiSchemeDesRule;

  @NonNull
  public final View aiSchemeDesRuleBg;

  /**
   * bind only locates this list. Nothing in this class sets its adapter or layout manager; that is
   * left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView aiSchemeGoodComps;

  @NonNull
  public final View aiSchemeGoodCompsDetail;

  @NonNull
  public final View aiSchemeGoodCompsTitle;

  @NonNull
  public final TextView aiSchemeHistoryStats;

  @NonNull
  public final TextView aiSchemeHistoryStatsTitle;

  @NonNull
  public final TextView aiSchemeRecentStats;

  @NonNull
  public final TextView aiSchemeRecentStatsTitle;

  /**
   * Unlike the others, this id has no ai_scheme prefix, yet it is looked up the same way and is
   * just as required. Without it, bind throws.
   */
  @NonNull
  public final ImageView customHeaderBg;

  /**
   * The constructor is private, so instances come only from bind and always carry all twelve
   * views.
   */
  private AiSchemeHeaderBinding(@NonNull View rootView, @NonNull View aiSchemeBuyerTip,
      @NonNull TextView aiSchemeDes, @NonNull TextView aiSchemeDesRule,
      @NonNull View aiSchemeDesRuleBg, @NonNull RecyclerView aiSchemeGoodComps,
      @NonNull View aiSchemeGoodCompsDetail, @NonNull View aiSchemeGoodCompsTitle,
      @NonNull TextView aiSchemeHistoryStats, @NonNull TextView aiSchemeHistoryStatsTitle,
      @NonNull TextView aiSchemeRecentStats, @NonNull TextView aiSchemeRecentStatsTitle,
      @NonNull ImageView customHeaderBg) {
    this.rootView = rootView;
    this.aiSchemeBuyerTip = aiSchemeBuyerTip;
    this.aiSchemeDes = aiSchemeDes;
    this.aiSchemeDesRule = aiSchemeDesRule;
    this.aiSchemeDesRuleBg = aiSchemeDesRuleBg;
    this.aiSchemeGoodComps = aiSchemeGoodComps;
    this.aiSchemeGoodCompsDetail = aiSchemeGoodCompsDetail;
    this.aiSchemeGoodCompsTitle = aiSchemeGoodCompsTitle;
    this.aiSchemeHistoryStats = aiSchemeHistoryStats;
    this.aiSchemeHistoryStatsTitle = aiSchemeHistoryStatsTitle;
    this.aiSchemeRecentStats = aiSchemeRecentStats;
    this.aiSchemeRecentStatsTitle = aiSchemeRecentStatsTitle;
    this.customHeaderBg = customHeaderBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a form with a parent exists, because LayoutInflater will not inflate a <merge> layout
   * without a root to attach its views to.
   */
  @NonNull
  public static AiSchemeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a Java caller from passing null, so the null parent is caught here
    // with the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_header, parent);
    return bind(parent);
  }

  @NonNull
  public static AiSchemeHeaderBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // Lookups run in the listed order, so the reported id is the earliest missing one. With both
    // ai_scheme_des and custom_header_bg absent, the error names ai_scheme_des.
    missingId: {
      id = R.id.ai_scheme_buyer_tip;
      View aiSchemeBuyerTip = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeBuyerTip == null) {
        break missingId;
      }

      id = R.id.ai_scheme_des;
      TextView aiSchemeDes = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeDes == null) {
        break missingId;
      }

      id = R.id.ai_scheme_des_rule;
      TextView aiSchemeDesRule = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeDesRule == null) {
        break missingId;
      }

      id = R.id.ai_scheme_des_rule_bg;
      View aiSchemeDesRuleBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeDesRuleBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_good_comps;
      // findChildViewById is generic and the assignment casts its result. A view with this id that
      // is not a RecyclerView throws ClassCastException here instead of reaching the missing-id
      // path.
      RecyclerView aiSchemeGoodComps = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeGoodComps == null) {
        break missingId;
      }

      id = R.id.ai_scheme_good_comps_detail;
      View aiSchemeGoodCompsDetail = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeGoodCompsDetail == null) {
        break missingId;
      }

      id = R.id.ai_scheme_good_comps_title;
      View aiSchemeGoodCompsTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeGoodCompsTitle == null) {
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

      // This is the last of the twelve checks; reaching the return below means every view was
      // found.
      id = R.id.custom_header_bg;
      ImageView customHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderBg == null) {
        break missingId;
      }

      return new AiSchemeHeaderBinding(rootView, aiSchemeBuyerTip, aiSchemeDes, aiSchemeDesRule,
          aiSchemeDesRuleBg, aiSchemeGoodComps, aiSchemeGoodCompsDetail, aiSchemeGoodCompsTitle,
          aiSchemeHistoryStats, aiSchemeHistoryStatsTitle, aiSchemeRecentStats,
          aiSchemeRecentStatsTitle, customHeaderBg);
    }
    // getResourceName returns the package:type/entry form, for example a name ending in
    // ":id/custom_header_bg". If the id is not among rootView's resources, this call itself throws
    // before the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
