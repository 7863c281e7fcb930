/*
 * Binds a one-button dialog layout rooted at a LinearLayout and exposes a single RTextView.
 * inflate hands the new view to bind, which finds that view or throws with its resource name
 * before constructing the binding.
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

public final class DialogExpertPurchasedDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tvGoDetail;

  private DialogExpertPurchasedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView tvGoDetail) {
    this.rootView = rootView;
    this.tvGoDetail = tvGoDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpertPurchasedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpertPurchasedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without attaching
    // the view. Attachment, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_expert_purchased_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpertPurchasedDetailBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block either returns the binding or falls through with
    // id set to tv_go_detail, the only ID that can be reported missing.
    missingId: {
      id = R.id.tv_go_detail;
      RTextView tvGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDetail == null) {
        break missingId;
      }

      return new DialogExpertPurchasedDetailBinding((LinearLayout) rootView, tvGoDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
