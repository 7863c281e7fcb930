/*
 * Binds the red list scheme tag's image and description views so callers can fill them in. inflate
 * adds the layout's content straight into the caller's parent and then binds against that parent,
 * so the parent becomes the root. bind can also be called on any view that already holds both
 * children. It checks them in a fixed order and stops with a NullPointerException naming the first
 * ID it cannot find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class RedListSchemeTagViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView redListSchemeTag;

  @NonNull
  public final AppCompatTextView redListSchemeTagDes;

  private RedListSchemeTagViewBinding(@NonNull View rootView,
      @NonNull ImageView redListSchemeTag, @NonNull AppCompatTextView redListSchemeTagDes) {
    this.rootView = rootView;
    this.redListSchemeTag = redListSchemeTag;
    this.redListSchemeTagDes = redListSchemeTagDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedListSchemeTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check rejects a null parent,
    // with the argument's name, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.red_list_scheme_tag_view, parent);
    // Binds against parent rather than a fresh root, because the layout's views now live inside
    // the caller's group; getRoot therefore returns that same parent.
    return bind(parent);
  }

  @NonNull
  public static RedListSchemeTagViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.red_list_scheme_tag;
      ImageView redListSchemeTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_tag_des;
      AppCompatTextView redListSchemeTagDes = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeTagDes == null) {
        break missingId;
      }

      return new RedListSchemeTagViewBinding(rootView, redListSchemeTag, redListSchemeTagDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
