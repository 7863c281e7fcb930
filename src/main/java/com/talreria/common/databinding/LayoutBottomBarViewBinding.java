/*
 * Holds typed references to the views of a bottom navigation bar with five entries (home, match,
 * mine, news, red list), each made of a container view, an icon and a label, plus a background
 * image and a spacer line. A caller gets an instance in one of two ways: inflate adds the bar's
 * views into a required parent and binds against that parent, or bind is called on a hierarchy
 * that already contains the views. bind looks up every id in a fixed order and builds the object
 * only when all are found; the first missing id is reported by name in a NullPointerException.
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

import com.talreria.common.R;

public final class LayoutBottomBarViewBinding implements ViewBinding {
  /**
   * The view that bind searched; after inflate this is the caller's parent, so getRoot returns the
   * host container rather than a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bottomBarBg;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id; the same holds for
   * the other four tab containers and spaceLine.
   */
  @NonNull
  public final View bottomBarHome;

  @NonNull
  public final ImageView bottomBarHomeIv;

  @NonNull
  public final TextView bottomBarHomeTxt;

  @NonNull
  public final View bottomBarMatch;

  @NonNull
  public final ImageView bottomBarMatchIv;

  @NonNull
  public final TextView bottomBarMatchTxt;

  @NonNull
  public final View bottomBarMine;

  @NonNull
  public final ImageView bottomBarMineIv;

  @NonNull
  public final TextView bottomBarMineTxt;

  @NonNull
  public final View bottomBarNews;

  @NonNull
  public final ImageView bottomBarNewsIv;

  @NonNull
  public final TextView bottomBarNewsTxt;

  @NonNull
  public final View bottomBarRedList;

  @NonNull
  public final ImageView bottomBarRedListIv;

  @NonNull
  public final TextView bottomBarRedListTxt;

  @NonNull
  public final View spaceLine;

  /**
   * Reached only from bind, after every lookup has succeeded, so no field is ever null once the
   * object exists.
   */
  private LayoutBottomBarViewBinding(@NonNull View rootView, @NonNull ImageView bottomBarBg,
      @NonNull View bottomBarHome, @NonNull ImageView bottomBarHomeIv,
      @NonNull TextView bottomBarHomeTxt, @NonNull View bottomBarMatch,
      @NonNull ImageView bottomBarMatchIv, @NonNull TextView bottomBarMatchTxt,
      @NonNull View bottomBarMine, @NonNull ImageView bottomBarMineIv,
      @NonNull TextView bottomBarMineTxt, @NonNull View bottomBarNews,
      @NonNull ImageView bottomBarNewsIv, @NonNull TextView bottomBarNewsTxt,
      @NonNull View bottomBarRedList, @NonNull ImageView bottomBarRedListIv,
      @NonNull TextView bottomBarRedListTxt, @NonNull View spaceLine) {
    this.rootView = rootView;
    this.bottomBarBg = bottomBarBg;
    this.bottomBarHome = bottomBarHome;
    this.bottomBarHomeIv = bottomBarHomeIv;
    this.bottomBarHomeTxt = bottomBarHomeTxt;
    this.bottomBarMatch = bottomBarMatch;
    this.bottomBarMatchIv = bottomBarMatchIv;
    this.bottomBarMatchTxt = bottomBarMatchTxt;
    this.bottomBarMine = bottomBarMine;
    this.bottomBarMineIv = bottomBarMineIv;
    this.bottomBarMineTxt = bottomBarMineTxt;
    this.bottomBarNews = bottomBarNews;
    this.bottomBarNewsIv = bottomBarNewsIv;
    this.bottomBarNewsTxt = bottomBarNewsTxt;
    this.bottomBarRedList = bottomBarRedList;
    this.bottomBarRedListIv = bottomBarRedListIv;
    this.bottomBarRedListTxt = bottomBarRedListTxt;
    this.spaceLine = spaceLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent or an attach flag: the inflated views always end up
   * inside parent.
   */
  @NonNull
  public static LayoutBottomBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // and bind runs on parent, so the lookups search the parent's descendants.
    inflater.inflate(R.layout.layout_bottom_bar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBottomBarViewBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so when a lookup fails it still holds that id for the
    // error message.
    int id;
    // Any break leaves this labeled block, skipping the return and falling through to the throw
    // below.
    missingId: {
      id = R.id.bottom_bar_bg;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches; a view of another class under this id fails
      // the cast with ClassCastException.
      ImageView bottomBarBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBg == null) {
        break missingId;
      }

      id = R.id.bottom_bar_home;
      View bottomBarHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarHome == null) {
        break missingId;
      }

      id = R.id.bottom_bar_home_iv;
      ImageView bottomBarHomeIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarHomeIv == null) {
        break missingId;
      }

      id = R.id.bottom_bar_home_txt;
      TextView bottomBarHomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarHomeTxt == null) {
        break missingId;
      }

      id = R.id.bottom_bar_match;
      View bottomBarMatch = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMatch == null) {
        break missingId;
      }

      id = R.id.bottom_bar_match_iv;
      ImageView bottomBarMatchIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMatchIv == null) {
        break missingId;
      }

      id = R.id.bottom_bar_match_txt;
      TextView bottomBarMatchTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMatchTxt == null) {
        break missingId;
      }

      id = R.id.bottom_bar_mine;
      View bottomBarMine = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMine == null) {
        break missingId;
      }

      id = R.id.bottom_bar_mine_iv;
      ImageView bottomBarMineIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMineIv == null) {
        break missingId;
      }

      id = R.id.bottom_bar_mine_txt;
      TextView bottomBarMineTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMineTxt == null) {
        break missingId;
      }

      id = R.id.bottom_bar_news;
      View bottomBarNews = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarNews == null) {
        break missingId;
      }

      id = R.id.bottom_bar_news_iv;
      ImageView bottomBarNewsIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarNewsIv == null) {
        break missingId;
      }

      id = R.id.bottom_bar_news_txt;
      TextView bottomBarNewsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarNewsTxt == null) {
        break missingId;
      }

      id = R.id.bottom_bar_red_list;
      View bottomBarRedList = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarRedList == null) {
        break missingId;
      }

      id = R.id.bottom_bar_red_list_iv;
      ImageView bottomBarRedListIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarRedListIv == null) {
        break missingId;
      }

      id = R.id.bottom_bar_red_list_txt;
      TextView bottomBarRedListTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarRedListTxt == null) {
        break missingId;
      }

      id = R.id.space_line;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      return new LayoutBottomBarViewBinding(rootView, bottomBarBg, bottomBarHome, bottomBarHomeIv,
          bottomBarHomeTxt, bottomBarMatch, bottomBarMatchIv, bottomBarMatchTxt, bottomBarMine,
          bottomBarMineIv, bottomBarMineTxt, bottomBarNews, bottomBarNewsIv, bottomBarNewsTxt,
          bottomBarRedList, bottomBarRedListIv, bottomBarRedListTxt, spaceLine);
    }
    // Example: if bottom_bar_news_iv is absent, id was last set to R.id.bottom_bar_news_iv after
    // the eleven earlier lookups passed, and getResourceName turns it into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
