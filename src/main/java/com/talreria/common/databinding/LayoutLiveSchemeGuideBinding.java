/*
 * Binds the scheme-guide layout: a ConstraintLayout root with a close image, a SchemeInfoView and
 * an RTextView, each resolved by id. inflate creates the tree, attaches it if asked, then calls
 * bind. bind throws as soon as one lookup returns null; otherwise it builds the holder, whose
 * final fields never change.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.redlist.view.SchemeInfoView;

public final class LayoutLiveSchemeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveSchemeGuideClose;

  @NonNull
  public final SchemeInfoView liveSchemeInfo;

  @NonNull
  public final RTextView liveSchemeRecommend;

  private LayoutLiveSchemeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveSchemeGuideClose, @NonNull SchemeInfoView liveSchemeInfo,
      @NonNull RTextView liveSchemeRecommend) {
    this.rootView = rootView;
    this.liveSchemeGuideClose = liveSchemeGuideClose;
    this.liveSchemeInfo = liveSchemeInfo;
    this.liveSchemeRecommend = liveSchemeRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveSchemeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false): the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveSchemeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, which is what bind
    // expects; with true it would return the parent.
    View root = inflater.inflate(R.layout.layout_live_scheme_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveSchemeGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_scheme_guide_close;
      ImageView liveSchemeGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (liveSchemeGuideClose == null) {
        break missingId;
      }

      id = R.id.live_scheme_info;
      // The lookup is generic, so the found view is returned as SchemeInfoView, and a view of
      // another type under this id fails with ClassCastException.
      SchemeInfoView liveSchemeInfo = ViewBindings.findChildViewById(rootView, id);
      if (liveSchemeInfo == null) {
        break missingId;
      }

      id = R.id.live_scheme_recommend;
      RTextView liveSchemeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (liveSchemeRecommend == null) {
        break missingId;
      }

      return new LayoutLiveSchemeGuideBinding((ConstraintLayout) rootView, liveSchemeGuideClose,
          liveSchemeInfo, liveSchemeRecommend);
    }
    // Example: with the close image and SchemeInfoView found but the RTextView absent, id is
    // R.id.live_scheme_recommend and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
