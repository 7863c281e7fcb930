/*
 * Wraps the scheme card item layout, fourteen child views in all: a SchemeInfoView, an
 * AnimationImageView, RTextView and RLinearLayout widgets, a LinearLayout and plain TextViews,
 * ImageView and View. inflate places the layout directly into the caller's parent and binds
 * against that parent, so getRoot hands back the parent. bind resolves every child by id in a
 * fixed order before the private constructor runs, so a partly bound instance cannot exist. The
 * first absent id aborts with a NullPointerException.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.redlist.view.SchemeInfoView;
import com.talreria.common.widget.AnimationImageView;

public final class LayoutItemSchemeCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SchemeInfoView liveSchemeInfo;

  @NonNull
  public final AnimationImageView redListExpertAvatar;

  @NonNull
  public final View redListExpertInfoBg;

  @NonNull
  public final TextView redListExpertName;

  @NonNull
  public final ImageView redListExpertTag;

  @NonNull
  public final RTextView redListHistoryContinueRed;

  @NonNull
  public final TextView redListSchemeContinueRedTag;

  @NonNull
  public final RLinearLayout redListSchemeContinueRedTagBg;

  @NonNull
  public final LinearLayout redListSchemeExpertTags;

  @NonNull
  public final TextView redListSchemeLastHitRate;

  @NonNull
  public final TextView redListSchemeLastHitRateUnity;

  @NonNull
  public final TextView redListSchemeLastHitTip;

  @NonNull
  public final RTextView redListSchemeRecentHit;

  @NonNull
  public final RTextView redListSingleCompetition;

  /**
   * Private, so bind is the only way to obtain an instance, and all fourteen references are filled
   * at once.
   */
  private LayoutItemSchemeCardBinding(@NonNull View rootView,
      @NonNull SchemeInfoView liveSchemeInfo, @NonNull AnimationImageView redListExpertAvatar,
      @NonNull View redListExpertInfoBg, @NonNull TextView redListExpertName,
      @NonNull ImageView redListExpertTag, @NonNull RTextView redListHistoryContinueRed,
      @NonNull TextView redListSchemeContinueRedTag,
      @NonNull RLinearLayout redListSchemeContinueRedTagBg,
      @NonNull LinearLayout redListSchemeExpertTags,
      @NonNull TextView redListSchemeLastHitRate,
      @NonNull TextView redListSchemeLastHitRateUnity,
      @NonNull TextView redListSchemeLastHitTip, @NonNull RTextView redListSchemeRecentHit,
      @NonNull RTextView redListSingleCompetition) {
    this.rootView = rootView;
    this.liveSchemeInfo = liveSchemeInfo;
    this.redListExpertAvatar = redListExpertAvatar;
    this.redListExpertInfoBg = redListExpertInfoBg;
    this.redListExpertName = redListExpertName;
    this.redListExpertTag = redListExpertTag;
    this.redListHistoryContinueRed = redListHistoryContinueRed;
    this.redListSchemeContinueRedTag = redListSchemeContinueRedTag;
    this.redListSchemeContinueRedTagBg = redListSchemeContinueRedTagBg;
    this.redListSchemeExpertTags = redListSchemeExpertTags;
    this.redListSchemeLastHitRate = redListSchemeLastHitRate;
    this.redListSchemeLastHitRateUnity = redListSchemeLastHitRateUnity;
    this.redListSchemeLastHitTip = redListSchemeLastHitTip;
    this.redListSchemeRecentHit = redListSchemeRecentHit;
    this.redListSingleCompetition = redListSingleCompetition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSchemeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at runtime; this explicit check turns a null parent into a
    // NullPointerException with the message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the content to parent immediately. Reusing one
    // parent for a second card would bind the first card's views, since lookups walk parent's
    // children in index order.
    inflater.inflate(R.layout.layout_item_scheme_card, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutItemSchemeCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports. If both
      // red_list_expert_name and red_list_scheme_last_hit_tip are absent, only
      // red_list_expert_name is named because its break comes first.
      id = R.id.live_scheme_info;
      SchemeInfoView liveSchemeInfo = ViewBindings.findChildViewById(rootView, id);
      if (liveSchemeInfo == null) {
        break missingId;
      }

      id = R.id.red_list_expert_avatar;
      AnimationImageView redListExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertAvatar == null) {
        break missingId;
      }

      id = R.id.red_list_expert_info_bg;
      // Declared as a plain View, so whatever widget class carries this id in the layout satisfies
      // the lookup.
      View redListExpertInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertInfoBg == null) {
        break missingId;
      }

      id = R.id.red_list_expert_name;
      TextView redListExpertName = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertName == null) {
        break missingId;
      }

      id = R.id.red_list_expert_tag;
      ImageView redListExpertTag = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertTag == null) {
        break missingId;
      }

      id = R.id.red_list_history_continue_red;
      // findChildViewById returns an unchecked generic type. If the view with this id is not an
      // RTextView, the assignment throws ClassCastException rather than taking the null branch.
      RTextView redListHistoryContinueRed = ViewBindings.findChildViewById(rootView, id);
      if (redListHistoryContinueRed == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_continue_red_tag;
      TextView redListSchemeContinueRedTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeContinueRedTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_continue_red_tag_bg;
      // The same rule holds for the RLinearLayout slot: a view of the wrong class that is present
      // fails with ClassCastException, never with the missing-id message.
      RLinearLayout redListSchemeContinueRedTagBg = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeContinueRedTagBg == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_expert_tags;
      LinearLayout redListSchemeExpertTags = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeExpertTags == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so at a break id always holds the id of the
      // view just found missing.
      id = R.id.red_list_scheme_last_hit_rate;
      TextView redListSchemeLastHitRate = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLastHitRate == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_last_hit_rate_unity;
      TextView redListSchemeLastHitRateUnity = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLastHitRateUnity == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_last_hit_tip;
      TextView redListSchemeLastHitTip = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLastHitTip == null) {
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

      // Reached only when all fourteen lookups returned non-null. The root passed here is the view
      // given to bind, which for inflate is the caller's parent.
      return new LayoutItemSchemeCardBinding(rootView, liveSchemeInfo, redListExpertAvatar,
          redListExpertInfoBg, redListExpertName, redListExpertTag, redListHistoryContinueRed,
          redListSchemeContinueRedTag, redListSchemeContinueRedTagBg, redListSchemeExpertTags,
          redListSchemeLastHitRate, redListSchemeLastHitRateUnity, redListSchemeLastHitTip,
          redListSchemeRecentHit, redListSingleCompetition);
    }
    // getResourceName yields the package:type/entry form, so a missing tag view gives a message
    // ending in id/red_list_expert_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
