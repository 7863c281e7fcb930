/*
 * Inflates or wraps the item_match_information_tab layout and exposes nine of its child views
 * under a ConstraintLayout root: a plain View, three RViews, two ImageViews and three TextViews.
 * Both inflate overloads pass the new root to bind, which looks each id up in order and alone
 * calls the private constructor. The first id not found stops the search and is named in the
 * exception, so a returned binding always has every field filled.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class ItemMatchInformationTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so this lookup accepts any widget placed under the id.
   */
  @NonNull
  public final View spaceLine;

  /**
   * tabAwayBg, tabBg and tabHomeBg share the RView type; bind requires each of the three ids to
   * resolve to a compatible view.
   */
  @NonNull
  public final RView tabAwayBg;

  @NonNull
  public final ImageView tabAwayLogo;

  @NonNull
  public final TextView tabAwayName;

  @NonNull
  public final RView tabBg;

  @NonNull
  public final RView tabHomeBg;

  @NonNull
  public final ImageView tabHomeLogo;

  @NonNull
  public final TextView tabHomeName;

  @NonNull
  public final TextView tabTitle;

  /**
   * Private and unchecked; bind supplies the arguments only after every lookup has returned
   * non-null.
   */
  private ItemMatchInformationTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View spaceLine, @NonNull RView tabAwayBg, @NonNull ImageView tabAwayLogo,
      @NonNull TextView tabAwayName, @NonNull RView tabBg, @NonNull RView tabHomeBg,
      @NonNull ImageView tabHomeLogo, @NonNull TextView tabHomeName, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.spaceLine = spaceLine;
    this.tabAwayBg = tabAwayBg;
    this.tabAwayLogo = tabAwayLogo;
    this.tabAwayName = tabAwayName;
    this.tabBg = tabBg;
    this.tabHomeBg = tabHomeBg;
    this.tabHomeLogo = tabHomeLogo;
    this.tabHomeName = tabHomeName;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchInformationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchInformationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root, not parent, goes to bind; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_match_information_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchInformationTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and keeps its id for the error message.
    int id;
    // Nine lookups from space_line to tab_title; if tab_bg and tab_title are both missing, the
    // block breaks at tab_bg and tab_title is never checked.
    missingId: {
      // id is set before each lookup so a break leaves it naming the view that was not found.
      id = R.id.space_line;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.tab_away_bg;
      // A view of an incompatible class under this id makes the assignment throw
      // ClassCastException rather than break.
      RView tabAwayBg = ViewBindings.findChildViewById(rootView, id);
      if (tabAwayBg == null) {
        break missingId;
      }

      id = R.id.tab_away_logo;
      ImageView tabAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (tabAwayLogo == null) {
        break missingId;
      }

      id = R.id.tab_away_name;
      TextView tabAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tabAwayName == null) {
        break missingId;
      }

      id = R.id.tab_bg;
      RView tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tab_home_bg;
      RView tabHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeBg == null) {
        break missingId;
      }

      id = R.id.tab_home_logo;
      ImageView tabHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeLogo == null) {
        break missingId;
      }

      id = R.id.tab_home_name;
      TextView tabHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeName == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemMatchInformationTabBinding((ConstraintLayout) rootView, spaceLine, tabAwayBg,
          tabAwayLogo, tabAwayName, tabBg, tabHomeBg, tabHomeLogo, tabHomeName, tabTitle);
    }
    // getResourceName gives the readable name of the missing id for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
