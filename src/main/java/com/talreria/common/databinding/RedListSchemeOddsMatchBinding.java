/*
 * Gives typed, direct access to the sixteen child views of the red_list_scheme_odds_match layout,
 * so callers can fill in team names, logos, score and status without repeated id lookups. inflate
 * adds the layout's views straight into the given parent and then passes that parent to bind, so
 * the parent itself becomes the root. bind looks up every child by id in a fixed order and builds
 * an instance only when all are found; otherwise it throws, naming the first id that was missing.
 * All fields are final and set once in the private constructor.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class RedListSchemeOddsMatchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView redListMatchAwayTeamLogo;

  @NonNull
  public final TextView redListMatchAwayTeamName;

  @NonNull
  public final TextView redListMatchAwayTeamNameTag;

  @NonNull
  public final ImageView redListMatchHomeTeamLogo;

  @NonNull
  public final TextView redListMatchHomeTeamName;

  @NonNull
  public final TextView redListMatchHomeTeamNameTag;

  @NonNull
  public final RTextView redListMatchInfo;

  @NonNull
  public final ImageView redListMatchInfoVs;

  @NonNull
  public final View redListMatchLine;

  @NonNull
  public final RTextView redListMatchPassType;

  @NonNull
  public final View redListMatchPassTypeLineL;

  @NonNull
  public final View redListMatchPassTypeLineR;

  @NonNull
  public final TextView redListMatchScore;

  @NonNull
  public final TextView redListPlayContent;

  @NonNull
  public final TextView redListSchemeBooksTip;

  @NonNull
  public final RTextView redListSchemeMatchStatus;

  /**
   * Private so instances come only from bind, which passes a non-null view for every argument; a
   * binding therefore never holds a partial set of views.
   */
  private RedListSchemeOddsMatchBinding(@NonNull View rootView,
      @NonNull ImageView redListMatchAwayTeamLogo, @NonNull TextView redListMatchAwayTeamName,
      @NonNull TextView redListMatchAwayTeamNameTag, @NonNull ImageView redListMatchHomeTeamLogo,
      @NonNull TextView redListMatchHomeTeamName, @NonNull TextView redListMatchHomeTeamNameTag,
      @NonNull RTextView redListMatchInfo, @NonNull ImageView redListMatchInfoVs,
      @NonNull View redListMatchLine, @NonNull RTextView redListMatchPassType,
      @NonNull View redListMatchPassTypeLineL, @NonNull View redListMatchPassTypeLineR,
      @NonNull TextView redListMatchScore, @NonNull TextView redListPlayContent,
      @NonNull TextView redListSchemeBooksTip, @NonNull RTextView redListSchemeMatchStatus) {
    this.rootView = rootView;
    this.redListMatchAwayTeamLogo = redListMatchAwayTeamLogo;
    this.redListMatchAwayTeamName = redListMatchAwayTeamName;
    this.redListMatchAwayTeamNameTag = redListMatchAwayTeamNameTag;
    this.redListMatchHomeTeamLogo = redListMatchHomeTeamLogo;
    this.redListMatchHomeTeamName = redListMatchHomeTeamName;
    this.redListMatchHomeTeamNameTag = redListMatchHomeTeamNameTag;
    this.redListMatchInfo = redListMatchInfo;
    this.redListMatchInfoVs = redListMatchInfoVs;
    this.redListMatchLine = redListMatchLine;
    this.redListMatchPassType = redListMatchPassType;
    this.redListMatchPassTypeLineL = redListMatchPassTypeLineL;
    this.redListMatchPassTypeLineR = redListMatchPassTypeLineR;
    this.redListMatchScore = redListMatchScore;
    this.redListPlayContent = redListPlayContent;
    this.redListSchemeBooksTip = redListSchemeBooksTip;
    this.redListSchemeMatchStatus = redListSchemeMatchStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses the two-argument inflate with a non-null parent, which attaches the layout's views to
   * parent and returns parent. bind then searches all of parent, so if parent already holds a view
   * with one of these ids, that view may be picked instead of the freshly inflated one.
   */
  @NonNull
  public static RedListSchemeOddsMatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.red_list_scheme_odds_match, parent);
    return bind(parent);
  }

  /**
   * Requires rootView, or a descendant of it, to contain every one of the sixteen ids with a
   * matching view type; it never returns null.
   */
  @NonNull
  public static RedListSchemeOddsMatchBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both the away team
      // logo and the score are absent, only the away team logo id is reported.
      id = R.id.red_list_match_away_team_logo;
      ImageView redListMatchAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.red_list_match_away_team_name;
      TextView redListMatchAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchAwayTeamName == null) {
        break missingId;
      }

      id = R.id.red_list_match_away_team_name_tag;
      TextView redListMatchAwayTeamNameTag = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchAwayTeamNameTag == null) {
        break missingId;
      }

      id = R.id.red_list_match_home_team_logo;
      ImageView redListMatchHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.red_list_match_home_team_name;
      TextView redListMatchHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchHomeTeamName == null) {
        break missingId;
      }

      id = R.id.red_list_match_home_team_name_tag;
      TextView redListMatchHomeTeamNameTag = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchHomeTeamNameTag == null) {
        break missingId;
      }

      id = R.id.red_list_match_info;
      RTextView redListMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchInfo == null) {
        break missingId;
      }

      id = R.id.red_list_match_info_vs;
      ImageView redListMatchInfoVs = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchInfoVs == null) {
        break missingId;
      }

      id = R.id.red_list_match_line;
      View redListMatchLine = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchLine == null) {
        break missingId;
      }

      id = R.id.red_list_match_pass_type;
      RTextView redListMatchPassType = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchPassType == null) {
        break missingId;
      }

      id = R.id.red_list_match_pass_type_line_l;
      View redListMatchPassTypeLineL = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchPassTypeLineL == null) {
        break missingId;
      }

      id = R.id.red_list_match_pass_type_line_r;
      View redListMatchPassTypeLineR = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchPassTypeLineR == null) {
        break missingId;
      }

      id = R.id.red_list_match_score;
      TextView redListMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchScore == null) {
        break missingId;
      }

      id = R.id.red_list_play_content;
      TextView redListPlayContent = ViewBindings.findChildViewById(rootView, id);
      if (redListPlayContent == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_books_tip;
      TextView redListSchemeBooksTip = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeBooksTip == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_status;
      RTextView redListSchemeMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchStatus == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views.
      return new RedListSchemeOddsMatchBinding(rootView, redListMatchAwayTeamLogo,
          redListMatchAwayTeamName, redListMatchAwayTeamNameTag, redListMatchHomeTeamLogo,
          redListMatchHomeTeamName, redListMatchHomeTeamNameTag, redListMatchInfo,
          redListMatchInfoVs, redListMatchLine, redListMatchPassType, redListMatchPassTypeLineL,
          redListMatchPassTypeLineR, redListMatchScore, redListPlayContent, redListSchemeBooksTip,
          redListSchemeMatchStatus);
    }
    // Converts the int id into its full resource name (package:id/name form) so the message points
    // to the exact layout id, not an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps callers from ever holding a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
