/*
 * Binds the views of the fragment_expert_bind_certificate layout, with a LinearLayout root, to
 * eight typed final fields. inflate inflates without attaching, optionally adds the root to a
 * parent, then calls bind, which looks up the ids in a fixed order and throws a
 * NullPointerException naming the first missing one.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class FragmentExpertBindCertificateBinding implements ViewBinding {
  /**
   * Root of the layout, handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final TextView expertFormatDes;

  @NonNull
  public final TextView expertIdCard;

  @NonNull
  public final ImageView expertIdCardBack;

  @NonNull
  public final ImageView expertIdCardFront;

  @NonNull
  public final ImageView expertIdCardHold;

  @NonNull
  public final TextView expertRealName;

  @NonNull
  public final RTextView nextStep;

  /**
   * Called only by bind once every lookup has succeeded, so no field is null afterwards.
   */
  private FragmentExpertBindCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSpace, @NonNull TextView expertFormatDes,
      @NonNull TextView expertIdCard, @NonNull ImageView expertIdCardBack,
      @NonNull ImageView expertIdCardFront, @NonNull ImageView expertIdCardHold,
      @NonNull TextView expertRealName, @NonNull RTextView nextStep) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.expertFormatDes = expertFormatDes;
    this.expertIdCard = expertIdCard;
    this.expertIdCardBack = expertIdCardBack;
    this.expertIdCardFront = expertIdCardFront;
    this.expertIdCardHold = expertIdCardHold;
    this.expertRealName = expertRealName;
    this.nextStep = nextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertBindCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertBindCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when present, only supplies layout params, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_expert_bind_certificate, parent, false);
    // attachToParent true requires a non-null parent; the root is attached before bind, so it
    // remains attached if bind fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertBindCertificateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // On failure control leaves the block with id holding the missing id; for example, if both
    // expert_id_card_front and next_step are missing, only expert_id_card_front is reported, since
    // it is checked first.
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.expert_format_des;
      TextView expertFormatDes = ViewBindings.findChildViewById(rootView, id);
      if (expertFormatDes == null) {
        break missingId;
      }

      id = R.id.expert_id_card;
      TextView expertIdCard = ViewBindings.findChildViewById(rootView, id);
      if (expertIdCard == null) {
        break missingId;
      }

      id = R.id.expert_id_card_back;
      ImageView expertIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (expertIdCardBack == null) {
        break missingId;
      }

      id = R.id.expert_id_card_front;
      ImageView expertIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (expertIdCardFront == null) {
        break missingId;
      }

      id = R.id.expert_id_card_hold;
      ImageView expertIdCardHold = ViewBindings.findChildViewById(rootView, id);
      if (expertIdCardHold == null) {
        break missingId;
      }

      id = R.id.expert_real_name;
      TextView expertRealName = ViewBindings.findChildViewById(rootView, id);
      if (expertRealName == null) {
        break missingId;
      }

      id = R.id.next_step;
      RTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight views are found, so another root class
      // throws ClassCastException here.
      return new FragmentExpertBindCertificateBinding((LinearLayout) rootView, bottomSpace,
          expertFormatDes, expertIdCard, expertIdCardBack, expertIdCardFront, expertIdCardHold,
          expertRealName, nextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; ids after it in the lookup order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
