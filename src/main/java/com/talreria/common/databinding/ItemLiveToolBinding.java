/*
 * Binds the item_live_tool layout, a RelativeLayout root holding a description text, an icon and a
 * count shown in an RTextView. inflate builds the tree and calls bind, and bind finds the three
 * children by id. It constructs the binding only if every lookup returns a view, so the public
 * fields are never null. If one is absent, bind throws a NullPointerException naming that id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemLiveToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveToolDes;

  @NonNull
  public final ImageView liveToolIcon;

  /**
   * Must be an RTextView in the layout; a plain TextView under live_tool_num would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final RTextView liveToolNum;

  private ItemLiveToolBinding(@NonNull RelativeLayout rootView, @NonNull TextView liveToolDes,
      @NonNull ImageView liveToolIcon, @NonNull RTextView liveToolNum) {
    this.rootView = rootView;
    this.liveToolDes = liveToolDes;
    this.liveToolIcon = liveToolIcon;
    this.liveToolNum = liveToolNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in order, and the first one that returns null decides the id in the
    // error. Example: with live_tool_icon absent, id ends as live_tool_icon and live_tool_num is
    // not searched.
    missingId: {
      id = R.id.live_tool_des;
      TextView liveToolDes = ViewBindings.findChildViewById(rootView, id);
      if (liveToolDes == null) {
        break missingId;
      }

      id = R.id.live_tool_icon;
      ImageView liveToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveToolIcon == null) {
        break missingId;
      }

      id = R.id.live_tool_num;
      RTextView liveToolNum = ViewBindings.findChildViewById(rootView, id);
      if (liveToolNum == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException for any other root type.
      return new ItemLiveToolBinding((RelativeLayout) rootView, liveToolDes, liveToolIcon,
          liveToolNum);
    }
    // The resource name for id is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
