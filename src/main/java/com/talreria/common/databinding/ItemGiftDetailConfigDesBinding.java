/*
 * Binds the item_gift_detail_config_des layout. Either inflate overload creates the tree and hands
 * it to bind, which requires the gift_config_des TextView under a LinearLayout root and returns a
 * holder of both, or throws a NullPointerException naming the missing id.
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

public final class ItemGiftDetailConfigDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once from the bind lookup; rebinding the same root creates a new holder rather than
   * updating this one.
   */
  @NonNull
  public final TextView giftConfigDes;

  private ItemGiftDetailConfigDesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView giftConfigDes) {
    this.rootView = rootView;
    this.giftConfigDes = giftConfigDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftDetailConfigDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftDetailConfigDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root while still using the parent for
    // layout params.
    View root = inflater.inflate(R.layout.item_gift_detail_config_des, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftDetailConfigDesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.gift_config_des;
      // findChildViewById returns null for a root that is not a ViewGroup, so such a root is
      // reported as missing gift_config_des.
      TextView giftConfigDes = ViewBindings.findChildViewById(rootView, id);
      if (giftConfigDes == null) {
        break missingId;
      }

      // The root cast is checked at runtime; any type other than LinearLayout throws a
      // ClassCastException.
      return new ItemGiftDetailConfigDesBinding((LinearLayout) rootView, giftConfigDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
