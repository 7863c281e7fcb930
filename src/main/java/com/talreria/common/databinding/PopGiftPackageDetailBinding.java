/*
 * Binds the pop_gift_package_detail layout: an RLinearLayout root holding three TextViews and an
 * SVGAImageView. Both inflate overloads end in bind, which looks up the four descendants by id and
 * throws a NullPointerException carrying the first missing id's resource name.
 * giftNumberCustomRoot is not a separate view but the root itself, cast after the lookups.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;

/**
 * Container for PopGiftPackageDetail.
 */
public final class PopGiftPackageDetailBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView giftDetailDes;

  @NonNull
  public final TextView giftDetailExpireTime;

  @NonNull
  public final TextView giftDetailName;

  @NonNull
  public final SVGAImageView giftDetailSvga;

  @NonNull
  public final RLinearLayout giftNumberCustomRoot;

  /**
   * Private; bind calls it with the root passed twice, once as rootView and once as
   * giftNumberCustomRoot.
   */
  private PopGiftPackageDetailBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView giftDetailDes, @NonNull TextView giftDetailExpireTime,
      @NonNull TextView giftDetailName, @NonNull SVGAImageView giftDetailSvga,
      @NonNull RLinearLayout giftNumberCustomRoot) {
    this.rootView = rootView;
    this.giftDetailDes = giftDetailDes;
    this.giftDetailExpireTime = giftDetailExpireTime;
    this.giftDetailName = giftDetailName;
    this.giftDetailSvga = giftDetailSvga;
    this.giftNumberCustomRoot = giftNumberCustomRoot;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches; attaching is left to
    // the check below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_gift_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftPackageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups in the order des, expire time, name, svga; for example, a layout missing only
    // gift_detail_svga passes three checks and then reports gift_detail_svga.
    missingId: {
      id = R.id.gift_detail_des;
      TextView giftDetailDes = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailDes == null) {
        break missingId;
      }

      id = R.id.gift_detail_expire_time;
      TextView giftDetailExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailExpireTime == null) {
        break missingId;
      }

      id = R.id.gift_detail_name;
      TextView giftDetailName = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailName == null) {
        break missingId;
      }

      id = R.id.gift_detail_svga;
      SVGAImageView giftDetailSvga = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailSvga == null) {
        break missingId;
      }

      // Cast instead of looked up, and only after the lookups, so a root that is not an
      // RLinearLayout raises ClassCastException rather than the missing-id error.
      RLinearLayout giftNumberCustomRoot = (RLinearLayout) rootView;

      return new PopGiftPackageDetailBinding((RLinearLayout) rootView, giftDetailDes,
          giftDetailExpireTime, giftDetailName, giftDetailSvga, giftNumberCustomRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
