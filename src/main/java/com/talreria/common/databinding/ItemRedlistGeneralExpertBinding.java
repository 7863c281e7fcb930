/*
 * Wraps the item_redlist_general_expert layout: a ConstraintLayout root holding an avatar view, a
 * name TextView and a scheme-count RTextView as final fields. Both inflate overloads end in bind.
 * bind resolves each child by id and only then calls the private constructor, so every field of a
 * returned binding is non-null. Callers can either inflate a fresh tree or pass an already
 * inflated root to bind.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.AnimationImageView;

public final class ItemRedlistGeneralExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimationImageView homeExpertAvatar;

  @NonNull
  public final TextView homeExpertName;

  @NonNull
  public final RTextView homeExpertSchemeCount;

  private ItemRedlistGeneralExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimationImageView homeExpertAvatar, @NonNull TextView homeExpertName,
      @NonNull RTextView homeExpertSchemeCount) {
    this.rootView = rootView;
    this.homeExpertAvatar = homeExpertAvatar;
    this.homeExpertName = homeExpertName;
    this.homeExpertSchemeCount = homeExpertSchemeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedlistGeneralExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedlistGeneralExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent always false lets the parent supply layout params without
    // attaching the view. Attaching is then done by hand, so passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_redlist_general_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedlistGeneralExpertBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order avatar, name, scheme count. If several views are missing, only the
    // first one in that order is reported, since id holds the last id tried when the break
    // happens.
    missingId: {
      id = R.id.home_expert_avatar;
      AnimationImageView homeExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeExpertAvatar == null) {
        break missingId;
      }

      id = R.id.home_expert_name;
      TextView homeExpertName = ViewBindings.findChildViewById(rootView, id);
      if (homeExpertName == null) {
        break missingId;
      }

      id = R.id.home_expert_scheme_count;
      RTextView homeExpertSchemeCount = ViewBindings.findChildViewById(rootView, id);
      if (homeExpertSchemeCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemRedlistGeneralExpertBinding((ConstraintLayout) rootView, homeExpertAvatar,
          homeExpertName, homeExpertSchemeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
