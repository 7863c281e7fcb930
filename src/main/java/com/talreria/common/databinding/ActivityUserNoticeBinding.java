/*
 * Binds the views of R.layout.activity_user_notice. Inflate builds the view tree and passes its
 * root to bind, which finds six required children by id. Bind keeps those children, with the
 * LinearLayout root, in final fields. A missing child stops construction with a
 * NullPointerException that names its id, so a returned binding never holds a null view.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;
import com.talreria.common.widget.CommonTitleView;

public final class ActivityUserNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View customHeader;

  @NonNull
  public final RelativeLayout customHeaderRoot;

  @NonNull
  public final CommonTitleView customHeaderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView tvCustomHeaderRight;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private ActivityUserNoticeBinding(@NonNull LinearLayout rootView, @NonNull View customHeader,
      @NonNull RelativeLayout customHeaderRoot, @NonNull CommonTitleView customHeaderView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RTextView tvCustomHeaderRight) {
    this.rootView = rootView;
    this.customHeader = customHeader;
    this.customHeaderRoot = customHeaderRoot;
    this.customHeaderView = customHeaderView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCustomHeaderRight = tvCustomHeaderRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment it would return the parent
    // instead of the layout root that bind needs. The parent still supplies the layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_notice, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each break comes right after id is assigned, so when the block is left early, id holds the
    // id whose lookup failed. The successful path returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = R.id.custom_header;
      View customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.custom_header_root;
      RelativeLayout customHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderRoot == null) {
        break missingId;
      }

      id = R.id.custom_header_view;
      CommonTitleView customHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_custom_header_right;
      RTextView tvCustomHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomHeaderRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserNoticeBinding((LinearLayout) rootView, customHeader, customHeaderRoot,
          customHeaderView, recyclerView, smartRefreshLayout, tvCustomHeaderRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
