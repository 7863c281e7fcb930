/*
 * Binds item_line_up_member_event, whose root LinearLayout is also the only view it exposes. Both
 * getRoot and lineupMemberEventContent therefore reference the same object. bind does no id
 * lookups, so it cannot report a missing child.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;

public final class ItemLineUpMemberEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineupMemberEventContent;

  private ItemLineUpMemberEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineupMemberEventContent) {
    this.rootView = rootView;
    this.lineupMemberEventContent = lineupMemberEventContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineUpMemberEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineUpMemberEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_line_up_member_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineUpMemberEventBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView, even though the parameter
    // is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast succeeds only if the inflated root is a LinearLayout; any other type throws
    // ClassCastException.
    LinearLayout lineupMemberEventContent = (LinearLayout) rootView;

    return new ItemLineUpMemberEventBinding((LinearLayout) rootView, lineupMemberEventContent);
  }
}
