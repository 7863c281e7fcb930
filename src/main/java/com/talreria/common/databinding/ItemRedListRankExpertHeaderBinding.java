/*
 * Holds typed references to the views of the item_red_list_rank_expert_header layout, whose root
 * must be a FrameLayout, so callers can reach them without repeated lookups. Either inflate method
 * builds the view tree and hands its root to bind. bind finds each of the twenty-one child views
 * by ID and passes them, with the root, to the private constructor. The children form three
 * parallel sets suffixed First, Second and Third, each made of a LinearLayout, an avatar
 * ImageView, name and two rate TextViews, an RTextView and a LottieView. Every reference is final
 * and set once.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class ItemRedListRankExpertHeaderBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot; its declared type is
   * why bind casts the root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field below, this is non-null and assigned once from bind; code filling
   * one ranked set must use the same suffix across the avatar, name, rate, sale and status fields.
   */
  @NonNull
  public final ImageView redListExpertRankAvatarFirst;

  @NonNull
  public final ImageView redListExpertRankAvatarSecond;

  @NonNull
  public final ImageView redListExpertRankAvatarThird;

  @NonNull
  public final LinearLayout redListExpertRankFirst;

  @NonNull
  public final TextView redListExpertRankNameFirst;

  @NonNull
  public final TextView redListExpertRankNameSecond;

  @NonNull
  public final TextView redListExpertRankNameThird;

  @NonNull
  public final TextView redListExpertRankRateFirst;

  @NonNull
  public final TextView redListExpertRankRateSecond;

  /**
   * The RateT fields are separate views from the Rate fields with the same suffix, each with its
   * own ID and its own lookup in bind.
   */
  @NonNull
  public final TextView redListExpertRankRateTFirst;

  @NonNull
  public final TextView redListExpertRankRateTSecond;

  @NonNull
  public final TextView redListExpertRankRateTThird;

  @NonNull
  public final TextView redListExpertRankRateThird;

  /**
   * Declared as RTextView rather than TextView, so a layout that gives these IDs to plain
   * TextViews fails with ClassCastException in bind.
   */
  @NonNull
  public final RTextView redListExpertRankSaleFirst;

  @NonNull
  public final RTextView redListExpertRankSaleSecond;

  @NonNull
  public final RTextView redListExpertRankSaleThird;

  @NonNull
  public final LinearLayout redListExpertRankSecond;

  @NonNull
  public final LinearLayout redListExpertRankThird;

  /**
   * The status views use the project's LottieView widget and are required like every other child;
   * a layout without them cannot be bound.
   */
  @NonNull
  public final LottieView redListExpertStatusFirst;

  @NonNull
  public final LottieView redListExpertStatusSecond;

  @NonNull
  public final LottieView redListExpertStatusThird;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ItemRedListRankExpertHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView redListExpertRankAvatarFirst,
      @NonNull ImageView redListExpertRankAvatarSecond,
      @NonNull ImageView redListExpertRankAvatarThird,
      @NonNull LinearLayout redListExpertRankFirst,
      @NonNull TextView redListExpertRankNameFirst,
      @NonNull TextView redListExpertRankNameSecond,
      @NonNull TextView redListExpertRankNameThird,
      @NonNull TextView redListExpertRankRateFirst,
      @NonNull TextView redListExpertRankRateSecond,
      @NonNull TextView redListExpertRankRateTFirst,
      @NonNull TextView redListExpertRankRateTSecond,
      @NonNull TextView redListExpertRankRateTThird,
      @NonNull TextView redListExpertRankRateThird,
      @NonNull RTextView redListExpertRankSaleFirst,
      @NonNull RTextView redListExpertRankSaleSecond,
      @NonNull RTextView redListExpertRankSaleThird,
      @NonNull LinearLayout redListExpertRankSecond,
      @NonNull LinearLayout redListExpertRankThird,
      @NonNull LottieView redListExpertStatusFirst,
      @NonNull LottieView redListExpertStatusSecond,
      @NonNull LottieView redListExpertStatusThird) {
    this.rootView = rootView;
    this.redListExpertRankAvatarFirst = redListExpertRankAvatarFirst;
    this.redListExpertRankAvatarSecond = redListExpertRankAvatarSecond;
    this.redListExpertRankAvatarThird = redListExpertRankAvatarThird;
    this.redListExpertRankFirst = redListExpertRankFirst;
    this.redListExpertRankNameFirst = redListExpertRankNameFirst;
    this.redListExpertRankNameSecond = redListExpertRankNameSecond;
    this.redListExpertRankNameThird = redListExpertRankNameThird;
    this.redListExpertRankRateFirst = redListExpertRankRateFirst;
    this.redListExpertRankRateSecond = redListExpertRankRateSecond;
    this.redListExpertRankRateTFirst = redListExpertRankRateTFirst;
    this.redListExpertRankRateTSecond = redListExpertRankRateTSecond;
    this.redListExpertRankRateTThird = redListExpertRankRateTThird;
    this.redListExpertRankRateThird = redListExpertRankRateThird;
    this.redListExpertRankSaleFirst = redListExpertRankSaleFirst;
    this.redListExpertRankSaleSecond = redListExpertRankSaleSecond;
    this.redListExpertRankSaleThird = redListExpertRankSaleThird;
    this.redListExpertRankSecond = redListExpertRankSecond;
    this.redListExpertRankThird = redListExpertRankThird;
    this.redListExpertStatusFirst = redListExpertStatusFirst;
    this.redListExpertStatusSecond = redListExpertStatusSecond;
    this.redListExpertStatusThird = redListExpertStatusThird;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type, so callers get the root as a
   * FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListRankExpertHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container from which to build the root's layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListRankExpertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for that container type, while
    // attachToRoot stays false so inflate returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_red_list_rank_expert_header, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the new view goes after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds the expected IDs, including one inflated by other code,
   * provided its root is a FrameLayout.
   */
  @NonNull
  public static ItemRedListRankExpertHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks straight to the throw after this block, and id is reassigned before
    // each lookup, so after a break it holds the ID that was not found. Lookups run in
    // alphabetical order of ID name, not layout order: if both avatar_second and status_first are
    // absent, the error names red_list_expert_rank_avatar_second.
    missingId: {
      id = R.id.red_list_expert_rank_avatar_first;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID; its generic result is cast to the declared type, so a view with the right ID but
      // another class throws ClassCastException instead of reaching the null check.
      ImageView redListExpertRankAvatarFirst = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankAvatarFirst == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_avatar_second;
      ImageView redListExpertRankAvatarSecond = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankAvatarSecond == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_avatar_third;
      ImageView redListExpertRankAvatarThird = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankAvatarThird == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_first;
      LinearLayout redListExpertRankFirst = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankFirst == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_name_first;
      TextView redListExpertRankNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankNameFirst == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_name_second;
      TextView redListExpertRankNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankNameSecond == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_name_third;
      TextView redListExpertRankNameThird = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankNameThird == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_rate_first;
      TextView redListExpertRankRateFirst = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankRateFirst == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_rate_second;
      TextView redListExpertRankRateSecond = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankRateSecond == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_rate_t_first;
      TextView redListExpertRankRateTFirst = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankRateTFirst == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_rate_t_second;
      TextView redListExpertRankRateTSecond = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankRateTSecond == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_rate_t_third;
      TextView redListExpertRankRateTThird = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankRateTThird == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_rate_third;
      TextView redListExpertRankRateThird = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankRateThird == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_sale_first;
      RTextView redListExpertRankSaleFirst = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankSaleFirst == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_sale_second;
      RTextView redListExpertRankSaleSecond = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankSaleSecond == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_sale_third;
      RTextView redListExpertRankSaleThird = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankSaleThird == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_second;
      LinearLayout redListExpertRankSecond = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankSecond == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_third;
      LinearLayout redListExpertRankThird = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankThird == null) {
        break missingId;
      }

      id = R.id.red_list_expert_status_first;
      LottieView redListExpertStatusFirst = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertStatusFirst == null) {
        break missingId;
      }

      id = R.id.red_list_expert_status_second;
      LottieView redListExpertStatusSecond = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertStatusSecond == null) {
        break missingId;
      }

      id = R.id.red_list_expert_status_third;
      LottieView redListExpertStatusThird = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertStatusThird == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded; a root that is not a FrameLayout
      // fails this cast even though every child was found.
      return new ItemRedListRankExpertHeaderBinding((FrameLayout) rootView,
          redListExpertRankAvatarFirst, redListExpertRankAvatarSecond, redListExpertRankAvatarThird,
          redListExpertRankFirst, redListExpertRankNameFirst, redListExpertRankNameSecond,
          redListExpertRankNameThird, redListExpertRankRateFirst, redListExpertRankRateSecond,
          redListExpertRankRateTFirst, redListExpertRankRateTSecond, redListExpertRankRateTThird,
          redListExpertRankRateThird, redListExpertRankSaleFirst, redListExpertRankSaleSecond,
          redListExpertRankSaleThird, redListExpertRankSecond, redListExpertRankThird,
          redListExpertStatusFirst, redListExpertStatusSecond, redListExpertStatusThird);
    }
    // getResourceName turns the numeric ID back into its full resource name, so a missing third
    // sale view yields a message ending in id/red_list_expert_rank_sale_third after the package
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never hold a partly filled binding;
    // the first gap fails the whole call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
