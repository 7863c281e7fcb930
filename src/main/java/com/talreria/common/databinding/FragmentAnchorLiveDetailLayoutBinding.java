/*
 * Binds the fragment_anchor_live_detail_layout tree, a ScrollView root holding one required
 * TextView, live_info_detail_content. The inflate overloads build the tree and delegate to bind,
 * which looks that view up and throws a NullPointerException naming its resource if it is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class FragmentAnchorLiveDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView liveInfoDetailContent;

  private FragmentAnchorLiveDetailLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView liveInfoDetailContent) {
    this.rootView = rootView;
    this.liveInfoDetailContent = liveInfoDetailContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_anchor_live_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorLiveDetailLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, the missing case throws inline instead of through a labeled
    // block.
    int id = R.id.live_info_detail_content;
    TextView liveInfoDetailContent = ViewBindings.findChildViewById(rootView, id);
    if (liveInfoDetailContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast fails with ClassCastException if the layout root is not a ScrollView.
    return new FragmentAnchorLiveDetailLayoutBinding((ScrollView) rootView, liveInfoDetailContent);
  }
}
