/*
 * Binds the table frame's header and body: scroll views and LinearLayouts for the locked and
 * unlocked column heads, the locked head's TextView, and the ChildRecyclerView for the table body.
 * Instances come only from inflate or bind, since the constructor is private. inflate creates the
 * layout detached, optionally adds it to the parent and hands the root to bind. bind resolves six
 * children in a fixed order and casts the root to LinearLayout. All fields are final and non-null
 * once built, so holders can use them without checks.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.recyclerview.ChildRecyclerView;

public final class TableViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvLockColumnHead;

  @NonNull
  public final HorizontalScrollView hsvUnlockColumnHead;

  @NonNull
  public final LinearLayout llLockColumnHead;

  @NonNull
  public final LinearLayout llUnlockColumnHead;

  @NonNull
  public final ChildRecyclerView rvTableMain;

  @NonNull
  public final TextView tvLockColumnText;

  private TableViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvLockColumnHead,
      @NonNull HorizontalScrollView hsvUnlockColumnHead, @NonNull LinearLayout llLockColumnHead,
      @NonNull LinearLayout llUnlockColumnHead, @NonNull ChildRecyclerView rvTableMain,
      @NonNull TextView tvLockColumnText) {
    this.rootView = rootView;
    this.hsvLockColumnHead = hsvLockColumnHead;
    this.hsvUnlockColumnHead = hsvUnlockColumnHead;
    this.llLockColumnHead = llLockColumnHead;
    this.llUnlockColumnHead = llUnlockColumnHead;
    this.rvTableMain = rvTableMain;
    this.tvLockColumnText = tvLockColumnText;
  }

  /**
   * Returns the narrower LinearLayout type rather than View, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters; the adding
    // happens in the next step when requested.
    View root = inflater.inflate(R.layout.table_view_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each id assignment comes before its lookup, so the label exit always reports the view that
    // failed. For example, if both ll_unlock_column_head and rv_table_main are missing, the break
    // after the fourth lookup reports only ll_unlock_column_head.
    missingId: {
      id = R.id.hsv_lock_column_head;
      HorizontalScrollView hsvLockColumnHead = ViewBindings.findChildViewById(rootView, id);
      if (hsvLockColumnHead == null) {
        break missingId;
      }

      id = R.id.hsv_unlock_column_head;
      HorizontalScrollView hsvUnlockColumnHead = ViewBindings.findChildViewById(rootView, id);
      if (hsvUnlockColumnHead == null) {
        break missingId;
      }

      id = R.id.ll_lock_column_head;
      LinearLayout llLockColumnHead = ViewBindings.findChildViewById(rootView, id);
      if (llLockColumnHead == null) {
        break missingId;
      }

      id = R.id.ll_unlock_column_head;
      LinearLayout llUnlockColumnHead = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockColumnHead == null) {
        break missingId;
      }

      id = R.id.rv_table_main;
      ChildRecyclerView rvTableMain = ViewBindings.findChildViewById(rootView, id);
      if (rvTableMain == null) {
        break missingId;
      }

      id = R.id.tv_lock_column_text;
      TextView tvLockColumnText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockColumnText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all six lookups succeed.
      return new TableViewLayoutBinding((LinearLayout) rootView, hsvLockColumnHead,
          hsvUnlockColumnHead, llLockColumnHead, llUnlockColumnHead, rvTableMain, tvLockColumnText);
    }
    // getResourceName turns the int ID into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
