/*
 * Binds the views of the match_basketball_best_member layout to typed final fields, so callers
 * reach them without repeated lookups. A binding comes from inflate, which adds the layout to a
 * given parent and then binds that parent, or from bind, which searches a hierarchy that already
 * exists. bind looks up all twenty-seven child views in a fixed order. It stops at the first
 * absent one with a NullPointerException naming its ID, so a returned binding never holds a null
 * field. The fields fall into assist, rebound and score groups, each with a title plus logo, name,
 * number and value views for a home side and an away side.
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

/**
 * Every field is final and set once by the private constructor, so a binding is a fixed set of
 * references to views that already exist; it creates no views of its own.
 */
public final class MatchBasketballBestMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot; for a binding made by inflate this is the caller's parent, not a view
   * built from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Assist group, away side: this logo and the three fields after it follow the logo, name,
   * number, value pattern that the home side and the other two groups repeat.
   */
  @NonNull
  public final ImageView matchBestMemberAssistAwayLogo;

  @NonNull
  public final TextView matchBestMemberAssistAwayName;

  @NonNull
  public final TextView matchBestMemberAssistAwayNum;

  /**
   * Value views are typed RTextView instead of TextView, so code using that widget's API needs no
   * cast; the layout must declare them with that class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RTextView matchBestMemberAssistAwayValue;

  @NonNull
  public final ImageView matchBestMemberAssistHomeLogo;

  @NonNull
  public final TextView matchBestMemberAssistHomeName;

  @NonNull
  public final TextView matchBestMemberAssistHomeNum;

  @NonNull
  public final RTextView matchBestMemberAssistHomeValue;

  /**
   * Each group's title field comes after its eight side fields, matching the order in which bind
   * looks the views up.
   */
  @NonNull
  public final TextView matchBestMemberAssistTitle;

  /**
   * Rebound group, with the same field pattern and order as the assist group.
   */
  @NonNull
  public final ImageView matchBestMemberReboundAwayLogo;

  @NonNull
  public final TextView matchBestMemberReboundAwayName;

  @NonNull
  public final TextView matchBestMemberReboundAwayNum;

  @NonNull
  public final RTextView matchBestMemberReboundAwayValue;

  @NonNull
  public final ImageView matchBestMemberReboundHomeLogo;

  @NonNull
  public final TextView matchBestMemberReboundHomeName;

  @NonNull
  public final TextView matchBestMemberReboundHomeNum;

  @NonNull
  public final RTextView matchBestMemberReboundHomeValue;

  @NonNull
  public final TextView matchBestMemberReboundTitle;

  /**
   * Score group, with the same field pattern and order as the other two groups.
   */
  @NonNull
  public final ImageView matchBestMemberScoreAwayLogo;

  @NonNull
  public final TextView matchBestMemberScoreAwayName;

  @NonNull
  public final TextView matchBestMemberScoreAwayNum;

  @NonNull
  public final RTextView matchBestMemberScoreAwayValue;

  @NonNull
  public final ImageView matchBestMemberScoreHomeLogo;

  @NonNull
  public final TextView matchBestMemberScoreHomeName;

  @NonNull
  public final TextView matchBestMemberScoreHomeNum;

  @NonNull
  public final RTextView matchBestMemberScoreHomeValue;

  @NonNull
  public final TextView matchBestMemberScoreTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Most parameters share the TextView type, so a swapped pair in the call from bind would still
   * compile and silently wire the wrong view to a field; keep that call in the same order as this
   * list.
   */
  private MatchBasketballBestMemberBinding(@NonNull View rootView,
      @NonNull ImageView matchBestMemberAssistAwayLogo,
      @NonNull TextView matchBestMemberAssistAwayName, @NonNull TextView matchBestMemberAssistAwayNum,
      @NonNull RTextView matchBestMemberAssistAwayValue,
      @NonNull ImageView matchBestMemberAssistHomeLogo,
      @NonNull TextView matchBestMemberAssistHomeName, @NonNull TextView matchBestMemberAssistHomeNum,
      @NonNull RTextView matchBestMemberAssistHomeValue,
      @NonNull TextView matchBestMemberAssistTitle,
      @NonNull ImageView matchBestMemberReboundAwayLogo,
      @NonNull TextView matchBestMemberReboundAwayName, @NonNull TextView matchBestMemberReboundAwayNum,
      @NonNull RTextView matchBestMemberReboundAwayValue,
      @NonNull ImageView matchBestMemberReboundHomeLogo,
      @NonNull TextView matchBestMemberReboundHomeName, @NonNull TextView matchBestMemberReboundHomeNum,
      @NonNull RTextView matchBestMemberReboundHomeValue,
      @NonNull TextView matchBestMemberReboundTitle,
      @NonNull ImageView matchBestMemberScoreAwayLogo,
      @NonNull TextView matchBestMemberScoreAwayName, @NonNull TextView matchBestMemberScoreAwayNum,
      @NonNull RTextView matchBestMemberScoreAwayValue,
      @NonNull ImageView matchBestMemberScoreHomeLogo,
      @NonNull TextView matchBestMemberScoreHomeName, @NonNull TextView matchBestMemberScoreHomeNum,
      @NonNull RTextView matchBestMemberScoreHomeValue, @NonNull TextView matchBestMemberScoreTitle) {
    this.rootView = rootView;
    this.matchBestMemberAssistAwayLogo = matchBestMemberAssistAwayLogo;
    this.matchBestMemberAssistAwayName = matchBestMemberAssistAwayName;
    this.matchBestMemberAssistAwayNum = matchBestMemberAssistAwayNum;
    this.matchBestMemberAssistAwayValue = matchBestMemberAssistAwayValue;
    this.matchBestMemberAssistHomeLogo = matchBestMemberAssistHomeLogo;
    this.matchBestMemberAssistHomeName = matchBestMemberAssistHomeName;
    this.matchBestMemberAssistHomeNum = matchBestMemberAssistHomeNum;
    this.matchBestMemberAssistHomeValue = matchBestMemberAssistHomeValue;
    this.matchBestMemberAssistTitle = matchBestMemberAssistTitle;
    this.matchBestMemberReboundAwayLogo = matchBestMemberReboundAwayLogo;
    this.matchBestMemberReboundAwayName = matchBestMemberReboundAwayName;
    this.matchBestMemberReboundAwayNum = matchBestMemberReboundAwayNum;
    this.matchBestMemberReboundAwayValue = matchBestMemberReboundAwayValue;
    this.matchBestMemberReboundHomeLogo = matchBestMemberReboundHomeLogo;
    this.matchBestMemberReboundHomeName = matchBestMemberReboundHomeName;
    this.matchBestMemberReboundHomeNum = matchBestMemberReboundHomeNum;
    this.matchBestMemberReboundHomeValue = matchBestMemberReboundHomeValue;
    this.matchBestMemberReboundTitle = matchBestMemberReboundTitle;
    this.matchBestMemberScoreAwayLogo = matchBestMemberScoreAwayLogo;
    this.matchBestMemberScoreAwayName = matchBestMemberScoreAwayName;
    this.matchBestMemberScoreAwayNum = matchBestMemberScoreAwayNum;
    this.matchBestMemberScoreAwayValue = matchBestMemberScoreAwayValue;
    this.matchBestMemberScoreHomeLogo = matchBestMemberScoreHomeLogo;
    this.matchBestMemberScoreHomeName = matchBestMemberScoreHomeName;
    this.matchBestMemberScoreHomeNum = matchBestMemberScoreHomeNum;
    this.matchBestMemberScoreHomeValue = matchBestMemberScoreHomeValue;
    this.matchBestMemberScoreTitle = matchBestMemberScoreTitle;
  }

  /**
   * Returns the view stored at bind time; after inflate this is the caller's parent, so detaching
   * it detaches the whole container, not just this layout's views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent because the layout is attached to it and the parent itself becomes the
   * binding's root.
   */
  @NonNull
  public static MatchBasketballBestMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this explicit test makes a null parent fail with a
    // NullPointerException naming the argument before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated views to
    // parent; the returned view is ignored because bind works from parent.
    inflater.inflate(R.layout.match_basketball_best_member, parent);
    // The lookups in bind search parent's descendants, which now include the views just added; if
    // parent already held views with the same IDs, those could be matched instead.
    return bind(parent);
  }

  /**
   * Works on any built hierarchy that holds these IDs, but only descendants of rootView are
   * searched, never rootView itself. If rootView is not a ViewGroup, the first lookup already
   * returns null and the exception names match_best_member_assist_away_logo.
   */
  @NonNull
  public static MatchBasketballBestMemberBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still holds the ID whose lookup
    // failed and the error path can name it.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error path below
    // and skips the return.
    missingId: {
      id = R.id.match_best_member_assist_away_logo;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // causes a ClassCastException at this assignment rather than a null.
      ImageView matchBestMemberAssistAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberAssistAwayLogo == null) {
        break missingId;
      }

      id = R.id.match_best_member_assist_away_name;
      TextView matchBestMemberAssistAwayName = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout has the assist away logo but no view with
      // match_best_member_assist_away_name, id still holds that name's ID at the break, and the
      // exception reports it rather than the logo's.
      if (matchBestMemberAssistAwayName == null) {
        break missingId;
      }

      id = R.id.match_best_member_assist_away_num;
      TextView matchBestMemberAssistAwayNum = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberAssistAwayNum == null) {
        break missingId;
      }

      id = R.id.match_best_member_assist_away_value;
      RTextView matchBestMemberAssistAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberAssistAwayValue == null) {
        break missingId;
      }

      id = R.id.match_best_member_assist_home_logo;
      ImageView matchBestMemberAssistHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberAssistHomeLogo == null) {
        break missingId;
      }

      id = R.id.match_best_member_assist_home_name;
      TextView matchBestMemberAssistHomeName = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberAssistHomeName == null) {
        break missingId;
      }

      id = R.id.match_best_member_assist_home_num;
      TextView matchBestMemberAssistHomeNum = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberAssistHomeNum == null) {
        break missingId;
      }

      id = R.id.match_best_member_assist_home_value;
      RTextView matchBestMemberAssistHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberAssistHomeValue == null) {
        break missingId;
      }

      id = R.id.match_best_member_assist_title;
      TextView matchBestMemberAssistTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberAssistTitle == null) {
        break missingId;
      }

      // Rebound lookups repeat the assist order; reordering any lookup only changes which missing
      // ID is reported first, not whether bind succeeds.
      id = R.id.match_best_member_rebound_away_logo;
      ImageView matchBestMemberReboundAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberReboundAwayLogo == null) {
        break missingId;
      }

      id = R.id.match_best_member_rebound_away_name;
      TextView matchBestMemberReboundAwayName = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberReboundAwayName == null) {
        break missingId;
      }

      id = R.id.match_best_member_rebound_away_num;
      TextView matchBestMemberReboundAwayNum = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberReboundAwayNum == null) {
        break missingId;
      }

      id = R.id.match_best_member_rebound_away_value;
      RTextView matchBestMemberReboundAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberReboundAwayValue == null) {
        break missingId;
      }

      id = R.id.match_best_member_rebound_home_logo;
      ImageView matchBestMemberReboundHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberReboundHomeLogo == null) {
        break missingId;
      }

      id = R.id.match_best_member_rebound_home_name;
      TextView matchBestMemberReboundHomeName = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberReboundHomeName == null) {
        break missingId;
      }

      id = R.id.match_best_member_rebound_home_num;
      TextView matchBestMemberReboundHomeNum = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberReboundHomeNum == null) {
        break missingId;
      }

      id = R.id.match_best_member_rebound_home_value;
      RTextView matchBestMemberReboundHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberReboundHomeValue == null) {
        break missingId;
      }

      id = R.id.match_best_member_rebound_title;
      TextView matchBestMemberReboundTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberReboundTitle == null) {
        break missingId;
      }

      // Score lookups follow the same order again and end with the score title, the last of the
      // twenty-seven required views.
      id = R.id.match_best_member_score_away_logo;
      ImageView matchBestMemberScoreAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberScoreAwayLogo == null) {
        break missingId;
      }

      id = R.id.match_best_member_score_away_name;
      TextView matchBestMemberScoreAwayName = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberScoreAwayName == null) {
        break missingId;
      }

      id = R.id.match_best_member_score_away_num;
      TextView matchBestMemberScoreAwayNum = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberScoreAwayNum == null) {
        break missingId;
      }

      id = R.id.match_best_member_score_away_value;
      RTextView matchBestMemberScoreAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberScoreAwayValue == null) {
        break missingId;
      }

      id = R.id.match_best_member_score_home_logo;
      ImageView matchBestMemberScoreHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberScoreHomeLogo == null) {
        break missingId;
      }

      id = R.id.match_best_member_score_home_name;
      TextView matchBestMemberScoreHomeName = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberScoreHomeName == null) {
        break missingId;
      }

      id = R.id.match_best_member_score_home_num;
      TextView matchBestMemberScoreHomeNum = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberScoreHomeNum == null) {
        break missingId;
      }

      id = R.id.match_best_member_score_home_value;
      RTextView matchBestMemberScoreHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberScoreHomeValue == null) {
        break missingId;
      }

      id = R.id.match_best_member_score_title;
      TextView matchBestMemberScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchBestMemberScoreTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the twenty-seven views are passed by position, so
      // this list must stay in the constructor's parameter order.
      return new MatchBasketballBestMemberBinding(rootView, matchBestMemberAssistAwayLogo,
          matchBestMemberAssistAwayName, matchBestMemberAssistAwayNum,
          matchBestMemberAssistAwayValue, matchBestMemberAssistHomeLogo,
          matchBestMemberAssistHomeName, matchBestMemberAssistHomeNum,
          matchBestMemberAssistHomeValue, matchBestMemberAssistTitle,
          matchBestMemberReboundAwayLogo, matchBestMemberReboundAwayName,
          matchBestMemberReboundAwayNum, matchBestMemberReboundAwayValue,
          matchBestMemberReboundHomeLogo, matchBestMemberReboundHomeName,
          matchBestMemberReboundHomeNum, matchBestMemberReboundHomeValue,
          matchBestMemberReboundTitle, matchBestMemberScoreAwayLogo, matchBestMemberScoreAwayName,
          matchBestMemberScoreAwayNum, matchBestMemberScoreAwayValue, matchBestMemberScoreHomeLogo,
          matchBestMemberScoreHomeName, matchBestMemberScoreHomeNum, matchBestMemberScoreHomeValue,
          matchBestMemberScoreTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the message, and
    // it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException because the binding cannot be built with a required
    // reference left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
