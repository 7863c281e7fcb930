/*
 * Binds the item_red_list_expert_all_scheme_match layout, whose root is itself the single
 * RTextView, so bind needs no child lookup and has no missing-ID path. inflate builds the view and
 * bind only null-checks and casts it.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

// 视图绑定类
public final class ItemRedListExpertAllSchemeMatchBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView tvTwoMatch;

  private ItemRedListExpertAllSchemeMatchBinding(@NonNull RTextView rootView,
      @NonNull RTextView tvTwoMatch) {
    this.rootView = rootView;
    this.tvTwoMatch = tvTwoMatch;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListExpertAllSchemeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListExpertAllSchemeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_list_expert_all_scheme_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListExpertAllSchemeMatchBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of an ID search; a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTwoMatch and rootView are the same object, so a change made through either field affects
    // the one text view.
    RTextView tvTwoMatch = (RTextView) rootView;

    return new ItemRedListExpertAllSchemeMatchBinding((RTextView) rootView, tvTwoMatch);
  }
}
