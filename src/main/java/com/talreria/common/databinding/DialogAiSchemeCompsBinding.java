/*
 * Binds the dialog_ai_scheme_comps layout to three typed fields: a title TextView, a RecyclerView
 * and the SmartRefreshLayout that holds it. Callers inflate the layout or bind an existing root.
 * bind then resolves the three ids in a fixed order and fails fast on the first one that is
 * absent, so every instance holds only non-null views.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class DialogAiSchemeCompsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiSchemeCompsTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so instances can only come from bind after every lookup has succeeded.
   */
  private DialogAiSchemeCompsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiSchemeCompsTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.aiSchemeCompsTitle = aiSchemeCompsTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiSchemeCompsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiSchemeCompsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true. Attaching happens below, so the
    // return value is the inflated root.
    View root = inflater.inflate(R.layout.dialog_ai_scheme_comps, parent, false);
    // A null parent together with attachToParent true fails in addView; pass a container whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiSchemeCompsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order title, recyclerView, smartRefreshLayout decides which id is reported when
    // several views are absent.
    missingId: {
      id = R.id.ai_scheme_comps_title;
      TextView aiSchemeCompsTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeCompsTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new DialogAiSchemeCompsBinding((ConstraintLayout) rootView, aiSchemeCompsTitle,
          recyclerView, smartRefreshLayout);
    }
    // Converts the numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
