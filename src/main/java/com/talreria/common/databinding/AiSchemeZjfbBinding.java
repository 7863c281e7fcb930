/*
 * Binds seven views of the ai_scheme_zjfb layout: an RTextView, a plain View, an AiSchemeMatchView
 * and four TextViews. inflate merges the layout into a caller's parent and then calls bind on that
 * parent. bind looks each view up by id and builds the binding only if all seven are found;
 * otherwise it throws, naming the first missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.ai.view.AiSchemeMatchView;

/**
 * Binds ai_scheme_zjfb, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeZjfbBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Also bound, under the same id ai_scheme_count, by AiSchemeSelectBinding; each binding looks it
   * up only below its own root.
   */
  @NonNull
  public final RTextView aiSchemeCount;

  /**
   * Typed as a plain View here, while AiSchemeSelectBinding binds ai_scheme_lock as an RTextView;
   * each binding types the view by its own layout.
   */
  @NonNull
  public final View aiSchemeLock;

  /**
   * Uses the same id, ai_scheme_match, as the match views in AiSchemeQsyjBinding and
   * AiSchemeSwmxBinding.
   */
  @NonNull
  public final AiSchemeMatchView aiSchemeMatch;

  @NonNull
  public final TextView aiSchemeRqCount;

  @NonNull
  public final TextView aiSchemeRqCountTitle;

  @NonNull
  public final TextView aiSchemeSpfCount;

  @NonNull
  public final TextView aiSchemeSpfCountTitle;

  private AiSchemeZjfbBinding(@NonNull View rootView, @NonNull RTextView aiSchemeCount,
      @NonNull View aiSchemeLock, @NonNull AiSchemeMatchView aiSchemeMatch,
      @NonNull TextView aiSchemeRqCount, @NonNull TextView aiSchemeRqCountTitle,
      @NonNull TextView aiSchemeSpfCount, @NonNull TextView aiSchemeSpfCountTitle) {
    this.rootView = rootView;
    this.aiSchemeCount = aiSchemeCount;
    this.aiSchemeLock = aiSchemeLock;
    this.aiSchemeMatch = aiSchemeMatch;
    this.aiSchemeRqCount = aiSchemeRqCount;
    this.aiSchemeRqCountTitle = aiSchemeRqCountTitle;
    this.aiSchemeSpfCount = aiSchemeSpfCount;
    this.aiSchemeSpfCountTitle = aiSchemeSpfCountTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSchemeZjfbBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is stopped here; otherwise the merge inflation would fail inside the inflater
    // with a less direct error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_zjfb, parent);
    return bind(parent);
  }

  @NonNull
  public static AiSchemeZjfbBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // Seven lookups in field order; the first null sends control past the return to the exception
    // below.
    missingId: {
      id = R.id.ai_scheme_count;
      RTextView aiSchemeCount = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeCount == null) {
        break missingId;
      }

      id = R.id.ai_scheme_lock;
      View aiSchemeLock = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeLock == null) {
        break missingId;
      }

      // The generic lookup casts to AiSchemeMatchView, so another class under this id throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.ai_scheme_match;
      AiSchemeMatchView aiSchemeMatch = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatch == null) {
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

      // All seven arguments are non-null here, because every null broke out of the block before
      // this point.
      return new AiSchemeZjfbBinding(rootView, aiSchemeCount, aiSchemeLock, aiSchemeMatch,
          aiSchemeRqCount, aiSchemeRqCountTitle, aiSchemeSpfCount, aiSchemeSpfCountTitle);
    }
    // Only reached from a break; id names the view that stopped the lookup, for example
    // ai_scheme_rq_count_title when the first four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
