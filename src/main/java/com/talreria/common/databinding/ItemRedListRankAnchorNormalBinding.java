/*
 * Binds the plain ranking row layout, made of an avatar, a follow label and a name, to three typed
 * fields. inflate builds the tree detached and forwards its root to bind, which checks the three
 * children in the order the fields are declared and throws with the name of the first one missing.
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
import com.talreria.common.R;

public final class ItemRedListRankAnchorNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView redListRankAvatar;

  @NonNull
  public final RTextView redListRankFollow;

  @NonNull
  public final TextView redListRankName;

  private ItemRedListRankAnchorNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView redListRankAvatar, @NonNull RTextView redListRankFollow,
      @NonNull TextView redListRankName) {
    this.rootView = rootView;
    this.redListRankAvatar = redListRankAvatar;
    this.redListRankFollow = redListRankFollow;
    this.redListRankName = redListRankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListRankAnchorNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListRankAnchorNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back rather than parent, and parent is used
    // only for layout params; addView then attaches it on request.
    View root = inflater.inflate(R.layout.item_red_list_rank_anchor_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListRankAnchorNormalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      // Each failed check breaks before id is reassigned, so the id left at the throw is the one
      // that failed; with red_list_rank_follow missing, the avatar lookup succeeds, the message
      // names red_list_rank_follow, and red_list_rank_name is never looked up.
      id = R.id.red_list_rank_avatar;
      ImageView redListRankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (redListRankAvatar == null) {
        break missingId;
      }

      id = R.id.red_list_rank_follow;
      RTextView redListRankFollow = ViewBindings.findChildViewById(rootView, id);
      if (redListRankFollow == null) {
        break missingId;
      }

      id = R.id.red_list_rank_name;
      TextView redListRankName = ViewBindings.findChildViewById(rootView, id);
      if (redListRankName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast with a ClassCastException instead of the missing-view error.
      return new ItemRedListRankAnchorNormalBinding((ConstraintLayout) rootView, redListRankAvatar,
          redListRankFollow, redListRankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
