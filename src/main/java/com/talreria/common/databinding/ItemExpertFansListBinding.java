/*
 * Binds the item_expert_fans_list layout, a ConstraintLayout root with an RImageView at
 * iv_user_avatar and TextViews at tv_nickname and tv_scheme. The inflate overloads inflate the
 * root unattached, add it to a parent when asked, then call bind. bind resolves the three children
 * in that order and throws a NullPointerException naming the first missing one.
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

import com.ruffian.library.widget.RImageView;
import com.talreria.common.R;

@SuppressWarnings("ALL")
public final class ItemExpertFansListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RImageView, so a plain ImageView at iv_user_avatar makes the lookup fail with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RImageView ivUserAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScheme;

  private ItemExpertFansListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView ivUserAvatar, @NonNull TextView tvNickname, @NonNull TextView tvScheme) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvNickname = tvNickname;
    this.tvScheme = tvScheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_expert_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertFansListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be reported by name.
    int id;
    // A missing tv_nickname, for instance, leaves id at R.id.tv_nickname and skips the tv_scheme
    // lookup.
    missingId: {
      id = R.id.iv_user_avatar;
      RImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_scheme;
      TextView tvScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvScheme == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is put off until here, after all three children are
      // found.
      return new ItemExpertFansListBinding((ConstraintLayout) rootView, ivUserAvatar, tvNickname,
          tvScheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
