/*
 * Maps the fragment_home_page layout onto typed fields: a ConstraintLayout root holding a
 * FrameLayout container, a header view, three ImageViews and two RTextViews. inflate creates the
 * tree and passes the root to bind, which resolves the seven children by id in a fixed order.
 * Either all seven are found and a binding is returned, or the first missing one is named in a
 * NullPointerException.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so a view of another type under the container id fails with a
   * ClassCastException in bind rather than being reported as missing.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View customHeader;

  @NonNull
  public final ImageView homePageHistory;

  @NonNull
  public final ImageView homePageLogo;

  @NonNull
  public final ImageView homePageNotice;

  @NonNull
  public final RTextView homePageNoticeCount;

  @NonNull
  public final RTextView homePageSearch;

  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull View customHeader,
      @NonNull ImageView homePageHistory, @NonNull ImageView homePageLogo,
      @NonNull ImageView homePageNotice, @NonNull RTextView homePageNoticeCount,
      @NonNull RTextView homePageSearch) {
    this.rootView = rootView;
    this.container = container;
    this.customHeader = customHeader;
    this.homePageHistory = homePageHistory;
    this.homePageLogo = homePageLogo;
    this.homePageNotice = homePageNotice;
    this.homePageNoticeCount = homePageNoticeCount;
    this.homePageSearch = homePageSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false and attached later through addView, so parent
    // only sets layout parameters unless attachToParent asks for attachment. A null parent in that
    // case throws.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup for the error message. If a layout lacks both
    // home_page_logo and home_page_search, only home_page_logo is reported, because it is checked
    // earlier.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.custom_header;
      View customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.home_page_history;
      ImageView homePageHistory = ViewBindings.findChildViewById(rootView, id);
      if (homePageHistory == null) {
        break missingId;
      }

      id = R.id.home_page_logo;
      ImageView homePageLogo = ViewBindings.findChildViewById(rootView, id);
      if (homePageLogo == null) {
        break missingId;
      }

      id = R.id.home_page_notice;
      ImageView homePageNotice = ViewBindings.findChildViewById(rootView, id);
      if (homePageNotice == null) {
        break missingId;
      }

      id = R.id.home_page_notice_count;
      RTextView homePageNoticeCount = ViewBindings.findChildViewById(rootView, id);
      if (homePageNoticeCount == null) {
        break missingId;
      }

      id = R.id.home_page_search;
      RTextView homePageSearch = ViewBindings.findChildViewById(rootView, id);
      if (homePageSearch == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, container, customHeader,
          homePageHistory, homePageLogo, homePageNotice, homePageNoticeCount, homePageSearch);
    }
    // Resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
