/*
 * Binds the activity_live_broadcast_settings layout, a ConstraintLayout root with fourteen
 * required child views: five TextViews, seven RTextViews, one ImageView and one RView. Callers go
 * through inflate, which inflates the layout and hands the root to bind, or call bind on a root
 * they already have. bind searches for each child by id in a fixed order and builds the holder
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * absent id. The resulting fields are final and public, and they stay bound to the one inflated
 * tree returned by getRoot.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

/**
 * Every field is set once by the private constructor, and only bind calls that constructor after
 * all null checks pass. So any instance callers can obtain refers to a complete set of views.
 */
public final class ActivityLiveBroadcastSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView layoutAnnouncement;

  @NonNull
  public final TextView layoutBindMatch;

  @NonNull
  public final TextView layoutClassification;

  @NonNull
  public final TextView layoutDescription;

  @NonNull
  public final TextView layoutLiveCover;

  /**
   * This is typed RTextView while the layout_ fields above it are plain TextView. The lookup
   * returns whatever view carries the id, so a view of another type fails with ClassCastException
   * at assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final RTextView layoutRoomTitle;

  @NonNull
  public final RTextView liveAnnouncement;

  @NonNull
  public final RTextView liveBindMatch;

  @NonNull
  public final RTextView liveBindMatchGuide;

  @NonNull
  public final RTextView liveClassification;

  @NonNull
  public final ImageView liveCover;

  @NonNull
  public final RTextView liveDescription;

  @NonNull
  public final RTextView liveRoomTitle;

  @NonNull
  public final RView liveSettingBg;

  /**
   * The parameters arrive in the same order bind finds them and are stored without checks, because
   * bind has already rejected every null.
   */
  private ActivityLiveBroadcastSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutAnnouncement, @NonNull TextView layoutBindMatch,
      @NonNull TextView layoutClassification, @NonNull TextView layoutDescription,
      @NonNull TextView layoutLiveCover, @NonNull RTextView layoutRoomTitle,
      @NonNull RTextView liveAnnouncement, @NonNull RTextView liveBindMatch,
      @NonNull RTextView liveBindMatchGuide, @NonNull RTextView liveClassification,
      @NonNull ImageView liveCover, @NonNull RTextView liveDescription,
      @NonNull RTextView liveRoomTitle, @NonNull RView liveSettingBg) {
    this.rootView = rootView;
    this.layoutAnnouncement = layoutAnnouncement;
    this.layoutBindMatch = layoutBindMatch;
    this.layoutClassification = layoutClassification;
    this.layoutDescription = layoutDescription;
    this.layoutLiveCover = layoutLiveCover;
    this.layoutRoomTitle = layoutRoomTitle;
    this.liveAnnouncement = liveAnnouncement;
    this.liveBindMatch = liveBindMatch;
    this.liveBindMatchGuide = liveBindMatchGuide;
    this.liveClassification = liveClassification;
    this.liveCover = liveCover;
    this.liveDescription = liveDescription;
    this.liveRoomTitle = liveRoomTitle;
    this.liveSettingBg = liveSettingBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBroadcastSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the layout is inflated standalone, its root gets no parent layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBroadcastSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the tree is fully built before addView runs. Passing
    // attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_live_broadcast_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBroadcastSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run from layout_announcement down to live_setting_bg. The first absent id
      // stops the search, so views after it are never looked for and id still holds that first
      // absent value.
      id = R.id.layout_announcement;
      TextView layoutAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouncement == null) {
        break missingId;
      }

      id = R.id.layout_bind_match;
      TextView layoutBindMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindMatch == null) {
        break missingId;
      }

      id = R.id.layout_classification;
      TextView layoutClassification = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassification == null) {
        break missingId;
      }

      id = R.id.layout_description;
      TextView layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_live_cover;
      TextView layoutLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveCover == null) {
        break missingId;
      }

      id = R.id.layout_room_title;
      RTextView layoutRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomTitle == null) {
        break missingId;
      }

      id = R.id.live_announcement;
      RTextView liveAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (liveAnnouncement == null) {
        break missingId;
      }

      id = R.id.live_bind_match;
      RTextView liveBindMatch = ViewBindings.findChildViewById(rootView, id);
      if (liveBindMatch == null) {
        break missingId;
      }

      id = R.id.live_bind_match_guide;
      RTextView liveBindMatchGuide = ViewBindings.findChildViewById(rootView, id);
      if (liveBindMatchGuide == null) {
        break missingId;
      }

      id = R.id.live_classification;
      RTextView liveClassification = ViewBindings.findChildViewById(rootView, id);
      if (liveClassification == null) {
        break missingId;
      }

      id = R.id.live_cover;
      ImageView liveCover = ViewBindings.findChildViewById(rootView, id);
      if (liveCover == null) {
        break missingId;
      }

      id = R.id.live_description;
      RTextView liveDescription = ViewBindings.findChildViewById(rootView, id);
      if (liveDescription == null) {
        break missingId;
      }

      id = R.id.live_room_title;
      RTextView liveRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomTitle == null) {
        break missingId;
      }

      // This is checked last. A layout missing only this background view passes thirteen lookups
      // and then fails with live_setting_bg in the message.
      id = R.id.live_setting_bg;
      RView liveSettingBg = ViewBindings.findChildViewById(rootView, id);
      if (liveSettingBg == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout therefore passes the id checks and fails here with ClassCastException.
      return new ActivityLiveBroadcastSettingsBinding((ConstraintLayout) rootView,
          layoutAnnouncement, layoutBindMatch, layoutClassification, layoutDescription,
          layoutLiveCover, layoutRoomTitle, liveAnnouncement, liveBindMatch, liveBindMatchGuide,
          liveClassification, liveCover, liveDescription, liveRoomTitle, liveSettingBg);
    }
    // For example, if layout_description and live_cover are both absent, the fourth lookup breaks
    // first, and getResourceName turns that id into a name of the form
    // package:id/layout_description for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
