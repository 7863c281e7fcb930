/*
 * Holds typed references to the twenty views of the item_red_list_scheme layout, whose root must
 * be a ConstraintLayout. inflate builds the tree and passes its root to bind, and bind also
 * accepts a root inflated elsewhere. bind looks up every child by ID, stops at the first one
 * absent, and only when all are found calls the private constructor, which stores them in final
 * fields. The children are eight TextViews, seven RTextViews, two ImageViews, two LinearLayouts
 * and one AnimationImageView.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.AnimationImageView;

public final class ItemRedListSchemeBinding implements ViewBinding {
  /**
   * The view given to bind; returned by getRoot and the reason bind casts the root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's AnimationImageView, so the view with this ID in the layout must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AnimationImageView redListExpertAvatar;

  @NonNull
  public final TextView redListExpertDes;

  @NonNull
  public final TextView redListExpertName;

  @NonNull
  public final ImageView redListExpertTag;

  @NonNull
  public final RTextView redListSchemeContinueRedTag;

  @NonNull
  public final TextView redListSchemeDes;

  @NonNull
  public final RTextView redListSchemeDiscount;

  @NonNull
  public final RTextView redListSchemeDiscountTip;

  @NonNull
  public final TextView redListSchemeLastHitRate;

  @NonNull
  public final TextView redListSchemeLastHitRateUnity;

  @NonNull
  public final RTextView redListSchemeLastHitTag;

  @NonNull
  public final TextView redListSchemeLastHitTip;

  /**
   * One of two LinearLayout containers; the other is redListSchemeTags, and both are required by
   * bind even when their contents are empty.
   */
  @NonNull
  public final LinearLayout redListSchemeMatch;

  @NonNull
  public final TextView redListSchemePrice;

  @NonNull
  public final TextView redListSchemeReleaseInfo;

  @NonNull
  public final RTextView redListSchemeReturnInfo;

  @NonNull
  public final RTextView redListSchemeSingleHitRateName;

  @NonNull
  public final RTextView redListSchemeSingleHitRateTag;

  /**
   * redListSchemeTag and redListSchemeTags differ by one letter but have different types,
   * ImageView and LinearLayout, and separate IDs.
   */
  @NonNull
  public final ImageView redListSchemeTag;

  @NonNull
  public final LinearLayout redListSchemeTags;

  /**
   * Private, so only bind creates instances, and only after checking all twenty views for null.
   */
  private ItemRedListSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimationImageView redListExpertAvatar, @NonNull TextView redListExpertDes,
      @NonNull TextView redListExpertName, @NonNull ImageView redListExpertTag,
      @NonNull RTextView redListSchemeContinueRedTag, @NonNull TextView redListSchemeDes,
      @NonNull RTextView redListSchemeDiscount, @NonNull RTextView redListSchemeDiscountTip,
      @NonNull TextView redListSchemeLastHitRate, @NonNull TextView redListSchemeLastHitRateUnity,
      @NonNull RTextView redListSchemeLastHitTag, @NonNull TextView redListSchemeLastHitTip,
      @NonNull LinearLayout redListSchemeMatch, @NonNull TextView redListSchemePrice,
      @NonNull TextView redListSchemeReleaseInfo, @NonNull RTextView redListSchemeReturnInfo,
      @NonNull RTextView redListSchemeSingleHitRateName,
      @NonNull RTextView redListSchemeSingleHitRateTag, @NonNull ImageView redListSchemeTag,
      @NonNull LinearLayout redListSchemeTags) {
    this.rootView = rootView;
    this.redListExpertAvatar = redListExpertAvatar;
    this.redListExpertDes = redListExpertDes;
    this.redListExpertName = redListExpertName;
    this.redListExpertTag = redListExpertTag;
    this.redListSchemeContinueRedTag = redListSchemeContinueRedTag;
    this.redListSchemeDes = redListSchemeDes;
    this.redListSchemeDiscount = redListSchemeDiscount;
    this.redListSchemeDiscountTip = redListSchemeDiscountTip;
    this.redListSchemeLastHitRate = redListSchemeLastHitRate;
    this.redListSchemeLastHitRateUnity = redListSchemeLastHitRateUnity;
    this.redListSchemeLastHitTag = redListSchemeLastHitTag;
    this.redListSchemeLastHitTip = redListSchemeLastHitTip;
    this.redListSchemeMatch = redListSchemeMatch;
    this.redListSchemePrice = redListSchemePrice;
    this.redListSchemeReleaseInfo = redListSchemeReleaseInfo;
    this.redListSchemeReturnInfo = redListSchemeReturnInfo;
    this.redListSchemeSingleHitRateName = redListSchemeSingleHitRateName;
    this.redListSchemeSingleHitRateTag = redListSchemeSingleHitRateTag;
    this.redListSchemeTag = redListSchemeTag;
    this.redListSchemeTags = redListSchemeTags;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use the
   * root's own methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater choose layout params for that container, while the false
    // flag keeps the returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_red_list_scheme, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a missing child is reported only after the view is
    // already in the parent.
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root that contains all twenty IDs; any absent ID or wrong view class
   * makes it throw rather than return.
   */
  @NonNull
  public static ItemRedListSchemeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks past the return to the throw below, with id still holding the ID
    // just tried. Lookups go in alphabetical order of ID name, so if red_list_scheme_price and
    // red_list_expert_tag are both absent, the message names red_list_expert_tag.
    missingId: {
      id = R.id.red_list_expert_avatar;
      // findChildViewById searches below rootView and returns null when nothing has this ID; a
      // match of another class fails the cast to the declared type before the null check.
      AnimationImageView redListExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertAvatar == null) {
        break missingId;
      }

      id = R.id.red_list_expert_des;
      TextView redListExpertDes = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertDes == null) {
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

      id = R.id.red_list_scheme_continue_red_tag;
      RTextView redListSchemeContinueRedTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeContinueRedTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_des;
      TextView redListSchemeDes = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDes == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_discount;
      RTextView redListSchemeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDiscount == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_discount_tip;
      RTextView redListSchemeDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDiscountTip == null) {
        break missingId;
      }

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

      id = R.id.red_list_scheme_last_hit_tag;
      RTextView redListSchemeLastHitTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLastHitTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_last_hit_tip;
      TextView redListSchemeLastHitTip = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLastHitTip == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match;
      LinearLayout redListSchemeMatch = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatch == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_price;
      TextView redListSchemePrice = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemePrice == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_release_info;
      TextView redListSchemeReleaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeReleaseInfo == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_return_info;
      RTextView redListSchemeReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeReturnInfo == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_single_hit_rate_name;
      RTextView redListSchemeSingleHitRateName = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeSingleHitRateName == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_single_hit_rate_tag;
      RTextView redListSchemeSingleHitRateTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeSingleHitRateTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_tag;
      ImageView redListSchemeTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_tags;
      LinearLayout redListSchemeTags = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeTags == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemRedListSchemeBinding((ConstraintLayout) rootView, redListExpertAvatar,
          redListExpertDes, redListExpertName, redListExpertTag, redListSchemeContinueRedTag,
          redListSchemeDes, redListSchemeDiscount, redListSchemeDiscountTip,
          redListSchemeLastHitRate, redListSchemeLastHitRateUnity, redListSchemeLastHitTag,
          redListSchemeLastHitTip, redListSchemeMatch, redListSchemePrice,
          redListSchemeReleaseInfo, redListSchemeReturnInfo, redListSchemeSingleHitRateName,
          redListSchemeSingleHitRateTag, redListSchemeTag, redListSchemeTags);
    }
    // Converts the ID saved at the failed lookup into its full resource name, such as one ending
    // in id/red_list_scheme_tags, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means a binding with some views left null never reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
