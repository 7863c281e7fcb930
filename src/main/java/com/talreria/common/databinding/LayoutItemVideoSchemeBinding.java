/*
 * Binds the video scheme item layout to typed fields. `inflate` adds the layout's views straight
 * into a caller-given parent and then hands that parent to `bind`. `bind` looks up twelve child
 * views by id and builds the binding through the private constructor. Because `bind` is the only
 * caller of that constructor, a returned binding holds every view. A layout lacking any of them
 * makes `bind` throw a NullPointerException naming the first missing id instead.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.video.view.VideoShotPlayer;
import com.talreria.common.widget.AnimationImageView;
import com.talreria.common.widget.expandtextview.ExpandableTextView;

/**
 * Item 视频方案
 */
public final class LayoutItemVideoSchemeBinding implements ViewBinding {
  /**
   * Holds the view given to `bind`. When the binding comes from `inflate`, this is the caller's
   * parent group rather than a view created from the layout, so `getRoot` returns the caller's own
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final VideoShotPlayer videoPlayer;

  @NonNull
  public final RTextView videoSchemeCollect;

  @NonNull
  public final ExpandableTextView videoSchemeContent;

  @NonNull
  public final RTextView videoSchemeLike;

  @NonNull
  public final TextView videoSchemePushTime;

  @NonNull
  public final RTextView videoSchemeShare;

  @NonNull
  public final RTextView videoSchemeShop;

  @NonNull
  public final RTextView videoSchemeShopNum;

  @NonNull
  public final RecyclerView videoSchemeTags;

  @NonNull
  public final AnimationImageView videoSchemeUserAvatar;

  @NonNull
  public final RTextView videoSchemeUserFollow;

  @NonNull
  public final TextView videoSchemeUserName;

  /**
   * Arguments are matched by position, and several share a type: six RTextView and two TextView.
   * The argument order in the call at the end of `bind` must follow this list exactly, since
   * swapping two same-typed views compiles and silently wires the wrong widget to a field.
   */
  private LayoutItemVideoSchemeBinding(@NonNull View rootView,
      @NonNull VideoShotPlayer videoPlayer, @NonNull RTextView videoSchemeCollect,
      @NonNull ExpandableTextView videoSchemeContent, @NonNull RTextView videoSchemeLike,
      @NonNull TextView videoSchemePushTime, @NonNull RTextView videoSchemeShare,
      @NonNull RTextView videoSchemeShop, @NonNull RTextView videoSchemeShopNum,
      @NonNull RecyclerView videoSchemeTags, @NonNull AnimationImageView videoSchemeUserAvatar,
      @NonNull RTextView videoSchemeUserFollow, @NonNull TextView videoSchemeUserName) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.videoSchemeCollect = videoSchemeCollect;
    this.videoSchemeContent = videoSchemeContent;
    this.videoSchemeLike = videoSchemeLike;
    this.videoSchemePushTime = videoSchemePushTime;
    this.videoSchemeShare = videoSchemeShare;
    this.videoSchemeShop = videoSchemeShop;
    this.videoSchemeShopNum = videoSchemeShopNum;
    this.videoSchemeTags = videoSchemeTags;
    this.videoSchemeUserAvatar = videoSchemeUserAvatar;
    this.videoSchemeUserFollow = videoSchemeUserFollow;
    this.videoSchemeUserName = videoSchemeUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent is required because inflating with a non-null root attaches the inflated views to it.
   * The explicit null check fails early with the message "parent" even when a caller ignores the
   * annotation.
   */
  @NonNull
  public static LayoutItemVideoSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not kept,
    // because the views are looked up under parent on the next line.
    inflater.inflate(R.layout.layout_item_video_scheme, parent);
    return bind(parent);
  }

  /**
   * Resolves each required view under rootView in a fixed order. The declared local type decides
   * the cast, so a view of the wrong class fails with a ClassCastException at that assignment
   * rather than through the missing-id path.
   */
  @NonNull
  public static LayoutItemVideoSchemeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id just searched, so only
    // the first missing view is reported. For example, if the player and collect views are found
    // but the content view is absent, id stays R.id.video_scheme_content.
    missingId: {
      id = R.id.video_player;
      VideoShotPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_scheme_collect;
      RTextView videoSchemeCollect = ViewBindings.findChildViewById(rootView, id);
      if (videoSchemeCollect == null) {
        break missingId;
      }

      id = R.id.video_scheme_content;
      ExpandableTextView videoSchemeContent = ViewBindings.findChildViewById(rootView, id);
      if (videoSchemeContent == null) {
        break missingId;
      }

      id = R.id.video_scheme_like;
      RTextView videoSchemeLike = ViewBindings.findChildViewById(rootView, id);
      if (videoSchemeLike == null) {
        break missingId;
      }

      id = R.id.video_scheme_push_time;
      TextView videoSchemePushTime = ViewBindings.findChildViewById(rootView, id);
      if (videoSchemePushTime == null) {
        break missingId;
      }

      id = R.id.video_scheme_share;
      RTextView videoSchemeShare = ViewBindings.findChildViewById(rootView, id);
      if (videoSchemeShare == null) {
        break missingId;
      }

      id = R.id.video_scheme_shop;
      RTextView videoSchemeShop = ViewBindings.findChildViewById(rootView, id);
      if (videoSchemeShop == null) {
        break missingId;
      }

      id = R.id.video_scheme_shop_num;
      RTextView videoSchemeShopNum = ViewBindings.findChildViewById(rootView, id);
      if (videoSchemeShopNum == null) {
        break missingId;
      }

      id = R.id.video_scheme_tags;
      RecyclerView videoSchemeTags = ViewBindings.findChildViewById(rootView, id);
      if (videoSchemeTags == null) {
        break missingId;
      }

      id = R.id.video_scheme_user_avatar;
      AnimationImageView videoSchemeUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (videoSchemeUserAvatar == null) {
        break missingId;
      }

      id = R.id.video_scheme_user_follow;
      RTextView videoSchemeUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (videoSchemeUserFollow == null) {
        break missingId;
      }

      id = R.id.video_scheme_user_name;
      TextView videoSchemeUserName = ViewBindings.findChildViewById(rootView, id);
      if (videoSchemeUserName == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass, so every argument is non-null, as the @NonNull
      // fields require.
      return new LayoutItemVideoSchemeBinding(rootView, videoPlayer, videoSchemeCollect,
          videoSchemeContent, videoSchemeLike, videoSchemePushTime, videoSchemeShare,
          videoSchemeShop, videoSchemeShopNum, videoSchemeTags, videoSchemeUserAvatar,
          videoSchemeUserFollow, videoSchemeUserName);
    }
    // Reached only through a break. `getResourceName` turns the numeric id into its
    // package:type/entry name, so the message ends with the readable id such as
    // id/video_scheme_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
