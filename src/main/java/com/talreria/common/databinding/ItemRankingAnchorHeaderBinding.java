/*
 * Holds typed references to the views of the item_ranking_anchor_header layout: twenty-seven views
 * that come in first, second and third variants, plus the root. Both inflate overloads inflate the
 * layout and pass its root to bind. Bind looks up every view by id, stops at the first one that is
 * absent and reports that id in a NullPointerException. Otherwise it passes all of them to the
 * private constructor in one fixed argument order. The fields are final and public, so callers
 * read the views directly and can never swap one after binding.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class ItemRankingAnchorHeaderBinding implements ViewBinding {
  /**
   * Root of the layout. Bind casts the given view to FrameLayout, so passing a root of another
   * type fails with a ClassCastException even when every child is present.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three RelativeLayout containers are rankUserFirst, rankUserSecond and rankUserThird. Every
   * other view below also comes as a First, Second and Third variant. The fields follow the
   * alphabetical order of their names rather than slot order, so the three variants of one kind
   * sit together.
   */
  @NonNull
  public final RelativeLayout rankUserFirst;

  /**
   * The icon backgrounds follow the alphabetical order too, so only the first one sits here; the
   * second and third are declared after their own containers near the end.
   */
  @NonNull
  public final ImageView rankUserFirstIconBg;

  @NonNull
  public final ImageView rankUserIconFirst;

  @NonNull
  public final ImageView rankUserIconSecond;

  @NonNull
  public final ImageView rankUserIconThird;

  /**
   * LinearLayout for each slot; like every field here it is non-null once bind returns.
   */
  @NonNull
  public final LinearLayout rankUserInfoRootFirst;

  @NonNull
  public final LinearLayout rankUserInfoRootSecond;

  @NonNull
  public final LinearLayout rankUserInfoRootThird;

  /**
   * One LottieView per slot, each looked up under its own id, so a layout can never reuse one for
   * two slots without bind failing.
   */
  @NonNull
  public final LottieView rankUserLiveStatusFirst;

  @NonNull
  public final LottieView rankUserLiveStatusSecond;

  @NonNull
  public final LottieView rankUserLiveStatusThird;

  @NonNull
  public final TextView rankUserNameFirst;

  @NonNull
  public final TextView rankUserNameSecond;

  @NonNull
  public final TextView rankUserNameThird;

  /**
   * Each follow field is an RTextView, not a plain TextView; bind assigns the lookup result to
   * that type, so the layout must declare a compatible widget under each id.
   */
  @NonNull
  public final RTextView rankUserRankingFollowFirst;

  @NonNull
  public final RTextView rankUserRankingFollowSecond;

  @NonNull
  public final RTextView rankUserRankingFollowThird;

  /**
   * Score and name fields share the TextView type, so only their ids and argument positions keep
   * them apart.
   */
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
   * Takes the root plus twenty-seven views in the same order as the field declarations. Several
   * neighbouring parameters share a type, such as the ImageView icons and tags, so a swapped pair
   * would still compile. When adding or removing a view, change the parameter list, the
   * assignments and the call in bind at matching positions.
   */
  private ItemRankingAnchorHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rankUserFirst, @NonNull ImageView rankUserFirstIconBg,
      @NonNull ImageView rankUserIconFirst, @NonNull ImageView rankUserIconSecond,
      @NonNull ImageView rankUserIconThird, @NonNull LinearLayout rankUserInfoRootFirst,
      @NonNull LinearLayout rankUserInfoRootSecond, @NonNull LinearLayout rankUserInfoRootThird,
      @NonNull LottieView rankUserLiveStatusFirst, @NonNull LottieView rankUserLiveStatusSecond,
      @NonNull LottieView rankUserLiveStatusThird, @NonNull TextView rankUserNameFirst,
      @NonNull TextView rankUserNameSecond, @NonNull TextView rankUserNameThird,
      @NonNull RTextView rankUserRankingFollowFirst,
      @NonNull RTextView rankUserRankingFollowSecond,
      @NonNull RTextView rankUserRankingFollowThird, @NonNull TextView rankUserRankingScoreFirst,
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
    this.rankUserLiveStatusFirst = rankUserLiveStatusFirst;
    this.rankUserLiveStatusSecond = rankUserLiveStatusSecond;
    this.rankUserLiveStatusThird = rankUserLiveStatusThird;
    this.rankUserNameFirst = rankUserNameFirst;
    this.rankUserNameSecond = rankUserNameSecond;
    this.rankUserNameThird = rankUserNameThird;
    this.rankUserRankingFollowFirst = rankUserRankingFollowFirst;
    this.rankUserRankingFollowSecond = rankUserRankingFollowSecond;
    this.rankUserRankingFollowThird = rankUserRankingFollowThird;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingAnchorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is not given layout params for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingAnchorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attaching happens in the next step, never
    // inside the inflater. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_ranking_anchor_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingAnchorHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup below assigns id first and leaves the block on null, so the shared id always
    // names the first view that is absent.
    missingId: {
      id = R.id.rank_user_first;
      // The checks follow the alphabetical field order rather than slot order, and only the first
      // missing id is reported. For example, a layout without rank_user_icon_second and
      // rank_user_name_first reports the icon, which is checked earlier.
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

      id = R.id.rank_user_live_status_first;
      LottieView rankUserLiveStatusFirst = ViewBindings.findChildViewById(rootView, id);
      if (rankUserLiveStatusFirst == null) {
        break missingId;
      }

      id = R.id.rank_user_live_status_second;
      LottieView rankUserLiveStatusSecond = ViewBindings.findChildViewById(rootView, id);
      if (rankUserLiveStatusSecond == null) {
        break missingId;
      }

      id = R.id.rank_user_live_status_third;
      LottieView rankUserLiveStatusThird = ViewBindings.findChildViewById(rootView, id);
      if (rankUserLiveStatusThird == null) {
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

      id = R.id.rank_user_ranking_follow_first;
      RTextView rankUserRankingFollowFirst = ViewBindings.findChildViewById(rootView, id);
      if (rankUserRankingFollowFirst == null) {
        break missingId;
      }

      id = R.id.rank_user_ranking_follow_second;
      RTextView rankUserRankingFollowSecond = ViewBindings.findChildViewById(rootView, id);
      if (rankUserRankingFollowSecond == null) {
        break missingId;
      }

      id = R.id.rank_user_ranking_follow_third;
      RTextView rankUserRankingFollowThird = ViewBindings.findChildViewById(rootView, id);
      if (rankUserRankingFollowThird == null) {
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

      // The second and third containers are checked only after all per-slot icons, names, scores
      // and tags. So a layout missing both rank_user_second and rank_user_name_third reports the
      // name.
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

      // Reached only when all twenty-seven lookups returned views. The arguments must keep the
      // constructor's positional order, because a misplaced ImageView or TextView would compile
      // and bind the wrong view.
      return new ItemRankingAnchorHeaderBinding((FrameLayout) rootView, rankUserFirst,
          rankUserFirstIconBg, rankUserIconFirst, rankUserIconSecond, rankUserIconThird,
          rankUserInfoRootFirst, rankUserInfoRootSecond, rankUserInfoRootThird,
          rankUserLiveStatusFirst, rankUserLiveStatusSecond, rankUserLiveStatusThird,
          rankUserNameFirst, rankUserNameSecond, rankUserNameThird, rankUserRankingFollowFirst,
          rankUserRankingFollowSecond, rankUserRankingFollowThird, rankUserRankingScoreFirst,
          rankUserRankingScoreSecond, rankUserRankingScoreThird, rankUserRankingTagFirst,
          rankUserRankingTagSecond, rankUserRankingTagThird, rankUserSecond, rankUserSecondIconBg,
          rankUserThird, rankUserThirdIconBg);
    }
    // Runs only after a break. getResourceName turns the saved id into its package:id/entry name,
    // so the message shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
