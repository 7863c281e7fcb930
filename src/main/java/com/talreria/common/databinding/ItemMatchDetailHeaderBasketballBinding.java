/*
 * Binds the views of the basketball match-detail header layout to typed fields, so callers reach
 * each view without looking it up again. The inflate overloads build the view tree from
 * item_match_detail_header_basketball and pass it to bind. bind finds every required child by id,
 * takes the root itself as matchDetailHeaderRoot, and passes all of them to the private
 * constructor. Fields are final, and the root is held twice: as rootView for getRoot and as
 * matchDetailHeaderRoot. If any listed id is missing, bind throws a NullPointerException that
 * names the first absent id, so no instance carries a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class ItemMatchDetailHeaderBasketballBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as matchDetailHeaderRoot, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView matchAwayTeamLogo;

  @NonNull
  public final TextView matchAwayTeamName;

  @NonNull
  public final ImageView matchBookImg;

  /**
   * This is the layout's root, not a child. bind fills it by casting rootView rather than by
   * looking up an id, so no missing-view check covers it.
   */
  @NonNull
  public final ConstraintLayout matchDetailHeaderRoot;

  @NonNull
  public final ImageView matchHomeTeamLogo;

  @NonNull
  public final TextView matchHomeTeamName;

  @NonNull
  public final RTextView matchLiveStatus;

  @NonNull
  public final LottieView matchLiveStatusAnim;

  @NonNull
  public final LinearLayout matchLiveStatusRoot;

  /**
   * Stored as found in the layout. Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView matchLives;

  @NonNull
  public final LinearLayout matchMLive;

  @NonNull
  public final FrameLayout matchMLiveLoading;

  @NonNull
  public final ImageView matchScore;

  @NonNull
  public final TextView matchScoreAdd;

  @NonNull
  public final TextView matchStartStatus;

  @NonNull
  public final TextView matchStartTime;

  @NonNull
  public final RelativeLayout matchTeamLogoRoot;

  @NonNull
  public final FrameLayout matchTeamNameRoot;

  @NonNull
  public final TextView matchTeamScore;

  /**
   * Private, so bind is the only way to get an instance. bind calls it only after all eighteen id
   * lookups have returned a view.
   */
  private ItemMatchDetailHeaderBasketballBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matchAwayTeamLogo, @NonNull TextView matchAwayTeamName,
      @NonNull ImageView matchBookImg, @NonNull ConstraintLayout matchDetailHeaderRoot,
      @NonNull ImageView matchHomeTeamLogo, @NonNull TextView matchHomeTeamName,
      @NonNull RTextView matchLiveStatus, @NonNull LottieView matchLiveStatusAnim,
      @NonNull LinearLayout matchLiveStatusRoot, @NonNull RecyclerView matchLives,
      @NonNull LinearLayout matchMLive, @NonNull FrameLayout matchMLiveLoading,
      @NonNull ImageView matchScore, @NonNull TextView matchScoreAdd,
      @NonNull TextView matchStartStatus, @NonNull TextView matchStartTime,
      @NonNull RelativeLayout matchTeamLogoRoot, @NonNull FrameLayout matchTeamNameRoot,
      @NonNull TextView matchTeamScore) {
    this.rootView = rootView;
    this.matchAwayTeamLogo = matchAwayTeamLogo;
    this.matchAwayTeamName = matchAwayTeamName;
    this.matchBookImg = matchBookImg;
    this.matchDetailHeaderRoot = matchDetailHeaderRoot;
    this.matchHomeTeamLogo = matchHomeTeamLogo;
    this.matchHomeTeamName = matchHomeTeamName;
    this.matchLiveStatus = matchLiveStatus;
    this.matchLiveStatusAnim = matchLiveStatusAnim;
    this.matchLiveStatusRoot = matchLiveStatusRoot;
    this.matchLives = matchLives;
    this.matchMLive = matchMLive;
    this.matchMLiveLoading = matchMLiveLoading;
    this.matchScore = matchScore;
    this.matchScoreAdd = matchScoreAdd;
    this.matchStartStatus = matchStartStatus;
    this.matchStartTime = matchStartTime;
    this.matchTeamLogoRoot = matchTeamLogoRoot;
    this.matchTeamNameRoot = matchTeamNameRoot;
    this.matchTeamScore = matchTeamScore;
  }

  /**
   * Satisfies ViewBinding by returning the root that was inflated or passed to bind. It is typed
   * as ConstraintLayout because bind casts it to one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it to a hierarchy if one is needed.
   */
  @NonNull
  public static ItemMatchDetailHeaderBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDetailHeaderBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it never attaches the view. The parent is passed
    // only so the root's layout params are built for that container; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_match_detail_header_basketball, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added as the parent's last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the basketball header ids, not only one produced by inflate.
   * rootView itself must be a ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ItemMatchDetailHeaderBasketballBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Ids are checked in this fixed order. If match_lives and match_score are both absent, the
      // exception names match_lives, because it is checked first.
      id = R.id.match_away_team_logo;
      ImageView matchAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.match_away_team_name;
      TextView matchAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamName == null) {
        break missingId;
      }

      id = R.id.match_book_img;
      ImageView matchBookImg = ViewBindings.findChildViewById(rootView, id);
      if (matchBookImg == null) {
        break missingId;
      }

      // No id is assigned here, so id still holds match_book_img, which was already found. A root
      // of the wrong class throws ClassCastException, not the missing-view error.
      ConstraintLayout matchDetailHeaderRoot = (ConstraintLayout) rootView;

      id = R.id.match_home_team_logo;
      ImageView matchHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.match_home_team_name;
      TextView matchHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamName == null) {
        break missingId;
      }

      id = R.id.match_live_status;
      // findChildViewById searches rootView's descendants and returns null only when no view has
      // this id. A view that has the id but is of another class fails the implicit cast with
      // ClassCastException instead.
      RTextView matchLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatus == null) {
        break missingId;
      }

      id = R.id.match_live_status_anim;
      LottieView matchLiveStatusAnim = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatusAnim == null) {
        break missingId;
      }

      id = R.id.match_live_status_root;
      LinearLayout matchLiveStatusRoot = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatusRoot == null) {
        break missingId;
      }

      id = R.id.match_lives;
      RecyclerView matchLives = ViewBindings.findChildViewById(rootView, id);
      if (matchLives == null) {
        break missingId;
      }

      id = R.id.match_m_live;
      LinearLayout matchMLive = ViewBindings.findChildViewById(rootView, id);
      if (matchMLive == null) {
        break missingId;
      }

      id = R.id.match_m_live_loading;
      FrameLayout matchMLiveLoading = ViewBindings.findChildViewById(rootView, id);
      if (matchMLiveLoading == null) {
        break missingId;
      }

      id = R.id.match_score;
      ImageView matchScore = ViewBindings.findChildViewById(rootView, id);
      if (matchScore == null) {
        break missingId;
      }

      id = R.id.match_score_add;
      TextView matchScoreAdd = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreAdd == null) {
        break missingId;
      }

      id = R.id.match_start_status;
      TextView matchStartStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStartStatus == null) {
        break missingId;
      }

      id = R.id.match_start_time;
      TextView matchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (matchStartTime == null) {
        break missingId;
      }

      id = R.id.match_team_logo_root;
      RelativeLayout matchTeamLogoRoot = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamLogoRoot == null) {
        break missingId;
      }

      id = R.id.match_team_name_root;
      FrameLayout matchTeamNameRoot = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamNameRoot == null) {
        break missingId;
      }

      id = R.id.match_team_score;
      TextView matchTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamScore == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing matchDetailHeaderRoot. Both refer to the same
      // object, so getRoot() and matchDetailHeaderRoot are identical in the new binding.
      return new ItemMatchDetailHeaderBasketballBinding((ConstraintLayout) rootView,
          matchAwayTeamLogo, matchAwayTeamName, matchBookImg, matchDetailHeaderRoot,
          matchHomeTeamLogo, matchHomeTeamName, matchLiveStatus, matchLiveStatusAnim,
          matchLiveStatusRoot, matchLives, matchMLive, matchMLiveLoading, matchScore,
          matchScoreAdd, matchStartStatus, matchStartTime, matchTeamLogoRoot, matchTeamNameRoot,
          matchTeamScore);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into a readable name of the form package:id/match_score_add rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind and of both inflate
    // overloads need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
