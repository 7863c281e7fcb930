/*
 * Binds the item_noble_enter_show layout, a LinearLayout root with five required children: an
 * SVGAImageView, an ImageView, two TextViews and an AvatarPendantView. inflate builds the tree and
 * hands it to bind. bind fails fast if any child is absent instead of returning a binding with
 * null fields.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.talreria.common.R;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public final class ItemNobleEnterShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView nobleEnterSvga;

  @NonNull
  public final ImageView nobleEnterUserBg;

  @NonNull
  public final TextView nobleEnterUserDes;

  /**
   * bind assigns the looked-up view to this declared type, so a view with this ID of another class
   * fails there with ClassCastException.
   */
  @NonNull
  public final AvatarPendantView nobleEnterUserIcon;

  @NonNull
  public final TextView nobleEnterUserName;

  private ItemNobleEnterShowBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView nobleEnterSvga, @NonNull ImageView nobleEnterUserBg,
      @NonNull TextView nobleEnterUserDes, @NonNull AvatarPendantView nobleEnterUserIcon,
      @NonNull TextView nobleEnterUserName) {
    this.rootView = rootView;
    this.nobleEnterSvga = nobleEnterSvga;
    this.nobleEnterUserBg = nobleEnterUserBg;
    this.nobleEnterUserDes = nobleEnterUserDes;
    this.nobleEnterUserIcon = nobleEnterUserIcon;
    this.nobleEnterUserName = nobleEnterUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNobleEnterShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobleEnterShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root rather than the parent, and the
    // root is added to the parent only when asked.
    View root = inflater.inflate(R.layout.item_noble_enter_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobleEnterShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ViewBindings.findChildViewById searches below rootView, not rootView itself, so each of
    // these IDs must sit under the root.
    missingId: {
      id = R.id.noble_enter_svga;
      SVGAImageView nobleEnterSvga = ViewBindings.findChildViewById(rootView, id);
      if (nobleEnterSvga == null) {
        break missingId;
      }

      id = R.id.noble_enter_user_bg;
      ImageView nobleEnterUserBg = ViewBindings.findChildViewById(rootView, id);
      if (nobleEnterUserBg == null) {
        break missingId;
      }

      id = R.id.noble_enter_user_des;
      TextView nobleEnterUserDes = ViewBindings.findChildViewById(rootView, id);
      if (nobleEnterUserDes == null) {
        break missingId;
      }

      id = R.id.noble_enter_user_icon;
      AvatarPendantView nobleEnterUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (nobleEnterUserIcon == null) {
        break missingId;
      }

      id = R.id.noble_enter_user_name;
      TextView nobleEnterUserName = ViewBindings.findChildViewById(rootView, id);
      if (nobleEnterUserName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. Casting the root still fails
      // if the layout's root is not a LinearLayout.
      return new ItemNobleEnterShowBinding((LinearLayout) rootView, nobleEnterSvga,
          nobleEnterUserBg, nobleEnterUserDes, nobleEnterUserIcon, nobleEnterUserName);
    }
    // A missing view is reported as a NullPointerException rather than returned as null, so
    // callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
