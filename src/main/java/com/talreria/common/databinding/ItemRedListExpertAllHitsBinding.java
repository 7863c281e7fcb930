/*
 * Wraps the item_red_list_expert_all_hits layout in a holder of final fields. inflate builds the
 * view tree from that layout resource and passes it to bind. bind finds the RView and the two side
 * views by ID and stores them along with the RelativeLayout root. bind can also be called on a
 * view inflated elsewhere, and it throws rather than return a holder with a view absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;
import com.talreria.common.R;

// 视图绑定类
public final class ItemRedListExpertAllHitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RView redListExpertHit;

  @NonNull
  public final View redListExpertHitLeft;

  @NonNull
  public final View redListExpertHitRight;

  private ItemRedListExpertAllHitsBinding(@NonNull RelativeLayout rootView,
      @NonNull RView redListExpertHit, @NonNull View redListExpertHitLeft,
      @NonNull View redListExpertHitRight) {
    this.rootView = rootView;
    this.redListExpertHit = redListExpertHit;
    this.redListExpertHitLeft = redListExpertHitLeft;
    this.redListExpertHitRight = redListExpertHitRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListExpertAllHitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListExpertAllHitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view, so adding happens only on the next line and only when attachToParent asks
    // for it.
    View root = inflater.inflate(R.layout.item_red_list_expert_all_hits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListExpertAllHitsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found, and the first missing view is the one reported.
    missingId: {
      id = R.id.red_list_expert_hit;
      RView redListExpertHit = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertHit == null) {
        break missingId;
      }

      id = R.id.red_list_expert_hit_left;
      View redListExpertHitLeft = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertHitLeft == null) {
        break missingId;
      }

      id = R.id.red_list_expert_hit_right;
      View redListExpertHitRight = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertHitRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException for
      // any other root type.
      return new ItemRedListExpertAllHitsBinding((RelativeLayout) rootView, redListExpertHit,
          redListExpertHitLeft, redListExpertHitRight);
    }
    // Turns the numeric ID back into its resource name for the error message; this runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
