/*
 * Gives typed access to the three required views of the fragment_anchor_basic_info layout, whose
 * root is a LinearLayout. The inflate overloads build the tree and call bind. bind looks up
 * iv_user_level, tv_gender and tv_user_id in that order and throws a NullPointerException naming
 * the first id not found; otherwise it returns a binding holding all three.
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

public final class FragmentAnchorBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvUserId;

  /**
   * Called only by bind, once every view has been found.
   */
  private FragmentAnchorBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserLevel, @NonNull TextView tvGender, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivUserLevel = ivUserLevel;
    this.tvGender = tvGender;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attaching happens next, only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_anchor_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorBasicInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The lookup is confined to rootView's descendants, so the root itself never matches these
      // ids.
      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentAnchorBasicInfoBinding((LinearLayout) rootView, ivUserLevel, tvGender,
          tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
