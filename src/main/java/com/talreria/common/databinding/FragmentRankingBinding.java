/*
 * Binds the ten id-bearing views of the fragment_ranking layout under a RelativeLayout root. Among
 * them are two RelativeLayout sections, an ImageView, a RecyclerView inside a SmartRefreshLayout,
 * several TextViews and an RTextView. inflate builds the layout and passes its root to bind. bind
 * resolves the ids in alphabetical field order and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find. Unlike the layouts whose
 * root is the refresh layout, here smartRefreshLayout is a descendant found by id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class FragmentRankingBinding implements ViewBinding {
  /**
   * Kept private and separate from the ten looked-up views, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout llCountdown;

  @NonNull
  public final ImageView rankUserIcon;

  @NonNull
  public final TextView rankUserName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final RTextView tvSendGift;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvValue;

  /**
   * The parameters are positional and several share a type: two RelativeLayouts besides the root,
   * and four TextViews. Swapping two in the call from bind would compile but bind the wrong views.
   */
  private FragmentRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llBottom, @NonNull RelativeLayout llCountdown,
      @NonNull ImageView rankUserIcon, @NonNull TextView rankUserName,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCountdown, @NonNull RTextView tvSendGift, @NonNull TextView tvTip,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCountdown = llCountdown;
    this.rankUserIcon = rankUserIcon;
    this.rankUserName = rankUserName;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCountdown = tvCountdown;
    this.tvSendGift = tvSendGift;
    this.tvTip = tvTip;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root while still
    // using the parent for layout params. When attachToParent is true the parent is added to by
    // hand, and a null parent then fails.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Ten lookups run in sequence, and any miss jumps past the return to the throw. With
    // ll_countdown and tv_tip both absent, for example, the message names ll_countdown, because it
    // is checked first.
    missingId: {
      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      RelativeLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.rank_user_icon;
      ImageView rankUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankUserIcon == null) {
        break missingId;
      }

      id = R.id.rank_user_name;
      TextView rankUserName = ViewBindings.findChildViewById(rootView, id);
      if (rankUserName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Found by id as a child, since in this layout the refresh layout sits below the root rather
      // than being the root.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      RTextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new FragmentRankingBinding((RelativeLayout) rootView, llBottom, llCountdown,
          rankUserIcon, rankUserName, recyclerView, smartRefreshLayout, tvCountdown, tvSendGift,
          tvTip, tvValue);
    }
    // getResourceName converts the int id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
