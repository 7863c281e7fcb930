/*
 * Binds the item_match_football_event layout, a ConstraintLayout row with a time label, top and
 * bottom line views, and mirrored home and away sides. Each side has an RLinearLayout container, a
 * tag image and RTextViews for score and for des, in, out and assist players. inflate passes the
 * inflated root to bind, which looks up all seventeen children by id and stops at the first one
 * that is absent. The private constructor only stores what bind found, so a returned binding has
 * every field non-null.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemMatchFootballEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView matchEventAssistPlayerAway;

  @NonNull
  public final RTextView matchEventAssistPlayerHome;

  /**
   * Container for the away side. The Away text fields and tag image are found by their own ids
   * anywhere under the root, so bind does not check that they sit inside this container;
   * matchEventHome works the same way.
   */
  @NonNull
  public final RLinearLayout matchEventAway;

  @NonNull
  public final RTextView matchEventDesPlayerAway;

  @NonNull
  public final RTextView matchEventDesPlayerHome;

  @NonNull
  public final RLinearLayout matchEventHome;

  @NonNull
  public final RTextView matchEventInPlayerAway;

  @NonNull
  public final RTextView matchEventInPlayerHome;

  /**
   * Typed as plain View, so any view type under match_event_line_bottom is accepted and only the
   * id has to be present; the same holds for matchEventLineTop.
   */
  @NonNull
  public final View matchEventLineBottom;

  @NonNull
  public final View matchEventLineTop;

  @NonNull
  public final RTextView matchEventOutPlayerAway;

  @NonNull
  public final RTextView matchEventOutPlayerHome;

  @NonNull
  public final RTextView matchEventScoreAway;

  @NonNull
  public final RTextView matchEventScoreHome;

  @NonNull
  public final ImageView matchEventTagAway;

  @NonNull
  public final ImageView matchEventTagHome;

  @NonNull
  public final RTextView matchEventTime;

  /**
   * Private, so instances come only from bind, which has already null-checked every child it
   * passes in.
   */
  private ItemMatchFootballEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView matchEventAssistPlayerAway,
      @NonNull RTextView matchEventAssistPlayerHome, @NonNull RLinearLayout matchEventAway,
      @NonNull RTextView matchEventDesPlayerAway, @NonNull RTextView matchEventDesPlayerHome,
      @NonNull RLinearLayout matchEventHome, @NonNull RTextView matchEventInPlayerAway,
      @NonNull RTextView matchEventInPlayerHome, @NonNull View matchEventLineBottom,
      @NonNull View matchEventLineTop, @NonNull RTextView matchEventOutPlayerAway,
      @NonNull RTextView matchEventOutPlayerHome, @NonNull RTextView matchEventScoreAway,
      @NonNull RTextView matchEventScoreHome, @NonNull ImageView matchEventTagAway,
      @NonNull ImageView matchEventTagHome, @NonNull RTextView matchEventTime) {
    this.rootView = rootView;
    this.matchEventAssistPlayerAway = matchEventAssistPlayerAway;
    this.matchEventAssistPlayerHome = matchEventAssistPlayerHome;
    this.matchEventAway = matchEventAway;
    this.matchEventDesPlayerAway = matchEventDesPlayerAway;
    this.matchEventDesPlayerHome = matchEventDesPlayerHome;
    this.matchEventHome = matchEventHome;
    this.matchEventInPlayerAway = matchEventInPlayerAway;
    this.matchEventInPlayerHome = matchEventInPlayerHome;
    this.matchEventLineBottom = matchEventLineBottom;
    this.matchEventLineTop = matchEventLineTop;
    this.matchEventOutPlayerAway = matchEventOutPlayerAway;
    this.matchEventOutPlayerHome = matchEventOutPlayerHome;
    this.matchEventScoreAway = matchEventScoreAway;
    this.matchEventScoreHome = matchEventScoreHome;
    this.matchEventTagAway = matchEventTagAway;
    this.matchEventTagHome = matchEventTagHome;
    this.matchEventTime = matchEventTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchFootballEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchFootballEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root; attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_football_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchFootballEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks follow field order, which is sorted by id name: assist_player_away is tested before
    // away, and line_bottom before line_top. A layout missing both match_event_time and
    // match_event_home therefore reports match_event_home.
    missingId: {
      id = R.id.match_event_assist_player_away;
      RTextView matchEventAssistPlayerAway = ViewBindings.findChildViewById(rootView, id);
      if (matchEventAssistPlayerAway == null) {
        break missingId;
      }

      id = R.id.match_event_assist_player_home;
      RTextView matchEventAssistPlayerHome = ViewBindings.findChildViewById(rootView, id);
      if (matchEventAssistPlayerHome == null) {
        break missingId;
      }

      id = R.id.match_event_away;
      // The lookup returns whatever view carries this id, and assigning it to an RLinearLayout
      // casts it. If the layout puts another view type under the id, a ClassCastException is
      // thrown here instead of the missing-view exception.
      RLinearLayout matchEventAway = ViewBindings.findChildViewById(rootView, id);
      if (matchEventAway == null) {
        break missingId;
      }

      id = R.id.match_event_des_player_away;
      RTextView matchEventDesPlayerAway = ViewBindings.findChildViewById(rootView, id);
      if (matchEventDesPlayerAway == null) {
        break missingId;
      }

      id = R.id.match_event_des_player_home;
      RTextView matchEventDesPlayerHome = ViewBindings.findChildViewById(rootView, id);
      if (matchEventDesPlayerHome == null) {
        break missingId;
      }

      id = R.id.match_event_home;
      RLinearLayout matchEventHome = ViewBindings.findChildViewById(rootView, id);
      if (matchEventHome == null) {
        break missingId;
      }

      id = R.id.match_event_in_player_away;
      RTextView matchEventInPlayerAway = ViewBindings.findChildViewById(rootView, id);
      if (matchEventInPlayerAway == null) {
        break missingId;
      }

      id = R.id.match_event_in_player_home;
      RTextView matchEventInPlayerHome = ViewBindings.findChildViewById(rootView, id);
      if (matchEventInPlayerHome == null) {
        break missingId;
      }

      id = R.id.match_event_line_bottom;
      View matchEventLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (matchEventLineBottom == null) {
        break missingId;
      }

      id = R.id.match_event_line_top;
      View matchEventLineTop = ViewBindings.findChildViewById(rootView, id);
      if (matchEventLineTop == null) {
        break missingId;
      }

      id = R.id.match_event_out_player_away;
      RTextView matchEventOutPlayerAway = ViewBindings.findChildViewById(rootView, id);
      if (matchEventOutPlayerAway == null) {
        break missingId;
      }

      id = R.id.match_event_out_player_home;
      RTextView matchEventOutPlayerHome = ViewBindings.findChildViewById(rootView, id);
      if (matchEventOutPlayerHome == null) {
        break missingId;
      }

      id = R.id.match_event_score_away;
      RTextView matchEventScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (matchEventScoreAway == null) {
        break missingId;
      }

      id = R.id.match_event_score_home;
      RTextView matchEventScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (matchEventScoreHome == null) {
        break missingId;
      }

      id = R.id.match_event_tag_away;
      // Tag images are required like the text views, so a missing tag image aborts the whole bind
      // even when every text view is present.
      ImageView matchEventTagAway = ViewBindings.findChildViewById(rootView, id);
      if (matchEventTagAway == null) {
        break missingId;
      }

      id = R.id.match_event_tag_home;
      ImageView matchEventTagHome = ViewBindings.findChildViewById(rootView, id);
      if (matchEventTagHome == null) {
        break missingId;
      }

      id = R.id.match_event_time;
      RTextView matchEventTime = ViewBindings.findChildViewById(rootView, id);
      if (matchEventTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two RTextView arguments
      // would still compile but would attach the wrong views to the fields.
      return new ItemMatchFootballEventBinding((ConstraintLayout) rootView,
          matchEventAssistPlayerAway, matchEventAssistPlayerHome, matchEventAway,
          matchEventDesPlayerAway, matchEventDesPlayerHome, matchEventHome, matchEventInPlayerAway,
          matchEventInPlayerHome, matchEventLineBottom, matchEventLineTop, matchEventOutPlayerAway,
          matchEventOutPlayerHome, matchEventScoreAway, matchEventScoreHome, matchEventTagAway,
          matchEventTagHome, matchEventTime);
    }
    // A layout with all seventeen children never gets here; otherwise id is the first lookup that
    // failed, and getResourceName renders it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
