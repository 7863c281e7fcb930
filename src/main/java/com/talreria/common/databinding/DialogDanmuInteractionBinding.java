/*
 * Gives typed access to the six children of the dialog_danmu_interaction layout under a
 * ConstraintLayout root: two RTextViews, two ImageViews, an RView and a TextView. inflate produces
 * the view tree, and bind fills the fields. bind is also the entry point when the layout was
 * inflated elsewhere. Lookups run in a fixed order, and the first absent id ends the search with
 * an exception, so a returned binding always has every field set.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class DialogDanmuInteractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView danmuInteraction;

  @NonNull
  public final ImageView danmuInteractionBg;

  @NonNull
  public final RTextView danmuInteractionTop;

  /**
   * Typed as RView. If the element at this id is of another class, the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RView danmuInteractionTopBg;

  @NonNull
  public final TextView danmuUserContent;

  @NonNull
  public final ImageView danmuUserTipOff;

  private DialogDanmuInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView danmuInteraction, @NonNull ImageView danmuInteractionBg,
      @NonNull RTextView danmuInteractionTop, @NonNull RView danmuInteractionTopBg,
      @NonNull TextView danmuUserContent, @NonNull ImageView danmuUserTipOff) {
    this.rootView = rootView;
    this.danmuInteraction = danmuInteraction;
    this.danmuInteractionBg = danmuInteractionBg;
    this.danmuInteractionTop = danmuInteractionTop;
    this.danmuInteractionTopBg = danmuInteractionTopBg;
    this.danmuUserContent = danmuUserContent;
    this.danmuUserTipOff = danmuUserTipOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDanmuInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDanmuInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is done here only on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_danmu_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDanmuInteractionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Example: a layout missing only danmu_user_tip_off passes the first five lookups, then breaks
    // with id set to R.id.danmu_user_tip_off.
    missingId: {
      id = R.id.danmu_interaction;
      RTextView danmuInteraction = ViewBindings.findChildViewById(rootView, id);
      if (danmuInteraction == null) {
        break missingId;
      }

      id = R.id.danmu_interaction_bg;
      ImageView danmuInteractionBg = ViewBindings.findChildViewById(rootView, id);
      if (danmuInteractionBg == null) {
        break missingId;
      }

      id = R.id.danmu_interaction_top;
      RTextView danmuInteractionTop = ViewBindings.findChildViewById(rootView, id);
      if (danmuInteractionTop == null) {
        break missingId;
      }

      id = R.id.danmu_interaction_top_bg;
      RView danmuInteractionTopBg = ViewBindings.findChildViewById(rootView, id);
      if (danmuInteractionTopBg == null) {
        break missingId;
      }

      id = R.id.danmu_user_content;
      TextView danmuUserContent = ViewBindings.findChildViewById(rootView, id);
      if (danmuUserContent == null) {
        break missingId;
      }

      id = R.id.danmu_user_tip_off;
      ImageView danmuUserTipOff = ViewBindings.findChildViewById(rootView, id);
      if (danmuUserTipOff == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw after all six
      // children were found.
      return new DialogDanmuInteractionBinding((ConstraintLayout) rootView, danmuInteraction,
          danmuInteractionBg, danmuInteractionTop, danmuInteractionTopBg, danmuUserContent,
          danmuUserTipOff);
    }
    // The id left by the last assignment is the child that failed, so its full resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
