/*
 * Gives typed access to the noble mount info dialog: a LinearLayout root holding an SVGAImageView,
 * two ImageViews and two TextViews. inflate builds the tree and passes the root to bind. bind
 * resolves each child by id in declaration order and throws on the first one missing. The private
 * constructor then fixes all six references.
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

public final class DialogNobleMountInfoBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SVGAImageView rather than ImageView, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final SVGAImageView nobleMountAmin;

  @NonNull
  public final ImageView nobleMountAminName;

  @NonNull
  public final ImageView nobleMountClose;

  @NonNull
  public final TextView nobleMountDes;

  @NonNull
  public final TextView nobleMountGet;

  private DialogNobleMountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView nobleMountAmin, @NonNull ImageView nobleMountAminName,
      @NonNull ImageView nobleMountClose, @NonNull TextView nobleMountDes,
      @NonNull TextView nobleMountGet) {
    this.rootView = rootView;
    this.nobleMountAmin = nobleMountAmin;
    this.nobleMountAminName = nobleMountAminName;
    this.nobleMountClose = nobleMountClose;
    this.nobleMountDes = nobleMountDes;
    this.nobleMountGet = nobleMountGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleMountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleMountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false. The root is attached by hand
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_noble_mount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleMountInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id naming the first absent view. For
    // example, a layout lacking noble_mount_close but holding the two views before it yields a
    // message naming noble_mount_close, and the last two are never looked up.
    missingId: {
      id = R.id.noble_mount_amin;
      SVGAImageView nobleMountAmin = ViewBindings.findChildViewById(rootView, id);
      if (nobleMountAmin == null) {
        break missingId;
      }

      id = R.id.noble_mount_amin_name;
      ImageView nobleMountAminName = ViewBindings.findChildViewById(rootView, id);
      if (nobleMountAminName == null) {
        break missingId;
      }

      id = R.id.noble_mount_close;
      ImageView nobleMountClose = ViewBindings.findChildViewById(rootView, id);
      if (nobleMountClose == null) {
        break missingId;
      }

      id = R.id.noble_mount_des;
      TextView nobleMountDes = ViewBindings.findChildViewById(rootView, id);
      if (nobleMountDes == null) {
        break missingId;
      }

      id = R.id.noble_mount_get;
      TextView nobleMountGet = ViewBindings.findChildViewById(rootView, id);
      if (nobleMountGet == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new DialogNobleMountInfoBinding((LinearLayout) rootView, nobleMountAmin,
          nobleMountAminName, nobleMountClose, nobleMountDes, nobleMountGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
