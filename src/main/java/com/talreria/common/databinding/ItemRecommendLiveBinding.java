/*
 * Binds the item_recommend_live layout, whose LinearLayout root holds a RecyclerView. The inflate
 * overloads create the tree and then call bind, and bind can also wrap a view inflated elsewhere.
 * bind looks up the one child ID and throws, naming it, if the RecyclerView is absent, so a
 * returned holder always has it.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemRecommendLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecommendContent;

  private ItemRecommendLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecommendContent) {
    this.rootView = rootView;
    this.homeRecommendContent = homeRecommendContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams, and the attach is the separate addView. So a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendLiveBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the message can only name home_recommend_content. Its job is to turn a
    // missing view into an immediate error instead of a null field.
    missingId: {
      id = R.id.home_recommend_content;
      RecyclerView homeRecommendContent = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendContent == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Only the RecyclerView child is
      // looked up, not the root.
      return new ItemRecommendLiveBinding((LinearLayout) rootView, homeRecommendContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
