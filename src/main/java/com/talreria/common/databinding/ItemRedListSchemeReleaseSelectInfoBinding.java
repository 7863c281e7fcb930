/*
 * Binds the item_red_list_scheme_release_select_info layout, a LinearLayout root holding two
 * required TextViews. Both inflate overloads end in bind, which looks up the two views by id below
 * the root. If either is missing, bind throws a NullPointerException naming the first missing id,
 * so a constructed binding always holds two non-null TextViews.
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

public final class ItemRedListSchemeReleaseSelectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView redListSchemeMatchInfo;

  @NonNull
  public final TextView redListSchemeMatchRateInfo;

  private ItemRedListSchemeReleaseSelectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView redListSchemeMatchInfo, @NonNull TextView redListSchemeMatchRateInfo) {
    this.rootView = rootView;
    this.redListSchemeMatchInfo = redListSchemeMatchInfo;
    this.redListSchemeMatchRateInfo = redListSchemeMatchRateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListSchemeReleaseSelectInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListSchemeReleaseSelectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the LinearLayout root comes back for bind. The parent only
    // shapes layout params, and a true attachToParent requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.item_red_list_scheme_release_select_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListSchemeReleaseSelectInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both ids are absent, the break happens at this first lookup, so only
      // red_list_scheme_match_info is named.
      id = R.id.red_list_scheme_match_info;
      TextView redListSchemeMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchInfo == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_rate_info;
      TextView redListSchemeMatchRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchRateInfo == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the root is of another type.
      return new ItemRedListSchemeReleaseSelectInfoBinding((LinearLayout) rootView,
          redListSchemeMatchInfo, redListSchemeMatchRateInfo);
    }
    // The label and this String can share a name because Java keeps labels apart from variables.
    // The message carries the full resource name, for example one ending in
    // id/red_list_scheme_match_rate_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
