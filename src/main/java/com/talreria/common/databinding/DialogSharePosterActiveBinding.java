/*
 * Binds the views of the dialog_share_poster_active layout, a LinearLayout root holding a close
 * icon, poster content and several share buttons. inflate builds the tree detached from any parent
 * unless asked to attach it, then hands the root to bind. bind looks up nine children in a fixed
 * order and throws on the first one missing, so a returned object always has every field set.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogSharePosterActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Not a child lookup: bind casts the root into this field, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout posterContentRoot;

  @NonNull
  public final ImageView shareActiveBottomImage;

  @NonNull
  public final TextView shareActiveDes;

  @NonNull
  public final ImageView shareActiveTopImage;

  @NonNull
  public final RTextView shareDownPoster;

  @NonNull
  public final RTextView shareQq;

  @NonNull
  public final RTextView shareWechat;

  @NonNull
  public final RTextView shareWechatMoments;

  /**
   * Argument order must match the constructor call at the end of bind, since several parameters
   * share a type and a swap would still compile.
   */
  private DialogSharePosterActiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull LinearLayout layoutRoot,
      @NonNull RelativeLayout posterContentRoot, @NonNull ImageView shareActiveBottomImage,
      @NonNull TextView shareActiveDes, @NonNull ImageView shareActiveTopImage,
      @NonNull RTextView shareDownPoster, @NonNull RTextView shareQq,
      @NonNull RTextView shareWechat, @NonNull RTextView shareWechatMoments) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.layoutRoot = layoutRoot;
    this.posterContentRoot = posterContentRoot;
    this.shareActiveBottomImage = shareActiveBottomImage;
    this.shareActiveDes = shareActiveDes;
    this.shareActiveTopImage = shareActiveTopImage;
    this.shareDownPoster = shareDownPoster;
    this.shareQq = shareQq;
    this.shareWechat = shareWechat;
    this.shareWechatMoments = shareWechatMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePosterActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePosterActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is this layout's own LinearLayout
    // root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_share_poster_active, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePosterActiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block with id set to the view that failed, skipping the constructor
    // and reaching the throw below.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; this happens only
      // after dialog_close has been found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.poster_content_root;
      RelativeLayout posterContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (posterContentRoot == null) {
        break missingId;
      }

      id = R.id.share_active_bottom_image;
      ImageView shareActiveBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (shareActiveBottomImage == null) {
        break missingId;
      }

      id = R.id.share_active_des;
      TextView shareActiveDes = ViewBindings.findChildViewById(rootView, id);
      if (shareActiveDes == null) {
        break missingId;
      }

      id = R.id.share_active_top_image;
      ImageView shareActiveTopImage = ViewBindings.findChildViewById(rootView, id);
      if (shareActiveTopImage == null) {
        break missingId;
      }

      id = R.id.share_down_poster;
      RTextView shareDownPoster = ViewBindings.findChildViewById(rootView, id);
      if (shareDownPoster == null) {
        break missingId;
      }

      id = R.id.share_qq;
      RTextView shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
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

      // Runs only when none of the nine lookups broke out of the block.
      return new DialogSharePosterActiveBinding((LinearLayout) rootView, dialogClose, layoutRoot,
          posterContentRoot, shareActiveBottomImage, shareActiveDes, shareActiveTopImage,
          shareDownPoster, shareQq, shareWechat, shareWechatMoments);
    }
    // getResourceName maps the int back to a readable name, e.g. a missing share_qq view yields a
    // message ending in id/share_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
