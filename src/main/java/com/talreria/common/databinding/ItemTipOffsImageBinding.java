/*
 * Binds the item_tip_offs_image layout, a FrameLayout root holding three image views:
 * tipOffsImage, tipOffsImageAdd and tipOffsImageDelete. The inflate overloads create the tree and
 * pass it to bind. bind looks up the three children by ID in declaration order. The binding is
 * built only when all three exist; otherwise bind throws with the name of the first one absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemTipOffsImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tipOffsImage;

  @NonNull
  public final ImageView tipOffsImageAdd;

  @NonNull
  public final ImageView tipOffsImageDelete;

  private ItemTipOffsImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView tipOffsImage,
      @NonNull ImageView tipOffsImageAdd, @NonNull ImageView tipOffsImageDelete) {
    this.rootView = rootView;
    this.tipOffsImage = tipOffsImage;
    this.tipOffsImageAdd = tipOffsImageAdd;
    this.tipOffsImageDelete = tipOffsImageDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipOffsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipOffsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The explicit addView below does
    // that when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tip_offs_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipOffsImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run tip_offs_image, tip_offs_image_add, tip_offs_image_delete. Because id is set
    // before each search, a missing tip_offs_image_add, for example, is reported by name and the
    // delete view is never looked up.
    missingId: {
      id = R.id.tip_offs_image;
      ImageView tipOffsImage = ViewBindings.findChildViewById(rootView, id);
      if (tipOffsImage == null) {
        break missingId;
      }

      id = R.id.tip_offs_image_add;
      ImageView tipOffsImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (tipOffsImageAdd == null) {
        break missingId;
      }

      id = R.id.tip_offs_image_delete;
      ImageView tipOffsImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (tipOffsImageDelete == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Another root type throws ClassCastException after
      // all three lookups have succeeded.
      return new ItemTipOffsImageBinding((FrameLayout) rootView, tipOffsImage, tipOffsImageAdd,
          tipOffsImageDelete);
    }
    // The missing numeric ID is resolved to its resource name to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
