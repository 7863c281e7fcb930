/*
 * Binds the coin record item layout, an RConstraintLayout root with six typed children such as
 * texts, an icon and an RTextView. inflate defers to bind, which looks the six children up by id,
 * throws a NullPointerException for the first one that is absent, and otherwise builds the
 * binding. The root is stored twice, once as rootView and once as itemLayoutRoot.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemCoinRecordBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView coinRecordDes;

  @NonNull
  public final RTextView coinRecordGoto;

  @NonNull
  public final ImageView coinRecordIcon;

  @NonNull
  public final TextView coinRecordTime;

  @NonNull
  public final TextView coinRecordTitle;

  @NonNull
  public final TextView coinRecordValue;

  /**
   * Always the same object as rootView; bind casts the root once for each field.
   */
  @NonNull
  public final RConstraintLayout itemLayoutRoot;

  private ItemCoinRecordBinding(@NonNull RConstraintLayout rootView,
      @NonNull TextView coinRecordDes, @NonNull RTextView coinRecordGoto,
      @NonNull ImageView coinRecordIcon, @NonNull TextView coinRecordTime,
      @NonNull TextView coinRecordTitle, @NonNull TextView coinRecordValue,
      @NonNull RConstraintLayout itemLayoutRoot) {
    this.rootView = rootView;
    this.coinRecordDes = coinRecordDes;
    this.coinRecordGoto = coinRecordGoto;
    this.coinRecordIcon = coinRecordIcon;
    this.coinRecordTime = coinRecordTime;
    this.coinRecordTitle = coinRecordTitle;
    this.coinRecordValue = coinRecordValue;
    this.itemLayoutRoot = itemLayoutRoot;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent for addView. The layout itself is inflated
   * unattached, so root is always the layout root.
   */
  @NonNull
  public static ItemCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each null check below breaks out here, leaving id set to the failed lookup and skipping the
    // return.
    missingId: {
      id = R.id.coin_record_des;
      TextView coinRecordDes = ViewBindings.findChildViewById(rootView, id);
      if (coinRecordDes == null) {
        break missingId;
      }

      id = R.id.coin_record_goto;
      RTextView coinRecordGoto = ViewBindings.findChildViewById(rootView, id);
      if (coinRecordGoto == null) {
        break missingId;
      }

      id = R.id.coin_record_icon;
      ImageView coinRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinRecordIcon == null) {
        break missingId;
      }

      id = R.id.coin_record_time;
      TextView coinRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (coinRecordTime == null) {
        break missingId;
      }

      id = R.id.coin_record_title;
      TextView coinRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinRecordTitle == null) {
        break missingId;
      }

      id = R.id.coin_record_value;
      TextView coinRecordValue = ViewBindings.findChildViewById(rootView, id);
      if (coinRecordValue == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be missing. The cast throws
      // ClassCastException if rootView is not an RConstraintLayout.
      RConstraintLayout itemLayoutRoot = (RConstraintLayout) rootView;

      return new ItemCoinRecordBinding((RConstraintLayout) rootView, coinRecordDes, coinRecordGoto,
          coinRecordIcon, coinRecordTime, coinRecordTitle, coinRecordValue, itemLayoutRoot);
    }
    // Reached only after a break. With coin_record_des and coin_record_value both missing, only
    // coin_record_des is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
