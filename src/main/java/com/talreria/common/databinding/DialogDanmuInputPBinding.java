/*
 * Binds the dialog_danmu_input_p layout, whose root is a PanelSwitchLayout, to fourteen typed
 * fields. They cover a RelativeContentContainer, a PanelContainer, two PanelViews, the edit text,
 * the send view, four tab images, the hotkey RecyclerView, an input ConstraintLayout with its
 * background View, and the root again as panelSwitchLayout. Callers either inflate the layout or
 * bind an existing root. bind resolves thirteen descendants by id in a fixed order and either
 * returns a complete binding or throws at the first absent one. The shared input views carry the
 * same field names as in DialogDanmuInputLBinding, but inputLayout and panelSwitchLayout have
 * different types there.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogDanmuInputPBinding implements ViewBinding {
  /**
   * Typed as PanelSwitchLayout, so callers of getRoot reach that class's methods without a cast.
   */
  @NonNull
  private final PanelSwitchLayout rootView;

  @NonNull
  public final RelativeContentContainer contentView;

  @NonNull
  public final REditText etInputMessage;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final View inputLayoutBg;

  @NonNull
  public final ImageView inputTabDanmu;

  @NonNull
  public final ImageView inputTabFans;

  @NonNull
  public final ImageView inputTabPendant;

  @NonNull
  public final ImageView inputTabShout;

  /**
   * panelContainer, panelDanmuColor and panelDanmuPendant are all required. A layout that lacks
   * any one of them cannot be bound.
   */
  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelDanmuColor;

  @NonNull
  public final PanelView panelDanmuPendant;

  /**
   * The same instance as rootView; both names lead to the one PanelSwitchLayout.
   */
  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final RecyclerView rvHotkey;

  @NonNull
  public final RTextView sendDanmuMsg;

  private DialogDanmuInputPBinding(@NonNull PanelSwitchLayout rootView,
      @NonNull RelativeContentContainer contentView, @NonNull REditText etInputMessage,
      @NonNull ConstraintLayout inputLayout, @NonNull View inputLayoutBg,
      @NonNull ImageView inputTabDanmu, @NonNull ImageView inputTabFans,
      @NonNull ImageView inputTabPendant, @NonNull ImageView inputTabShout,
      @NonNull PanelContainer panelContainer, @NonNull PanelView panelDanmuColor,
      @NonNull PanelView panelDanmuPendant, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull RecyclerView rvHotkey, @NonNull RTextView sendDanmuMsg) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.etInputMessage = etInputMessage;
    this.inputLayout = inputLayout;
    this.inputLayoutBg = inputLayoutBg;
    this.inputTabDanmu = inputTabDanmu;
    this.inputTabFans = inputTabFans;
    this.inputTabPendant = inputTabPendant;
    this.inputTabShout = inputTabShout;
    this.panelContainer = panelContainer;
    this.panelDanmuColor = panelDanmuColor;
    this.panelDanmuPendant = panelDanmuPendant;
    this.panelSwitchLayout = panelSwitchLayout;
    this.rvHotkey = rvHotkey;
    this.sendDanmuMsg = sendDanmuMsg;
  }

  @Override
  @NonNull
  public PanelSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDanmuInputPBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The returned root is detached, and its XML
    // layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDanmuInputPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_danmu_input_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDanmuInputPBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Thirteen lookups run inside this block, and each sets id first so the throw after the block
    // can name whichever failed. Example: if content_view is present but et_input_message is
    // absent, the second break fires and the message names et_input_message.
    missingId: {
      id = R.id.content_view;
      RelativeContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      REditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_layout_bg;
      View inputLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBg == null) {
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

      id = R.id.panel_container;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_danmu_color;
      PanelView panelDanmuColor = ViewBindings.findChildViewById(rootView, id);
      if (panelDanmuColor == null) {
        break missingId;
      }

      id = R.id.panel_danmu_pendant;
      PanelView panelDanmuPendant = ViewBindings.findChildViewById(rootView, id);
      if (panelDanmuPendant == null) {
        break missingId;
      }

      // This field needs no lookup and no id update because the root is reused. If the root is not
      // a PanelSwitchLayout, the cast throws ClassCastException instead of the missing-view error.
      PanelSwitchLayout panelSwitchLayout = (PanelSwitchLayout) rootView;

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

      // All fifteen constructor arguments are non-null here, since each lookup either succeeded or
      // broke out of the block.
      return new DialogDanmuInputPBinding((PanelSwitchLayout) rootView, contentView, etInputMessage,
          inputLayout, inputLayoutBg, inputTabDanmu, inputTabFans, inputTabPendant, inputTabShout,
          panelContainer, panelDanmuColor, panelDanmuPendant, panelSwitchLayout, rvHotkey,
          sendDanmuMsg);
    }
    // Builds the message from the qualified resource name of the failed id, and throws
    // NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
