/*
 * Binds the dialog_live_notice_select_match layout by finding four required child views by id and
 * storing them, with the root, in final fields of a new instance. Inflation always goes through
 * bind, which stops at the first absent view and throws a NullPointerException naming it.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;
import com.talreria.common.widget.XEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogLiveNoticeSelectMatchBinding implements ViewBinding {
  /**
   * The root is the view passed to bind, cast to FrameLayout only when the binding is constructed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager matchBindContent;

  @NonNull
  public final MagicIndicator matchBindTab;

  @NonNull
  public final XEditText matchSearch;

  @NonNull
  public final TextView tvCancle;

  private DialogLiveNoticeSelectMatchBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager matchBindContent, @NonNull MagicIndicator matchBindTab,
      @NonNull XEditText matchSearch, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.matchBindContent = matchBindContent;
    this.matchBindTab = matchBindTab;
    this.matchSearch = matchSearch;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveNoticeSelectMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveNoticeSelectMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_live_notice_select_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveNoticeSelectMatchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Lookups search only the descendants of rootView; id is set before each one so it names the
      // failing view after a break.
      id = R.id.match_bind_content;
      ViewPager matchBindContent = ViewBindings.findChildViewById(rootView, id);
      if (matchBindContent == null) {
        break missingId;
      }

      id = R.id.match_bind_tab;
      MagicIndicator matchBindTab = ViewBindings.findChildViewById(rootView, id);
      if (matchBindTab == null) {
        break missingId;
      }

      id = R.id.match_search;
      XEditText matchSearch = ViewBindings.findChildViewById(rootView, id);
      if (matchSearch == null) {
        break missingId;
      }

      // For example, with the first three views present and tv_cancle absent, id equals
      // R.id.tv_cancle and the message ends in :id/tv_cancle.
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root that is not a FrameLayout but has all
      // children present throws ClassCastException here.
      return new DialogLiveNoticeSelectMatchBinding((FrameLayout) rootView, matchBindContent,
          matchBindTab, matchSearch, tvCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
