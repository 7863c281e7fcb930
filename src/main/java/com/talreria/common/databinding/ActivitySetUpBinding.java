/*
 * Binds activity_set_up. inflate creates the tree and passes its root to bind, which looks up
 * twenty views beneath the ScrollView root in alphabetical order of their field names. Among them
 * are six SwitchButtons, six RelativeLayouts, five TextViews, two ImageViews and one RTextView.
 * All of them are handed to the private constructor. The binding only holds references and sets no
 * values or listeners. If any id is missing, bind throws a NullPointerException naming the first
 * one it fails to find, so a returned binding has no null field.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ActivitySetUpBinding implements ViewBinding {
  /**
   * A ScrollView accepts only one direct child, so each looked-up view sits somewhere in that
   * child's subtree.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * One of six RelativeLayout fields; like the rest, it is found only by id, with no check on what
   * it contains.
   */
  @NonNull
  public final RelativeLayout accountSecurity;

  @NonNull
  public final TextView appVisionInfo;

  /**
   * One of six SwitchButton fields. A view of another class under this id would make bind throw
   * ClassCastException at the assignment instead of the missing-view error.
   */
  @NonNull
  public final SwitchButton backgroundPlaySwitch;

  @NonNull
  public final TextView cacheSizeTv;

  /**
   * The field drops the underscore of its id, image_1.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final SwitchButton innerNoticeSwitch;

  @NonNull
  public final SwitchButton innerPlaySwitch;

  @NonNull
  public final SwitchButton innerRecommendSwitch;

  @NonNull
  public final RelativeLayout layoutAbout;

  @NonNull
  public final RelativeLayout layoutCacheCleanup;

  @NonNull
  public final RelativeLayout layoutOpinion;

  @NonNull
  public final RelativeLayout layoutTeenagerMode;

  @NonNull
  public final RelativeLayout layoutToUpdate;

  @NonNull
  public final TextView noticePermission;

  @NonNull
  public final SwitchButton outPlaySwitch;

  @NonNull
  public final TextView requestWindowPermission;

  /**
   * The only RTextView in this binding; the other text fields are plain TextViews, and a view
   * under tv_exit_account must be an RTextView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RTextView tvExitAccount;

  @NonNull
  public final TextView tvFloatInner;

  @NonNull
  public final SwitchButton wifiPlayOnlySwitch;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. Adding a view means
   * adding a field, a parameter, an assignment and a lookup at matching positions, because the
   * call in bind is positional and several parameters share a type.
   */
  private ActivitySetUpBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout accountSecurity, @NonNull TextView appVisionInfo,
      @NonNull SwitchButton backgroundPlaySwitch, @NonNull TextView cacheSizeTv,
      @NonNull ImageView image1, @NonNull ImageView imageRight,
      @NonNull SwitchButton innerNoticeSwitch, @NonNull SwitchButton innerPlaySwitch,
      @NonNull SwitchButton innerRecommendSwitch, @NonNull RelativeLayout layoutAbout,
      @NonNull RelativeLayout layoutCacheCleanup, @NonNull RelativeLayout layoutOpinion,
      @NonNull RelativeLayout layoutTeenagerMode, @NonNull RelativeLayout layoutToUpdate,
      @NonNull TextView noticePermission, @NonNull SwitchButton outPlaySwitch,
      @NonNull TextView requestWindowPermission, @NonNull RTextView tvExitAccount,
      @NonNull TextView tvFloatInner, @NonNull SwitchButton wifiPlayOnlySwitch) {
    this.rootView = rootView;
    this.accountSecurity = accountSecurity;
    this.appVisionInfo = appVisionInfo;
    this.backgroundPlaySwitch = backgroundPlaySwitch;
    this.cacheSizeTv = cacheSizeTv;
    this.image1 = image1;
    this.imageRight = imageRight;
    this.innerNoticeSwitch = innerNoticeSwitch;
    this.innerPlaySwitch = innerPlaySwitch;
    this.innerRecommendSwitch = innerRecommendSwitch;
    this.layoutAbout = layoutAbout;
    this.layoutCacheCleanup = layoutCacheCleanup;
    this.layoutOpinion = layoutOpinion;
    this.layoutTeenagerMode = layoutTeenagerMode;
    this.layoutToUpdate = layoutToUpdate;
    this.noticePermission = noticePermission;
    this.outPlaySwitch = outPlaySwitch;
    this.requestWindowPermission = requestWindowPermission;
    this.tvExitAccount = tvExitAccount;
    this.tvFloatInner = tvFloatInner;
    this.wifiPlayOnlySwitch = wifiPlayOnlySwitch;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater, so the view returned is the ScrollView root that bind
    // expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before testing, so id names the failing view when the block is
    // left. For example, if both layout_about (tenth lookup) and tv_exit_account (eighteenth) are
    // missing, only layout_about is reported, and the lookups after it never run.
    missingId: {
      id = R.id.account_security;
      RelativeLayout accountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurity == null) {
        break missingId;
      }

      id = R.id.app_vision_info;
      TextView appVisionInfo = ViewBindings.findChildViewById(rootView, id);
      if (appVisionInfo == null) {
        break missingId;
      }

      id = R.id.background_play_switch;
      SwitchButton backgroundPlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPlaySwitch == null) {
        break missingId;
      }

      id = R.id.cache_size_tv;
      TextView cacheSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeTv == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.inner_notice_switch;
      SwitchButton innerNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (innerNoticeSwitch == null) {
        break missingId;
      }

      id = R.id.inner_play_switch;
      SwitchButton innerPlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (innerPlaySwitch == null) {
        break missingId;
      }

      id = R.id.inner_recommend_switch;
      SwitchButton innerRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (innerRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.layout_about;
      RelativeLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_cache_cleanup;
      RelativeLayout layoutCacheCleanup = ViewBindings.findChildViewById(rootView, id);
      if (layoutCacheCleanup == null) {
        break missingId;
      }

      id = R.id.layout_opinion;
      RelativeLayout layoutOpinion = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpinion == null) {
        break missingId;
      }

      id = R.id.layout_teenager_mode;
      RelativeLayout layoutTeenagerMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeenagerMode == null) {
        break missingId;
      }

      id = R.id.layout_to_update;
      RelativeLayout layoutToUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutToUpdate == null) {
        break missingId;
      }

      id = R.id.notice_permission;
      TextView noticePermission = ViewBindings.findChildViewById(rootView, id);
      if (noticePermission == null) {
        break missingId;
      }

      id = R.id.out_play_switch;
      SwitchButton outPlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (outPlaySwitch == null) {
        break missingId;
      }

      id = R.id.request_window_permission;
      TextView requestWindowPermission = ViewBindings.findChildViewById(rootView, id);
      if (requestWindowPermission == null) {
        break missingId;
      }

      id = R.id.tv_exit_account;
      RTextView tvExitAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvExitAccount == null) {
        break missingId;
      }

      id = R.id.tv_float_inner;
      TextView tvFloatInner = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatInner == null) {
        break missingId;
      }

      id = R.id.wifi_play_only_switch;
      SwitchButton wifiPlayOnlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiPlayOnlySwitch == null) {
        break missingId;
      }

      // The arguments must stay in constructor order. Two views of the same type swapped here
      // would compile but bind each field to the other's view.
      return new ActivitySetUpBinding((ScrollView) rootView, accountSecurity, appVisionInfo,
          backgroundPlaySwitch, cacheSizeTv, image1, imageRight, innerNoticeSwitch,
          innerPlaySwitch, innerRecommendSwitch, layoutAbout, layoutCacheCleanup, layoutOpinion,
          layoutTeenagerMode, layoutToUpdate, noticePermission, outPlaySwitch,
          requestWindowPermission, tvExitAccount, tvFloatInner, wifiPlayOnlySwitch);
    }
    // getResourceName turns the int id into its package:type/name form, so the exception text
    // identifies which of the twenty views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
