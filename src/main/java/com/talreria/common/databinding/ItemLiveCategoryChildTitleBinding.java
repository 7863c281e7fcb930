/*
 * Binds item_live_category_child_title, a LinearLayout holding a name text view and a tag image.
 * inflate builds the view tree and passes it to bind. bind resolves both children by id and throws
 * on the first one missing, so every field of a returned binding is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemLiveCategoryChildTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveCategoryParentName;

  @NonNull
  public final ImageView liveCategoryParentTag;

  private ItemLiveCategoryChildTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveCategoryParentName, @NonNull ImageView liveCategoryParentTag) {
    this.rootView = rootView;
    this.liveCategoryParentName = liveCategoryParentName;
    this.liveCategoryParentTag = liveCategoryParentTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCategoryChildTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCategoryChildTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only through the later addView, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_category_child_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCategoryChildTitleBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // The name is checked before the tag, so if both were absent the message would name
    // live_category_parent_name.
    missingId: {
      id = R.id.live_category_parent_name;
      TextView liveCategoryParentName = ViewBindings.findChildViewById(rootView, id);
      if (liveCategoryParentName == null) {
        break missingId;
      }

      id = R.id.live_category_parent_tag;
      // The generic lookup result is cast to ImageView on assignment, so a view of another class
      // under this id would throw ClassCastException.
      ImageView liveCategoryParentTag = ViewBindings.findChildViewById(rootView, id);
      if (liveCategoryParentTag == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ItemLiveCategoryChildTitleBinding((LinearLayout) rootView, liveCategoryParentName,
          liveCategoryParentTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
