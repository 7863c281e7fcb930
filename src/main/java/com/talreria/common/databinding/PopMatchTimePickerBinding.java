/*
 * Gives typed access to the four required views of the pop_match_time_picker layout under a
 * RelativeLayout root. The inflate overloads inflate the layout without attaching, optionally add
 * it to a parent, and pass the root to bind. bind looks up data_picker_bg, rl_picker_decorview,
 * tv_picker_cancel and tv_picker_submit in that order. It constructs the binding only when all
 * four exist, and otherwise throws with the missing id's resource name.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class PopMatchTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dataPickerBg;

  /**
   * Typed LinearLayout, so the view with id rl_picker_decorview must be a LinearLayout or
   * subclass; the assignment in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout rlPickerDecorview;

  @NonNull
  public final RTextView tvPickerCancel;

  @NonNull
  public final RTextView tvPickerSubmit;

  private PopMatchTimePickerBinding(@NonNull RelativeLayout rootView, @NonNull View dataPickerBg,
      @NonNull LinearLayout rlPickerDecorview, @NonNull RTextView tvPickerCancel,
      @NonNull RTextView tvPickerSubmit) {
    this.rootView = rootView;
    this.dataPickerBg = dataPickerBg;
    this.rlPickerDecorview = rlPickerDecorview;
    this.tvPickerCancel = tvPickerCancel;
    this.tvPickerSubmit = tvPickerSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMatchTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMatchTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_match_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMatchTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.data_picker_bg;
      View dataPickerBg = ViewBindings.findChildViewById(rootView, id);
      if (dataPickerBg == null) {
        break missingId;
      }

      id = R.id.rl_picker_decorview;
      LinearLayout rlPickerDecorview = ViewBindings.findChildViewById(rootView, id);
      if (rlPickerDecorview == null) {
        break missingId;
      }

      id = R.id.tv_picker_cancel;
      RTextView tvPickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerCancel == null) {
        break missingId;
      }

      id = R.id.tv_picker_submit;
      RTextView tvPickerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerSubmit == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new PopMatchTimePickerBinding((RelativeLayout) rootView, dataPickerBg,
          rlPickerDecorview, tvPickerCancel, tvPickerSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
