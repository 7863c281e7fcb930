/*
 * Binds the item_ranking_user_header layout. The inflate overloads build the tree from that layout
 * and pass it to bind, and bind can also take a view that has already been inflated. bind finds 21
 * child views by ID in a fixed order and hands them, with the FrameLayout root, to the private
 * constructor. The first ID it cannot find stops the search and ends in an exception, so a holder
 * exists only when every view is present. The fields are final and set once, so each holder stays
 * tied to the tree it was built from.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemRankingUserHeaderBinding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout, so the root element of the layout must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * rankUserFirst, rankUserSecond and rankUserThird are the three RelativeLayout containers. The
   * other 18 child fields follow the same First, Second and Third pattern, with one icon
   * background, icon, info root, name, score and tag view for each suffix.
   */
  @NonNull
  public final RelativeLayout rankUserFirst;

  @NonNull
  public final ImageView rankUserFirstIconBg;

  @NonNull
  public final ImageView rankUserIconFirst;

  @NonNull
  public final ImageView rankUserIconSecond;

  @NonNull
  public final ImageView rankUserIconThird;

  @NonNull
  public final LinearLayout rankUserInfoRootFirst;

  @NonNull
  public final LinearLayout rankUserInfoRootSecond;

  @NonNull
  public final LinearLayout rankUserInfoRootThird;

  @NonNull
  public final TextView rankUserNameFirst;

  @NonNull
  public final TextView rankUserNameSecond;

  @NonNull
  public final TextView rankUserNameThird;

  @NonNull
  public final TextView rankUserRankingScoreFirst;

  @NonNull
  public final TextView rankUserRankingScoreSecond;

  @NonNull
  public final TextView rankUserRankingScoreThird;

  @NonNull
  public final ImageView rankUserRankingTagFirst;

  @NonNull
  public final ImageView rankUserRankingTagSecond;

  @NonNull
  public final ImageView rankUserRankingTagThird;

  @NonNull
  public final RelativeLayout rankUserSecond;

  @NonNull
  public final ImageView rankUserSecondIconBg;

  @NonNull
  public final RelativeLayout rankUserThird;

  @NonNull
  public final ImageView rankUserThirdIconBg;

  /**
   * Parameters come in the order of their XML IDs, which is also the order bind uses, and not
   * grouped by suffix. Many share a type such as ImageView or TextView, so swapping two of them
   * still compiles but puts the wrong view in each field.
   */
  private ItemRankingUserHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rankUserFirst, @NonNull ImageView rankUserFirstIconBg,
      @NonNull ImageView rankUserIconFirst, @NonNull ImageView rankUserIconSecond,
      @NonNull ImageView rankUserIconThird, @NonNull LinearLayout rankUserInfoRootFirst,
      @NonNull LinearLayout rankUserInfoRootSecond, @NonNull LinearLayout rankUserInfoRootThird,
      @NonNull TextView rankUserNameFirst, @NonNull TextView rankUserNameSecond,
      @NonNull TextView rankUserNameThird, @NonNull TextView rankUserRankingScoreFirst,
      @NonNull TextView rankUserRankingScoreSecond, @NonNull TextView rankUserRankingScoreThird,
      @NonNull ImageView rankUserRankingTagFirst, @NonNull ImageView rankUserRankingTagSecond,
      @NonNull ImageView rankUserRankingTagThird, @NonNull RelativeLayout rankUserSecond,
      @NonNull ImageView rankUserSecondIconBg, @NonNull RelativeLayout rankUserThird,
      @NonNull ImageView rankUserThirdIconBg) {
    this.rootView = rootView;
    this.rankUserFirst = rankUserFirst;
    this.rankUserFirstIconBg = rankUserFirstIconBg;
    this.rankUserIconFirst = rankUserIconFirst;
    this.rankUserIconSecond = rankUserIconSecond;
    this.rankUserIconThird = rankUserIconThird;
    this.rankUserInfoRootFirst = rankUserInfoRootFirst;
    this.rankUserInfoRootSecond = rankUserInfoRootSecond;
    this.rankUserInfoRootThird = rankUserInfoRootThird;
    this.rankUserNameFirst = rankUserNameFirst;
    this.rankUserNameSecond = rankUserNameSecond;
    this.rankUserNameThird = rankUserNameThird;
    this.rankUserRankingScoreFirst = rankUserRankingScoreFirst;
    this.rankUserRankingScoreSecond = rankUserRankingScoreSecond;
    this.rankUserRankingScoreThird = rankUserRankingScoreThird;
    this.rankUserRankingTagFirst = rankUserRankingTagFirst;
    this.rankUserRankingTagSecond = rankUserRankingTagSecond;
    this.rankUserRankingTagThird = rankUserRankingTagThird;
    this.rankUserSecond = rankUserSecond;
    this.rankUserSecondIconBg = rankUserSecondIconBg;
    this.rankUserThird = rankUserThird;
    this.rankUserThirdIconBg = rankUserThirdIconBg;
  }

  /**
   * The return type is narrowed from View to FrameLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without any container, for callers that attach the root themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. Attaching is done
    // separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ranking_user_header, parent, false);
    if (attachToParent) {
      // addView runs before bind. If an ID is missing, the exception is thrown while the
      // incomplete view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingUserHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null leaves the block at once, so the throw below always reports the
    // ID currently held in id.
    missingId: {
      // The lookups stop at the first absent ID. For example, if rank_user_name_second is missing,
      // the nine lookups before it succeed, id holds R.id.rank_user_name_second at the break, and
      // the remaining eleven are never tried.
      id = R.id.rank_user_first;
      RelativeLayout rankUserFirst = ViewBindings.findChildViewById(rootView, id);
      if (rankUserFirst == null) {
        break missingId;
      }

      id = R.id.rank_user_first_icon_bg;
      ImageView rankUserFirstIconBg = ViewBindings.findChildViewById(rootView, id);
      if (rankUserFirstIconBg == null) {
        break missingId;
      }

      id = R.id.rank_user_icon_first;
      ImageView rankUserIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (rankUserIconFirst == null) {
        break missingId;
      }

      id = R.id.rank_user_icon_second;
      ImageView rankUserIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (rankUserIconSecond == null) {
        break missingId;
      }

      id = R.id.rank_user_icon_third;
      ImageView rankUserIconThird = ViewBindings.findChildViewById(rootView, id);
      if (rankUserIconThird == null) {
        break missingId;
      }

      id = R.id.rank_user_info_root_first;
      LinearLayout rankUserInfoRootFirst = ViewBindings.findChildViewById(rootView, id);
      if (rankUserInfoRootFirst == null) {
        break missingId;
      }

      id = R.id.rank_user_info_root_second;
      LinearLayout rankUserInfoRootSecond = ViewBindings.findChildViewById(rootView, id);
      if (rankUserInfoRootSecond == null) {
        break missingId;
      }

      id = R.id.rank_user_info_root_third;
      LinearLayout rankUserInfoRootThird = ViewBindings.findChildViewById(rootView, id);
      if (rankUserInfoRootThird == null) {
        break missingId;
      }

      id = R.id.rank_user_name_first;
      TextView rankUserNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (rankUserNameFirst == null) {
        break missingId;
      }

      id = R.id.rank_user_name_second;
      TextView rankUserNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (rankUserNameSecond == null) {
        break missingId;
      }

      id = R.id.rank_user_name_third;
      TextView rankUserNameThird = ViewBindings.findChildViewById(rootView, id);
      if (rankUserNameThird == null) {
        break missingId;
      }

      id = R.id.rank_user_ranking_score_first;
      TextView rankUserRankingScoreFirst = ViewBindings.findChildViewById(rootView, id);
      if (rankUserRankingScoreFirst == null) {
        break missingId;
      }

      id = R.id.rank_user_ranking_score_second;
      TextView rankUserRankingScoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (rankUserRankingScoreSecond == null) {
        break missingId;
      }

      id = R.id.rank_user_ranking_score_third;
      TextView rankUserRankingScoreThird = ViewBindings.findChildViewById(rootView, id);
      if (rankUserRankingScoreThird == null) {
        break missingId;
      }

      id = R.id.rank_user_ranking_tag_first;
      ImageView rankUserRankingTagFirst = ViewBindings.findChildViewById(rootView, id);
      if (rankUserRankingTagFirst == null) {
        break missingId;
      }

      id = R.id.rank_user_ranking_tag_second;
      ImageView rankUserRankingTagSecond = ViewBindings.findChildViewById(rootView, id);
      if (rankUserRankingTagSecond == null) {
        break missingId;
      }

      id = R.id.rank_user_ranking_tag_third;
      ImageView rankUserRankingTagThird = ViewBindings.findChildViewById(rootView, id);
      if (rankUserRankingTagThird == null) {
        break missingId;
      }

      id = R.id.rank_user_second;
      RelativeLayout rankUserSecond = ViewBindings.findChildViewById(rootView, id);
      if (rankUserSecond == null) {
        break missingId;
      }

      id = R.id.rank_user_second_icon_bg;
      ImageView rankUserSecondIconBg = ViewBindings.findChildViewById(rootView, id);
      if (rankUserSecondIconBg == null) {
        break missingId;
      }

      id = R.id.rank_user_third;
      RelativeLayout rankUserThird = ViewBindings.findChildViewById(rootView, id);
      if (rankUserThird == null) {
        break missingId;
      }

      id = R.id.rank_user_third_icon_bg;
      ImageView rankUserThirdIconBg = ViewBindings.findChildViewById(rootView, id);
      if (rankUserThirdIconBg == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The FrameLayout cast comes after the lookups,
      // so a root of the wrong type throws ClassCastException only once every child has been
      // found.
      return new ItemRankingUserHeaderBinding((FrameLayout) rootView, rankUserFirst,
          rankUserFirstIconBg, rankUserIconFirst, rankUserIconSecond, rankUserIconThird,
          rankUserInfoRootFirst, rankUserInfoRootSecond, rankUserInfoRootThird, rankUserNameFirst,
          rankUserNameSecond, rankUserNameThird, rankUserRankingScoreFirst, rankUserRankingScoreSecond,
          rankUserRankingScoreThird, rankUserRankingTagFirst, rankUserRankingTagSecond,
          rankUserRankingTagThird, rankUserSecond, rankUserSecondIconBg, rankUserThird,
          rankUserThirdIconBg);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message shows
    // the XML ID, not a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
