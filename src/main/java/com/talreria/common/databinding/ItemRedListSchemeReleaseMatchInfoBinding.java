/*
 * Gives typed access to the views of the item_red_list_scheme_release_match_info layout, so
 * callers need no repeated id lookups. inflate builds the view tree and passes its root to bind.
 * bind finds six required child views by id and either returns a binding that holds them or
 * throws, naming the first id it could not find. Every field is final and set once in the private
 * constructor, so the binding never looks its views up again.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemRedListSchemeReleaseMatchInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView redListSchemeMatchDate;

  @NonNull
  public final RTextView redListSchemeMatchNum;

  @NonNull
  public final RecyclerView redListSchemeMatchRate;

  @NonNull
  public final RelativeLayout redListSchemeMatchRoot;

  @NonNull
  public final View redListSchemeMatchSpit;

  @NonNull
  public final TextView redListSchemeMatchWeek;

  private ItemRedListSchemeReleaseMatchInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView redListSchemeMatchDate, @NonNull RTextView redListSchemeMatchNum,
      @NonNull RecyclerView redListSchemeMatchRate, @NonNull RelativeLayout redListSchemeMatchRoot,
      @NonNull View redListSchemeMatchSpit, @NonNull TextView redListSchemeMatchWeek) {
    this.rootView = rootView;
    this.redListSchemeMatchDate = redListSchemeMatchDate;
    this.redListSchemeMatchNum = redListSchemeMatchNum;
    this.redListSchemeMatchRate = redListSchemeMatchRate;
    this.redListSchemeMatchRoot = redListSchemeMatchRoot;
    this.redListSchemeMatchSpit = redListSchemeMatchSpit;
    this.redListSchemeMatchWeek = redListSchemeMatchWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListSchemeReleaseMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListSchemeReleaseMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but with the real parent lets the parent supply layout
    // parameters for the root, while the addView below does the attaching. That means parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_red_list_scheme_release_match_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListSchemeReleaseMatchInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores its id before the null check, so when several views are missing the message
    // names the earliest one in this order. For example, with both match_num and match_week
    // absent, the throw reports match_num.
    missingId: {
      id = R.id.red_list_scheme_match_date;
      TextView redListSchemeMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchDate == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_num;
      RTextView redListSchemeMatchNum = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchNum == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_rate;
      RecyclerView redListSchemeMatchRate = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchRate == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_root;
      RelativeLayout redListSchemeMatchRoot = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchRoot == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_spit;
      View redListSchemeMatchSpit = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchSpit == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_week;
      TextView redListSchemeMatchWeek = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchWeek == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found. A root of another
      // type therefore fails with ClassCastException rather than with the missing-view error.
      return new ItemRedListSchemeReleaseMatchInfoBinding((LinearLayout) rootView,
          redListSchemeMatchDate, redListSchemeMatchNum, redListSchemeMatchRate,
          redListSchemeMatchRoot, redListSchemeMatchSpit, redListSchemeMatchWeek);
    }
    // The label and this String can share a name because Java keeps labels in their own namespace.
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
