/*
 * Binds nine children of the dialog_red_packet layout, under a RelativeLayout root, to final
 * public fields, among them a ViewPager and a MagicIndicator. Both inflate overloads inflate the
 * layout and forward the root to bind. bind resolves each id in turn and builds the binding
 * through the private constructor only when all nine are present; otherwise it throws with the
 * name of the first id it could not resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView redPacketFollowAnchor;

  @NonNull
  public final ImageView redPacketFollowFans;

  @NonNull
  public final TextView redPacketFollowFansTip;

  @NonNull
  public final ViewPager redPacketPanel;

  @NonNull
  public final TextView redPacketRecord;

  @NonNull
  public final TextView redPacketRule;

  @NonNull
  public final TextView redPacketSend;

  @NonNull
  public final MagicIndicator tabLayout;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private DialogRedPacketBinding(@NonNull RelativeLayout rootView, @NonNull View bottomSpace,
      @NonNull ImageView redPacketFollowAnchor, @NonNull ImageView redPacketFollowFans,
      @NonNull TextView redPacketFollowFansTip, @NonNull ViewPager redPacketPanel,
      @NonNull TextView redPacketRecord, @NonNull TextView redPacketRule,
      @NonNull TextView redPacketSend, @NonNull MagicIndicator tabLayout) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.redPacketFollowAnchor = redPacketFollowAnchor;
    this.redPacketFollowFans = redPacketFollowFans;
    this.redPacketFollowFansTip = redPacketFollowFansTip;
    this.redPacketPanel = redPacketPanel;
    this.redPacketRecord = redPacketRecord;
    this.redPacketRule = redPacketRule;
    this.redPacketSend = redPacketSend;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the inflated root is returned rather
    // than the parent; addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    // If red_packet_panel is absent, the four views found before it are discarded and the
    // exception names red_packet_panel.
    missingId: {
      id = R.id.bottom_space;
      // Typed as plain View, so any class of view with this id is accepted; the later typed
      // lookups throw ClassCastException on a class mismatch.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.red_packet_follow_anchor;
      ImageView redPacketFollowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (redPacketFollowAnchor == null) {
        break missingId;
      }

      id = R.id.red_packet_follow_fans;
      ImageView redPacketFollowFans = ViewBindings.findChildViewById(rootView, id);
      if (redPacketFollowFans == null) {
        break missingId;
      }

      id = R.id.red_packet_follow_fans_tip;
      TextView redPacketFollowFansTip = ViewBindings.findChildViewById(rootView, id);
      if (redPacketFollowFansTip == null) {
        break missingId;
      }

      id = R.id.red_packet_panel;
      ViewPager redPacketPanel = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPanel == null) {
        break missingId;
      }

      id = R.id.red_packet_record;
      TextView redPacketRecord = ViewBindings.findChildViewById(rootView, id);
      if (redPacketRecord == null) {
        break missingId;
      }

      id = R.id.red_packet_rule;
      TextView redPacketRule = ViewBindings.findChildViewById(rootView, id);
      if (redPacketRule == null) {
        break missingId;
      }

      id = R.id.red_packet_send;
      TextView redPacketSend = ViewBindings.findChildViewById(rootView, id);
      if (redPacketSend == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Checked last; the found view must be a MagicIndicator, or the assignment throws
      // ClassCastException.
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast is the final check, made only after all nine ids resolve.
      return new DialogRedPacketBinding((RelativeLayout) rootView, bottomSpace, redPacketFollowAnchor,
          redPacketFollowFans, redPacketFollowFansTip, redPacketPanel, redPacketRecord, redPacketRule,
          redPacketSend, tabLayout);
    }
    // id still holds the value set just before the failing lookup, so the resource name matches
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
