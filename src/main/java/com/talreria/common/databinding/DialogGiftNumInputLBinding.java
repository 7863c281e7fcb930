/*
 * Gives typed access to the dialog_gift_num_input_l layout: each inflate overload inflates it and
 * calls bind, which finds the message EditText, input LinearLayout and send TextView under the
 * root. No instance is built unless all three are found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class DialogGiftNumInputLBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final FrameLayout inputLayoutRoot;

  @NonNull
  public final TextView sendDanmuMsg;

  private DialogGiftNumInputLBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etInputMessage, @NonNull LinearLayout inputLayout,
      @NonNull FrameLayout inputLayoutRoot, @NonNull TextView sendDanmuMsg) {
    this.rootView = rootView;
    this.etInputMessage = etInputMessage;
    this.inputLayout = inputLayout;
    this.inputLayoutRoot = inputLayoutRoot;
    this.sendDanmuMsg = sendDanmuMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftNumInputLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never done by the inflater itself; the parent, if any, only shapes layout
   * parameters, and addView runs afterwards when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static DialogGiftNumInputLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_num_input_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftNumInputLBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw below; id is assigned before
    // each lookup, so it then holds the failing view's id.
    missingId: {
      id = R.id.et_input_message;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // inputLayoutRoot and rootView end up as one object; a non-FrameLayout root fails here with
      // ClassCastException.
      FrameLayout inputLayoutRoot = (FrameLayout) rootView;

      id = R.id.send_danmu_msg;
      TextView sendDanmuMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendDanmuMsg == null) {
        break missingId;
      }

      return new DialogGiftNumInputLBinding((FrameLayout) rootView, etInputMessage, inputLayout,
          inputLayoutRoot, sendDanmuMsg);
    }
    // Only one id is reported: lookups stop at the first miss, so if the message field and the
    // send view are both absent, only et_input_message is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
