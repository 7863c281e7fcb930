/*
 * Binds activity_search_records. inflate builds the tree, and bind looks up four views beneath the
 * ConstraintLayout root: a plain View, an REditText, a TextView and a NoScrollViewPager. bind
 * returns them as one binding. Lookups stop at the first id not found, which is reported in a
 * NullPointerException, so a returned binding has all four fields set.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.talreria.common.R;
import com.talreria.common.widget.NoScrollViewPager;

public final class ActivitySearchRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying custom_header_bg satisfies the lookup. The
   * other three fields must match their declared classes, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final View customHeaderBg;

  @NonNull
  public final REditText searchEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only bind calls this, and only after all four lookups have returned non-null views.
   */
  private ActivitySearchRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View customHeaderBg, @NonNull REditText searchEdit, @NonNull TextView tvCancel,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.customHeaderBg = customHeaderBg;
    this.searchEdit = searchEdit;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for LayoutParams but does not attach, so bind receives the
    // ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_records, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run custom_header_bg, search_edit, tv_cancel, then view_pager. If search_edit and
    // view_pager are both missing, id holds R.id.search_edit at the break, so only search_edit is
    // reported.
    missingId: {
      id = R.id.custom_header_bg;
      View customHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderBg == null) {
        break missingId;
      }

      id = R.id.search_edit;
      REditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root throws ClassCastException here.
      return new ActivitySearchRecordsBinding((ConstraintLayout) rootView, customHeaderBg,
          searchEdit, tvCancel, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
