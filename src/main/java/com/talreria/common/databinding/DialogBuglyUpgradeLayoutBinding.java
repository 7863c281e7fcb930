/*
 * Gives typed access to a LinearLayout-rooted dialog layout with a single required child,
 * dialog_spit_line. Both inflate overloads end in bind, which returns the holder if that child is
 * found and otherwise throws an exception naming its id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class DialogBuglyUpgradeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View dialogSpitLine;

  private DialogBuglyUpgradeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogSpitLine) {
    this.rootView = rootView;
    this.dialogSpitLine = dialogSpitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuglyUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuglyUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bugly_upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuglyUpgradeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_spit_line;
      // The search runs under rootView. A null result means the layout lacks the id, which leads
      // to the exception below rather than to a holder with a null field.
      View dialogSpitLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpitLine == null) {
        break missingId;
      }

      return new DialogBuglyUpgradeLayoutBinding((LinearLayout) rootView, dialogSpitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
