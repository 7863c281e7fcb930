/*
 * Holds the four required views of the pop_take_photo_select layout, three RTextViews and a plain
 * View, under a LinearLayout root. Both inflate overloads end in bind: they inflate the layout
 * unattached and, when asked, add it to a parent. bind then looks up dialog_cancel, line_view,
 * pick_picture and take_photo in that order. Any absent view stops the lookups and raises a
 * NullPointerException naming its resource.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class PopTakePhotoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView dialogCancel;

  /**
   * Typed as a plain View, so any view class under id line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RTextView pickPicture;

  @NonNull
  public final RTextView takePhoto;

  private PopTakePhotoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView dialogCancel, @NonNull View lineView, @NonNull RTextView pickPicture,
      @NonNull RTextView takePhoto) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.lineView = lineView;
    this.pickPicture = pickPicture;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTakePhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached; this form cannot attach, since it passes a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTakePhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_take_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTakePhotoSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      RTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.pick_picture;
      RTextView pickPicture = ViewBindings.findChildViewById(rootView, id);
      if (pickPicture == null) {
        break missingId;
      }

      id = R.id.take_photo;
      RTextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // Example: if only take_photo is absent, the three earlier lookups succeed and the block
      // exits at the last check instead of reaching this constructor call.
      return new PopTakePhotoSelectBinding((LinearLayout) rootView, dialogCancel, lineView,
          pickPicture, takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
