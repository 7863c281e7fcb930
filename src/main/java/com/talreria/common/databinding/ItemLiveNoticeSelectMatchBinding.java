/*
 * Holds references to the three required views of item_live_notice_select_match: an ImageView and
 * two TextViews under a RelativeLayout root. inflate inflates the layout without attaching it,
 * adds it to the parent only on request, then hands the root to bind. bind finds each view by id
 * in turn and either builds the binding or throws on the first missing one.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemLiveNoticeSelectMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeleteMatch;

  @NonNull
  public final TextView tvMatchDetail;

  @NonNull
  public final TextView tvMatchInfo;

  private ItemLiveNoticeSelectMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeleteMatch, @NonNull TextView tvMatchDetail,
      @NonNull TextView tvMatchInfo) {
    this.rootView = rootView;
    this.ivDeleteMatch = ivDeleteMatch;
    this.tvMatchDetail = tvMatchDetail;
    this.tvMatchInfo = tvMatchInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNoticeSelectMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNoticeSelectMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; with true the inflater would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_live_notice_select_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNoticeSelectMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is named when more than one is absent:
      // iv_delete_match is checked first and tv_match_info last.
      id = R.id.iv_delete_match;
      ImageView ivDeleteMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteMatch == null) {
        break missingId;
      }

      id = R.id.tv_match_detail;
      TextView tvMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetail == null) {
        break missingId;
      }

      id = R.id.tv_match_info;
      TextView tvMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchInfo == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException for a root of another type, even
      // when all three views exist.
      return new ItemLiveNoticeSelectMatchBinding((RelativeLayout) rootView, ivDeleteMatch,
          tvMatchDetail, tvMatchInfo);
    }
    // Only reachable through a break, so id is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
