/*
 * Wraps the scheme info item layout, nine child views made of TextViews, RTextViews, a
 * LinearLayout and a SchemeHitTagView. inflate adds the layout straight into the caller's parent
 * and binds against that parent, so the parent becomes getRoot. bind resolves each child by id and
 * stops at the first id not found under the root, throwing a NullPointerException that names it.
 * Otherwise the private constructor stores all nine references.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.redlist.view.SchemeHitTagView;

public final class LayoutItemSchemeInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView redListSchemeDes;

  @NonNull
  public final TextView redListSchemeDisPrice;

  @NonNull
  public final RTextView redListSchemeDiscount;

  @NonNull
  public final RTextView redListSchemeDiscountTip;

  @NonNull
  public final LinearLayout redListSchemeMatch;

  @NonNull
  public final TextView redListSchemePrice;

  @NonNull
  public final TextView redListSchemeReleaseInfo;

  @NonNull
  public final RTextView redListSchemeReturnInfo;

  @NonNull
  public final SchemeHitTagView redListSchemeTag;

  private LayoutItemSchemeInfoBinding(@NonNull View rootView,
      @NonNull TextView redListSchemeDes, @NonNull TextView redListSchemeDisPrice,
      @NonNull RTextView redListSchemeDiscount, @NonNull RTextView redListSchemeDiscountTip,
      @NonNull LinearLayout redListSchemeMatch, @NonNull TextView redListSchemePrice,
      @NonNull TextView redListSchemeReleaseInfo, @NonNull RTextView redListSchemeReturnInfo,
      @NonNull SchemeHitTagView redListSchemeTag) {
    this.rootView = rootView;
    this.redListSchemeDes = redListSchemeDes;
    this.redListSchemeDisPrice = redListSchemeDisPrice;
    this.redListSchemeDiscount = redListSchemeDiscount;
    this.redListSchemeDiscountTip = redListSchemeDiscountTip;
    this.redListSchemeMatch = redListSchemeMatch;
    this.redListSchemePrice = redListSchemePrice;
    this.redListSchemeReleaseInfo = redListSchemeReleaseInfo;
    this.redListSchemeReturnInfo = redListSchemeReturnInfo;
    this.redListSchemeTag = redListSchemeTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSchemeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with NullPointerException message parent, since the @NonNull
    // annotation itself does nothing at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent during inflation, and bind then searches all of parent's
    // children, including existing ones, in index order. A view already in parent carrying one of
    // these ids is found ahead of the newly inflated one.
    inflater.inflate(R.layout.layout_item_scheme_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutItemSchemeInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order matches the field order, and id is updated before each lookup. So if only
      // redListSchemeMatch and redListSchemeTag were absent, the thrown message would name
      // red_list_scheme_match.
      id = R.id.red_list_scheme_des;
      TextView redListSchemeDes = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDes == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_dis_price;
      TextView redListSchemeDisPrice = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDisPrice == null) {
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

      id = R.id.red_list_scheme_match;
      // A view under this id that is not a LinearLayout fails the unchecked cast with
      // ClassCastException, not the missing-id path.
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

      id = R.id.red_list_scheme_tag;
      // SchemeHitTagView is a custom widget, so the view carrying this id must be of that class. A
      // TextView there would throw ClassCastException on assignment.
      SchemeHitTagView redListSchemeTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeTag == null) {
        break missingId;
      }

      // Only reachable after all nine lookups succeed. rootView is stored as is, so for inflate it
      // is the caller's parent rather than a view of this layout.
      return new LayoutItemSchemeInfoBinding(rootView, redListSchemeDes, redListSchemeDisPrice,
          redListSchemeDiscount, redListSchemeDiscountTip, redListSchemeMatch, redListSchemePrice,
          redListSchemeReleaseInfo, redListSchemeReturnInfo, redListSchemeTag);
    }
    // Resolves the last assigned id to its package:type/entry name. For example, the message ends
    // in id/red_list_scheme_des when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
