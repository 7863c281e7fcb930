/*
 * Holds typed references to the views of the dialog_share_image layout so callers can use them
 * without repeated lookups. Either inflate method builds the view tree and passes its root to
 * bind, which resolves the required children by ID, stops at the first one that is absent, and
 * only then calls the private constructor. Once built, every field is final and points into the
 * single tree returned by getRoot.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class DialogShareImageBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind also assigns this same object to layoutRoot, so both refer
   * to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView dialogCancel;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RImageView shareActiveImage;

  @NonNull
  public final ImageView shareActiveQrCode;

  @NonNull
  public final RView shareBottomBg;

  @NonNull
  public final RTextView shareCopy;

  /**
   * The two guidelines only anchor positions, yet bind still treats them as required, so removing
   * either from the layout makes binding throw.
   */
  @NonNull
  public final Guideline shareGuideBottom;

  @NonNull
  public final Guideline shareGuideLeft;

  @NonNull
  public final ConstraintLayout shareImageContent;

  @NonNull
  public final RTextView shareSave;

  @NonNull
  public final RTextView shareWechat;

  @NonNull
  public final RTextView shareWechatMoments;

  /**
   * Private so instances come only from bind, which has already checked that none of the looked-up
   * views is null.
   */
  private DialogShareImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView dialogCancel, @NonNull ConstraintLayout layoutRoot,
      @NonNull RImageView shareActiveImage, @NonNull ImageView shareActiveQrCode,
      @NonNull RView shareBottomBg, @NonNull RTextView shareCopy,
      @NonNull Guideline shareGuideBottom, @NonNull Guideline shareGuideLeft,
      @NonNull ConstraintLayout shareImageContent, @NonNull RTextView shareSave,
      @NonNull RTextView shareWechat, @NonNull RTextView shareWechatMoments) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.layoutRoot = layoutRoot;
    this.shareActiveImage = shareActiveImage;
    this.shareActiveQrCode = shareActiveQrCode;
    this.shareBottomBg = shareBottomBg;
    this.shareCopy = shareCopy;
    this.shareGuideBottom = shareGuideBottom;
    this.shareGuideLeft = shareGuideLeft;
    this.shareImageContent = shareImageContent;
    this.shareSave = shareSave;
    this.shareWechat = shareWechat;
    this.shareWechatMoments = shareWechatMoments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so the parent only supplies layout params; with true,
    // inflate would return the parent instead of this layout's root, and bind would receive the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_share_image, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after any break it still holds the ID that was not
    // found; the labeled block gives one exit that skips the constructor and falls to the error
    // path.
    missingId: {
      id = R.id.dialog_cancel;
      RTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot; this cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout, but only after dialog_cancel has been found.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.share_active_image;
      RImageView shareActiveImage = ViewBindings.findChildViewById(rootView, id);
      if (shareActiveImage == null) {
        break missingId;
      }

      id = R.id.share_active_qr_code;
      ImageView shareActiveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (shareActiveQrCode == null) {
        break missingId;
      }

      id = R.id.share_bottom_bg;
      RView shareBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomBg == null) {
        break missingId;
      }

      id = R.id.share_copy;
      RTextView shareCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareCopy == null) {
        break missingId;
      }

      id = R.id.share_guide_bottom;
      Guideline shareGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (shareGuideBottom == null) {
        break missingId;
      }

      id = R.id.share_guide_left;
      Guideline shareGuideLeft = ViewBindings.findChildViewById(rootView, id);
      if (shareGuideLeft == null) {
        break missingId;
      }

      id = R.id.share_image_content;
      ConstraintLayout shareImageContent = ViewBindings.findChildViewById(rootView, id);
      if (shareImageContent == null) {
        break missingId;
      }

      id = R.id.share_save;
      RTextView shareSave = ViewBindings.findChildViewById(rootView, id);
      if (shareSave == null) {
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

      // Reached only when all eleven lookups returned a view.
      return new DialogShareImageBinding((ConstraintLayout) rootView, dialogCancel, layoutRoot,
          shareActiveImage, shareActiveQrCode, shareBottomBg, shareCopy, shareGuideBottom,
          shareGuideLeft, shareImageContent, shareSave, shareWechat, shareWechatMoments);
    }
    // Turns the failing int ID into its resource name, so a missing share_copy view gives a
    // message ending in id/share_copy rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
