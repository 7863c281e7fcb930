/*
 * Binds item_live_category_parent, a LinearLayout holding a name text view and a tag view. inflate
 * builds the view tree and passes it to bind. bind finds both children by id and throws naming the
 * first one missing, so a returned binding never holds null.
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

public final class ItemLiveCategoryParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveCategoryParentName;

  @NonNull
  public final View liveCategoryParentTag;

  private ItemLiveCategoryParentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveCategoryParentName, @NonNull View liveCategoryParentTag) {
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
  public static ItemLiveCategoryParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; attaching happens through addView
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_live_category_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCategoryParentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // The name is looked up before the tag, so that order decides which id the exception reports
    // when several views are absent.
    missingId: {
      id = R.id.live_category_parent_name;
      TextView liveCategoryParentName = ViewBindings.findChildViewById(rootView, id);
      if (liveCategoryParentName == null) {
        break missingId;
      }

      id = R.id.live_category_parent_tag;
      // The tag is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View liveCategoryParentTag = ViewBindings.findChildViewById(rootView, id);
      if (liveCategoryParentTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemLiveCategoryParentBinding((LinearLayout) rootView, liveCategoryParentName,
          liveCategoryParentTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
