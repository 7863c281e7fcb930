/*
 * Wraps a date dialog layout whose root is a LinearLayout, resolving a commit RTextView and a
 * DatePicker once so callers get typed fields instead of repeated lookups. Both inflate overloads
 * lead into bind. bind looks up each view and, if one is missing, throws an exception naming it
 * before any binding is built.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.datepicker.date.DatePicker;

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView btnCommit;

  @NonNull
  public final DatePicker dayPickerDialog;

  private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull RTextView btnCommit,
      @NonNull DatePicker dayPickerDialog) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.dayPickerDialog = dayPickerDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // params. Attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id on the first
    // missing view. For example, with btn_commit present but dayPicker_dialog absent, the message
    // names dayPicker_dialog.
    missingId: {
      id = R.id.btn_commit;
      RTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.dayPicker_dialog;
      DatePicker dayPickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerDialog == null) {
        break missingId;
      }

      return new DialogDateBinding((LinearLayout) rootView, btnCommit, dayPickerDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
