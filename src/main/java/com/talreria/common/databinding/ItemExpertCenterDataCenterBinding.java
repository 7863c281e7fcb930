/*
 * Binds the item_expert_center_data_center layout, an RLinearLayout with one ImageView and three
 * TextViews, to typed fields. The inflate overloads inflate the layout and hand off to bind. bind
 * searches for the four children by id in a fixed order and either returns a binding with all of
 * them set or throws, naming the first missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;

public final class ItemExpertCenterDataCenterBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivTabQuestion;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private ItemExpertCenterDataCenterBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivTabQuestion, @NonNull TextView tvCount, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivTabQuestion = ivTabQuestion;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertCenterDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertCenterDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the inflated root; addView below attaches it
    // when the caller asks.
    View root = inflater.inflate(R.layout.item_expert_center_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertCenterDataCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the code after the block can report which child
    // failed. For example, a missing tv_title leaves id equal to R.id.tv_title, and tv_total is
    // never checked.
    missingId: {
      id = R.id.iv_tab_question;
      ImageView ivTabQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivTabQuestion == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // A root that is not an RLinearLayout makes this cast throw ClassCastException.
      return new ItemExpertCenterDataCenterBinding((RLinearLayout) rootView, ivTabQuestion, tvCount,
          tvTitle, tvTotal);
    }
    // getResourceName maps the id back to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
