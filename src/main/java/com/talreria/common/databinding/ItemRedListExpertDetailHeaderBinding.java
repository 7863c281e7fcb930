/*
 * Binds the views of the item_red_list_expert_detail_header layout to typed final fields, so
 * callers reach each child without their own lookups. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or hand an already inflated view
 * straight to bind. bind searches the root's subtree for each of the 23 ids in a fixed order and
 * calls the private constructor only when every lookup succeeds. The first missing view stops the
 * search and is reported by resource name in a NullPointerException.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;
import com.talreria.common.widget.expandtextview.ExpandableTextView;
import com.youth.banner.Banner;

/**
 * An instance only holds references to one inflated view tree and keeps no other state, so it
 * stays tied to the views it was built from.
 */
public final class ItemRedListExpertDetailHeaderBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed through getRoot; it must be a
   * RelativeLayout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, which bind reaches only
   * after each lookup returned non-null, so none of them is null on a built instance.
   */
  @NonNull
  public final ConstraintLayout livePlan;

  @NonNull
  public final TextView matchHotCount;

  @NonNull
  public final View matchHotSpace;

  @NonNull
  public final RTextView matchHotTitle;

  @NonNull
  public final RecyclerView matchRecommend;

  @NonNull
  public final ImageView redListExpertAvatar;

  @NonNull
  public final Banner redListExpertDataBanner;

  @NonNull
  public final RelativeLayout redListExpertDataRoot;

  @NonNull
  public final RTextView redListExpertFollow;

  @NonNull
  public final ExpandableTextView redListExpertIntroduction;

  @NonNull
  public final TextView redListExpertName;

  @NonNull
  public final RelativeLayout redListExpertSchemeHitRoot;

  @NonNull
  public final TextView redListExpertSchemeHitTitle;

  @NonNull
  public final RecyclerView redListExpertSchemeHits;

  @NonNull
  public final LottieView redListExpertStatus;

  @NonNull
  public final RTextView redListHistoryContinueRed;

  @NonNull
  public final RTextView redListHitRateTab;

  @NonNull
  public final RTextView redListProfitRateTab;

  @NonNull
  public final TextView redListSchemeContinueRedTag;

  @NonNull
  public final RLinearLayout redListSchemeContinueRedTagBg;

  @NonNull
  public final LinearLayout redListSchemeExpertTags;

  @NonNull
  public final RTextView redListSchemeRecentHit;

  @NonNull
  public final RTextView redListSingleCompetition;

  /**
   * Private, so instances come only from bind; it stores each argument as given without checking
   * it and relies on bind for the non-null guarantee.
   */
  private ItemRedListExpertDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout livePlan, @NonNull TextView matchHotCount,
      @NonNull View matchHotSpace, @NonNull RTextView matchHotTitle,
      @NonNull RecyclerView matchRecommend, @NonNull ImageView redListExpertAvatar,
      @NonNull Banner redListExpertDataBanner, @NonNull RelativeLayout redListExpertDataRoot,
      @NonNull RTextView redListExpertFollow, @NonNull ExpandableTextView redListExpertIntroduction,
      @NonNull TextView redListExpertName, @NonNull RelativeLayout redListExpertSchemeHitRoot,
      @NonNull TextView redListExpertSchemeHitTitle, @NonNull RecyclerView redListExpertSchemeHits,
      @NonNull LottieView redListExpertStatus, @NonNull RTextView redListHistoryContinueRed,
      @NonNull RTextView redListHitRateTab, @NonNull RTextView redListProfitRateTab,
      @NonNull TextView redListSchemeContinueRedTag,
      @NonNull RLinearLayout redListSchemeContinueRedTagBg,
      @NonNull LinearLayout redListSchemeExpertTags, @NonNull RTextView redListSchemeRecentHit,
      @NonNull RTextView redListSingleCompetition) {
    this.rootView = rootView;
    this.livePlan = livePlan;
    this.matchHotCount = matchHotCount;
    this.matchHotSpace = matchHotSpace;
    this.matchHotTitle = matchHotTitle;
    this.matchRecommend = matchRecommend;
    this.redListExpertAvatar = redListExpertAvatar;
    this.redListExpertDataBanner = redListExpertDataBanner;
    this.redListExpertDataRoot = redListExpertDataRoot;
    this.redListExpertFollow = redListExpertFollow;
    this.redListExpertIntroduction = redListExpertIntroduction;
    this.redListExpertName = redListExpertName;
    this.redListExpertSchemeHitRoot = redListExpertSchemeHitRoot;
    this.redListExpertSchemeHitTitle = redListExpertSchemeHitTitle;
    this.redListExpertSchemeHits = redListExpertSchemeHits;
    this.redListExpertStatus = redListExpertStatus;
    this.redListHistoryContinueRed = redListHistoryContinueRed;
    this.redListHitRateTab = redListHitRateTab;
    this.redListProfitRateTab = redListProfitRateTab;
    this.redListSchemeContinueRedTag = redListSchemeContinueRedTag;
    this.redListSchemeContinueRedTagBg = redListSchemeContinueRedTagBg;
    this.redListSchemeExpertTags = redListSchemeExpertTags;
    this.redListSchemeRecentHit = redListSchemeRecentHit;
    this.redListSingleCompetition = redListSingleCompetition;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root as that
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes produce no
   * LayoutParams and the caller must place the returned root itself.
   */
  @NonNull
  public static ItemRedListExpertDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListExpertDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent still lets the inflater build LayoutParams
    // of the parent's type from the root's layout attributes, while the addView below does the
    // attaching. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_red_list_expert_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one fresh from inflate, and stops at
   * the first id it cannot find.
   */
  @NonNull
  public static ItemRedListExpertDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still set, skipping later lookups and the constructor; the return is the only other way out.
    missingId: {
      // Each step stores its id before the lookup, so after a break id names exactly the view that
      // was missing.
      id = R.id.live_plan;
      // findChildViewById searches the children of rootView and their subtrees and returns null
      // when nothing matches; a found view of another class fails with ClassCastException on this
      // assignment.
      ConstraintLayout livePlan = ViewBindings.findChildViewById(rootView, id);
      if (livePlan == null) {
        break missingId;
      }

      id = R.id.match_hot_count;
      TextView matchHotCount = ViewBindings.findChildViewById(rootView, id);
      if (matchHotCount == null) {
        break missingId;
      }

      id = R.id.match_hot_space;
      View matchHotSpace = ViewBindings.findChildViewById(rootView, id);
      // Example: if live_plan and match_hot_count are found but match_hot_space is not, the break
      // leaves id equal to R.id.match_hot_space, the twenty lookups after it never run, and the
      // message ends with that id's resource name.
      if (matchHotSpace == null) {
        break missingId;
      }

      id = R.id.match_hot_title;
      RTextView matchHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchHotTitle == null) {
        break missingId;
      }

      id = R.id.match_recommend;
      RecyclerView matchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (matchRecommend == null) {
        break missingId;
      }

      id = R.id.red_list_expert_avatar;
      ImageView redListExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertAvatar == null) {
        break missingId;
      }

      id = R.id.red_list_expert_data_banner;
      Banner redListExpertDataBanner = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertDataBanner == null) {
        break missingId;
      }

      id = R.id.red_list_expert_data_root;
      RelativeLayout redListExpertDataRoot = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertDataRoot == null) {
        break missingId;
      }

      id = R.id.red_list_expert_follow;
      RTextView redListExpertFollow = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertFollow == null) {
        break missingId;
      }

      id = R.id.red_list_expert_introduction;
      ExpandableTextView redListExpertIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertIntroduction == null) {
        break missingId;
      }

      id = R.id.red_list_expert_name;
      TextView redListExpertName = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertName == null) {
        break missingId;
      }

      id = R.id.red_list_expert_scheme_hit_root;
      RelativeLayout redListExpertSchemeHitRoot = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertSchemeHitRoot == null) {
        break missingId;
      }

      id = R.id.red_list_expert_scheme_hit_title;
      TextView redListExpertSchemeHitTitle = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertSchemeHitTitle == null) {
        break missingId;
      }

      id = R.id.red_list_expert_scheme_hits;
      RecyclerView redListExpertSchemeHits = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertSchemeHits == null) {
        break missingId;
      }

      id = R.id.red_list_expert_status;
      LottieView redListExpertStatus = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertStatus == null) {
        break missingId;
      }

      id = R.id.red_list_history_continue_red;
      RTextView redListHistoryContinueRed = ViewBindings.findChildViewById(rootView, id);
      if (redListHistoryContinueRed == null) {
        break missingId;
      }

      id = R.id.red_list_hit_rate_tab;
      RTextView redListHitRateTab = ViewBindings.findChildViewById(rootView, id);
      if (redListHitRateTab == null) {
        break missingId;
      }

      id = R.id.red_list_profit_rate_tab;
      RTextView redListProfitRateTab = ViewBindings.findChildViewById(rootView, id);
      if (redListProfitRateTab == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_continue_red_tag;
      TextView redListSchemeContinueRedTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeContinueRedTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_continue_red_tag_bg;
      RLinearLayout redListSchemeContinueRedTagBg = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeContinueRedTagBg == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_expert_tags;
      LinearLayout redListSchemeExpertTags = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeExpertTags == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_recent_hit;
      RTextView redListSchemeRecentHit = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeRecentHit == null) {
        break missingId;
      }

      id = R.id.red_list_single_competition;
      RTextView redListSingleCompetition = ViewBindings.findChildViewById(rootView, id);
      if (redListSingleCompetition == null) {
        break missingId;
      }

      // Reached only when all 23 lookups passed; several arguments share a type, such as the
      // RTextView ones, so reordering them here would still compile but put views in the wrong
      // fields.
      return new ItemRedListExpertDetailHeaderBinding((RelativeLayout) rootView, livePlan,
          matchHotCount, matchHotSpace, matchHotTitle, matchRecommend, redListExpertAvatar,
          redListExpertDataBanner, redListExpertDataRoot, redListExpertFollow,
          redListExpertIntroduction, redListExpertName, redListExpertSchemeHitRoot,
          redListExpertSchemeHitTitle, redListExpertSchemeHits, redListExpertStatus,
          redListHistoryContinueRed, redListHitRateTab, redListProfitRateTab,
          redListSchemeContinueRedTag, redListSchemeContinueRedTagBg, redListSchemeExpertTags,
          redListSchemeRecentHit, redListSingleCompetition);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so the compiler does not make
    // callers handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
