/*
 * Binds the views of the fragment_document_binding layout, whose root must be a LinearLayout, to
 * ten typed final fields. inflate always inflates without attaching, adds the root to the parent
 * only on request, and then calls bind; bind resolves the ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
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

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class FragmentDocumentBindingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFront;

  @NonNull
  public final ImageView imageHold;

  @NonNull
  public final RLinearLayout layoutBinding2;

  @NonNull
  public final TextView liveRoomName;

  @NonNull
  public final TextView tvCertificateNumber;

  @NonNull
  public final TextView tvFormatDescription;

  @NonNull
  public final RTextView tvNextStep;

  @NonNull
  public final TextView tvTips;

  /**
   * Reachable only from bind, which passes it non-null views, so every public field is set on a
   * constructed binding.
   */
  private FragmentDocumentBindingBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSpace, @NonNull ImageView imageBack, @NonNull ImageView imageFront,
      @NonNull ImageView imageHold, @NonNull RLinearLayout layoutBinding2,
      @NonNull TextView liveRoomName, @NonNull TextView tvCertificateNumber,
      @NonNull TextView tvFormatDescription, @NonNull RTextView tvNextStep, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.imageBack = imageBack;
    this.imageFront = imageFront;
    this.imageHold = imageHold;
    this.layoutBinding2 = layoutBinding2;
    this.liveRoomName = liveRoomName;
    this.tvCertificateNumber = tvCertificateNumber;
    this.tvFormatDescription = tvFormatDescription;
    this.tvNextStep = tvNextStep;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under this method's control;
    // when a parent is given it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_document_binding, parent, false);
    // attachToParent true needs a non-null parent; the root is added before bind runs, so it
    // remains attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentBindingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out with id holding that lookup's id; for example, if image_front
    // is missing, the checks for image_hold through tv_tips are skipped and image_front is named
    // in the exception.
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_front;
      ImageView imageFront = ViewBindings.findChildViewById(rootView, id);
      if (imageFront == null) {
        break missingId;
      }

      id = R.id.image_hold;
      ImageView imageHold = ViewBindings.findChildViewById(rootView, id);
      if (imageHold == null) {
        break missingId;
      }

      id = R.id.layout_binding_2;
      RLinearLayout layoutBinding2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBinding2 == null) {
        break missingId;
      }

      id = R.id.live_room_name;
      TextView liveRoomName = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomName == null) {
        break missingId;
      }

      id = R.id.tv_certificate_number;
      TextView tvCertificateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateNumber == null) {
        break missingId;
      }

      id = R.id.tv_format_description;
      TextView tvFormatDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatDescription == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      RTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all ten views are found, so a root of another
      // class raises ClassCastException here rather than the missing-view error.
      return new FragmentDocumentBindingBinding((LinearLayout) rootView, bottomSpace, imageBack,
          imageFront, imageHold, layoutBinding2, liveRoomName, tvCertificateNumber,
          tvFormatDescription, tvNextStep, tvTips);
    }
    // Converts the numeric id into its full resource name, for example one ending in id/tv_tips,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
