/*
 * Holds the views of the item_red_list_expert layout: an avatar ImageView and two TextViews, for
 * the name and the profession info, inside a LinearLayout root. inflate creates the tree from the
 * resource and passes it to bind. bind finds the three children in a fixed order and builds the
 * holder only when all of them are present. The fields are final, so updating the item means
 * writing into these views rather than reassigning them.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

// 视图绑定类
public final class ItemRedListExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView redListExpertAvatar;

  @NonNull
  public final TextView redListExpertName;

  @NonNull
  public final TextView redListExpertProfessionInfo;

  private ItemRedListExpertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView redListExpertAvatar, @NonNull TextView redListExpertName,
      @NonNull TextView redListExpertProfessionInfo) {
    this.rootView = rootView;
    this.redListExpertAvatar = redListExpertAvatar;
    this.redListExpertName = redListExpertName;
    this.redListExpertProfessionInfo = redListExpertProfessionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment, so the returned root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing in parent with false gives the root layout params suited to that container while
    // keeping attachment under the caller's flag.
    View root = inflater.inflate(R.layout.item_red_list_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListExpertBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run avatar, then name, then profession info, with id tracking the current one,
    // so a layout missing both text views reports only red_list_expert_name.
    missingId: {
      id = R.id.red_list_expert_avatar;
      ImageView redListExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertAvatar == null) {
        break missingId;
      }

      id = R.id.red_list_expert_name;
      TextView redListExpertName = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertName == null) {
        break missingId;
      }

      id = R.id.red_list_expert_profession_info;
      TextView redListExpertProfessionInfo = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertProfessionInfo == null) {
        break missingId;
      }

      // This cast succeeds only if the inflated root is a LinearLayout.
      return new ItemRedListExpertBinding((LinearLayout) rootView, redListExpertAvatar,
          redListExpertName, redListExpertProfessionInfo);
    }
    // Converts the failing ID to its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
