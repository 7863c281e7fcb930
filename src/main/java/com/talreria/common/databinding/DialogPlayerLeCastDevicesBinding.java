/*
 * Binds the device-list dialog layout: a RecyclerView for the list, a FrameLayout used as the
 * loading area, and an ImageView for starting a search. inflate builds the layout with the parent
 * used only for layout params, adds it to the parent if asked, and calls bind. bind resolves the
 * three children in order and either returns the instance or throws, naming the first missing ID.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

@SuppressWarnings("all")
public final class DialogPlayerLeCastDevicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView leCastData;

  /**
   * The loading area is typed as a FrameLayout, so whatever it shows is a child inside that
   * container.
   */
  @NonNull
  public final FrameLayout loadingAnim;

  @NonNull
  public final ImageView searchDevice;

  private DialogPlayerLeCastDevicesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView leCastData, @NonNull FrameLayout loadingAnim,
      @NonNull ImageView searchDevice) {
    this.rootView = rootView;
    this.leCastData = leCastData;
    this.loadingAnim = loadingAnim;
    this.searchDevice = searchDevice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerLeCastDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerLeCastDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that attaching stays under this method's own control below.
    View root = inflater.inflate(R.layout.dialog_player_le_cast_devices, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerLeCastDevicesBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so leaving this block early keeps the ID that failed.
    missingId: {
      id = R.id.le_cast_data;
      RecyclerView leCastData = ViewBindings.findChildViewById(rootView, id);
      if (leCastData == null) {
        break missingId;
      }

      id = R.id.loading_anim;
      FrameLayout loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.search_device;
      ImageView searchDevice = ViewBindings.findChildViewById(rootView, id);
      if (searchDevice == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Another root type throws ClassCastException after all
      // three lookups have passed.
      return new DialogPlayerLeCastDevicesBinding((FrameLayout) rootView, leCastData, loadingAnim,
          searchDevice);
    }
    // Only the first missing view is named. With both loading_anim and search_device absent, the
    // message names loading_anim, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
