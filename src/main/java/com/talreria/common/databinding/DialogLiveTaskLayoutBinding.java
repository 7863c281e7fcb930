/*
 * Exposes the nine id-bearing views of the dialog_live_task_layout layout as final fields on one
 * object rooted at a LinearLayout: a ProgressBar, two ImageViews, a RecyclerView, four TextViews
 * and an RTextView. Every instance is created through bind, either directly or after inflate. bind
 * resolves the views in the order the fields are declared and stops at the first one that is
 * absent. Because the constructor is private, these static methods are the only way to get an
 * instance, which keeps every field non-null.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogLiveTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar expProgress;

  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNextExp;

  @NonNull
  public final TextView tvNobleExpBuffer;

  /**
   * Typed ImageView, not TextView. bind assigns the view found under tv_noble_exp_buffer_bg to an
   * ImageView variable, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvNobleExpBufferBg;

  @NonNull
  public final RTextView tvPrivilege;

  private DialogLiveTaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar expProgress, @NonNull ImageView ivLevelBg,
      @NonNull RecyclerView recyclerTask, @NonNull TextView tvExp, @NonNull TextView tvLevel,
      @NonNull TextView tvNextExp, @NonNull TextView tvNobleExpBuffer,
      @NonNull ImageView tvNobleExpBufferBg, @NonNull RTextView tvPrivilege) {
    this.rootView = rootView;
    this.expProgress = expProgress;
    this.ivLevelBg = ivLevelBg;
    this.recyclerTask = recyclerTask;
    this.tvExp = tvExp;
    this.tvLevel = tvLevel;
    this.tvNextExp = tvNextExp;
    this.tvNobleExpBuffer = tvNobleExpBuffer;
    this.tvNobleExpBufferBg = tvNobleExpBufferBg;
    this.tvPrivilege = tvPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build layout params for the root. Passing
    // false keeps the root unattached until the explicit addView below, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTaskLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The nine lookups run in sequence and report at most one absent view per call. For example,
    // tv_exp is the fourth lookup: if it is absent, id stops there and the message names tv_exp.
    // The five lookups after it, tv_level through tv_privilege, are never searched, even if some
    // of them are also absent.
    missingId: {
      id = R.id.exp_progress;
      ProgressBar expProgress = ViewBindings.findChildViewById(rootView, id);
      if (expProgress == null) {
        break missingId;
      }

      id = R.id.iv_level_bg;
      ImageView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_next_exp;
      TextView tvNextExp = ViewBindings.findChildViewById(rootView, id);
      if (tvNextExp == null) {
        break missingId;
      }

      id = R.id.tv_noble_exp_buffer;
      TextView tvNobleExpBuffer = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleExpBuffer == null) {
        break missingId;
      }

      id = R.id.tv_noble_exp_buffer_bg;
      ImageView tvNobleExpBufferBg = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleExpBufferBg == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      RTextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      return new DialogLiveTaskLayoutBinding((LinearLayout) rootView, expProgress, ivLevelBg,
          recyclerTask, tvExp, tvLevel, tvNextExp, tvNobleExpBuffer, tvNobleExpBufferBg,
          tvPrivilege);
    }
    // getResourceName turns the numeric id into its full resource name in the package:type/entry
    // form, so the exception message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
