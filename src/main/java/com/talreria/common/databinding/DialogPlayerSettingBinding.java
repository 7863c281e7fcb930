/*
 * Binds the player settings dialog layout. inflate reads the layout, optionally attaches it to a
 * parent, and then hands the root to bind. bind looks up sixteen child views by id and stores
 * them, along with the root ScrollView, in final fields. Each field is set once in the private
 * constructor, and callers reach the views only through those public fields and getRoot. If any id
 * is absent, bind stops at the first one and throws a NullPointerException naming it, so a binding
 * object exists only when all views were found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class DialogPlayerSettingBinding implements ViewBinding {
  /**
   * The inflated layout root. getRoot returns this same instance, typed as ScrollView so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The seek bars and value labels come in pairs (brightness, alpha, size, speed, voice). Nothing
   * in this class links a seek bar's progress to its label; any such link is left to the code
   * using this binding.
   */
  @NonNull
  public final SeekBar playerBrightnessSeek;

  @NonNull
  public final TextView playerBrightnessValue;

  @NonNull
  public final SeekBar playerDanmuAlphaSeek;

  @NonNull
  public final TextView playerDanmuAlphaValue;

  /**
   * The three position views and the three screen-size views are plain TextViews. The binding only
   * exposes them and attaches no click handling.
   */
  @NonNull
  public final TextView playerDanmuPositionBottom;

  @NonNull
  public final TextView playerDanmuPositionFull;

  @NonNull
  public final TextView playerDanmuPositionTop;

  @NonNull
  public final SeekBar playerDanmuSizeSeek;

  @NonNull
  public final TextView playerDanmuSizeValue;

  @NonNull
  public final SeekBar playerDanmuSpeedSeek;

  @NonNull
  public final TextView playerDanmuSpeedValue;

  @NonNull
  public final TextView playerScreenSizeDefault;

  @NonNull
  public final TextView playerScreenSizeFull;

  @NonNull
  public final TextView playerScreenSizeMatch;

  @NonNull
  public final SeekBar playerVoiceSeek;

  @NonNull
  public final TextView playerVoiceValue;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogPlayerSettingBinding(@NonNull ScrollView rootView,
      @NonNull SeekBar playerBrightnessSeek, @NonNull TextView playerBrightnessValue,
      @NonNull SeekBar playerDanmuAlphaSeek, @NonNull TextView playerDanmuAlphaValue,
      @NonNull TextView playerDanmuPositionBottom, @NonNull TextView playerDanmuPositionFull,
      @NonNull TextView playerDanmuPositionTop, @NonNull SeekBar playerDanmuSizeSeek,
      @NonNull TextView playerDanmuSizeValue, @NonNull SeekBar playerDanmuSpeedSeek,
      @NonNull TextView playerDanmuSpeedValue, @NonNull TextView playerScreenSizeDefault,
      @NonNull TextView playerScreenSizeFull, @NonNull TextView playerScreenSizeMatch,
      @NonNull SeekBar playerVoiceSeek, @NonNull TextView playerVoiceValue) {
    this.rootView = rootView;
    this.playerBrightnessSeek = playerBrightnessSeek;
    this.playerBrightnessValue = playerBrightnessValue;
    this.playerDanmuAlphaSeek = playerDanmuAlphaSeek;
    this.playerDanmuAlphaValue = playerDanmuAlphaValue;
    this.playerDanmuPositionBottom = playerDanmuPositionBottom;
    this.playerDanmuPositionFull = playerDanmuPositionFull;
    this.playerDanmuPositionTop = playerDanmuPositionTop;
    this.playerDanmuSizeSeek = playerDanmuSizeSeek;
    this.playerDanmuSizeValue = playerDanmuSizeValue;
    this.playerDanmuSpeedSeek = playerDanmuSpeedSeek;
    this.playerDanmuSpeedValue = playerDanmuSpeedValue;
    this.playerScreenSizeDefault = playerScreenSizeDefault;
    this.playerScreenSizeFull = playerScreenSizeFull;
    this.playerScreenSizeMatch = playerScreenSizeMatch;
    this.playerVoiceSeek = playerVoiceSeek;
    this.playerVoiceValue = playerVoiceValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere. The caller has to place getRoot into a view or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params from parent without
    // attaching; the root is then added explicitly. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_player_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view can throw after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DialogPlayerSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so breaking out leaves id naming the
    // view that failed. For example, if player_brightness_seek is found but
    // player_brightness_value is not, the block exits there and the remaining fourteen ids are
    // never searched.
    missingId: {
      id = R.id.player_brightness_seek;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches.
      SeekBar playerBrightnessSeek = ViewBindings.findChildViewById(rootView, id);
      if (playerBrightnessSeek == null) {
        break missingId;
      }

      id = R.id.player_brightness_value;
      TextView playerBrightnessValue = ViewBindings.findChildViewById(rootView, id);
      if (playerBrightnessValue == null) {
        break missingId;
      }

      id = R.id.player_danmu_alpha_seek;
      SeekBar playerDanmuAlphaSeek = ViewBindings.findChildViewById(rootView, id);
      if (playerDanmuAlphaSeek == null) {
        break missingId;
      }

      id = R.id.player_danmu_alpha_value;
      TextView playerDanmuAlphaValue = ViewBindings.findChildViewById(rootView, id);
      if (playerDanmuAlphaValue == null) {
        break missingId;
      }

      id = R.id.player_danmu_position_bottom;
      TextView playerDanmuPositionBottom = ViewBindings.findChildViewById(rootView, id);
      if (playerDanmuPositionBottom == null) {
        break missingId;
      }

      id = R.id.player_danmu_position_full;
      TextView playerDanmuPositionFull = ViewBindings.findChildViewById(rootView, id);
      if (playerDanmuPositionFull == null) {
        break missingId;
      }

      id = R.id.player_danmu_position_top;
      TextView playerDanmuPositionTop = ViewBindings.findChildViewById(rootView, id);
      if (playerDanmuPositionTop == null) {
        break missingId;
      }

      id = R.id.player_danmu_size_seek;
      SeekBar playerDanmuSizeSeek = ViewBindings.findChildViewById(rootView, id);
      if (playerDanmuSizeSeek == null) {
        break missingId;
      }

      id = R.id.player_danmu_size_value;
      TextView playerDanmuSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (playerDanmuSizeValue == null) {
        break missingId;
      }

      id = R.id.player_danmu_speed_seek;
      SeekBar playerDanmuSpeedSeek = ViewBindings.findChildViewById(rootView, id);
      if (playerDanmuSpeedSeek == null) {
        break missingId;
      }

      id = R.id.player_danmu_speed_value;
      TextView playerDanmuSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (playerDanmuSpeedValue == null) {
        break missingId;
      }

      id = R.id.player_screen_size_default;
      TextView playerScreenSizeDefault = ViewBindings.findChildViewById(rootView, id);
      if (playerScreenSizeDefault == null) {
        break missingId;
      }

      id = R.id.player_screen_size_full;
      TextView playerScreenSizeFull = ViewBindings.findChildViewById(rootView, id);
      if (playerScreenSizeFull == null) {
        break missingId;
      }

      id = R.id.player_screen_size_match;
      TextView playerScreenSizeMatch = ViewBindings.findChildViewById(rootView, id);
      if (playerScreenSizeMatch == null) {
        break missingId;
      }

      id = R.id.player_voice_seek;
      SeekBar playerVoiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (playerVoiceSeek == null) {
        break missingId;
      }

      id = R.id.player_voice_value;
      TextView playerVoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (playerVoiceValue == null) {
        break missingId;
      }

      // The cast happens only after all sixteen views are found. A root that is not a ScrollView
      // throws ClassCastException here instead of the missing-view error.
      return new DialogPlayerSettingBinding((ScrollView) rootView, playerBrightnessSeek,
          playerBrightnessValue, playerDanmuAlphaSeek, playerDanmuAlphaValue,
          playerDanmuPositionBottom, playerDanmuPositionFull, playerDanmuPositionTop,
          playerDanmuSizeSeek, playerDanmuSizeValue, playerDanmuSpeedSeek, playerDanmuSpeedValue,
          playerScreenSizeDefault, playerScreenSizeFull, playerScreenSizeMatch, playerVoiceSeek,
          playerVoiceValue);
    }
    // getResourceName gives the full package-qualified name of the id, so the message ends in
    // something like id/player_voice_value rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, which is what lets
    // bind be annotated NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
