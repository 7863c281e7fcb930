/*
 * Binds item_noble_my_decoration_type, whose root is an RConstraintLayout exposed twice: through
 * getRoot and as clRootLayout. Five more children are required: an AvatarPendantView, two
 * RTextViews and two TextViews. Both root references point to one object, so changes made through
 * clRootLayout show on getRoot and the other way round.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public final class ItemNobleMyDecorationTypeBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Holds the root view itself, not a child, so it is the same reference that getRoot returns.
   */
  @NonNull
  public final RConstraintLayout clRootLayout;

  @NonNull
  public final AvatarPendantView ivAvatarPendant;

  /**
   * bind assigns to this type, so the view with ID iv_selected_operate must be an RTextView.
   */
  @NonNull
  public final RTextView ivSelectedOperate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvSelectedTop;

  private ItemNobleMyDecorationTypeBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout clRootLayout, @NonNull AvatarPendantView ivAvatarPendant,
      @NonNull RTextView ivSelectedOperate, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull RTextView tvSelectedTop) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.ivAvatarPendant = ivAvatarPendant;
    this.ivSelectedOperate = ivSelectedOperate;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSelectedTop = tvSelectedTop;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    // Declared as RConstraintLayout, so callers reach its specific setters without casting.
    return rootView;
  }

  @NonNull
  public static ItemNobleMyDecorationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobleMyDecorationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_noble_my_decoration_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobleMyDecorationTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // clRootLayout is the root itself, which findChildViewById does not search, so it is taken
      // by cast instead of lookup. A root of any other type throws ClassCastException here, before
      // any child is checked.
      RConstraintLayout clRootLayout = (RConstraintLayout) rootView;

      // id is first assigned here, so the cast above can never lead to the missing-ID message.
      id = R.id.iv_avatar_pendant;
      AvatarPendantView ivAvatarPendant = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPendant == null) {
        break missingId;
      }

      id = R.id.iv_selected_operate;
      RTextView ivSelectedOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedOperate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_selected_top;
      RTextView tvSelectedTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTop == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already held in clRootLayout.
      return new ItemNobleMyDecorationTypeBinding((RConstraintLayout) rootView, clRootLayout,
          ivAvatarPendant, ivSelectedOperate, tvDate, tvName, tvSelectedTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
