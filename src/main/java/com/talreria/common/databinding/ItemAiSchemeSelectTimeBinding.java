/*
 * Holds the background RView and the tag, time and week RTextViews of item_ai_scheme_select_time,
 * under a ConstraintLayout root. inflate builds the view tree and always finishes in bind, which
 * also serves roots inflated elsewhere. bind finds the four children beneath the root, background
 * first and week last. It throws a NullPointerException naming the first absent id, so no field of
 * a built binding is null.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class ItemAiSchemeSelectTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RView aiSchemeSelectBg;

  @NonNull
  public final RTextView aiSchemeSelectTag;

  @NonNull
  public final RTextView aiSchemeSelectTime;

  @NonNull
  public final RTextView aiSchemeSelectWeek;

  private ItemAiSchemeSelectTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RView aiSchemeSelectBg, @NonNull RTextView aiSchemeSelectTag,
      @NonNull RTextView aiSchemeSelectTime, @NonNull RTextView aiSchemeSelectWeek) {
    this.rootView = rootView;
    this.aiSchemeSelectBg = aiSchemeSelectBg;
    this.aiSchemeSelectTag = aiSchemeSelectTag;
    this.aiSchemeSelectTime = aiSchemeSelectTime;
    this.aiSchemeSelectWeek = aiSchemeSelectWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSchemeSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSchemeSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView does the attaching, not the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ai_scheme_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSchemeSelectTimeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      // The background is looked up first, so when every child is missing the message names
      // ai_scheme_select_bg.
      id = R.id.ai_scheme_select_bg;
      RView aiSchemeSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeSelectBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_select_tag;
      RTextView aiSchemeSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeSelectTag == null) {
        break missingId;
      }

      id = R.id.ai_scheme_select_time;
      RTextView aiSchemeSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeSelectTime == null) {
        break missingId;
      }

      id = R.id.ai_scheme_select_week;
      // Example: with the time view present and only the week view missing, id still holds
      // R.id.ai_scheme_select_week when the break runs, and that name goes into the message.
      RTextView aiSchemeSelectWeek = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeSelectWeek == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemAiSchemeSelectTimeBinding((ConstraintLayout) rootView, aiSchemeSelectBg,
          aiSchemeSelectTag, aiSchemeSelectTime, aiSchemeSelectWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
