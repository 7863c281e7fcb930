/*
 * Binds the fragment_teenage_home layout, a LinearLayout root with five required children: a
 * header view, a list inside a refresh layout, an exit text and a title text. Both inflate
 * overloads build the tree without letting the inflater attach it and then call bind. bind looks
 * the children up in a fixed order, custom_header first and tv_title last, and builds the binding
 * only when all five are found. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class FragmentTeenageHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as a plain View, so any widget with this id satisfies bind. Callers must cast it
   * themselves to reach subclass methods.
   */
  @NonNull
  public final View customHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike layouts whose root is the refresh layout, here the refresh layout is a descendant found
   * by id. It is therefore a different object from getRoot.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final RTextView tvTitle;

  private FragmentTeenageHomeBinding(@NonNull LinearLayout rootView, @NonNull View customHeader,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvExit, @NonNull RTextView tvTitle) {
    this.rootView = rootView;
    this.customHeader = customHeader;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeenageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeenageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach, so the returned view is the layout
    // root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_teenage_home, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent would fail here, so a parent is required in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeenageHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // assigned before each search, it always holds the id of the view that was missing.
    missingId: {
      id = R.id.custom_header;
      View customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // This searches the root's whole subtree by id. Because the variable is typed
      // SmartRefreshLayout, a view of another class with this id raises ClassCastException rather
      // than being skipped.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last. A root of a different type fails only after all
      // five children have been found.
      return new FragmentTeenageHomeBinding((LinearLayout) rootView, customHeader, recyclerView,
          smartRefreshLayout, tvExit, tvTitle);
    }
    // The numeric id is turned into a package:id/name string so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
