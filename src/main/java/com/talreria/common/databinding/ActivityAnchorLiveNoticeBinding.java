/*
 * Collects the ten required child views of the activity_anchor_live_notice layout, under a
 * RelativeLayout root, into final public fields. These include RTextViews, TextViews, a
 * SwitchButton, a nested RelativeLayout, a LinearLayout and a RecyclerView. Callers get an
 * instance through inflate, which creates the tree and forwards its root to bind, or through bind
 * on a root they inflated themselves. bind is the single place that checks the layout and the only
 * caller of the private constructor.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ActivityAnchorLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView btnAddMatch;

  @NonNull
  public final SwitchButton liveNoticeSwitch;

  /**
   * Typed RelativeLayout here, and llSave LinearLayout, following the view classes under
   * ll_add_match and ll_save. A view of a different class fails with ClassCastException at its
   * assignment in bind.
   */
  @NonNull
  public final RelativeLayout llAddMatch;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView tvSave;

  @NonNull
  public final RTextView tvSelectMatch;

  @NonNull
  public final TextView tvSelectedMatch;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes eleven views in field order. Only bind calls it, after every lookup has returned
   * non-null.
   */
  private ActivityAnchorLiveNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView btnAddMatch, @NonNull SwitchButton liveNoticeSwitch,
      @NonNull RelativeLayout llAddMatch, @NonNull LinearLayout llSave,
      @NonNull RecyclerView recyclerView, @NonNull RTextView tvSave,
      @NonNull RTextView tvSelectMatch, @NonNull TextView tvSelectedMatch,
      @NonNull TextView tvSelectedNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddMatch = btnAddMatch;
    this.liveNoticeSwitch = liveNoticeSwitch;
    this.llAddMatch = llAddMatch;
    this.llSave = llSave;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
    this.tvSelectMatch = tvSelectMatch;
    this.tvSelectedMatch = tvSelectedMatch;
    this.tvSelectedNum = tvSelectedNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException, so
    // callers must pair the flag with a real parent.
    View root = inflater.inflate(R.layout.activity_anchor_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorLiveNoticeBinding bind(@NonNull View rootView) {
    // id is updated before each of the ten lookups and read only on the failure path, where it
    // names the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_add_match;
      RTextView btnAddMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMatch == null) {
        break missingId;
      }

      id = R.id.live_notice_switch;
      SwitchButton liveNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liveNoticeSwitch == null) {
        break missingId;
      }

      id = R.id.ll_add_match;
      RelativeLayout llAddMatch = ViewBindings.findChildViewById(rootView, id);
      if (llAddMatch == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // This layout uses R.id.recycler_view, unlike the R.id.recyclerView looked up by other
      // bindings in this package. The two names are separate resource IDs.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_match;
      RTextView tvSelectMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMatch == null) {
        break missingId;
      }

      id = R.id.tv_selected_match;
      TextView tvSelectedMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMatch == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, after all ten lookups succeed, so a wrong root type surfaces as
      // ClassCastException only for an otherwise complete layout.
      return new ActivityAnchorLiveNoticeBinding((RelativeLayout) rootView, btnAddMatch,
          liveNoticeSwitch, llAddMatch, llSave, recyclerView, tvSave, tvSelectMatch,
          tvSelectedMatch, tvSelectedNum, tvTitle);
    }
    // For example, a layout lacking only tv_title passes nine lookups and then reports tv_title's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
