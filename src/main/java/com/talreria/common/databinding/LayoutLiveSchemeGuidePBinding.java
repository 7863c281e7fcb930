/*
 * Holds typed references to the fifteen views of layout_live_scheme_guide_p. inflate adds the
 * layout's views straight into a caller-supplied parent and then passes that parent to bind, so
 * the parent itself becomes the binding's root. bind looks up each required ID under that root in
 * a fixed order. It either builds the binding with every reference set or throws, naming the first
 * ID it could not find. Instances come only from bind, because the constructor is private.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.redlist.view.SchemeHitTagView;

public final class LayoutLiveSchemeGuidePBinding implements ViewBinding {
  /**
   * The view the lookups were run against; when the binding comes from inflate, this is the parent
   * passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView liveSchemeGuideBg;

  @NonNull
  public final ImageView liveSchemeGuideClose;

  @NonNull
  public final RTextView liveSchemeRecommend;

  @NonNull
  public final TextView redListSchemeBuy;

  @NonNull
  public final TextView redListSchemeDes;

  @NonNull
  public final RTextView redListSchemeDiscount;

  /**
   * A ConstraintLayout Barrier is a layout helper with no visible content, yet bind still requires
   * it and fails if its ID is absent.
   */
  @NonNull
  public final Barrier redListSchemeDiscountBarrier;

  @NonNull
  public final RTextView redListSchemeDiscountTip;

  @NonNull
  public final TextView redListSchemeLook;

  @NonNull
  public final LinearLayout redListSchemeMatch;

  @NonNull
  public final ImageView redListSchemeMatchBg;

  @NonNull
  public final RTextView redListSchemePrice;

  @NonNull
  public final TextView redListSchemeReleaseInfo;

  @NonNull
  public final RTextView redListSchemeReturnInfo;

  @NonNull
  public final SchemeHitTagView redListSchemeTag;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of these
   * fields is ever null.
   */
  private LayoutLiveSchemeGuidePBinding(@NonNull View rootView,
      @NonNull ImageView liveSchemeGuideBg, @NonNull ImageView liveSchemeGuideClose,
      @NonNull RTextView liveSchemeRecommend, @NonNull TextView redListSchemeBuy,
      @NonNull TextView redListSchemeDes, @NonNull RTextView redListSchemeDiscount,
      @NonNull Barrier redListSchemeDiscountBarrier, @NonNull RTextView redListSchemeDiscountTip,
      @NonNull TextView redListSchemeLook, @NonNull LinearLayout redListSchemeMatch,
      @NonNull ImageView redListSchemeMatchBg, @NonNull RTextView redListSchemePrice,
      @NonNull TextView redListSchemeReleaseInfo, @NonNull RTextView redListSchemeReturnInfo,
      @NonNull SchemeHitTagView redListSchemeTag) {
    this.rootView = rootView;
    this.liveSchemeGuideBg = liveSchemeGuideBg;
    this.liveSchemeGuideClose = liveSchemeGuideClose;
    this.liveSchemeRecommend = liveSchemeRecommend;
    this.redListSchemeBuy = redListSchemeBuy;
    this.redListSchemeDes = redListSchemeDes;
    this.redListSchemeDiscount = redListSchemeDiscount;
    this.redListSchemeDiscountBarrier = redListSchemeDiscountBarrier;
    this.redListSchemeDiscountTip = redListSchemeDiscountTip;
    this.redListSchemeLook = redListSchemeLook;
    this.redListSchemeMatch = redListSchemeMatch;
    this.redListSchemeMatchBg = redListSchemeMatchBg;
    this.redListSchemePrice = redListSchemePrice;
    this.redListSchemeReleaseInfo = redListSchemeReleaseInfo;
    this.redListSchemeReturnInfo = redListSchemeReturnInfo;
    this.redListSchemeTag = redListSchemeTag;
  }

  /**
   * Returns the view given to bind; after inflate that is the caller's parent, which may hold
   * views besides this layout's.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The views are always attached to parent during inflation, and bind then runs on parent, so the
   * returned root is parent itself rather than a new view.
   */
  @NonNull
  public static LayoutLiveSchemeGuidePBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_live_scheme_guide_p, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveSchemeGuidePBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the ID whose
    // lookup failed and the error path can name it.
    int id;
    // Each step stores its ID in id, then breaks out of this block on null; reaching the return at
    // the end means all fifteen views were found.
    missingId: {
      id = R.id.live_scheme_guide_bg;
      ImageView liveSchemeGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (liveSchemeGuideBg == null) {
        break missingId;
      }

      id = R.id.live_scheme_guide_close;
      ImageView liveSchemeGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (liveSchemeGuideClose == null) {
        break missingId;
      }

      id = R.id.live_scheme_recommend;
      RTextView liveSchemeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (liveSchemeRecommend == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_buy;
      TextView redListSchemeBuy = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeBuy == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_des;
      TextView redListSchemeDes = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDes == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are missing: if both this view and
      // the barrier below were absent, this ID is named because its check runs first.
      id = R.id.red_list_scheme_discount;
      RTextView redListSchemeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDiscount == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_discount_barrier;
      Barrier redListSchemeDiscountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDiscountBarrier == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_discount_tip;
      RTextView redListSchemeDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeDiscountTip == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_look;
      TextView redListSchemeLook = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLook == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match;
      LinearLayout redListSchemeMatch = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatch == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_bg;
      ImageView redListSchemeMatchBg = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchBg == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_price;
      RTextView redListSchemePrice = ViewBindings.findChildViewById(rootView, id);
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
      SchemeHitTagView redListSchemeTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeTag == null) {
        break missingId;
      }

      return new LayoutLiveSchemeGuidePBinding(rootView, liveSchemeGuideBg, liveSchemeGuideClose,
          liveSchemeRecommend, redListSchemeBuy, redListSchemeDes, redListSchemeDiscount,
          redListSchemeDiscountBarrier, redListSchemeDiscountTip, redListSchemeLook,
          redListSchemeMatch, redListSchemeMatchBg, redListSchemePrice, redListSchemeReleaseInfo,
          redListSchemeReturnInfo, redListSchemeTag);
    }
    // Turns the failing numeric ID into its resource name, such as package:id/red_list_scheme_tag
    // when the tag view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning any binding, so a caller never receives one with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
