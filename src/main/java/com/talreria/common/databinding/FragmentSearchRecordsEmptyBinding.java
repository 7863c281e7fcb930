/*
 * Binds the fragment_search_records_empty layout, a LinearLayout root holding twelve required
 * child views, and exposes them as public final fields. inflate builds the view tree without
 * attaching it through the inflater, adds it to the parent only on request, then passes the root
 * to bind. bind finds each child by id in a fixed order and stops at the first miss. When several
 * views are absent, the exception names only the earliest one in that order. Once built, the
 * binding only holds references: it adds no listeners and changes no view state.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.flowlayout.NestedRecyclerView;

public final class FragmentSearchRecordsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * searchRecommendAnchor is a plain RecyclerView, while searchRecommendWord and searchRecords use
   * the NestedRecyclerView subclass. The typed assignments in bind cast each found view, so a
   * layout view of another class fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView searchRecommendAnchor;

  @NonNull
  public final RTextView searchRecommendAnchorTitle;

  @NonNull
  public final RTextView searchRecommendExpand;

  /**
   * searchRecommendHotRoot, searchRecommendWordRoot and searchRecordsRoot are the three
   * RelativeLayout sections. Like every other field, each is bound by an id search from the root,
   * not from a parent section.
   */
  @NonNull
  public final RelativeLayout searchRecommendHotRoot;

  @NonNull
  public final NestedRecyclerView searchRecommendWord;

  @NonNull
  public final RelativeLayout searchRecommendWordRoot;

  @NonNull
  public final RTextView searchRecommendWordTitle;

  @NonNull
  public final ImageView searchRecordDelete;

  @NonNull
  public final RTextView searchRecordExpand;

  @NonNull
  public final RTextView searchRecordTitle;

  @NonNull
  public final NestedRecyclerView searchRecords;

  @NonNull
  public final RelativeLayout searchRecordsRoot;

  /**
   * The constructor is private, so instances come only from bind, after bind has checked that
   * every argument is non-null.
   */
  private FragmentSearchRecordsEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchRecommendAnchor,
      @NonNull RTextView searchRecommendAnchorTitle, @NonNull RTextView searchRecommendExpand,
      @NonNull RelativeLayout searchRecommendHotRoot,
      @NonNull NestedRecyclerView searchRecommendWord,
      @NonNull RelativeLayout searchRecommendWordRoot,
      @NonNull RTextView searchRecommendWordTitle, @NonNull ImageView searchRecordDelete,
      @NonNull RTextView searchRecordExpand, @NonNull RTextView searchRecordTitle,
      @NonNull NestedRecyclerView searchRecords, @NonNull RelativeLayout searchRecordsRoot) {
    this.rootView = rootView;
    this.searchRecommendAnchor = searchRecommendAnchor;
    this.searchRecommendAnchorTitle = searchRecommendAnchorTitle;
    this.searchRecommendExpand = searchRecommendExpand;
    this.searchRecommendHotRoot = searchRecommendHotRoot;
    this.searchRecommendWord = searchRecommendWord;
    this.searchRecommendWordRoot = searchRecommendWordRoot;
    this.searchRecommendWordTitle = searchRecommendWordTitle;
    this.searchRecordDelete = searchRecordDelete;
    this.searchRecordExpand = searchRecordExpand;
    this.searchRecordTitle = searchRecordTitle;
    this.searchRecords = searchRecords;
    this.searchRecordsRoot = searchRecordsRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecordsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecordsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when attachToParent is true. The parent only supplies
    // layout params, so bind always receives the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_search_records_empty, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecordsEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before its lookup. A break therefore leaves id set to the view that
    // was not found, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.search_recommend_anchor;
      // findChildViewById searches the subtree under the root. If an id appeared twice, the first
      // match in traversal order would be bound.
      RecyclerView searchRecommendAnchor = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendAnchor == null) {
        break missingId;
      }

      id = R.id.search_recommend_anchor_title;
      RTextView searchRecommendAnchorTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendAnchorTitle == null) {
        break missingId;
      }

      id = R.id.search_recommend_expand;
      RTextView searchRecommendExpand = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendExpand == null) {
        break missingId;
      }

      id = R.id.search_recommend_hot_root;
      RelativeLayout searchRecommendHotRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendHotRoot == null) {
        break missingId;
      }

      id = R.id.search_recommend_word;
      NestedRecyclerView searchRecommendWord = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendWord == null) {
        break missingId;
      }

      id = R.id.search_recommend_word_root;
      RelativeLayout searchRecommendWordRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendWordRoot == null) {
        break missingId;
      }

      id = R.id.search_recommend_word_title;
      RTextView searchRecommendWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendWordTitle == null) {
        break missingId;
      }

      id = R.id.search_record_delete;
      ImageView searchRecordDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordDelete == null) {
        break missingId;
      }

      id = R.id.search_record_expand;
      RTextView searchRecordExpand = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordExpand == null) {
        break missingId;
      }

      id = R.id.search_record_title;
      RTextView searchRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordTitle == null) {
        break missingId;
      }

      id = R.id.search_records;
      NestedRecyclerView searchRecords = ViewBindings.findChildViewById(rootView, id);
      if (searchRecords == null) {
        break missingId;
      }

      id = R.id.search_records_root;
      RelativeLayout searchRecordsRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordsRoot == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. If the root is not a LinearLayout,
      // a ClassCastException is thrown even though every child was found.
      return new FragmentSearchRecordsEmptyBinding((LinearLayout) rootView, searchRecommendAnchor,
          searchRecommendAnchorTitle, searchRecommendExpand, searchRecommendHotRoot,
          searchRecommendWord, searchRecommendWordRoot, searchRecommendWordTitle,
          searchRecordDelete, searchRecordExpand, searchRecordTitle, searchRecords,
          searchRecordsRoot);
    }
    // The numeric id is resolved to a readable name such as package:id/search_records, so the
    // message shows which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
