/*
 * Binds item_match_lineup_replace, whose root is an RRelativeLayout, to fields for an avatar
 * ImageView, an event LinearLayout and three TextViews. inflate routes the inflated root to bind,
 * which looks up the five children by id and then builds the binding through the private
 * constructor. The root is exposed twice, through getRoot and as matchLineupMemberRoot, and both
 * refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.talreria.common.R;

public final class ItemMatchLineupReplaceBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView matchLineupMemberAvatar;

  @NonNull
  public final LinearLayout matchLineupMemberEvent;

  @NonNull
  public final TextView matchLineupMemberName;

  @NonNull
  public final TextView matchLineupMemberNumber;

  @NonNull
  public final TextView matchLineupMemberPosition;

  /**
   * Set from rootView itself rather than by a child lookup, so it has no missing-id check of its
   * own.
   */
  @NonNull
  public final RRelativeLayout matchLineupMemberRoot;

  private ItemMatchLineupReplaceBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView matchLineupMemberAvatar, @NonNull LinearLayout matchLineupMemberEvent,
      @NonNull TextView matchLineupMemberName, @NonNull TextView matchLineupMemberNumber,
      @NonNull TextView matchLineupMemberPosition,
      @NonNull RRelativeLayout matchLineupMemberRoot) {
    this.rootView = rootView;
    this.matchLineupMemberAvatar = matchLineupMemberAvatar;
    this.matchLineupMemberEvent = matchLineupMemberEvent;
    this.matchLineupMemberName = matchLineupMemberName;
    this.matchLineupMemberNumber = matchLineupMemberNumber;
    this.matchLineupMemberPosition = matchLineupMemberPosition;
    this.matchLineupMemberRoot = matchLineupMemberRoot;
  }

  @NonNull
  @Override
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLineupReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLineupReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked. parent must be non-null
    // in that case because addView is called on it.
    View root = inflater.inflate(R.layout.item_match_lineup_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLineupReplaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Five children are searched in the order avatar, event, name, number, position. id is updated
    // before each search, so the break reports the first one absent: a layout without
    // match_lineup_member_name reports that id even if number and position are missing too.
    missingId: {
      id = R.id.match_lineup_member_avatar;
      ImageView matchLineupMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (matchLineupMemberAvatar == null) {
        break missingId;
      }

      id = R.id.match_lineup_member_event;
      LinearLayout matchLineupMemberEvent = ViewBindings.findChildViewById(rootView, id);
      if (matchLineupMemberEvent == null) {
        break missingId;
      }

      id = R.id.match_lineup_member_name;
      TextView matchLineupMemberName = ViewBindings.findChildViewById(rootView, id);
      if (matchLineupMemberName == null) {
        break missingId;
      }

      id = R.id.match_lineup_member_number;
      TextView matchLineupMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (matchLineupMemberNumber == null) {
        break missingId;
      }

      id = R.id.match_lineup_member_position;
      TextView matchLineupMemberPosition = ViewBindings.findChildViewById(rootView, id);
      if (matchLineupMemberPosition == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, so the root's own view is taken directly. The
      // cast throws ClassCastException if the inflated root is not an RRelativeLayout.
      RRelativeLayout matchLineupMemberRoot = (RRelativeLayout) rootView;

      return new ItemMatchLineupReplaceBinding((RRelativeLayout) rootView, matchLineupMemberAvatar,
          matchLineupMemberEvent, matchLineupMemberName, matchLineupMemberNumber,
          matchLineupMemberPosition, matchLineupMemberRoot);
    }
    // Reached only through a break; the resource name turns the failing id into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
