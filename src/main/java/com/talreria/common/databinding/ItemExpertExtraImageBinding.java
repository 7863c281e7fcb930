/*
 * Binds the item_expert_extra_image layout: a FrameLayout root with three required ImageViews at
 * expert_extra_image, expert_extra_image_add and expert_extra_image_delete. Inflation goes through
 * bind, which checks the three IDs in that order and throws a NullPointerException naming the
 * first one that is absent.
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

@SuppressWarnings("ALL")
public final class ItemExpertExtraImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView expertExtraImage;

  @NonNull
  public final ImageView expertExtraImageAdd;

  @NonNull
  public final ImageView expertExtraImageDelete;

  private ItemExpertExtraImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView expertExtraImage, @NonNull ImageView expertExtraImageAdd,
      @NonNull ImageView expertExtraImageDelete) {
    this.rootView = rootView;
    this.expertExtraImage = expertExtraImage;
    this.expertExtraImageAdd = expertExtraImageAdd;
    this.expertExtraImageDelete = expertExtraImageDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertExtraImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertExtraImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when requested, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_expert_extra_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attachment happens first, a failing bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemExpertExtraImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be reported by name.
    int id;
    // Example: if expert_extra_image is found but expert_extra_image_add is not, the second check
    // breaks out with id set to R.id.expert_extra_image_add, and the delete lookup never runs.
    missingId: {
      id = R.id.expert_extra_image;
      ImageView expertExtraImage = ViewBindings.findChildViewById(rootView, id);
      if (expertExtraImage == null) {
        break missingId;
      }

      id = R.id.expert_extra_image_add;
      ImageView expertExtraImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (expertExtraImageAdd == null) {
        break missingId;
      }

      id = R.id.expert_extra_image_delete;
      ImageView expertExtraImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (expertExtraImageDelete == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three lookups pass, so a wrong root type
      // surfaces as ClassCastException at this point.
      return new ItemExpertExtraImageBinding((FrameLayout) rootView, expertExtraImage,
          expertExtraImageAdd, expertExtraImageDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
