/*
 * Turns the activity_teenager_live layout into typed view references. inflate builds the view tree
 * and hands it to bind, which looks up each required child by id and returns a binding holding all
 * of them, or throws if one is absent. Callers show the tree through getRoot and reach the frame
 * containers, the RTextView and the LivePlayer through the public final fields, which are set once
 * when the binding is built.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.live.player.LivePlayer;

/**
 * Instances exist only after bind has confirmed that every required view is present, so no field
 * is ever null.
 */
public final class ActivityTeenagerLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout liveDanmuContainer;

  @NonNull
  public final LinearLayout livePlayerBottomTab;

  @NonNull
  public final FrameLayout livePlayerRoot;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot() hold
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout liveRootView;

  @NonNull
  public final RTextView modeSwitch;

  @NonNull
  public final LivePlayer teenLivePlayer;

  /**
   * Private, so bind is the only caller, and it passes views only after each lookup has succeeded.
   */
  private ActivityTeenagerLiveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout liveDanmuContainer, @NonNull LinearLayout livePlayerBottomTab,
      @NonNull FrameLayout livePlayerRoot, @NonNull FrameLayout liveRootView,
      @NonNull RTextView modeSwitch, @NonNull LivePlayer teenLivePlayer) {
    this.rootView = rootView;
    this.liveDanmuContainer = liveDanmuContainer;
    this.livePlayerBottomTab = livePlayerBottomTab;
    this.livePlayerRoot = livePlayerRoot;
    this.liveRootView = liveRootView;
    this.modeSwitch = modeSwitch;
    this.teenLivePlayer = teenLivePlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching is left to the next step, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teenager_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerLiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.live_danmu_container;
      FrameLayout liveDanmuContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveDanmuContainer == null) {
        break missingId;
      }

      id = R.id.live_player_bottom_tab;
      LinearLayout livePlayerBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerBottomTab == null) {
        break missingId;
      }

      id = R.id.live_player_root;
      FrameLayout livePlayerRoot = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerRoot == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a layout whose root is not a FrameLayout makes
      // this cast throw ClassCastException.
      FrameLayout liveRootView = (FrameLayout) rootView;

      id = R.id.mode_switch;
      RTextView modeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitch == null) {
        break missingId;
      }

      id = R.id.teen_live_player;
      LivePlayer teenLivePlayer = ViewBindings.findChildViewById(rootView, id);
      if (teenLivePlayer == null) {
        break missingId;
      }

      return new ActivityTeenagerLiveBinding((FrameLayout) rootView, liveDanmuContainer,
          livePlayerBottomTab, livePlayerRoot, liveRootView, modeSwitch, teenLivePlayer);
    }
    // If teen_live_player is the missing view, for example, the message ends in a resource name of
    // the form package:id/teen_live_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
