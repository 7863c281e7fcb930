/*
 * Binds item_noble_pay_level, a ConstraintLayout root with four required children: an ImageView
 * and three TextViews. The inflate overloads build the tree and pass it to bind. bind finds each
 * child once and either returns a full binding or throws.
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

public final class ItemNoblePayLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final TextView tvAnchorId;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind and has passed its check that all four views exist.
   */
  private ItemNoblePayLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelIcon, @NonNull TextView tvAnchorId, @NonNull TextView tvLevelName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.tvAnchorId = tvAnchorId;
    this.tvLevelName = tvLevelName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoblePayLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the result is detached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoblePayLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_noble_pay_level, parent, false);
    if (attachToParent) {
      // The root is added only after being inflated unattached, so the returned binding wraps the
      // item root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoblePayLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if tv_level_name and tv_time are both absent, the block breaks at
    // tv_level_name, and that name is the one reported.
    missingId: {
      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.tv_anchor_id;
      TextView tvAnchorId = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorId == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemNoblePayLevelBinding((ConstraintLayout) rootView, ivLevelIcon, tvAnchorId,
          tvLevelName, tvTime);
    }
    // Builds the message from the resource name held in id at the moment of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
