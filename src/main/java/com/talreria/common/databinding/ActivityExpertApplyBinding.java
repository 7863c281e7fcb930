/*
 * Binds the activity_expert_apply layout to typed fields for a NoScrollViewPager and three
 * RTextView children under a LinearLayout root. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves each child by id and constructs an instance only when all
 * four are found, so every public field of a returned binding is non-null.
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

public final class ActivityExpertApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager applyExpertVp;

  @NonNull
  public final RTextView expertBindCareerInfo;

  @NonNull
  public final RTextView expertBindCertificate;

  @NonNull
  public final RTextView expertBindVerify;

  /**
   * Private, so the only way to get an instance is through bind, after each lookup has succeeded.
   */
  private ActivityExpertApplyBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager applyExpertVp, @NonNull RTextView expertBindCareerInfo,
      @NonNull RTextView expertBindCertificate, @NonNull RTextView expertBindVerify) {
    this.rootView = rootView;
    this.applyExpertVp = applyExpertVp;
    this.expertBindCareerInfo = expertBindCareerInfo;
    this.expertBindCertificate = expertBindCertificate;
    this.expertBindVerify = expertBindVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of parent, and bind needs that
    // root; parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_expert_apply, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Children are searched below rootView in this fixed order, so when the pager and a text
      // view are both absent the exception names the pager.
      id = R.id.apply_expert_vp;
      NoScrollViewPager applyExpertVp = ViewBindings.findChildViewById(rootView, id);
      if (applyExpertVp == null) {
        break missingId;
      }

      id = R.id.expert_bind_career_info;
      RTextView expertBindCareerInfo = ViewBindings.findChildViewById(rootView, id);
      if (expertBindCareerInfo == null) {
        break missingId;
      }

      id = R.id.expert_bind_certificate;
      RTextView expertBindCertificate = ViewBindings.findChildViewById(rootView, id);
      if (expertBindCertificate == null) {
        break missingId;
      }

      id = R.id.expert_bind_verify;
      RTextView expertBindVerify = ViewBindings.findChildViewById(rootView, id);
      if (expertBindVerify == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityExpertApplyBinding((LinearLayout) rootView, applyExpertVp,
          expertBindCareerInfo, expertBindCertificate, expertBindVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
