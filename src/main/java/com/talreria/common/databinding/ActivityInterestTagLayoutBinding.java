/*
 * Provides typed references to the views of the activity_interest_tag_layout layout, which is
 * rooted at a RelativeLayout. inflate produces the view tree, and bind resolves the five children,
 * including the tag RecyclerView, by ID. bind then builds the holder through the private
 * constructor, which is the only way instances are made. Any absent ID ends binding with a
 * NullPointerException carrying that ID's resource name.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ActivityInterestTagLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOpen;

  /**
   * Only the RecyclerView widget is bound here, so any adapter or layout manager has to be set by
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSelected;

  private ActivityInterestTagLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOpen, @NonNull RecyclerView rvTag, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.rvTag = rvTag;
    this.subTitle = subTitle;
    this.title = title;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interest_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestTagLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The title ID is looked up as a child like the others. findChildViewById searches the
      // root's children and their descendants, so the root itself would not match even if it
      // carried this ID.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ActivityInterestTagLayoutBinding((RelativeLayout) rootView, btnOpen, rvTag,
          subTitle, title, tvSelected);
    }
    // Because id was reassigned before every lookup, this names the ID whose lookup returned null,
    // for example tv_selected when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
