/*
 * Binds the dialog_gift_num_input layout to typed fields: inflate builds the tree and passes it to
 * bind, which finds the message EditText, input LinearLayout and send TextView. bind throws on any
 * failed lookup, so every field of a built instance is non-null.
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

public final class DialogGiftNumInputBinding implements ViewBinding {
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

  private DialogGiftNumInputBinding(@NonNull FrameLayout rootView, @NonNull EditText etInputMessage,
      @NonNull LinearLayout inputLayout, @NonNull FrameLayout inputLayoutRoot,
      @NonNull TextView sendDanmuMsg) {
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
  public static DialogGiftNumInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attach false, so it only supplies layout parameters;
   * attaching is a separate addView. A true flag needs a non-null parent, since addView is called
   * on it.
   */
  @NonNull
  public static DialogGiftNumInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_num_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftNumInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that was not
    // found.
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

      // A root that is not a FrameLayout makes this cast throw ClassCastException; the result is
      // the same object as rootView.
      FrameLayout inputLayoutRoot = (FrameLayout) rootView;

      id = R.id.send_danmu_msg;
      TextView sendDanmuMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendDanmuMsg == null) {
        break missingId;
      }

      return new DialogGiftNumInputBinding((FrameLayout) rootView, etInputMessage, inputLayout,
          inputLayoutRoot, sendDanmuMsg);
    }
    // getResourceName gives the id's package:type/entry form, for example ending in
    // id/send_danmu_msg when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
