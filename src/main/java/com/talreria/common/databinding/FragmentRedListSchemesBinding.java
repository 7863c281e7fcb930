/*
 * Binds the views of the fragment_red_list_schemes layout, whose root is a ConstraintLayout, to
 * typed fields. Both inflate methods end in bind. bind finds six children by ID in a fixed order
 * and throws a NullPointerException naming the first one that is missing; otherwise it builds the
 * instance through the private constructor.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class FragmentRedListSchemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * recyclerView and smartRefreshLayout are looked up independently; this class does not check
   * that one sits inside the other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RView tabBg;

  /**
   * tabSale, tabSwitch1 and tabSwitch2 are RTextViews and tabBg is an RView. No state is kept
   * here, so changing how any of them looks is up to the caller.
   */
  @NonNull
  public final RTextView tabSale;

  @NonNull
  public final RTextView tabSwitch1;

  @NonNull
  public final RTextView tabSwitch2;

  private FragmentRedListSchemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RView tabBg, @NonNull RTextView tabSale, @NonNull RTextView tabSwitch1,
      @NonNull RTextView tabSwitch2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabBg = tabBg;
    this.tabSale = tabSale;
    this.tabSwitch1 = tabSwitch1;
    this.tabSwitch2 = tabSwitch2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedListSchemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedListSchemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the layout root, not parent, is what gets passed to
    // bind; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_red_list_schemes, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedListSchemesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // On a break, id names the lookup that failed. If tab_sale and tab_switch_2 are both missing,
    // only tab_sale is reported, because it is checked first.
    missingId: {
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

      id = R.id.tab_bg;
      RView tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tab_sale;
      RTextView tabSale = ViewBindings.findChildViewById(rootView, id);
      if (tabSale == null) {
        break missingId;
      }

      id = R.id.tab_switch_1;
      RTextView tabSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitch1 == null) {
        break missingId;
      }

      id = R.id.tab_switch_2;
      RTextView tabSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitch2 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view handed to bind is not a
      // ConstraintLayout.
      return new FragmentRedListSchemesBinding((ConstraintLayout) rootView, recyclerView,
          smartRefreshLayout, tabBg, tabSale, tabSwitch1, tabSwitch2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
