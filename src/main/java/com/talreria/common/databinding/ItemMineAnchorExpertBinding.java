/*
 * Binds the item_mine_anchor_expert layout: a ConstraintLayout root with ten children. They are a
 * plain View, an RTextView with two TextViews and an ImageView named for anchor, the same four
 * named for expert, and an RView. inflate builds the tree and passes the root to bind. bind finds
 * all ten children by id in a fixed order and only then calls the private constructor. Callers
 * reach the views through the public final fields and the root through getRoot, which returns the
 * ConstraintLayout passed to the constructor.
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

public final class ItemMineAnchorExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class at split_line satisfies the lookup.
   */
  @NonNull
  public final View splitLine;

  /**
   * RTextView and RView come from the com.ruffian widget library. The lookup result is cast to the
   * field's type when assigned, so the layout must declare these classes or their subclasses at
   * these ids, or bind throws ClassCastException.
   */
  @NonNull
  public final RTextView userCenterAnchor;

  @NonNull
  public final TextView userCenterAnchorDes;

  @NonNull
  public final ImageView userCenterAnchorIcon;

  @NonNull
  public final TextView userCenterAnchorSubDes;

  @NonNull
  public final RTextView userCenterExpert;

  @NonNull
  public final TextView userCenterExpertDes;

  @NonNull
  public final ImageView userCenterExpertIcon;

  @NonNull
  public final TextView userCenterExpertSubDes;

  @NonNull
  public final RView userWhaleBg;

  private ItemMineAnchorExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull View splitLine, @NonNull RTextView userCenterAnchor,
      @NonNull TextView userCenterAnchorDes, @NonNull ImageView userCenterAnchorIcon,
      @NonNull TextView userCenterAnchorSubDes, @NonNull RTextView userCenterExpert,
      @NonNull TextView userCenterExpertDes, @NonNull ImageView userCenterExpertIcon,
      @NonNull TextView userCenterExpertSubDes, @NonNull RView userWhaleBg) {
    this.rootView = rootView;
    this.splitLine = splitLine;
    this.userCenterAnchor = userCenterAnchor;
    this.userCenterAnchorDes = userCenterAnchorDes;
    this.userCenterAnchorIcon = userCenterAnchorIcon;
    this.userCenterAnchorSubDes = userCenterAnchorSubDes;
    this.userCenterExpert = userCenterExpert;
    this.userCenterExpertDes = userCenterExpertDes;
    this.userCenterExpertIcon = userCenterExpertIcon;
    this.userCenterExpertSubDes = userCenterExpertSubDes;
    this.userWhaleBg = userWhaleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, not a copy and not one of the child views.
    return rootView;
  }

  @NonNull
  public static ItemMineAnchorExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAnchorExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only supplies layout parameters.
    // The explicit addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_anchor_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAnchorExpertBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Ten lookups, each followed by a null check that leaves the block. Their order decides which
    // id is named when more than one is absent. Example: if both user_center_expert and
    // user_whale_bg are absent, the first five lookups succeed, the sixth returns null, and
    // user_center_expert is reported.
    missingId: {
      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.user_center_anchor;
      RTextView userCenterAnchor = ViewBindings.findChildViewById(rootView, id);
      if (userCenterAnchor == null) {
        break missingId;
      }

      id = R.id.user_center_anchor_des;
      TextView userCenterAnchorDes = ViewBindings.findChildViewById(rootView, id);
      if (userCenterAnchorDes == null) {
        break missingId;
      }

      id = R.id.user_center_anchor_icon;
      ImageView userCenterAnchorIcon = ViewBindings.findChildViewById(rootView, id);
      if (userCenterAnchorIcon == null) {
        break missingId;
      }

      id = R.id.user_center_anchor_sub_des;
      TextView userCenterAnchorSubDes = ViewBindings.findChildViewById(rootView, id);
      if (userCenterAnchorSubDes == null) {
        break missingId;
      }

      id = R.id.user_center_expert;
      RTextView userCenterExpert = ViewBindings.findChildViewById(rootView, id);
      if (userCenterExpert == null) {
        break missingId;
      }

      id = R.id.user_center_expert_des;
      TextView userCenterExpertDes = ViewBindings.findChildViewById(rootView, id);
      if (userCenterExpertDes == null) {
        break missingId;
      }

      id = R.id.user_center_expert_icon;
      ImageView userCenterExpertIcon = ViewBindings.findChildViewById(rootView, id);
      if (userCenterExpertIcon == null) {
        break missingId;
      }

      id = R.id.user_center_expert_sub_des;
      TextView userCenterExpertSubDes = ViewBindings.findChildViewById(rootView, id);
      if (userCenterExpertSubDes == null) {
        break missingId;
      }

      id = R.id.user_whale_bg;
      RView userWhaleBg = ViewBindings.findChildViewById(rootView, id);
      if (userWhaleBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root cast happens here, so a root
      // that is not a ConstraintLayout fails only after the children were found.
      return new ItemMineAnchorExpertBinding((ConstraintLayout) rootView, splitLine,
          userCenterAnchor, userCenterAnchorDes, userCenterAnchorIcon, userCenterAnchorSubDes,
          userCenterExpert, userCenterExpertDes, userCenterExpertIcon, userCenterExpertSubDes,
          userWhaleBg);
    }
    // id still holds the id of the lookup that failed, and its resource name is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
