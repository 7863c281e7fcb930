/*
 * Binds the fragment_search_comprehensive layout: a LinearLayout root with two RecyclerViews, two
 * LinearLayouts and two TextViews. inflate creates the view tree and hands its root to bind. bind
 * looks up each child by ID, stops at the first missing one with a NullPointerException that
 * carries its resource name, and otherwise passes all six views to the private constructor.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class FragmentSearchComprehensiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * anchorCenter and tvLiveBroadcast are plain TextViews with no listeners attached here.
   */
  @NonNull
  public final TextView anchorCenter;

  /**
   * searchAnchors and searchLiveRooms are separate lists, each with a matching ...Title
   * LinearLayout among the fields. This class sets no visibility, so showing or hiding a list
   * together with its layout is left to the caller.
   */
  @NonNull
  public final RecyclerView searchAnchors;

  @NonNull
  public final LinearLayout searchAnchorsTitle;

  @NonNull
  public final RecyclerView searchLiveRooms;

  @NonNull
  public final LinearLayout searchLiveRoomsTitle;

  @NonNull
  public final TextView tvLiveBroadcast;

  private FragmentSearchComprehensiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorCenter, @NonNull RecyclerView searchAnchors,
      @NonNull LinearLayout searchAnchorsTitle, @NonNull RecyclerView searchLiveRooms,
      @NonNull LinearLayout searchLiveRoomsTitle, @NonNull TextView tvLiveBroadcast) {
    this.rootView = rootView;
    this.anchorCenter = anchorCenter;
    this.searchAnchors = searchAnchors;
    this.searchAnchorsTitle = searchAnchorsTitle;
    this.searchLiveRooms = searchLiveRooms;
    this.searchLiveRoomsTitle = searchLiveRoomsTitle;
    this.tvLiveBroadcast = tvLiveBroadcast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchComprehensiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchComprehensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root, not parent, is what bind
    // receives; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_search_comprehensive, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchComprehensiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // anchor_center is the first ID checked, so it is the one reported when the view passed in
      // lacks this layout's children altogether.
      id = R.id.anchor_center;
      TextView anchorCenter = ViewBindings.findChildViewById(rootView, id);
      if (anchorCenter == null) {
        break missingId;
      }

      id = R.id.search_anchors;
      RecyclerView searchAnchors = ViewBindings.findChildViewById(rootView, id);
      if (searchAnchors == null) {
        break missingId;
      }

      id = R.id.search_anchors_title;
      LinearLayout searchAnchorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchAnchorsTitle == null) {
        break missingId;
      }

      id = R.id.search_live_rooms;
      RecyclerView searchLiveRooms = ViewBindings.findChildViewById(rootView, id);
      if (searchLiveRooms == null) {
        break missingId;
      }

      id = R.id.search_live_rooms_title;
      LinearLayout searchLiveRoomsTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchLiveRoomsTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_broadcast;
      TextView tvLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBroadcast == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view given to bind is not a
      // LinearLayout.
      return new FragmentSearchComprehensiveBinding((LinearLayout) rootView, anchorCenter,
          searchAnchors, searchAnchorsTitle, searchLiveRooms, searchLiveRoomsTitle,
          tvLiveBroadcast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
