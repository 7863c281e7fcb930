/*
 * Holds typed references to the views of the fragment_red_list_scheme_release_second_step layout,
 * whose root is a LinearLayout. Both inflate methods end in bind, and bind can also be called
 * directly on a root that was inflated elsewhere. bind looks up each of the 22 required child
 * views by resource ID in a fixed order and passes them all to the private constructor, so an
 * instance exists only when every view was found. The first ID that cannot be found stops the
 * lookup and is named in a NullPointerException.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

/**
 * All view fields are final and set once in the constructor. Implementing ViewBinding lets getRoot
 * be used wherever a generic binding is expected.
 */
public final class FragmentRedListSchemeReleaseSecondStepBinding implements ViewBinding {
  /**
   * The layout root is kept private and reached through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSpace;

  /**
   * This class only holds references and registers no listeners, so any link between an EditText
   * and the count TextView next to it has to be made by the code that uses the binding.
   */
  @NonNull
  public final EditText redListSchemeContent;

  @NonNull
  public final TextView redListSchemeContentCount;

  @NonNull
  public final TextView redListSchemeContentCountFree;

  @NonNull
  public final EditText redListSchemeContentFree;

  @NonNull
  public final TextView redListSchemeContentTitle;

  /**
   * Hour, minute and second are three separate TextViews; nothing in this class formats or updates
   * them.
   */
  @NonNull
  public final TextView redListSchemeCountDownTimeHour;

  @NonNull
  public final TextView redListSchemeCountDownTimeMinute;

  @NonNull
  public final TextView redListSchemeCountDownTimeSecond;

  /**
   * Two RecyclerViews are bound, redListSchemeMatchInfo and redListSchemePriceConfig; neither gets
   * an adapter here, so the caller has to supply one.
   */
  @NonNull
  public final RecyclerView redListSchemeMatchInfo;

  @NonNull
  public final TextView redListSchemePassType;

  /**
   * RTextView and RView fields keep their library types rather than plain TextView or View, so
   * callers reach that API without a cast.
   */
  @NonNull
  public final RTextView redListSchemePrevious;

  @NonNull
  public final EditText redListSchemePrice;

  @NonNull
  public final RecyclerView redListSchemePriceConfig;

  @NonNull
  public final RTextView redListSchemePriceCustom;

  @NonNull
  public final RTextView redListSchemePriceKey;

  @NonNull
  public final RView redListSchemeRelease;

  @NonNull
  public final RTextView redListSchemeReleaseFirstReturn;

  @NonNull
  public final ImageView redListSchemeReleaseFirstReturnQuestion;

  @NonNull
  public final LinearLayout redListSchemeStopTime;

  @NonNull
  public final EditText redListSchemeTitle;

  @NonNull
  public final TextView redListSchemeTitleCount;

  private FragmentRedListSchemeReleaseSecondStepBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSpace, @NonNull EditText redListSchemeContent,
      @NonNull TextView redListSchemeContentCount,
      @NonNull TextView redListSchemeContentCountFree,
      @NonNull EditText redListSchemeContentFree, @NonNull TextView redListSchemeContentTitle,
      @NonNull TextView redListSchemeCountDownTimeHour,
      @NonNull TextView redListSchemeCountDownTimeMinute,
      @NonNull TextView redListSchemeCountDownTimeSecond,
      @NonNull RecyclerView redListSchemeMatchInfo, @NonNull TextView redListSchemePassType,
      @NonNull RTextView redListSchemePrevious, @NonNull EditText redListSchemePrice,
      @NonNull RecyclerView redListSchemePriceConfig, @NonNull RTextView redListSchemePriceCustom,
      @NonNull RTextView redListSchemePriceKey, @NonNull RView redListSchemeRelease,
      @NonNull RTextView redListSchemeReleaseFirstReturn,
      @NonNull ImageView redListSchemeReleaseFirstReturnQuestion,
      @NonNull LinearLayout redListSchemeStopTime, @NonNull EditText redListSchemeTitle,
      @NonNull TextView redListSchemeTitleCount) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.redListSchemeContent = redListSchemeContent;
    this.redListSchemeContentCount = redListSchemeContentCount;
    this.redListSchemeContentCountFree = redListSchemeContentCountFree;
    this.redListSchemeContentFree = redListSchemeContentFree;
    this.redListSchemeContentTitle = redListSchemeContentTitle;
    this.redListSchemeCountDownTimeHour = redListSchemeCountDownTimeHour;
    this.redListSchemeCountDownTimeMinute = redListSchemeCountDownTimeMinute;
    this.redListSchemeCountDownTimeSecond = redListSchemeCountDownTimeSecond;
    this.redListSchemeMatchInfo = redListSchemeMatchInfo;
    this.redListSchemePassType = redListSchemePassType;
    this.redListSchemePrevious = redListSchemePrevious;
    this.redListSchemePrice = redListSchemePrice;
    this.redListSchemePriceConfig = redListSchemePriceConfig;
    this.redListSchemePriceCustom = redListSchemePriceCustom;
    this.redListSchemePriceKey = redListSchemePriceKey;
    this.redListSchemeRelease = redListSchemeRelease;
    this.redListSchemeReleaseFirstReturn = redListSchemeReleaseFirstReturn;
    this.redListSchemeReleaseFirstReturnQuestion = redListSchemeReleaseFirstReturnQuestion;
    this.redListSchemeStopTime = redListSchemeStopTime;
    this.redListSchemeTitle = redListSchemeTitle;
    this.redListSchemeTitleCount = redListSchemeTitleCount;
  }

  /**
   * Returns the root that was given to bind, as the same object rather than a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With a null parent the inflater has no container
   * to build LayoutParams for the root, so those come from whatever view group the root is later
   * added to.
   */
  @NonNull
  public static FragmentRedListSchemeReleaseSecondStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedListSchemeReleaseSecondStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so inflate returns the layout's own
    // root rather than the parent, which is what bind needs. The parent is still used to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_red_list_scheme_release_second_step, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView is called on null and a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the final constructor call fails with
   * ClassCastException; that cast is reached only after all 22 lookups succeed.
   */
  @NonNull
  public static FragmentRedListSchemeReleaseSecondStepBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the ID of the lookup being attempted, so after a break it names the view
    // that was not found. Only the first missing view in this order is reported: if both the hour
    // and title views are gone, the message names red_list_scheme_count_down_time_hour.
    missingId: {
      id = R.id.bottom_space;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with the right ID but the wrong class throws ClassCastException here instead of
      // producing null.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_content;
      EditText redListSchemeContent = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeContent == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_content_count;
      TextView redListSchemeContentCount = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeContentCount == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_content_count_free;
      TextView redListSchemeContentCountFree = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeContentCountFree == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_content_free;
      EditText redListSchemeContentFree = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeContentFree == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_content_title;
      TextView redListSchemeContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeContentTitle == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_count_down_time_hour;
      TextView redListSchemeCountDownTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeCountDownTimeHour == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_count_down_time_minute;
      TextView redListSchemeCountDownTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeCountDownTimeMinute == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_count_down_time_second;
      TextView redListSchemeCountDownTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeCountDownTimeSecond == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_info;
      RecyclerView redListSchemeMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchInfo == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_pass_type;
      TextView redListSchemePassType = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemePassType == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_previous;
      RTextView redListSchemePrevious = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemePrevious == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_price;
      EditText redListSchemePrice = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemePrice == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_price_config;
      RecyclerView redListSchemePriceConfig = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemePriceConfig == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_price_custom;
      RTextView redListSchemePriceCustom = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemePriceCustom == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_price_key;
      RTextView redListSchemePriceKey = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemePriceKey == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_release;
      RView redListSchemeRelease = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeRelease == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_release_first_return;
      RTextView redListSchemeReleaseFirstReturn = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeReleaseFirstReturn == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_release_first_return_question;
      ImageView redListSchemeReleaseFirstReturnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeReleaseFirstReturnQuestion == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_stop_time;
      LinearLayout redListSchemeStopTime = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeStopTime == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_title;
      EditText redListSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeTitle == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_title_count;
      TextView redListSchemeTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeTitleCount == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root itself is cast rather than looked
      // up, because it is the view passed in.
      return new FragmentRedListSchemeReleaseSecondStepBinding((LinearLayout) rootView, bottomSpace,
          redListSchemeContent, redListSchemeContentCount, redListSchemeContentCountFree,
          redListSchemeContentFree, redListSchemeContentTitle, redListSchemeCountDownTimeHour,
          redListSchemeCountDownTimeMinute, redListSchemeCountDownTimeSecond,
          redListSchemeMatchInfo, redListSchemePassType, redListSchemePrevious, redListSchemePrice,
          redListSchemePriceConfig, redListSchemePriceCustom, redListSchemePriceKey,
          redListSchemeRelease, redListSchemeReleaseFirstReturn,
          redListSchemeReleaseFirstReturnQuestion, redListSchemeStopTime, redListSchemeTitle,
          redListSchemeTitleCount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/red_list_scheme_title_count, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to catch it, and a layout that lacks a view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
