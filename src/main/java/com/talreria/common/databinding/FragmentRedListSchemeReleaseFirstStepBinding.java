/*
 * Binds the first step of the scheme-release layout: a LinearLayout root with a bottom spacer
 * View, a RecyclerView, two RTextView actions and two TextViews. bind looks up the six children in
 * a fixed order and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException with the resource name of the first absent child. inflate ends in bind, so
 * both ways of building a binding go through the same checks.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class FragmentRedListSchemeReleaseFirstStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is kept as a plain View, so the lookup accepts any view class under bottom_space.
   */
  @NonNull
  public final View bottomSpace;

  /**
   * This is a plain androidx RecyclerView, unlike the ParentRecyclerView and ChildRecyclerView
   * types bound in the other red-list layouts.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView redListSchemeClearSelect;

  @NonNull
  public final RTextView redListSchemeNext;

  @NonNull
  public final TextView redListSchemeSfcTip;

  @NonNull
  public final TextView redListSchemeSfcValue;

  private FragmentRedListSchemeReleaseFirstStepBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSpace, @NonNull RecyclerView recyclerView,
      @NonNull RTextView redListSchemeClearSelect, @NonNull RTextView redListSchemeNext,
      @NonNull TextView redListSchemeSfcTip, @NonNull TextView redListSchemeSfcValue) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.recyclerView = recyclerView;
    this.redListSchemeClearSelect = redListSchemeClearSelect;
    this.redListSchemeNext = redListSchemeNext;
    this.redListSchemeSfcTip = redListSchemeSfcTip;
    this.redListSchemeSfcValue = redListSchemeSfcValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedListSchemeReleaseFirstStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached, and the root's layout attributes
    // have no parent from which to produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedListSchemeReleaseFirstStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root for bind; attaching is
    // a separate step.
    View root = inflater.inflate(R.layout.fragment_red_list_scheme_release_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedListSchemeReleaseFirstStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottom_space is checked first, so whenever it is among several missing ids, it is the one
      // reported.
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_clear_select;
      // The lookup result is cast to RTextView on assignment, so a plain TextView under this id
      // throws ClassCastException.
      RTextView redListSchemeClearSelect = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeClearSelect == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_next;
      RTextView redListSchemeNext = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeNext == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_sfc_tip;
      TextView redListSchemeSfcTip = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeSfcTip == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_sfc_value;
      TextView redListSchemeSfcValue = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeSfcValue == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentRedListSchemeReleaseFirstStepBinding((LinearLayout) rootView, bottomSpace,
          recyclerView, redListSchemeClearSelect, redListSchemeNext, redListSchemeSfcTip,
          redListSchemeSfcValue);
    }
    // This is reached only through a break, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
