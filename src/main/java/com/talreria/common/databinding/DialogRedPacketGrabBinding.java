/*
 * Binds the red-packet grab dialog layout to typed view references. Either inflate overload builds
 * the layout's view tree and hands its root to bind. bind looks up the nineteen required child IDs
 * in a fixed order and passes them to the private constructor. The result holds final references
 * to the root FrameLayout and to every child, so callers reach views through fields instead of
 * repeated lookups. A layout that lacks any listed ID fails inside bind with a
 * NullPointerException naming the first missing ID, rather than later when the view is first used.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.CircleProgress;

public final class DialogRedPacketGrabBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(), whose FrameLayout return type narrows ViewBinding's
   * View so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final View redPacketAddFollow;

  @NonNull
  public final LinearLayout redPacketCoinInfo;

  @NonNull
  public final TextView redPacketCoinOnlyFollowGrab;

  @NonNull
  public final TextView redPacketCoinValue;

  @NonNull
  public final CircleProgress redPacketCountdown;

  @NonNull
  public final FrameLayout redPacketCountdownRoot;

  @NonNull
  public final RecyclerView redPacketGiftData;

  @NonNull
  public final RTextView redPacketGiftGive;

  @NonNull
  public final LinearLayout redPacketGiftInfo;

  @NonNull
  public final TextView redPacketGiftOnlyFollowGrab;

  @NonNull
  public final TextView redPacketGiftValue;

  @NonNull
  public final RecyclerView redPacketGradRecord;

  @NonNull
  public final FrameLayout redPacketGradRecordRoot;

  @NonNull
  public final LinearLayout redPacketInfo;

  @NonNull
  public final TextView redPacketLookGradRecord;

  @NonNull
  public final FrameLayout redPacketLookGradRecordRoot;

  @NonNull
  public final SVGAImageView redPacketSvga;

  @NonNull
  public final ImageView redPacketTagIcon;

  /**
   * Private, so bind() is the only way to build an instance. Parameters are positional and several
   * share a type, such as the TextView ones, so swapping two still compiles but binds the wrong
   * view to a field.
   */
  private DialogRedPacketGrabBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogClose, @NonNull View redPacketAddFollow,
      @NonNull LinearLayout redPacketCoinInfo, @NonNull TextView redPacketCoinOnlyFollowGrab,
      @NonNull TextView redPacketCoinValue, @NonNull CircleProgress redPacketCountdown,
      @NonNull FrameLayout redPacketCountdownRoot, @NonNull RecyclerView redPacketGiftData,
      @NonNull RTextView redPacketGiftGive, @NonNull LinearLayout redPacketGiftInfo,
      @NonNull TextView redPacketGiftOnlyFollowGrab, @NonNull TextView redPacketGiftValue,
      @NonNull RecyclerView redPacketGradRecord, @NonNull FrameLayout redPacketGradRecordRoot,
      @NonNull LinearLayout redPacketInfo, @NonNull TextView redPacketLookGradRecord,
      @NonNull FrameLayout redPacketLookGradRecordRoot, @NonNull SVGAImageView redPacketSvga,
      @NonNull ImageView redPacketTagIcon) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.redPacketAddFollow = redPacketAddFollow;
    this.redPacketCoinInfo = redPacketCoinInfo;
    this.redPacketCoinOnlyFollowGrab = redPacketCoinOnlyFollowGrab;
    this.redPacketCoinValue = redPacketCoinValue;
    this.redPacketCountdown = redPacketCountdown;
    this.redPacketCountdownRoot = redPacketCountdownRoot;
    this.redPacketGiftData = redPacketGiftData;
    this.redPacketGiftGive = redPacketGiftGive;
    this.redPacketGiftInfo = redPacketGiftInfo;
    this.redPacketGiftOnlyFollowGrab = redPacketGiftOnlyFollowGrab;
    this.redPacketGiftValue = redPacketGiftValue;
    this.redPacketGradRecord = redPacketGradRecord;
    this.redPacketGradRecordRoot = redPacketGradRecordRoot;
    this.redPacketInfo = redPacketInfo;
    this.redPacketLookGradRecord = redPacketLookGradRecord;
    this.redPacketLookGradRecordRoot = redPacketLookGradRecordRoot;
    this.redPacketSvga = redPacketSvga;
    this.redPacketTagIcon = redPacketTagIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater ignores the root's layout_ attributes. Callers that
   * need those attributes applied should use the three-argument overload with a parent.
   */
  @NonNull
  public static DialogRedPacketGrabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent type without adding the root yet. Attaching is done separately below, so one
    // path serves both cases.
    View root = inflater.inflate(R.layout.dialog_red_packet_grab, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a ClassCastException if rootView is not a FrameLayout. It also throws one if the view
   * found under an ID is not assignable to the declared local type, because the generic result of
   * findChildViewById is cast on assignment.
   */
  @NonNull
  public static DialogRedPacketGrabBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several IDs are missing only the first one in the
      // sequence is reported. For example, if both red_packet_countdown and red_packet_svga are
      // absent, the message names red_packet_countdown.
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.red_packet_add_follow;
      // Typed as plain View, so a widget of any class under this ID is accepted; only a missing ID
      // fails here.
      View redPacketAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (redPacketAddFollow == null) {
        break missingId;
      }

      id = R.id.red_packet_coin_info;
      LinearLayout redPacketCoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (redPacketCoinInfo == null) {
        break missingId;
      }

      id = R.id.red_packet_coin_only_follow_grab;
      TextView redPacketCoinOnlyFollowGrab = ViewBindings.findChildViewById(rootView, id);
      if (redPacketCoinOnlyFollowGrab == null) {
        break missingId;
      }

      id = R.id.red_packet_coin_value;
      TextView redPacketCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (redPacketCoinValue == null) {
        break missingId;
      }

      id = R.id.red_packet_countdown;
      // The view under this ID must be a CircleProgress or a subclass. Any other view type fails
      // with a ClassCastException at the assignment, before the null check runs.
      CircleProgress redPacketCountdown = ViewBindings.findChildViewById(rootView, id);
      if (redPacketCountdown == null) {
        break missingId;
      }

      id = R.id.red_packet_countdown_root;
      FrameLayout redPacketCountdownRoot = ViewBindings.findChildViewById(rootView, id);
      if (redPacketCountdownRoot == null) {
        break missingId;
      }

      id = R.id.red_packet_gift_data;
      RecyclerView redPacketGiftData = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGiftData == null) {
        break missingId;
      }

      id = R.id.red_packet_gift_give;
      RTextView redPacketGiftGive = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGiftGive == null) {
        break missingId;
      }

      id = R.id.red_packet_gift_info;
      LinearLayout redPacketGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGiftInfo == null) {
        break missingId;
      }

      id = R.id.red_packet_gift_only_follow_grab;
      TextView redPacketGiftOnlyFollowGrab = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGiftOnlyFollowGrab == null) {
        break missingId;
      }

      id = R.id.red_packet_gift_value;
      TextView redPacketGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGiftValue == null) {
        break missingId;
      }

      id = R.id.red_packet_grad_record;
      RecyclerView redPacketGradRecord = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGradRecord == null) {
        break missingId;
      }

      id = R.id.red_packet_grad_record_root;
      FrameLayout redPacketGradRecordRoot = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGradRecordRoot == null) {
        break missingId;
      }

      id = R.id.red_packet_info;
      LinearLayout redPacketInfo = ViewBindings.findChildViewById(rootView, id);
      if (redPacketInfo == null) {
        break missingId;
      }

      id = R.id.red_packet_look_grad_record;
      TextView redPacketLookGradRecord = ViewBindings.findChildViewById(rootView, id);
      if (redPacketLookGradRecord == null) {
        break missingId;
      }

      id = R.id.red_packet_look_grad_record_root;
      FrameLayout redPacketLookGradRecordRoot = ViewBindings.findChildViewById(rootView, id);
      if (redPacketLookGradRecordRoot == null) {
        break missingId;
      }

      id = R.id.red_packet_svga;
      SVGAImageView redPacketSvga = ViewBindings.findChildViewById(rootView, id);
      if (redPacketSvga == null) {
        break missingId;
      }

      id = R.id.red_packet_tag_icon;
      ImageView redPacketTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (redPacketTagIcon == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded. The root is cast here, so a root
      // that is not a FrameLayout passes every lookup and fails only at this point.
      return new DialogRedPacketGrabBinding((FrameLayout) rootView, dialogClose,
          redPacketAddFollow, redPacketCoinInfo, redPacketCoinOnlyFollowGrab, redPacketCoinValue,
          redPacketCountdown, redPacketCountdownRoot, redPacketGiftData, redPacketGiftGive,
          redPacketGiftInfo, redPacketGiftOnlyFollowGrab, redPacketGiftValue, redPacketGradRecord,
          redPacketGradRecordRoot, redPacketInfo, redPacketLookGradRecord,
          redPacketLookGradRecordRoot, redPacketSvga, redPacketTagIcon);
    }
    // getResourceName turns the numeric ID into its full resource name so the error is readable.
    // It throws Resources.NotFoundException if the ID is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with an unset field,
    // and the @NonNull fields hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
