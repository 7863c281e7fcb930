/*
 * Exposes the single Banner of item_active_webs, held inside a FrameLayout root. inflate builds
 * the view tree and hands its root to bind. bind finds the banner beneath that root or throws a
 * NullPointerException naming the active_webs id, so activeWebs is set whenever an instance
 * exists.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.youth.banner.Banner;

public final class ItemActiveWebsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner activeWebs;

  private ItemActiveWebsBinding(@NonNull FrameLayout rootView, @NonNull Banner activeWebs) {
    this.rootView = rootView;
    this.activeWebs = activeWebs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveWebsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveWebsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active_webs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveWebsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    // Even with one lookup, the labeled block sends the single failure to the shared throw below.
    missingId: {
      id = R.id.active_webs;
      Banner activeWebs = ViewBindings.findChildViewById(rootView, id);
      if (activeWebs == null) {
        break missingId;
      }

      // A ClassCastException follows here if the supplied root is not a FrameLayout.
      return new ItemActiveWebsBinding((FrameLayout) rootView, activeWebs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
