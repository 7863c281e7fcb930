/*
 * Binds the ranking header layout, which holds three avatars, three follow labels and three names,
 * to nine typed fields. inflate builds the view tree detached and passes its root to bind. bind
 * looks up the nine children one at a time in a fixed order and builds the binding only if every
 * one is found. The first missing child stops the lookups, and its resource name goes into the
 * thrown exception, so a layout missing several ids reports only the earliest in that order.
 * Callers read the public fields directly; the binding keeps no other state.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemRedListRankAnchorHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields ending in 1, 2 and 3 are filled in bind from the ids with the matching suffix, so
   * each number pairs one avatar, one follow label and one name by id alone.
   */
  @NonNull
  public final RImageView redListRankAvatar1;

  @NonNull
  public final RImageView redListRankAvatar2;

  @NonNull
  public final RImageView redListRankAvatar3;

  @NonNull
  public final RTextView redListRankFollow1;

  @NonNull
  public final RTextView redListRankFollow2;

  @NonNull
  public final RTextView redListRankFollow3;

  @NonNull
  public final TextView redListRankName1;

  @NonNull
  public final TextView redListRankName2;

  @NonNull
  public final TextView redListRankName3;

  private ItemRedListRankAnchorHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView redListRankAvatar1, @NonNull RImageView redListRankAvatar2,
      @NonNull RImageView redListRankAvatar3, @NonNull RTextView redListRankFollow1,
      @NonNull RTextView redListRankFollow2, @NonNull RTextView redListRankFollow3,
      @NonNull TextView redListRankName1, @NonNull TextView redListRankName2,
      @NonNull TextView redListRankName3) {
    this.rootView = rootView;
    this.redListRankAvatar1 = redListRankAvatar1;
    this.redListRankAvatar2 = redListRankAvatar2;
    this.redListRankAvatar3 = redListRankAvatar3;
    this.redListRankFollow1 = redListRankFollow1;
    this.redListRankFollow2 = redListRankFollow2;
    this.redListRankFollow3 = redListRankFollow3;
    this.redListRankName1 = redListRankName1;
    this.redListRankName2 = redListRankName2;
    this.redListRankName3 = redListRankName3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListRankAnchorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's layout attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListRankAnchorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself; with true it would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_red_list_rank_anchor_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListRankAnchorHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      // Lookups run in this order, and the first null jumps out of the block; if only
      // red_list_rank_avatar2 is absent, avatar1 is found, id is set to red_list_rank_avatar2, the
      // break fires, and the message ends with a name of the form
      // package:id/red_list_rank_avatar2, with the later seven ids never checked.
      id = R.id.red_list_rank_avatar1;
      RImageView redListRankAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (redListRankAvatar1 == null) {
        break missingId;
      }

      id = R.id.red_list_rank_avatar2;
      RImageView redListRankAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (redListRankAvatar2 == null) {
        break missingId;
      }

      id = R.id.red_list_rank_avatar3;
      RImageView redListRankAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (redListRankAvatar3 == null) {
        break missingId;
      }

      id = R.id.red_list_rank_follow1;
      RTextView redListRankFollow1 = ViewBindings.findChildViewById(rootView, id);
      if (redListRankFollow1 == null) {
        break missingId;
      }

      id = R.id.red_list_rank_follow2;
      RTextView redListRankFollow2 = ViewBindings.findChildViewById(rootView, id);
      if (redListRankFollow2 == null) {
        break missingId;
      }

      id = R.id.red_list_rank_follow3;
      RTextView redListRankFollow3 = ViewBindings.findChildViewById(rootView, id);
      if (redListRankFollow3 == null) {
        break missingId;
      }

      id = R.id.red_list_rank_name1;
      TextView redListRankName1 = ViewBindings.findChildViewById(rootView, id);
      if (redListRankName1 == null) {
        break missingId;
      }

      id = R.id.red_list_rank_name2;
      TextView redListRankName2 = ViewBindings.findChildViewById(rootView, id);
      if (redListRankName2 == null) {
        break missingId;
      }

      id = R.id.red_list_rank_name3;
      TextView redListRankName3 = ViewBindings.findChildViewById(rootView, id);
      if (redListRankName3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new ItemRedListRankAnchorHeaderBinding((ConstraintLayout) rootView, redListRankAvatar1,
          redListRankAvatar2, redListRankAvatar3, redListRankFollow1, redListRankFollow2,
          redListRankFollow3, redListRankName1, redListRankName2, redListRankName3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
