/*
 * Binds the red-list content layout: a RelativeLayout root holding a header View and its
 * background image, a ParentRecyclerView, several ImageView actions, a top RelativeLayout and a
 * SmartRefreshLayout. inflate always inflates detached, adds the root to the parent if asked, then
 * delegates to bind. bind fetches the eleven children in the order of the constructor's parameters
 * and builds the binding only when every one is found. An absent child aborts with a
 * NullPointerException carrying its resource name, so callers never receive a binding with a null
 * field.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;
import com.talreria.common.widget.recyclerview.ParentRecyclerView;

public final class FragmentRedListContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is held as a plain View, so the lookup accepts any view class for custom_header.
   */
  @NonNull
  public final View customHeader;

  @NonNull
  public final ImageView customHeaderBg;

  @NonNull
  public final ParentRecyclerView redHomePage;

  @NonNull
  public final ImageView redListHistory;

  @NonNull
  public final ImageView redListSchemeRelease;

  @NonNull
  public final ImageView redListSchemeTip;

  @NonNull
  public final ImageView redListSchemeTipClose;

  @NonNull
  public final ImageView redListSearch;

  @NonNull
  public final ImageView redListShop;

  /**
   * This RelativeLayout is found by id below the root, and it is a different object from the
   * rootView returned by getRoot().
   */
  @NonNull
  public final RelativeLayout redListTopRoot;

  /**
   * Unlike FragmentRedListBinding, where the refresh layout is the root, this one is a child found
   * under smart_refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentRedListContentBinding(@NonNull RelativeLayout rootView,
      @NonNull View customHeader, @NonNull ImageView customHeaderBg,
      @NonNull ParentRecyclerView redHomePage, @NonNull ImageView redListHistory,
      @NonNull ImageView redListSchemeRelease, @NonNull ImageView redListSchemeTip,
      @NonNull ImageView redListSchemeTipClose, @NonNull ImageView redListSearch,
      @NonNull ImageView redListShop, @NonNull RelativeLayout redListTopRoot,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.customHeader = customHeader;
    this.customHeaderBg = customHeaderBg;
    this.redHomePage = redHomePage;
    this.redListHistory = redListHistory;
    this.redListSchemeRelease = redListSchemeRelease;
    this.redListSchemeTip = redListSchemeTip;
    this.redListSchemeTipClose = redListSchemeTipClose;
    this.redListSearch = redListSearch;
    this.redListShop = redListShop;
    this.redListTopRoot = redListTopRoot;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root; adding it to the
    // parent is left to the optional step below.
    View root = inflater.inflate(R.layout.fragment_red_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedListContentBinding bind(@NonNull View rootView) {
    // id is assigned before every break, which lets the code after the labeled block read it when
    // building the error message.
    int id;
    missingId: {
      // The first lookup that returns null decides which name is reported; for example, a layout
      // lacking both red_list_search and red_list_shop reports red_list_search, since it is
      // checked earlier.
      id = R.id.custom_header;
      View customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.custom_header_bg;
      ImageView customHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderBg == null) {
        break missingId;
      }

      id = R.id.red_home_page;
      ParentRecyclerView redHomePage = ViewBindings.findChildViewById(rootView, id);
      if (redHomePage == null) {
        break missingId;
      }

      id = R.id.red_list_history;
      ImageView redListHistory = ViewBindings.findChildViewById(rootView, id);
      if (redListHistory == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_release;
      ImageView redListSchemeRelease = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeRelease == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_tip;
      ImageView redListSchemeTip = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeTip == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_tip_close;
      ImageView redListSchemeTipClose = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeTipClose == null) {
        break missingId;
      }

      id = R.id.red_list_search;
      ImageView redListSearch = ViewBindings.findChildViewById(rootView, id);
      if (redListSearch == null) {
        break missingId;
      }

      id = R.id.red_list_shop;
      ImageView redListShop = ViewBindings.findChildViewById(rootView, id);
      if (redListShop == null) {
        break missingId;
      }

      id = R.id.red_list_top_root;
      // The search starts from rootView, so a match may sit at any depth below the root, including
      // inside another bound container.
      RelativeLayout redListTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (redListTopRoot == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed; the cast throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new FragmentRedListContentBinding((RelativeLayout) rootView, customHeader,
          customHeaderBg, redHomePage, redListHistory, redListSchemeRelease, redListSchemeTip,
          redListSchemeTipClose, redListSearch, redListShop, redListTopRoot, smartRefreshLayout);
    }
    // This is reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
