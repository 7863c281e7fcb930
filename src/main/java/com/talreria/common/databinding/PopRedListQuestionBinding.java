/*
 * Exposes the one required view of the pop_red_list_question layout, redListSchemeQuestionContent,
 * alongside its LinearLayout root. inflate creates the layout and hands it to bind. bind resolves
 * the view by id, casts the root and builds the binding. Callers holding an already inflated root
 * can call bind directly.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class PopRedListQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView redListSchemeQuestionContent;

  private PopRedListQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView redListSchemeQuestionContent) {
    this.rootView = rootView;
    this.redListSchemeQuestionContent = redListSchemeQuestionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRedListQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRedListQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so that its layout params apply; attaching happens through addView so
    // that bind receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.pop_red_list_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRedListQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.red_list_scheme_question_content;
      RTextView redListSchemeQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeQuestionContent == null) {
        break missingId;
      }

      return new PopRedListQuestionBinding((LinearLayout) rootView, redListSchemeQuestionContent);
    }
    // Only red_list_scheme_question_content is checked in the block, so it is always the id named
    // in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
