/*
 * Binds the activity_mine_taks_layout tree, whose root is a SmartRefreshLayout, to nine typed
 * fields: an experience progress bar and text, a level image, a task list, two noble-buffer views,
 * the avatar and the user name. inflate builds the view tree and bind fills the holder. The
 * constructor is private, so bind is the only way an instance is made.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public final class ActivityMineTaksLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ProgressBar expProgress;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RecyclerView recyclerTask;

  /**
   * This is the same object as rootView, because bind assigns it from the root instead of finding
   * it by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvNobleExpBuffer;

  @NonNull
  public final ImageView tvNobleExpBufferBg;

  @NonNull
  public final AvatarPendantView userAvatar;

  @NonNull
  public final TextView userName;

  private ActivityMineTaksLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ProgressBar expProgress, @NonNull ImageView ivLevel,
      @NonNull RecyclerView recyclerTask, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvExp, @NonNull TextView tvNobleExpBuffer,
      @NonNull ImageView tvNobleExpBufferBg, @NonNull AvatarPendantView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.expProgress = expProgress;
    this.ivLevel = ivLevel;
    this.recyclerTask = recyclerTask;
    this.refreshLayout = refreshLayout;
    this.tvExp = tvExp;
    this.tvNobleExpBuffer = tvNobleExpBuffer;
    this.tvNobleExpBufferBg = tvNobleExpBufferBg;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTaksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTaksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means the root is attached at
    // most once, and only on request. A null parent with attachToParent set to true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_mine_taks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTaksLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if exp_progress,
    // iv_level and recycler_task are present but tv_exp is absent, id is R.id.tv_exp at the break
    // and the exception reads "Missing required view with ID: <package>:id/tv_exp".
    missingId: {
      id = R.id.exp_progress;
      ProgressBar expProgress = ViewBindings.findChildViewById(rootView, id);
      if (expProgress == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTask == null) {
        break missingId;
      }

      // There is no lookup here because the refresh layout is the root itself, so it can never be
      // reported missing. The cast fails with ClassCastException if the root is some other type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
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

      return new ActivityMineTaksLayoutBinding((SmartRefreshLayout) rootView, expProgress, ivLevel,
          recyclerTask, refreshLayout, tvExp, tvNobleExpBuffer, tvNobleExpBufferBg, userAvatar,
          userName);
    }
    // getResourceName turns the integer id into its "package:type/entry" name, so the message
    // names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
