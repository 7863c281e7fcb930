/*
 * Holds typed references to the twelve required children of the item_match_ai_zjfb layout, which
 * has a ConstraintLayout root: RTextView and RView widgets from the com.ruffian widget library,
 * plain TextViews and one untyped View. inflate creates the layout and passes its root to bind,
 * and bind can also wrap a root inflated elsewhere. bind checks each child in a fixed order and
 * constructs the binding only when all twelve exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class ItemMatchAiZjfbBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the very view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView aiSchemeCount;

  @NonNull
  public final RView aiSchemeCountBg;

  @NonNull
  public final RView aiSchemeCountRqBg;

  @NonNull
  public final RView aiSchemeCountSpfBg;

  @NonNull
  public final TextView aiSchemeGoLock;

  /**
   * This is declared as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View aiSchemeInfoBg;

  @NonNull
  public final RTextView aiSchemeLockStatus;

  @NonNull
  public final TextView aiSchemeRqCount;

  @NonNull
  public final TextView aiSchemeRqCountTitle;

  @NonNull
  public final TextView aiSchemeSpfCount;

  @NonNull
  public final TextView aiSchemeSpfCountTitle;

  @NonNull
  public final TextView aiSchemeTitle;

  /**
   * The constructor is private: every instance comes from bind, which has already checked each
   * argument for null.
   */
  private ItemMatchAiZjfbBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView aiSchemeCount, @NonNull RView aiSchemeCountBg,
      @NonNull RView aiSchemeCountRqBg, @NonNull RView aiSchemeCountSpfBg,
      @NonNull TextView aiSchemeGoLock, @NonNull View aiSchemeInfoBg,
      @NonNull RTextView aiSchemeLockStatus, @NonNull TextView aiSchemeRqCount,
      @NonNull TextView aiSchemeRqCountTitle, @NonNull TextView aiSchemeSpfCount,
      @NonNull TextView aiSchemeSpfCountTitle, @NonNull TextView aiSchemeTitle) {
    this.rootView = rootView;
    this.aiSchemeCount = aiSchemeCount;
    this.aiSchemeCountBg = aiSchemeCountBg;
    this.aiSchemeCountRqBg = aiSchemeCountRqBg;
    this.aiSchemeCountSpfBg = aiSchemeCountSpfBg;
    this.aiSchemeGoLock = aiSchemeGoLock;
    this.aiSchemeInfoBg = aiSchemeInfoBg;
    this.aiSchemeLockStatus = aiSchemeLockStatus;
    this.aiSchemeRqCount = aiSchemeRqCount;
    this.aiSchemeRqCountTitle = aiSchemeRqCountTitle;
    this.aiSchemeSpfCount = aiSchemeSpfCount;
    this.aiSchemeSpfCountTitle = aiSchemeSpfCountTitle;
    this.aiSchemeTitle = aiSchemeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchAiZjfbBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the single-argument form: with no parent, no parent layout params are generated and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchAiZjfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned view as the inflated
    // root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_match_ai_zjfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchAiZjfbBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // Lookups run in declaration order and stop at the first miss. For example, if
    // ai_scheme_count_rq_bg is absent, the spf background and every later child are never
    // searched.
    missingId: {
      id = R.id.ai_scheme_count;
      RTextView aiSchemeCount = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeCount == null) {
        break missingId;
      }

      id = R.id.ai_scheme_count_bg;
      RView aiSchemeCountBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeCountBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_count_rq_bg;
      RView aiSchemeCountRqBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeCountRqBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_count_spf_bg;
      RView aiSchemeCountSpfBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeCountSpfBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_go_lock;
      TextView aiSchemeGoLock = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeGoLock == null) {
        break missingId;
      }

      id = R.id.ai_scheme_info_bg;
      // The lookup is typed as plain View, so a view of any type with this id satisfies the check.
      View aiSchemeInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeInfoBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_lock_status;
      RTextView aiSchemeLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeLockStatus == null) {
        break missingId;
      }

      id = R.id.ai_scheme_rq_count;
      TextView aiSchemeRqCount = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRqCount == null) {
        break missingId;
      }

      id = R.id.ai_scheme_rq_count_title;
      TextView aiSchemeRqCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRqCountTitle == null) {
        break missingId;
      }

      id = R.id.ai_scheme_spf_count;
      TextView aiSchemeSpfCount = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeSpfCount == null) {
        break missingId;
      }

      id = R.id.ai_scheme_spf_count_title;
      TextView aiSchemeSpfCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeSpfCountTitle == null) {
        break missingId;
      }

      id = R.id.ai_scheme_title;
      TextView aiSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeTitle == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemMatchAiZjfbBinding((ConstraintLayout) rootView, aiSchemeCount, aiSchemeCountBg,
          aiSchemeCountRqBg, aiSchemeCountSpfBg, aiSchemeGoLock, aiSchemeInfoBg,
          aiSchemeLockStatus, aiSchemeRqCount, aiSchemeRqCountTitle, aiSchemeSpfCount,
          aiSchemeSpfCountTitle, aiSchemeTitle);
    }
    // This runs only after a break; getResourceName turns the failed numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
