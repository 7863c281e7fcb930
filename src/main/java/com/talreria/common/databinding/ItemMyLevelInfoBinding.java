/*
 * Holds the root RelativeLayout of item_my_level_info and nine children: a ProgressBar, two
 * ImageViews, five TextViews and an AvatarPendantView. inflate creates the tree and passes it to
 * bind. bind looks up all nine ids in field order and builds the binding only when every one is
 * found; otherwise it throws, naming the first absent id. The fields are public and final, so
 * callers reach each view through them after a single lookup pass.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public final class ItemMyLevelInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar expProgress;

  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNextExp;

  @NonNull
  public final TextView tvNobleExpBuffer;

  /**
   * Typed as ImageView, not TextView, although its name begins like the text fields around it. The
   * local in bind uses the same type.
   */
  @NonNull
  public final ImageView tvNobleExpBufferBg;

  /**
   * If the view with id user_avatar is not an AvatarPendantView, the typed assignment in bind
   * throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final AvatarPendantView userAvatar;

  @NonNull
  public final TextView userName;

  private ItemMyLevelInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar expProgress, @NonNull ImageView ivLevelBg, @NonNull TextView tvExp,
      @NonNull TextView tvLevel, @NonNull TextView tvNextExp, @NonNull TextView tvNobleExpBuffer,
      @NonNull ImageView tvNobleExpBufferBg, @NonNull AvatarPendantView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.expProgress = expProgress;
    this.ivLevelBg = ivLevelBg;
    this.tvExp = tvExp;
    this.tvLevel = tvLevel;
    this.tvNextExp = tvNextExp;
    this.tvNobleExpBuffer = tvNobleExpBuffer;
    this.tvNobleExpBufferBg = tvNobleExpBufferBg;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only sizes the layout params for it. Attaching happens below, and
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_my_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLevelInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Nine lookups in field order. Removing or renaming any of these ids in the XML makes every
    // call throw, so the layout and this list must change together.
    missingId: {
      id = R.id.exp_progress;
      ProgressBar expProgress = ViewBindings.findChildViewById(rootView, id);
      if (expProgress == null) {
        break missingId;
      }

      id = R.id.iv_level_bg;
      ImageView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_next_exp;
      TextView tvNextExp = ViewBindings.findChildViewById(rootView, id);
      if (tvNextExp == null) {
        break missingId;
      }

      id = R.id.tv_noble_exp_buffer;
      TextView tvNobleExpBuffer = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleExpBuffer == null) {
        break missingId;
      }

      id = R.id.tv_noble_exp_buffer_bg;
      ImageView tvNobleExpBufferBg = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleExpBufferBg == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarPendantView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share the
      // TextView type, so a swap would still compile and put the wrong view in a field.
      return new ItemMyLevelInfoBinding((RelativeLayout) rootView, expProgress, ivLevelBg, tvExp,
          tvLevel, tvNextExp, tvNobleExpBuffer, tvNobleExpBufferBg, userAvatar, userName);
    }
    // The message carries the entry name of whichever lookup broke out last, for example user_name
    // if only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
