/*
 * Wraps a LinearLayout root and ten looked-up children in typed fields, and exposes the root a
 * second time as panelSwitchLayout. The children are an REditText, an RTextView, four tab
 * ImageViews, three RecyclerViews and an inner LinearLayout. inflate builds the
 * dialog_danmu_input_l layout and hands its root to bind. bind looks up the ten children in a
 * fixed order and throws at the first absent one; otherwise it returns an instance whose fields
 * are all non-null. This class holds references only and sets no adapters, listeners or text on
 * them.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogDanmuInputLBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView danmuColor;

  @NonNull
  public final RecyclerView danmuPendant;

  @NonNull
  public final REditText etInputMessage;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView inputTabDanmu;

  @NonNull
  public final ImageView inputTabFans;

  @NonNull
  public final ImageView inputTabPendant;

  @NonNull
  public final ImageView inputTabShout;

  /**
   * The same object as rootView, exposed under its own public name as well as through getRoot.
   */
  @NonNull
  public final LinearLayout panelSwitchLayout;

  @NonNull
  public final RecyclerView rvHotkey;

  @NonNull
  public final RTextView sendDanmuMsg;

  private DialogDanmuInputLBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView danmuColor, @NonNull RecyclerView danmuPendant,
      @NonNull REditText etInputMessage, @NonNull LinearLayout inputLayout,
      @NonNull ImageView inputTabDanmu, @NonNull ImageView inputTabFans,
      @NonNull ImageView inputTabPendant, @NonNull ImageView inputTabShout,
      @NonNull LinearLayout panelSwitchLayout, @NonNull RecyclerView rvHotkey,
      @NonNull RTextView sendDanmuMsg) {
    this.rootView = rootView;
    this.danmuColor = danmuColor;
    this.danmuPendant = danmuPendant;
    this.etInputMessage = etInputMessage;
    this.inputLayout = inputLayout;
    this.inputTabDanmu = inputTabDanmu;
    this.inputTabFans = inputTabFans;
    this.inputTabPendant = inputTabPendant;
    this.inputTabShout = inputTabShout;
    this.panelSwitchLayout = panelSwitchLayout;
    this.rvHotkey = rvHotkey;
    this.sendDanmuMsg = sendDanmuMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDanmuInputLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDanmuInputLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is never attached by the inflater. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_danmu_input_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDanmuInputLBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      // Lookups run in id-name order, and the first null result decides the exception. With both
      // danmu_color and rv_hotkey missing, the message names only danmu_color.
      id = R.id.danmu_color;
      RecyclerView danmuColor = ViewBindings.findChildViewById(rootView, id);
      if (danmuColor == null) {
        break missingId;
      }

      id = R.id.danmu_pendant;
      RecyclerView danmuPendant = ViewBindings.findChildViewById(rootView, id);
      if (danmuPendant == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      REditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_tab_danmu;
      ImageView inputTabDanmu = ViewBindings.findChildViewById(rootView, id);
      if (inputTabDanmu == null) {
        break missingId;
      }

      id = R.id.input_tab_fans;
      ImageView inputTabFans = ViewBindings.findChildViewById(rootView, id);
      if (inputTabFans == null) {
        break missingId;
      }

      id = R.id.input_tab_pendant;
      ImageView inputTabPendant = ViewBindings.findChildViewById(rootView, id);
      if (inputTabPendant == null) {
        break missingId;
      }

      id = R.id.input_tab_shout;
      ImageView inputTabShout = ViewBindings.findChildViewById(rootView, id);
      if (inputTabShout == null) {
        break missingId;
      }

      // Taken from rootView instead of looked up, and id is not updated. findChildViewById only
      // searches descendants, and a wrong root type fails here with ClassCastException rather than
      // the missing-view error.
      LinearLayout panelSwitchLayout = (LinearLayout) rootView;

      id = R.id.rv_hotkey;
      RecyclerView rvHotkey = ViewBindings.findChildViewById(rootView, id);
      if (rvHotkey == null) {
        break missingId;
      }

      id = R.id.send_danmu_msg;
      RTextView sendDanmuMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendDanmuMsg == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts target the same object and type, so they succeed
      // or fail together.
      return new DialogDanmuInputLBinding((LinearLayout) rootView, danmuColor, danmuPendant,
          etInputMessage, inputLayout, inputTabDanmu, inputTabFans, inputTabPendant, inputTabShout,
          panelSwitchLayout, rvHotkey, sendDanmuMsg);
    }
    // Reached only through a break. The message carries the resource name of the id that was last
    // assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
