/*
 * Binds the item_fans_group_pendant layout. The static inflate methods build the view tree and
 * hand its root to bind, which looks up ten child views by id. The private constructor then stores
 * those views in public final fields alongside the root. The root must be an RRelativeLayout and
 * is used twice: as getRoot's value and as userFansGroupPendantRoot. A missing child stops bind
 * with a NullPointerException naming that id, so a caller gets either a fully populated binding or
 * none at all.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.FansGroupPendantView;
import com.talreria.common.widget.LottieView;

public final class ItemFansGroupPendantBinding implements ViewBinding {
  /**
   * Holds the same object as userFansGroupPendantRoot, because bind assigns both from the one root
   * view it receives.
   */
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView userFansGroupAnchorAvatar;

  @NonNull
  public final TextView userFansGroupAnchorName;

  @NonNull
  public final LottieView userFansGroupAnchorStatus;

  @NonNull
  public final TextView userFansGroupIntimacy;

  @NonNull
  public final ProgressBar userFansGroupIntimacyPrb;

  @NonNull
  public final TextView userFansGroupIntimacyPrbValue;

  @NonNull
  public final TextView userFansGroupIntimacyTitle;

  @NonNull
  public final FansGroupPendantView userFansGroupPendant;

  @NonNull
  public final ImageView userFansGroupPendantDelete;

  /**
   * Not a child lookup: bind fills this field with the root view itself, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final RRelativeLayout userFansGroupPendantRoot;

  @NonNull
  public final RTextView userFansGroupPendantStatus;

  private ItemFansGroupPendantBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView userFansGroupAnchorAvatar, @NonNull TextView userFansGroupAnchorName,
      @NonNull LottieView userFansGroupAnchorStatus, @NonNull TextView userFansGroupIntimacy,
      @NonNull ProgressBar userFansGroupIntimacyPrb,
      @NonNull TextView userFansGroupIntimacyPrbValue,
      @NonNull TextView userFansGroupIntimacyTitle,
      @NonNull FansGroupPendantView userFansGroupPendant,
      @NonNull ImageView userFansGroupPendantDelete,
      @NonNull RRelativeLayout userFansGroupPendantRoot,
      @NonNull RTextView userFansGroupPendantStatus) {
    this.rootView = rootView;
    this.userFansGroupAnchorAvatar = userFansGroupAnchorAvatar;
    this.userFansGroupAnchorName = userFansGroupAnchorName;
    this.userFansGroupAnchorStatus = userFansGroupAnchorStatus;
    this.userFansGroupIntimacy = userFansGroupIntimacy;
    this.userFansGroupIntimacyPrb = userFansGroupIntimacyPrb;
    this.userFansGroupIntimacyPrbValue = userFansGroupIntimacyPrbValue;
    this.userFansGroupIntimacyTitle = userFansGroupIntimacyTitle;
    this.userFansGroupPendant = userFansGroupPendant;
    this.userFansGroupPendantDelete = userFansGroupPendantDelete;
    this.userFansGroupPendantRoot = userFansGroupPendantRoot;
    this.userFansGroupPendantStatus = userFansGroupPendantStatus;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to create layout params from, so the
   * layout_width and layout_height declared on the layout's root element are not applied at this
   * point.
   */
  @NonNull
  public static ItemFansGroupPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansGroupPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout
    // root rather than the parent. A given parent only supplies layout params, and addView below
    // does the attaching. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fans_group_pendant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansGroupPendantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before it searches, so at a break id names the view that was missing.
    // For example, if the avatar is found but the anchor name is not, id holds
    // R.id.user_fans_group_anchor_name and the later lookups are skipped.
    missingId: {
      id = R.id.user_fans_group_anchor_avatar;
      ImageView userFansGroupAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.user_fans_group_anchor_name;
      TextView userFansGroupAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupAnchorName == null) {
        break missingId;
      }

      id = R.id.user_fans_group_anchor_status;
      LottieView userFansGroupAnchorStatus = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupAnchorStatus == null) {
        break missingId;
      }

      id = R.id.user_fans_group_intimacy;
      TextView userFansGroupIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupIntimacy == null) {
        break missingId;
      }

      id = R.id.user_fans_group_intimacy_prb;
      ProgressBar userFansGroupIntimacyPrb = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupIntimacyPrb == null) {
        break missingId;
      }

      id = R.id.user_fans_group_intimacy_prb_value;
      TextView userFansGroupIntimacyPrbValue = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupIntimacyPrbValue == null) {
        break missingId;
      }

      id = R.id.user_fans_group_intimacy_title;
      TextView userFansGroupIntimacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupIntimacyTitle == null) {
        break missingId;
      }

      id = R.id.user_fans_group_pendant;
      FansGroupPendantView userFansGroupPendant = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupPendant == null) {
        break missingId;
      }

      id = R.id.user_fans_group_pendant_delete;
      ImageView userFansGroupPendantDelete = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupPendantDelete == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here, before the status view is checked.
      RRelativeLayout userFansGroupPendantRoot = (RRelativeLayout) rootView;

      id = R.id.user_fans_group_pendant_status;
      RTextView userFansGroupPendantStatus = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupPendantStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast again to fill the private
      // rootView field.
      return new ItemFansGroupPendantBinding((RRelativeLayout) rootView,
          userFansGroupAnchorAvatar, userFansGroupAnchorName, userFansGroupAnchorStatus,
          userFansGroupIntimacy, userFansGroupIntimacyPrb, userFansGroupIntimacyPrbValue,
          userFansGroupIntimacyTitle, userFansGroupPendant, userFansGroupPendantDelete,
          userFansGroupPendantRoot, userFansGroupPendantStatus);
    }
    // Turns the numeric id into its full resource name for the message, so the error names the
    // layout's id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
