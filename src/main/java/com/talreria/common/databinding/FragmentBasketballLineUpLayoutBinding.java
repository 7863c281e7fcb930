/*
 * Gives typed access to the fragment_basketball_line_up_layout views: a LinearLayout root, two
 * RRelativeLayout buttons, a logo, name and icon for each of the home and guest sides, and a
 * NoScrollViewPager. The inflate overloads build the tree and delegate to bind. bind resolves nine
 * ids in field order and throws on the first missing one; otherwise it passes them all to the
 * private constructor. As a result, each public field of a returned binding holds a view found in
 * the tree.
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

import com.ruffian.library.widget.RRelativeLayout;
import com.talreria.common.R;
import com.talreria.common.widget.NoScrollViewPager;

public final class FragmentBasketballLineUpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RRelativeLayout btnGust;

  @NonNull
  public final RRelativeLayout btnHome;

  @NonNull
  public final ImageView guestTeamLogo;

  @NonNull
  public final TextView guestTeamName;

  @NonNull
  public final ImageView guestWaterIcon;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ImageView homeWaterIcon;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only bind calls this, and only after all nine lookups succeed.
   */
  private FragmentBasketballLineUpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RRelativeLayout btnGust, @NonNull RRelativeLayout btnHome,
      @NonNull ImageView guestTeamLogo, @NonNull TextView guestTeamName,
      @NonNull ImageView guestWaterIcon, @NonNull ImageView homeTeamLogo,
      @NonNull TextView homeTeamName, @NonNull ImageView homeWaterIcon,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.btnGust = btnGust;
    this.btnHome = btnHome;
    this.guestTeamLogo = guestTeamLogo;
    this.guestTeamName = guestTeamName;
    this.guestWaterIcon = guestWaterIcon;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeWaterIcon = homeWaterIcon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballLineUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached and with
    // no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballLineUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attachToRoot stays false, so adding
    // is controlled by attachToParent below.
    View root = inflater.inflate(R.layout.fragment_basketball_line_up_layout, parent, false);
    // Attaching calls addView on parent directly, so a null parent is valid only with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballLineUpLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The first missing view in this order decides the error; for example, with btn_home and
      // view_pager both absent, the message names btn_home.
      id = R.id.btn_gust;
      RRelativeLayout btnGust = ViewBindings.findChildViewById(rootView, id);
      if (btnGust == null) {
        break missingId;
      }

      id = R.id.btn_home;
      RRelativeLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.guest_team_logo;
      ImageView guestTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamLogo == null) {
        break missingId;
      }

      id = R.id.guest_team_name;
      TextView guestTeamName = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamName == null) {
        break missingId;
      }

      id = R.id.guest_water_icon;
      ImageView guestWaterIcon = ViewBindings.findChildViewById(rootView, id);
      if (guestWaterIcon == null) {
        break missingId;
      }

      id = R.id.home_team_logo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.home_water_icon;
      ImageView homeWaterIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeWaterIcon == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view with this id that is not a NoScrollViewPager fails with ClassCastException here,
      // because the generic lookup result is cast on assignment.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root; any other root type throws
      // ClassCastException.
      return new FragmentBasketballLineUpLayoutBinding((LinearLayout) rootView, btnGust, btnHome,
          guestTeamLogo, guestTeamName, guestWaterIcon, homeTeamLogo, homeTeamName, homeWaterIcon,
          viewPager);
    }
    // The error is a NullPointerException, not a resource exception, and its text ends with the
    // missing view's type/entry name, for example id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
