/*
 * Wraps the dialog_short_video_scheme_detail layout and exposes its FrameLayout container and its
 * RTextView title as typed fields. inflate builds the view tree and hands it to bind, which looks
 * up both children and constructs the binding only when both exist. The root must be an
 * RFrameLayout.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogShortVideoSchemeDetailBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RTextView title;

  private DialogShortVideoSchemeDetailBinding(@NonNull RFrameLayout rootView,
      @NonNull FrameLayout container, @NonNull RTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoSchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoSchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so the inflater returns the layout's
    // own root for bind rather than the parent. Attaching then happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_short_video_scheme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortVideoSchemeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      // container is looked up first, so if both children are missing, the error names container.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      RTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root's type is checked only here, by the RFrameLayout cast after both lookups.
      return new DialogShortVideoSchemeDetailBinding((RFrameLayout) rootView, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
