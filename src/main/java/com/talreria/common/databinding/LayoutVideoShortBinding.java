/*
 * Binds the short-video layout, a RelativeLayout root holding a SeekBar, an ENPlayView, a
 * FrameLayout surface container and a thumbnail ImageView. bind finds each by id in that order and
 * stops at the first missing one with a NullPointerException naming it. inflate creates the tree
 * and delegates to bind, so both entry points end in the same checks.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

import moe.codeest.enviews.ENPlayView;

public final class LayoutVideoShortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar progress;

  /**
   * Typed with the ENPlayView class from moe.codeest.enviews; the generic lookup in bind casts to
   * this type, so a view with this id of another class fails with ClassCastException.
   */
  @NonNull
  public final ENPlayView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ImageView thumbImage;

  private LayoutVideoShortBinding(@NonNull RelativeLayout rootView, @NonNull SeekBar progress,
      @NonNull ENPlayView start, @NonNull FrameLayout surfaceContainer,
      @NonNull ImageView thumbImage) {
    this.rootView = rootView;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true requires a non-null parent because
    // the root is added with addView.
    View root = inflater.inflate(R.layout.layout_video_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoShortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id before searching, so after a break id identifies the first absent
    // view; for example, a missing thumbImage leaves id equal to R.id.thumbImage.
    missingId: {
      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // All four children were found; the root is cast last and must be a RelativeLayout.
      return new LayoutVideoShortBinding((RelativeLayout) rootView, progress, start,
          surfaceContainer, thumbImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
