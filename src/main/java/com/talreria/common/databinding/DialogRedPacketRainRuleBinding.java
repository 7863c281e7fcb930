/*
 * Binds the red-packet rain rule dialog layout, whose root is a ConstraintLayout, to typed
 * references for its cancel button, title and web container. inflate builds the view tree and
 * passes its root to bind. bind looks up the three child IDs in order, builds the instance through
 * the private constructor, and reports the first missing ID as a NullPointerException.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogRedPacketRainRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView dialogCancel;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final FrameLayout webContainer;

  private DialogRedPacketRainRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView dialogCancel, @NonNull TextView ruleTitle,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.ruleTitle = ruleTitle;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketRainRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketRainRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here. Adding the root to parent happens in the
    // next step when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_red_packet_rain_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketRainRuleBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      // dialog_cancel must be an RTextView in this layout. The same ID is bound as an ImageView in
      // other dialogs, so each layout must use the widget class its binding expects, or the
      // assignment throws a ClassCastException.
      RTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.rule_title;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, only after all
      // three lookups have passed.
      return new DialogRedPacketRainRuleBinding((ConstraintLayout) rootView, dialogCancel, ruleTitle,
          webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
