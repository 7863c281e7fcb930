/*
 * Binds the cast-control layout's five required views (two RTextView actions, a status TextView
 * and two ImageViews) into final fields once each has been found. inflate adds the layout's views
 * straight into a caller-supplied parent and then passes that parent to bind, so the parent
 * becomes the binding root. bind looks the views up in a fixed order and stops at the first one
 * that is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

/**
 * 投屏控制界面
 */
public final class LayoutPlayerLeCastBinding implements ViewBinding {
  /**
   * The view given to bind. After inflate this is the caller's parent, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RTextView leCastChangeDevice;

  @NonNull
  public final RTextView leCastClose;

  @NonNull
  public final TextView leCastStatusDes;

  @NonNull
  public final ImageView playerBack;

  @NonNull
  public final ImageView share;

  private LayoutPlayerLeCastBinding(@NonNull View rootView,
      @NonNull RTextView leCastChangeDevice, @NonNull RTextView leCastClose,
      @NonNull TextView leCastStatusDes, @NonNull ImageView playerBack, @NonNull ImageView share) {
    this.rootView = rootView;
    this.leCastChangeDevice = leCastChangeDevice;
    this.leCastClose = leCastClose;
    this.leCastStatusDes = leCastStatusDes;
    this.playerBack = playerBack;
    this.share = share;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views to parent and its return value is
   * ignored, so bind searches parent for them. Inflating twice into one parent leaves duplicate
   * ids, and each lookup returns the first match.
   */
  @NonNull
  public static LayoutPlayerLeCastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check fails fast with a message of "parent"
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_player_le_cast, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPlayerLeCastBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the throw, so reaching the constructor means all five
    // lookups succeeded. For example, if le_cast_close is absent, id still holds that id when the
    // throw runs.
    missingId: {
      id = R.id.le_cast_change_device;
      RTextView leCastChangeDevice = ViewBindings.findChildViewById(rootView, id);
      if (leCastChangeDevice == null) {
        break missingId;
      }

      id = R.id.le_cast_close;
      RTextView leCastClose = ViewBindings.findChildViewById(rootView, id);
      if (leCastClose == null) {
        break missingId;
      }

      id = R.id.le_cast_status_des;
      TextView leCastStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (leCastStatusDes == null) {
        break missingId;
      }

      id = R.id.player_back;
      ImageView playerBack = ViewBindings.findChildViewById(rootView, id);
      if (playerBack == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new LayoutPlayerLeCastBinding(rootView, leCastChangeDevice, leCastClose,
          leCastStatusDes, playerBack, share);
    }
    // getResourceName turns the int id into a readable "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
