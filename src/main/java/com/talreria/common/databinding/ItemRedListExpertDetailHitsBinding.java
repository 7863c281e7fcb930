/*
 * Wraps the item_red_list_expert_detail_hits layout, a RelativeLayout root holding one RTextView,
 * in a binding object. Both inflate methods end in bind, which looks up the single child by id and
 * either returns the binding or throws a NullPointerException naming the missing id.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemRedListExpertDetailHitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView redListExpertHit;

  private ItemRedListExpertDetailHitsBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView redListExpertHit) {
    this.rootView = rootView;
    this.redListExpertHit = redListExpertHit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListExpertDetailHitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListExpertDetailHitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its LayoutParams and attaches by hand, so a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_red_list_expert_detail_hits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListExpertDetailHitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.red_list_expert_hit;
      RTextView redListExpertHit = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertHit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root isn't a RelativeLayout, even when the
      // child was found.
      return new ItemRedListExpertDetailHitsBinding((RelativeLayout) rootView, redListExpertHit);
    }
    // Reached only through the break, with id still naming red_list_expert_hit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
