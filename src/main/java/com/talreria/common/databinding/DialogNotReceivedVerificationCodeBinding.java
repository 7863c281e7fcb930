/*
 * Gives typed access to the three TextViews of R.layout.dialog_not_received_verification_code,
 * whose root is an RLinearLayout. Both inflate overloads end in bind. bind looks up every required
 * child by id and either returns a binding holding all of them or throws a NullPointerException
 * naming the first one that is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;

/** Wrapper for view binding layout. */
public final class DialogNotReceivedVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private DialogNotReceivedVerificationCodeBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView tipContent, @NonNull TextView tvDetermine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tipContent = tipContent;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotReceivedVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but false lets parent supply layout parameters without adding the view.
   * Attaching is then done by hand only when asked, so attachToParent true needs a non-null parent
   * or addView throws.
   */
  @NonNull
  public static DialogNotReceivedVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_not_received_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotReceivedVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order tip_content, tv_determine, tv_title, and id keeps the one
    // last tried. If only tv_title is absent, the break leaves id at R.id.tv_title and the message
    // names it.
    missingId: {
      id = R.id.tip_content;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNotReceivedVerificationCodeBinding((RLinearLayout) rootView, tipContent,
          tvDetermine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
