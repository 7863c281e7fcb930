/*
 * Binds the badge dialog layout, whose root is an RRelativeLayout. inflate builds the view tree,
 * and bind collects five child views by id into final public fields. bind checks the ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding always holds all five views.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogPriviligeBadgeBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final RImageView ivBadgeBg;

  @NonNull
  public final RTextView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes views that bind has already checked are non-null; nothing else can construct the class.
   */
  private DialogPriviligeBadgeBinding(@NonNull RRelativeLayout rootView,
      @NonNull FrameLayout flTop, @NonNull RImageView ivBadgeBg, @NonNull RTextView tvClose,
      @NonNull TextView tvDesc, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivBadgeBg = ivBadgeBg;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriviligeBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriviligeBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the root is added to parent
    // explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_privilige_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriviligeBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup so the code after the block can report which one failed.
    // For example, a layout lacking tv_desc stops with id set to tv_desc, and tv_status is never
    // looked up.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_badge_bg;
      RImageView ivBadgeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeBg == null) {
        break missingId;
      }

      id = R.id.tv_close;
      RTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to RRelativeLayout only after every child is found, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view error.
      return new DialogPriviligeBadgeBinding((RRelativeLayout) rootView, flTop, ivBadgeBg, tvClose,
          tvDesc, tvStatus);
    }
    // Turns the numeric id of the failed lookup into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
