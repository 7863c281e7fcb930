/*
 * Binds the floating-window tips layout, rooted at a RelativeLayout, to a content TextView and a
 * confirm RTextView. bind resolves both children in order and throws naming the first missing one.
 * inflate creates the view and defers to bind.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogFloatWindowTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as RTextView. The generic lookup in bind throws ClassCastException on assignment if the
   * layout declares a different class for tv_sure.
   */
  @NonNull
  public final RTextView tvSure;

  private DialogFloatWindowTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull RTextView tvSure) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloatWindowTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloatWindowTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout params. Attaching is a separate
    // addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_float_window_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloatWindowTipsBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout with tv_content but no tv_sure leaves id set to R.id.tv_sure.
    // getResourceName then gives the name used in the exception message.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      RTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogFloatWindowTipsBinding((RelativeLayout) rootView, tvContent, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
