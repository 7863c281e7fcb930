/*
 * Binds the item_red_list_expert_all layout, a RelativeLayout root with twelve public view fields,
 * among them a RecyclerView, a LottieView and two RTextViews. inflate builds the tree and calls
 * bind, which finds eleven of those views by id. The twelfth, redListExpertRankRoot, is not looked
 * up but is the root view itself. If any lookup returns null, bind throws naming that id, and no
 * binding is made.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

/**
 * Two references, rootView and redListExpertRankRoot, point at the same object.
 */
public final class ItemRedListExpertAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView redListExpertAvatar;

  @NonNull
  public final TextView redListExpertDes;

  @NonNull
  public final RTextView redListExpertFollow;

  @NonNull
  public final RecyclerView redListExpertHits;

  @NonNull
  public final TextView redListExpertName;

  @NonNull
  public final TextView redListExpertProfessionInfo;

  /**
   * Set to the root view itself rather than to a child, so changes made through it, such as
   * padding or background, apply to the whole item.
   */
  @NonNull
  public final RelativeLayout redListExpertRankRoot;

  @NonNull
  public final LottieView redListExpertStatus;

  @NonNull
  public final ImageView redListExpertTag;

  @NonNull
  public final RTextView redListSchemeContinueRed;

  @NonNull
  public final TextView redListSchemeLastHit;

  @NonNull
  public final TextView redListSchemeLastHitRate;

  /**
   * Private; bind passes the root twice, once as rootView and once as redListExpertRankRoot.
   */
  private ItemRedListExpertAllBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView redListExpertAvatar, @NonNull TextView redListExpertDes,
      @NonNull RTextView redListExpertFollow, @NonNull RecyclerView redListExpertHits,
      @NonNull TextView redListExpertName, @NonNull TextView redListExpertProfessionInfo,
      @NonNull RelativeLayout redListExpertRankRoot, @NonNull LottieView redListExpertStatus,
      @NonNull ImageView redListExpertTag, @NonNull RTextView redListSchemeContinueRed,
      @NonNull TextView redListSchemeLastHit, @NonNull TextView redListSchemeLastHitRate) {
    this.rootView = rootView;
    this.redListExpertAvatar = redListExpertAvatar;
    this.redListExpertDes = redListExpertDes;
    this.redListExpertFollow = redListExpertFollow;
    this.redListExpertHits = redListExpertHits;
    this.redListExpertName = redListExpertName;
    this.redListExpertProfessionInfo = redListExpertProfessionInfo;
    this.redListExpertRankRoot = redListExpertRankRoot;
    this.redListExpertStatus = redListExpertStatus;
    this.redListExpertTag = redListExpertTag;
    this.redListSchemeContinueRed = redListSchemeContinueRed;
    this.redListSchemeLastHit = redListSchemeLastHit;
    this.redListSchemeLastHitRate = redListSchemeLastHitRate;
  }

  /**
   * Returns the same instance as redListExpertRankRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not applied; params come from whichever
   * parent later adds the view.
   */
  @NonNull
  public static ItemRedListExpertAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListExpertAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_list_expert_all, parent, false);
    // attachToParent true requires a non-null parent; the view is added before bind checks
    // children, so a failed bind can leave it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListExpertAllBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Eleven ids are checked in field order. For example, if red_list_expert_hits is missing,
    // three lookups succeed, the fourth breaks with id equal to R.id.red_list_expert_hits, and the
    // later ones are skipped.
    missingId: {
      id = R.id.red_list_expert_avatar;
      ImageView redListExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertAvatar == null) {
        break missingId;
      }

      id = R.id.red_list_expert_des;
      TextView redListExpertDes = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertDes == null) {
        break missingId;
      }

      id = R.id.red_list_expert_follow;
      RTextView redListExpertFollow = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertFollow == null) {
        break missingId;
      }

      id = R.id.red_list_expert_hits;
      RecyclerView redListExpertHits = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertHits == null) {
        break missingId;
      }

      id = R.id.red_list_expert_name;
      TextView redListExpertName = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertName == null) {
        break missingId;
      }

      id = R.id.red_list_expert_profession_info;
      TextView redListExpertProfessionInfo = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertProfessionInfo == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: the root is taken as this field. The cast to
      // RelativeLayout therefore runs before the remaining lookups, and a root of another class
      // throws a ClassCastException at this point rather than at the constructor call.
      RelativeLayout redListExpertRankRoot = (RelativeLayout) rootView;

      id = R.id.red_list_expert_status;
      LottieView redListExpertStatus = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertStatus == null) {
        break missingId;
      }

      id = R.id.red_list_expert_tag;
      ImageView redListExpertTag = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_continue_red;
      RTextView redListSchemeContinueRed = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeContinueRed == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_last_hit;
      TextView redListSchemeLastHit = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLastHit == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_last_hit_rate;
      TextView redListSchemeLastHitRate = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLastHitRate == null) {
        break missingId;
      }

      // The root is passed again as the first argument, so both casts see the same RelativeLayout.
      return new ItemRedListExpertAllBinding((RelativeLayout) rootView, redListExpertAvatar,
          redListExpertDes, redListExpertFollow, redListExpertHits, redListExpertName,
          redListExpertProfessionInfo, redListExpertRankRoot, redListExpertStatus, redListExpertTag,
          redListSchemeContinueRed, redListSchemeLastHit, redListSchemeLastHitRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
