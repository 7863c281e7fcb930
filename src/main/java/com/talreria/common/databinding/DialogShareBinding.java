/*
 * Binds the share dialog layout to typed references for its background view and five share action
 * buttons. inflate builds the tree and hands the root to bind. bind casts the root itself to fill
 * layoutRoot, then resolves six child IDs in order. The first absent ID is reported by resource
 * name in a NullPointerException.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object as the public layoutRoot field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RView shareBottomBg;

  @NonNull
  public final RTextView shareLink;

  @NonNull
  public final RTextView sharePoster;

  @NonNull
  public final RTextView shareReport;

  @NonNull
  public final RTextView shareWechat;

  @NonNull
  public final RTextView shareWechatMoments;

  private DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull RView shareBottomBg,
      @NonNull RTextView shareLink, @NonNull RTextView sharePoster, @NonNull RTextView shareReport,
      @NonNull RTextView shareWechat, @NonNull RTextView shareWechatMoments) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.shareBottomBg = shareBottomBg;
    this.shareLink = shareLink;
    this.sharePoster = sharePoster;
    this.shareReport = shareReport;
    this.shareWechat = shareWechat;
    this.shareWechatMoments = shareWechatMoments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the binding decides whether to add the root. Passing parent
    // still lets the inflater apply the root's layout attributes.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // This cast runs before id is set, so a root that is not a ConstraintLayout throws a
      // ClassCastException at once rather than after the lookups. The missing-ID path is not
      // involved.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.share_bottom_bg;
      // Expected to be an RView, not a TextView, so the view under this ID in the layout must be
      // of that widget class.
      RView shareBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomBg == null) {
        break missingId;
      }

      id = R.id.share_link;
      RTextView shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.share_poster;
      RTextView sharePoster = ViewBindings.findChildViewById(rootView, id);
      if (sharePoster == null) {
        break missingId;
      }

      id = R.id.share_report;
      RTextView shareReport = ViewBindings.findChildViewById(rootView, id);
      if (shareReport == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      RTextView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_wechat_moments;
      RTextView shareWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatMoments == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private root and once as layoutRoot.
      return new DialogShareBinding((ConstraintLayout) rootView, layoutRoot, shareBottomBg, shareLink,
          sharePoster, shareReport, shareWechat, shareWechatMoments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
