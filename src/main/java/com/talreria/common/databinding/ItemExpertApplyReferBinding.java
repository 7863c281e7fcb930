/*
 * Binds the item_expert_apply_refer layout, a LinearLayout wrapping a single RTextView, so callers
 * get the text view without a manual lookup. inflate delegates to bind, which throws a
 * NullPointerException naming expert_refer if that child is absent.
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

public final class ItemExpertApplyReferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView expertRefer;

  private ItemExpertApplyReferBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView expertRefer) {
    this.rootView = rootView;
    this.expertRefer = expertRefer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertApplyReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertApplyReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching, so the view is added
    // once.
    View root = inflater.inflate(R.layout.item_expert_apply_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertApplyReferBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the labeled block either returns a binding or breaks with id set to
    // expert_refer.
    missingId: {
      id = R.id.expert_refer;
      RTextView expertRefer = ViewBindings.findChildViewById(rootView, id);
      if (expertRefer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemExpertApplyReferBinding((LinearLayout) rootView, expertRefer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
