/*
 * Binds dialog_live_task_sea_complete, whose FrameLayout root contains one RTextView that is found
 * by id, and also exposes the root under a second field name. A failed lookup throws with the
 * child's resource name; otherwise the constructor stores the child, the root and the same root
 * again.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogLiveTaskSeaCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTextView anchorTaskSeaCompleteDes;

  @NonNull
  public final FrameLayout dialogRoot;

  private DialogLiveTaskSeaCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull RTextView anchorTaskSeaCompleteDes, @NonNull FrameLayout dialogRoot) {
    this.rootView = rootView;
    this.anchorTaskSeaCompleteDes = anchorTaskSeaCompleteDes;
    this.dialogRoot = dialogRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveTaskSeaCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTaskSeaCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate overloads end in bind. The one-argument form passes a null parent, so the root
    // receives no parent-derived layout params.
    View root = inflater.inflate(R.layout.dialog_live_task_sea_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTaskSeaCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one lookup can fail here, so a failure message always names
    // anchor_task_sea_complete_des.
    missingId: {
      id = R.id.anchor_task_sea_complete_des;
      RTextView anchorTaskSeaCompleteDes = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskSeaCompleteDes == null) {
        break missingId;
      }

      // dialogRoot is not searched for by id, because findChildViewById only looks below the given
      // view. The root is cast directly instead, so dialogRoot and getRoot return the same object,
      // and a root that is not a FrameLayout throws ClassCastException at this line.
      FrameLayout dialogRoot = (FrameLayout) rootView;

      return new DialogLiveTaskSeaCompleteBinding((FrameLayout) rootView,
          anchorTaskSeaCompleteDes, dialogRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
