/*
 * Wraps a layout whose root is a LinearLayout holding one required text view, and builds the
 * binding either by inflating the layout or by binding an existing view. Both paths end in bind,
 * which throws a NullPointerException naming the id if the text view is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

/**
 * Holds the views of item_basketball_line_up_content, rooted in a LinearLayout.
 */
public final class ItemBasketballLineUpContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lineupMemberDes;

  private ItemBasketballLineUpContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lineupMemberDes) {
    this.rootView = rootView;
    this.lineupMemberDes = lineupMemberDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketballLineUpContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketballLineUpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params that fit that
    // parent; attaching is then done separately with addView.
    View root = inflater.inflate(R.layout.item_basketball_line_up_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketballLineUpContentBinding bind(@NonNull View rootView) {
    int id = R.id.lineup_member_des;
    TextView lineupMemberDes = ViewBindings.findChildViewById(rootView, id);
    if (lineupMemberDes == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws a ClassCastException.
    return new ItemBasketballLineUpContentBinding((LinearLayout) rootView, lineupMemberDes);
  }
}
