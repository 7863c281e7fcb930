/*
 * Binds fragment_news_type: a FrameLayout root with an ImageView, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the view tree and hands it to bind. bind finds the three
 * children in order and builds a binding, or throws a NullPointerException with the resource name
 * of the first missing child.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class FragmentNewsTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView homeGeneralBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by lookup as a descendant of the root, unlike FragmentNobleMyDecorationTypeBinding,
   * where the refresh layout is the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentNewsTypeBinding(@NonNull FrameLayout rootView, @NonNull ImageView homeGeneralBg,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.homeGeneralBg = homeGeneralBg;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout parameters only. Attachment is a separate step that requires a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.fragment_news_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsTypeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_general_bg;
      ImageView homeGeneralBg = ViewBindings.findChildViewById(rootView, id);
      if (homeGeneralBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // findChildViewById searches only below the root. If the refresh layout were itself the
      // root, this lookup would miss it and bind would throw.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentNewsTypeBinding((FrameLayout) rootView, homeGeneralBg, recyclerView,
          smartRefreshLayout);
    }
    // id names the lookup that broke out of the block. A root lacking the RecyclerView reports
    // that id even if the later view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
