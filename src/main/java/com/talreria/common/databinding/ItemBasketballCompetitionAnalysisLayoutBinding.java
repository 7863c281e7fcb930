/*
 * Wraps an inflated item_basketball_competition_analysis_layout in an object exposing home and
 * guest icons and names, a center logo and a RecyclerView under a LinearLayout root. inflate
 * creates the root and passes it to bind, which resolves all six children by id in a fixed order
 * and either returns the complete object or throws naming the first id it could not find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemBasketballCompetitionAnalysisLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCenterLogo;

  @NonNull
  public final ImageView ivGusetIcon;

  @NonNull
  public final ImageView ivHomeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvHomeName;

  private ItemBasketballCompetitionAnalysisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCenterLogo, @NonNull ImageView ivGusetIcon,
      @NonNull ImageView ivHomeIcon, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGuestName, @NonNull TextView tvHomeName) {
    this.rootView = rootView;
    this.ivCenterLogo = ivCenterLogo;
    this.ivGusetIcon = ivGusetIcon;
    this.ivHomeIcon = ivHomeIcon;
    this.recyclerView = recyclerView;
    this.tvGuestName = tvGuestName;
    this.tvHomeName = tvHomeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketballCompetitionAnalysisLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketballCompetitionAnalysisLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params; the view is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_basketball_competition_analysis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketballCompetitionAnalysisLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is center logo, guest icon, home icon, list, guest name, home name; the first
      // null ends the block with id still set to that view's id.
      id = R.id.iv_center_logo;
      ImageView ivCenterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLogo == null) {
        break missingId;
      }

      id = R.id.iv_guset_icon;
      ImageView ivGusetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGusetIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_icon;
      ImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Assigning the generic lookup to RecyclerView casts it, so a view with this id of another
      // class throws ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      // Built only after all six lookups returned non-null; the root itself must be a LinearLayout
      // for the cast to pass.
      return new ItemBasketballCompetitionAnalysisLayoutBinding((LinearLayout) rootView, ivCenterLogo,
          ivGusetIcon, ivHomeIcon, recyclerView, tvGuestName, tvHomeName);
    }
    // With only the home name missing, for example, id is R.id.tv_home_name here and the message
    // carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
