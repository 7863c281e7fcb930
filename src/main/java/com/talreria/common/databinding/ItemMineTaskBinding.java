/*
 * Binds the item_mine_task layout. Its root is an RLinearLayout from the com.ruffian library,
 * holding two RelativeLayouts, text and image views, and a plain View. inflate builds the tree and
 * passes the root to bind. bind finds seven children by id in order and either builds the binding
 * or throws naming the first absent id. getRoot returns the RLinearLayout itself, and the fields
 * give typed access to the children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemMineTaskBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView mineNobleDes;

  @NonNull
  public final RTextView mineNobleTitle;

  @NonNull
  public final TextView mineTaskGroupDes;

  /**
   * Typed as ImageView, so the view at mine_task_group_title must be an ImageView or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView mineTaskGroupTitle;

  /**
   * Found by id like any other child. The search covers all descendants of the root, so whether
   * other views sit inside these groups does not change the lookup.
   */
  @NonNull
  public final RelativeLayout rlNobleGroup;

  @NonNull
  public final RelativeLayout rlTaskGroup;

  /**
   * Typed only as View, so any view class at view_task_status passes the lookup.
   */
  @NonNull
  public final View viewTaskStatus;

  private ItemMineTaskBinding(@NonNull RLinearLayout rootView, @NonNull TextView mineNobleDes,
      @NonNull RTextView mineNobleTitle, @NonNull TextView mineTaskGroupDes,
      @NonNull ImageView mineTaskGroupTitle, @NonNull RelativeLayout rlNobleGroup,
      @NonNull RelativeLayout rlTaskGroup, @NonNull View viewTaskStatus) {
    this.rootView = rootView;
    this.mineNobleDes = mineNobleDes;
    this.mineNobleTitle = mineNobleTitle;
    this.mineTaskGroupDes = mineTaskGroupDes;
    this.mineTaskGroupTitle = mineTaskGroupTitle;
    this.rlNobleGroup = rlNobleGroup;
    this.rlTaskGroup = rlTaskGroup;
    this.viewTaskStatus = viewTaskStatus;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The addView below runs only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTaskBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Seven lookups in field order. Example: if only view_task_status is absent, the first six
    // lookups succeed, the seventh returns null, and view_task_status is named in the error.
    missingId: {
      id = R.id.mine_noble_des;
      TextView mineNobleDes = ViewBindings.findChildViewById(rootView, id);
      if (mineNobleDes == null) {
        break missingId;
      }

      id = R.id.mine_noble_title;
      RTextView mineNobleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineNobleTitle == null) {
        break missingId;
      }

      id = R.id.mine_task_group_des;
      TextView mineTaskGroupDes = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskGroupDes == null) {
        break missingId;
      }

      id = R.id.mine_task_group_title;
      ImageView mineTaskGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskGroupTitle == null) {
        break missingId;
      }

      id = R.id.rl_noble_group;
      RelativeLayout rlNobleGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlNobleGroup == null) {
        break missingId;
      }

      id = R.id.rl_task_group;
      RelativeLayout rlTaskGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskGroup == null) {
        break missingId;
      }

      id = R.id.view_task_status;
      View viewTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskStatus == null) {
        break missingId;
      }

      // The root is cast to RLinearLayout only here, after every child was found, so a root of
      // another type fails with ClassCastException.
      return new ItemMineTaskBinding((RLinearLayout) rootView, mineNobleDes, mineNobleTitle,
          mineTaskGroupDes, mineTaskGroupTitle, rlNobleGroup, rlTaskGroup, viewTaskStatus);
    }
    // id still holds the failing lookup's id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
