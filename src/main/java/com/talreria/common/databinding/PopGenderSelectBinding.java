/*
 * Wraps the pop_gender_select layout, whose LinearLayout root holds a cancel RTextView, female and
 * male RTextViews and a lineView. inflate builds the view hierarchy and defers to bind, which
 * resolves the four children by id in a fixed order and throws a NullPointerException for the
 * first one absent. The fields are final and set once, so a binding keeps pointing at the views of
 * the hierarchy it was built from.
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

public final class PopGenderSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView dialogCancel;

  @NonNull
  public final RTextView genderFemale;

  @NonNull
  public final RTextView genderMale;

  /**
   * Typed as plain View, so any view class with id line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  private PopGenderSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView dialogCancel, @NonNull RTextView genderFemale,
      @NonNull RTextView genderMale, @NonNull View lineView) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGenderSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order cancel, female, male, line; if both gender_female and line_view
    // were absent, the message names gender_female because the block exits at the first null.
    missingId: {
      id = R.id.dialog_cancel;
      RTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.gender_female;
      RTextView genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_male;
      RTextView genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new PopGenderSelectBinding((LinearLayout) rootView, dialogCancel, genderFemale,
          genderMale, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
