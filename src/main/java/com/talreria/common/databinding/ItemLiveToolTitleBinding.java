/*
 * Binds the item_live_tool_title layout, a FrameLayout root with a single title TextView. inflate
 * builds the tree and calls bind, which looks up live_tool_title. bind returns a binding only if
 * that view exists; otherwise it throws a NullPointerException with the id's resource name.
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

import com.talreria.common.R;

public final class ItemLiveToolTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView liveToolTitle;

  private ItemLiveToolTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView liveToolTitle) {
    this.rootView = rootView;
    this.liveToolTitle = liveToolTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveToolTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveToolTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_live_tool_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveToolTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single view, the only id that can appear in the error is live_tool_title.
    missingId: {
      id = R.id.live_tool_title;
      TextView liveToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveToolTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemLiveToolTitleBinding((FrameLayout) rootView, liveToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
