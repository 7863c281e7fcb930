/*
 * Binds the item_head_browse_history layout. inflate creates it and passes the LinearLayout root
 * to bind, which requires the browse_history_header_title TextView beneath it. bind returns a
 * holder of both views, or throws a NullPointerException naming that id when the child is missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemHeadBrowseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set only by the constructor, so it always holds the view found when bind ran.
   */
  @NonNull
  public final TextView browseHistoryHeaderTitle;

  private ItemHeadBrowseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView browseHistoryHeaderTitle) {
    this.rootView = rootView;
    this.browseHistoryHeaderTitle = browseHistoryHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated item root, not the parent, is returned for bind to cast. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_head_browse_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadBrowseHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.browse_history_header_title;
      // Only descendants of the root's direct children are searched. A non-ViewGroup root, or an
      // id placed on the root itself, makes this null.
      TextView browseHistoryHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (browseHistoryHeaderTitle == null) {
        break missingId;
      }

      // A ClassCastException here means the title was found but the root is not a LinearLayout.
      return new ItemHeadBrowseHistoryBinding((LinearLayout) rootView, browseHistoryHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
