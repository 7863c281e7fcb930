/*
 * Binds the item_word_cup_expert layout to typed, non-null view references. Both inflate methods
 * build the view tree from the layout resource and hand its root to bind, which looks up eighteen
 * child views by ID and passes them to the private constructor. The views form three numbered
 * slots, and each slot has an avatar, a name, two rank-background views and a recent-hit text with
 * its key text. An instance exists only when every lookup succeeds; otherwise bind throws and
 * names the first ID it could not find. The binding keeps no state beyond these final references.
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

import com.talreria.common.R;

public final class ItemWordCupExpertBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to ConstraintLayout; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The digit at the end of each field name matches the ID suffix used in bind, so expertAvatar1
   * comes from expert_avatar_1 and expertRankBg1Root from expert_rank_bg_1_root; views sharing a
   * digit belong to one slot.
   */
  @NonNull
  public final ImageView expertAvatar1;

  @NonNull
  public final ImageView expertAvatar2;

  @NonNull
  public final ImageView expertAvatar3;

  @NonNull
  public final TextView expertName1;

  @NonNull
  public final TextView expertName2;

  @NonNull
  public final TextView expertName3;

  /**
   * The rank-background fields are typed as plain View, so any view class placed at these IDs is
   * accepted, and only their presence is checked.
   */
  @NonNull
  public final View expertRankBg1;

  @NonNull
  public final View expertRankBg1Root;

  @NonNull
  public final View expertRankBg2;

  @NonNull
  public final View expertRankBg2Root;

  @NonNull
  public final View expertRankBg3;

  @NonNull
  public final View expertRankBg3Root;

  /**
   * Each slot pairs a hit text with a separate Key text, for example expert_recent_hit_2 with
   * expert_recent_hit_2_key.
   */
  @NonNull
  public final TextView expertRecentHit1;

  @NonNull
  public final TextView expertRecentHit1Key;

  @NonNull
  public final TextView expertRecentHit2;

  @NonNull
  public final TextView expertRecentHit2Key;

  @NonNull
  public final TextView expertRecentHit3;

  @NonNull
  public final TextView expertRecentHit3Key;

  private ItemWordCupExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expertAvatar1, @NonNull ImageView expertAvatar2,
      @NonNull ImageView expertAvatar3, @NonNull TextView expertName1, @NonNull TextView expertName2,
      @NonNull TextView expertName3, @NonNull View expertRankBg1, @NonNull View expertRankBg1Root,
      @NonNull View expertRankBg2, @NonNull View expertRankBg2Root, @NonNull View expertRankBg3,
      @NonNull View expertRankBg3Root, @NonNull TextView expertRecentHit1,
      @NonNull TextView expertRecentHit1Key, @NonNull TextView expertRecentHit2,
      @NonNull TextView expertRecentHit2Key, @NonNull TextView expertRecentHit3,
      @NonNull TextView expertRecentHit3Key) {
    this.rootView = rootView;
    this.expertAvatar1 = expertAvatar1;
    this.expertAvatar2 = expertAvatar2;
    this.expertAvatar3 = expertAvatar3;
    this.expertName1 = expertName1;
    this.expertName2 = expertName2;
    this.expertName3 = expertName3;
    this.expertRankBg1 = expertRankBg1;
    this.expertRankBg1Root = expertRankBg1Root;
    this.expertRankBg2 = expertRankBg2;
    this.expertRankBg2Root = expertRankBg2Root;
    this.expertRankBg3 = expertRankBg3;
    this.expertRankBg3Root = expertRankBg3Root;
    this.expertRecentHit1 = expertRecentHit1;
    this.expertRecentHit1Key = expertRecentHit1Key;
    this.expertRecentHit2 = expertRecentHit2;
    this.expertRecentHit2Key = expertRecentHit2Key;
    this.expertRecentHit3 = expertRecentHit3;
    this.expertRecentHit3Key = expertRecentHit3Key;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCupExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build the root's layout params from, so
    // layout_ attributes on the root are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCupExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit that container, but
    // attachToRoot stays false and attaching is done by hand below. A caller passing
    // attachToParent as true must also pass a non-null parent, because parent.addView runs on it.
    View root = inflater.inflate(R.layout.item_word_cup_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding covers the same root that now sits in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemWordCupExpertBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookups run in a fixed order and stop at the first miss. For example, if expert_name_2
    // and expert_rank_bg_3 are both absent, id holds expert_name_2 when the break runs, and only
    // that name appears in the exception. A view of the wrong class fails earlier, with a
    // ClassCastException at the assignment.
    missingId: {
      id = R.id.expert_avatar_1;
      ImageView expertAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (expertAvatar1 == null) {
        break missingId;
      }

      id = R.id.expert_avatar_2;
      ImageView expertAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (expertAvatar2 == null) {
        break missingId;
      }

      id = R.id.expert_avatar_3;
      ImageView expertAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (expertAvatar3 == null) {
        break missingId;
      }

      id = R.id.expert_name_1;
      TextView expertName1 = ViewBindings.findChildViewById(rootView, id);
      if (expertName1 == null) {
        break missingId;
      }

      id = R.id.expert_name_2;
      TextView expertName2 = ViewBindings.findChildViewById(rootView, id);
      if (expertName2 == null) {
        break missingId;
      }

      id = R.id.expert_name_3;
      TextView expertName3 = ViewBindings.findChildViewById(rootView, id);
      if (expertName3 == null) {
        break missingId;
      }

      id = R.id.expert_rank_bg_1;
      View expertRankBg1 = ViewBindings.findChildViewById(rootView, id);
      if (expertRankBg1 == null) {
        break missingId;
      }

      id = R.id.expert_rank_bg_1_root;
      View expertRankBg1Root = ViewBindings.findChildViewById(rootView, id);
      if (expertRankBg1Root == null) {
        break missingId;
      }

      id = R.id.expert_rank_bg_2;
      View expertRankBg2 = ViewBindings.findChildViewById(rootView, id);
      if (expertRankBg2 == null) {
        break missingId;
      }

      id = R.id.expert_rank_bg_2_root;
      View expertRankBg2Root = ViewBindings.findChildViewById(rootView, id);
      if (expertRankBg2Root == null) {
        break missingId;
      }

      id = R.id.expert_rank_bg_3;
      View expertRankBg3 = ViewBindings.findChildViewById(rootView, id);
      if (expertRankBg3 == null) {
        break missingId;
      }

      id = R.id.expert_rank_bg_3_root;
      View expertRankBg3Root = ViewBindings.findChildViewById(rootView, id);
      if (expertRankBg3Root == null) {
        break missingId;
      }

      id = R.id.expert_recent_hit_1;
      TextView expertRecentHit1 = ViewBindings.findChildViewById(rootView, id);
      if (expertRecentHit1 == null) {
        break missingId;
      }

      id = R.id.expert_recent_hit_1_key;
      TextView expertRecentHit1Key = ViewBindings.findChildViewById(rootView, id);
      if (expertRecentHit1Key == null) {
        break missingId;
      }

      id = R.id.expert_recent_hit_2;
      TextView expertRecentHit2 = ViewBindings.findChildViewById(rootView, id);
      if (expertRecentHit2 == null) {
        break missingId;
      }

      id = R.id.expert_recent_hit_2_key;
      TextView expertRecentHit2Key = ViewBindings.findChildViewById(rootView, id);
      if (expertRecentHit2Key == null) {
        break missingId;
      }

      id = R.id.expert_recent_hit_3;
      TextView expertRecentHit3 = ViewBindings.findChildViewById(rootView, id);
      if (expertRecentHit3 == null) {
        break missingId;
      }

      id = R.id.expert_recent_hit_3_key;
      TextView expertRecentHit3Key = ViewBindings.findChildViewById(rootView, id);
      if (expertRecentHit3Key == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast throws
      // ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ItemWordCupExpertBinding((ConstraintLayout) rootView, expertAvatar1, expertAvatar2,
          expertAvatar3, expertName1, expertName2, expertName3, expertRankBg1, expertRankBg1Root,
          expertRankBg2, expertRankBg2Root, expertRankBg3, expertRankBg3Root, expertRecentHit1,
          expertRecentHit1Key, expertRecentHit2, expertRecentHit2Key, expertRecentHit3,
          expertRecentHit3Key);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/expert_name_2
    // for the message; it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
