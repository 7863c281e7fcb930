/*
 * Holds typed references to the account log-off layout's four child views, a NoScrollViewPager and
 * three RTextViews, under a LinearLayout root. The inflate methods inflate the layout and pass the
 * root to bind; bind looks up each id in order and either returns the binding or throws, naming
 * the first missing id.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.NoScrollViewPager;

@SuppressWarnings("deprecation")
public final class ActivityAccountLogOffBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * NoScrollViewPager is a widget class from this codebase, so the layout must declare that exact
   * class for this id or the lookup throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager accountLogOffPage;

  @NonNull
  public final RTextView accountLogOffReason;

  @NonNull
  public final RTextView accountLogOffSubmitInfo;

  @NonNull
  public final RTextView accountLogOffUserInfo;

  /**
   * Private; instances come only from bind, once all four views have been found.
   */
  private ActivityAccountLogOffBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager accountLogOffPage, @NonNull RTextView accountLogOffReason,
      @NonNull RTextView accountLogOffSubmitInfo, @NonNull RTextView accountLogOffUserInfo) {
    this.rootView = rootView;
    this.accountLogOffPage = accountLogOffPage;
    this.accountLogOffReason = accountLogOffReason;
    this.accountLogOffSubmitInfo = accountLogOffSubmitInfo;
    this.accountLogOffUserInfo = accountLogOffUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so inflate returns this layout's own root, then attaches it by hand
    // below when asked.
    View root = inflater.inflate(R.layout.activity_account_log_off, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true; a null parent then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogOffBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block and reports its id.
    int id;
    missingId: {
      id = R.id.account_log_off_page;
      NoScrollViewPager accountLogOffPage = ViewBindings.findChildViewById(rootView, id);
      if (accountLogOffPage == null) {
        break missingId;
      }

      id = R.id.account_log_off_reason;
      RTextView accountLogOffReason = ViewBindings.findChildViewById(rootView, id);
      if (accountLogOffReason == null) {
        break missingId;
      }

      id = R.id.account_log_off_submit_info;
      RTextView accountLogOffSubmitInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountLogOffSubmitInfo == null) {
        break missingId;
      }

      id = R.id.account_log_off_user_info;
      RTextView accountLogOffUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountLogOffUserInfo == null) {
        break missingId;
      }

      return new ActivityAccountLogOffBinding((LinearLayout) rootView, accountLogOffPage,
          accountLogOffReason, accountLogOffSubmitInfo, accountLogOffUserInfo);
    }
    // id still holds the last id tried, the missing one; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
