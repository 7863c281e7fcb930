/*
 * Binds the portrait live-loading layout's SVGA animation view and its description text. inflate
 * adds the layout into the caller's parent and binds that parent as the root. bind checks the
 * animation id first, then the text id, and throws naming the first one absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.talreria.common.R;

public final class LayoutPortraitLiveLoadingBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view made from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SVGAImageView playerLoadingAnim;

  @NonNull
  public final TextView playerLoadingDes;

  private LayoutPortraitLiveLoadingBinding(@NonNull View rootView,
      @NonNull SVGAImageView playerLoadingAnim, @NonNull TextView playerLoadingDes) {
    this.rootView = rootView;
    this.playerLoadingAnim = playerLoadingAnim;
    this.playerLoadingDes = playerLoadingDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortraitLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result is ignored because the views are attached to parent, which is what bind searches.
    inflater.inflate(R.layout.layout_portrait_live_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPortraitLiveLoadingBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.player_loading_anim;
      // The cast to SVGAImageView happens at this assignment, so a different view class under this
      // id throws ClassCastException.
      SVGAImageView playerLoadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingAnim == null) {
        break missingId;
      }

      id = R.id.player_loading_des;
      TextView playerLoadingDes = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingDes == null) {
        break missingId;
      }

      // Reached only if both lookups found their views.
      return new LayoutPortraitLiveLoadingBinding(rootView, playerLoadingAnim, playerLoadingDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
