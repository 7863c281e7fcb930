/*
 * Holds typed references to the views of the item_expert_center_record_rate layout, whose root is
 * a ConstraintLayout. Callers either inflate the layout through one of the inflate overloads, both
 * of which end in bind, or call bind on a root that is already inflated. bind looks up seven
 * required children and builds the holder only when all of them are found. The holder keeps no
 * other state, and its final fields stay fixed to the views found at bind time.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

@SuppressWarnings("ALL")
public final class ItemExpertCenterRecordRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly under the layout's root ID name; bind fills both
   * fields from the one root view.
   */
  @NonNull
  public final ConstraintLayout clRecordRateRoot;

  @NonNull
  public final TextView tvHitRate;

  @NonNull
  public final TextView tvHitRateDescription;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRedDescription;

  @NonNull
  public final TextView tvResponseRate;

  @NonNull
  public final TextView tvResponseRateDescription;

  /**
   * Typed as RTextView, so the layout must use that widget at tv_title; any other widget there
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final RTextView tvTitle;

  private ItemExpertCenterRecordRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecordRateRoot, @NonNull TextView tvHitRate,
      @NonNull TextView tvHitRateDescription, @NonNull TextView tvRed,
      @NonNull TextView tvRedDescription, @NonNull TextView tvResponseRate,
      @NonNull TextView tvResponseRateDescription, @NonNull RTextView tvTitle) {
    this.rootView = rootView;
    this.clRecordRateRoot = clRecordRateRoot;
    this.tvHitRate = tvHitRate;
    this.tvHitRateDescription = tvHitRateDescription;
    this.tvRed = tvRed;
    this.tvRedDescription = tvRedDescription;
    this.tvResponseRate = tvResponseRate;
    this.tvResponseRateDescription = tvResponseRateDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertCenterRecordRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so nothing is added to a container and no container layout
    // params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertCenterRecordRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and parent only supplies layout params here.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expert_center_record_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static ItemExpertCenterRecordRateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be reported by name.
    ConstraintLayout clRecordRateRoot = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than the missing-view message.
    int id;
    // Lookups run in a fixed order and stop at the first absent child. For example, with tv_red
    // present and tv_red_description absent, id holds R.id.tv_red_description when the block is
    // left, so only that ID is reported.
    missingId: {
      id = R.id.tv_hit_rate;
      TextView tvHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate == null) {
        break missingId;
      }

      id = R.id.tv_hit_rate_description;
      TextView tvHitRateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRateDescription == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_red_description;
      TextView tvRedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDescription == null) {
        break missingId;
      }

      id = R.id.tv_response_rate;
      TextView tvResponseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseRate == null) {
        break missingId;
      }

      id = R.id.tv_response_rate_description;
      TextView tvResponseRateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseRateDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView is passed twice, once as the private
      // root and once as clRecordRateRoot.
      return new ItemExpertCenterRecordRateBinding((ConstraintLayout) rootView, clRecordRateRoot,
          tvHitRate, tvHitRateDescription, tvRed, tvRedDescription, tvResponseRate,
          tvResponseRateDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
