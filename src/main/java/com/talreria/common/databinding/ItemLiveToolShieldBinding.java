/*
 * Binds the item_live_tool_shield layout: a RelativeLayout root with a description TextView and a
 * SwitchButton from a third-party switch library. inflate creates the tree and passes the root to
 * bind, which looks up both children by id and builds the binding only when both exist. A missing
 * child makes bind throw a NullPointerException with that view's resource name.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.talreria.common.R;

public final class ItemLiveToolShieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveToolsShieldDes;

  /**
   * bind only finds the switch; it sets no checked state and adds no listener.
   */
  @NonNull
  public final SwitchButton liveToolsShieldSwitch;

  private ItemLiveToolShieldBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveToolsShieldDes, @NonNull SwitchButton liveToolsShieldSwitch) {
    this.rootView = rootView;
    this.liveToolsShieldDes = liveToolsShieldDes;
    this.liveToolsShieldSwitch = liveToolsShieldSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveToolShieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveToolShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_live_tool_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveToolShieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If live_tools_shield_des is missing, id already holds that id and the switch is never
    // searched. The message then names the description, not the switch.
    missingId: {
      id = R.id.live_tools_shield_des;
      TextView liveToolsShieldDes = ViewBindings.findChildViewById(rootView, id);
      if (liveToolsShieldDes == null) {
        break missingId;
      }

      id = R.id.live_tools_shield_switch;
      SwitchButton liveToolsShieldSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liveToolsShieldSwitch == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new ItemLiveToolShieldBinding((RelativeLayout) rootView, liveToolsShieldDes,
          liveToolsShieldSwitch);
    }
    // id is the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
