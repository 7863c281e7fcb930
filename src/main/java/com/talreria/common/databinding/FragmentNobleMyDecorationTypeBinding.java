/*
 * Binds fragment_noble_my_decoration_type, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView. inflate builds the tree and passes it to bind. bind finds the RecyclerView and
 * exposes the root twice, once through getRoot and once as smartRefreshLayout.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class FragmentNobleMyDecorationTypeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyView;

  /**
   * Refers to the same object as rootView, so a call on either one affects the same view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentNobleMyDecorationTypeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyView = recyView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNobleMyDecorationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNobleMyDecorationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout parameters only. A true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_noble_my_decoration_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNobleMyDecorationTypeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recy_view;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, because findChildViewById searches only
      // the root's descendants and never returns the root itself. A root of another type throws
      // ClassCastException here.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentNobleMyDecorationTypeBinding((SmartRefreshLayout) rootView, recyView,
          smartRefreshLayout);
    }
    // Only recy_view can be named here, since it is the one lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
