/*
 * Binds the views of R.layout.activity_wallet_record: a LinearLayout root with a NoScrollViewPager
 * and two RecyclerViews, found by id in bind. Callers inflate a fresh tree or bind an existing
 * root, then read the public fields. A missing view ends in a NullPointerException rather than a
 * partly filled binding.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.NoScrollViewPager;

public final class ActivityWalletRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed NoScrollViewPager, so the view with this id must be that class or a subclass; a plain
   * ViewPager would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final RecyclerView walletRecordTime;

  @NonNull
  public final RecyclerView walletRecordType;

  private ActivityWalletRecordBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager viewPager, @NonNull RecyclerView walletRecordTime,
      @NonNull RecyclerView walletRecordType) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.walletRecordTime = walletRecordTime;
    this.walletRecordType = walletRecordType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects;
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_wallet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The pager is checked first, so when it is missing its id is reported even if the two lists
      // are missing too.
      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wallet_record_time;
      RecyclerView walletRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (walletRecordTime == null) {
        break missingId;
      }

      id = R.id.wallet_record_type;
      RecyclerView walletRecordType = ViewBindings.findChildViewById(rootView, id);
      if (walletRecordType == null) {
        break missingId;
      }

      return new ActivityWalletRecordBinding((LinearLayout) rootView, viewPager, walletRecordTime,
          walletRecordType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
