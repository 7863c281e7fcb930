/*
 * Binds the general empty-state layout: an icon, a description, a secondary description and an
 * action text, all under a LinearLayout root that is also exposed as emptyViewRoot. inflate
 * creates the layout and calls bind, which resolves the four children in order and throws a
 * NullPointerException naming the first missing one.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView emptyOperate;

  @NonNull
  public final TextView emptyViewDes;

  @NonNull
  public final TextView emptyViewDesSub;

  @NonNull
  public final ImageView emptyViewIcon;

  /**
   * The same object as rootView; kept as a separate field so callers can reach the root through
   * its own name.
   */
  @NonNull
  public final LinearLayout emptyViewRoot;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull RTextView emptyOperate,
      @NonNull TextView emptyViewDes, @NonNull TextView emptyViewDesSub,
      @NonNull ImageView emptyViewIcon, @NonNull LinearLayout emptyViewRoot) {
    this.rootView = rootView;
    this.emptyOperate = emptyOperate;
    this.emptyViewDes = emptyViewDes;
    this.emptyViewDesSub = emptyViewDesSub;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewRoot = emptyViewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout parameters; the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is operate, description, sub-description, icon; for example if only
      // empty_view_icon is missing, the three earlier lookups pass and the message names
      // empty_view_icon.
      id = R.id.empty_operate;
      RTextView emptyOperate = ViewBindings.findChildViewById(rootView, id);
      if (emptyOperate == null) {
        break missingId;
      }

      id = R.id.empty_view_des;
      TextView emptyViewDes = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewDes == null) {
        break missingId;
      }

      id = R.id.empty_view_des_sub;
      TextView emptyViewDesSub = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewDesSub == null) {
        break missingId;
      }

      id = R.id.empty_view_icon;
      ImageView emptyViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, since findChildViewById never returns rootView
      // itself; a root of another class throws ClassCastException.
      LinearLayout emptyViewRoot = (LinearLayout) rootView;

      return new LayoutEmptyViewBinding((LinearLayout) rootView, emptyOperate, emptyViewDes,
          emptyViewDesSub, emptyViewIcon, emptyViewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
