/*
 * Binds the item_match_ai_zmjn layout, a ConstraintLayout holding six required children: two
 * RTextViews, two TextViews, a plain View and an AiSchemeZMJNView. inflate builds the layout and
 * hands its root to bind. bind finds each child by id in order and creates the binding only when
 * all six are present; otherwise it throws, naming the first id it could not find.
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
import com.talreria.common.R;
import com.talreria.common.ui.ai.view.AiSchemeZMJNView;

public final class ItemMatchAiZmjnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView aiSchemeCount;

  @NonNull
  public final TextView aiSchemeGoLock;

  @NonNull
  public final View aiSchemeInfoBg;

  @NonNull
  public final RTextView aiSchemeLockStatus;

  @NonNull
  public final TextView aiSchemeTitle;

  /**
   * The lookup result is cast to this custom type on assignment, so a different view type with
   * this id fails with ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final AiSchemeZMJNView aiSchemeZmjn;

  private ItemMatchAiZmjnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView aiSchemeCount, @NonNull TextView aiSchemeGoLock,
      @NonNull View aiSchemeInfoBg, @NonNull RTextView aiSchemeLockStatus,
      @NonNull TextView aiSchemeTitle, @NonNull AiSchemeZMJNView aiSchemeZmjn) {
    this.rootView = rootView;
    this.aiSchemeCount = aiSchemeCount;
    this.aiSchemeGoLock = aiSchemeGoLock;
    this.aiSchemeInfoBg = aiSchemeInfoBg;
    this.aiSchemeLockStatus = aiSchemeLockStatus;
    this.aiSchemeTitle = aiSchemeTitle;
    this.aiSchemeZmjn = aiSchemeZmjn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchAiZmjnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchAiZmjnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the root is added to parent afterwards, so the method
    // returns the layout root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_match_ai_zmjn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchAiZmjnBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and falls through to the throw below, with id still set to the
    // lookup that returned null. For example, if only ai_scheme_zmjn is missing, the first five
    // lookups succeed and the message names ai_scheme_zmjn.
    missingId: {
      id = R.id.ai_scheme_count;
      RTextView aiSchemeCount = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeCount == null) {
        break missingId;
      }

      id = R.id.ai_scheme_go_lock;
      TextView aiSchemeGoLock = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeGoLock == null) {
        break missingId;
      }

      id = R.id.ai_scheme_info_bg;
      View aiSchemeInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeInfoBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_lock_status;
      RTextView aiSchemeLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeLockStatus == null) {
        break missingId;
      }

      id = R.id.ai_scheme_title;
      TextView aiSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeTitle == null) {
        break missingId;
      }

      id = R.id.ai_scheme_zmjn;
      AiSchemeZMJNView aiSchemeZmjn = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeZmjn == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ItemMatchAiZmjnBinding((ConstraintLayout) rootView, aiSchemeCount, aiSchemeGoLock,
          aiSchemeInfoBg, aiSchemeLockStatus, aiSchemeTitle, aiSchemeZmjn);
    }
    // The message is built from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
