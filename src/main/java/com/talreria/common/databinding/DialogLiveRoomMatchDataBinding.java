/*
 * Binds the dialog_live_room_match_data layout, whose LinearLayout root holds an RTextView, a
 * ViewPager and a MagicIndicator, to final public fields. The static inflate methods build the
 * view tree and pass its root to bind. bind must find every child by id before the private
 * constructor runs, so a returned binding never holds a null view. The single-argument inflate
 * leaves the tree detached for the caller to place.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogLiveRoomMatchDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView closeDialog;

  @NonNull
  public final ViewPager matchData;

  @NonNull
  public final MagicIndicator matchDataTab;

  private DialogLiveRoomMatchDataBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView closeDialog, @NonNull ViewPager matchData,
      @NonNull MagicIndicator matchDataTab) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.matchData = matchData;
    this.matchDataTab = matchDataTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomMatchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_room_match_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomMatchDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run close_dialog, then match_data, then match_data_tab. If close_dialog exists but
    // match_data does not, id stays at match_data and that name is reported; match_data_tab is
    // never searched.
    missingId: {
      id = R.id.close_dialog;
      RTextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.match_data;
      ViewPager matchData = ViewBindings.findChildViewById(rootView, id);
      if (matchData == null) {
        break missingId;
      }

      id = R.id.match_data_tab;
      MagicIndicator matchDataTab = ViewBindings.findChildViewById(rootView, id);
      if (matchDataTab == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // gives a ClassCastException rather than the missing-view error.
      return new DialogLiveRoomMatchDataBinding((LinearLayout) rootView, closeDialog, matchData,
          matchDataTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
