/*
 * Binds the AI scheme card: a description, history and recent stats with their titles, a bottom
 * Space, and a custom header made of a background image, icon, "more" text and title. inflate puts
 * the layout's content directly into the caller's parent and binds against that parent, so getRoot
 * returns the parent rather than a new view. bind alone works on any view that already holds the
 * ten children. Lookups run in a fixed order and stop at the first missing view with a
 * NullPointerException naming its ID, so a binding exists only when all ten fields are set.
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
import com.talreria.common.R;

public final class WordCupAiViewBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because the root is whatever view was passed to bind,
   * which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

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
  public final Space bottomSpace;

  @NonNull
  public final RImageView customHeaderBg;

  @NonNull
  public final ImageView customHeaderIcon;

  @NonNull
  public final RTextView customHeaderMore;

  @NonNull
  public final TextView customHeaderTitle;

  private WordCupAiViewBinding(@NonNull View rootView, @NonNull TextView aiSchemeDes,
      @NonNull TextView aiSchemeHistoryStats, @NonNull TextView aiSchemeHistoryStatsTitle,
      @NonNull TextView aiSchemeRecentStats, @NonNull TextView aiSchemeRecentStatsTitle,
      @NonNull Space bottomSpace, @NonNull RImageView customHeaderBg,
      @NonNull ImageView customHeaderIcon, @NonNull RTextView customHeaderMore,
      @NonNull TextView customHeaderTitle) {
    this.rootView = rootView;
    this.aiSchemeDes = aiSchemeDes;
    this.aiSchemeHistoryStats = aiSchemeHistoryStats;
    this.aiSchemeHistoryStatsTitle = aiSchemeHistoryStatsTitle;
    this.aiSchemeRecentStats = aiSchemeRecentStats;
    this.aiSchemeRecentStatsTitle = aiSchemeRecentStatsTitle;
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
  public static WordCupAiViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails fast with the argument
    // name before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root and no attach flag, inflate adds the layout's content to parent, which
    // is why bind below is given parent itself.
    inflater.inflate(R.layout.word_cup_ai_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WordCupAiViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Ten lookups run in this order. For example, if custom_header_more is missing, the eight
    // views already found are dropped and the message names custom_header_more.
    missingId: {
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

      // The Space draws nothing but is still required: a layout without bottom_space makes bind
      // fail.
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.custom_header_bg;
      // The lookup returns whatever type the assignment asks for. A view with this ID that is not
      // an RImageView throws ClassCastException here instead of returning null.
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

      return new WordCupAiViewBinding(rootView, aiSchemeDes, aiSchemeHistoryStats,
          aiSchemeHistoryStatsTitle, aiSchemeRecentStats, aiSchemeRecentStatsTitle, bottomSpace,
          customHeaderBg, customHeaderIcon, customHeaderMore, customHeaderTitle);
    }
    // Reached only through a break, when id holds the first ID not found; getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
