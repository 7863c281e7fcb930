/*
 * Exposes the three views of item_match_intelligence_detail_content, two ImageViews and a TextView
 * under a FrameLayout root, as final typed fields. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and hands the root to bind. bind resolves every
 * field before the private constructor runs, so a binding either holds all three views or is never
 * created.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemMatchIntelligenceDetailContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView matchLiveProgress;

  @NonNull
  public final TextView matchLiveTextContent;

  @NonNull
  public final ImageView matchLiveTimeLine;

  private ItemMatchIntelligenceDetailContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView matchLiveProgress, @NonNull TextView matchLiveTextContent,
      @NonNull ImageView matchLiveTimeLine) {
    this.rootView = rootView;
    this.matchLiveProgress = matchLiveProgress;
    this.matchLiveTextContent = matchLiveTextContent;
    this.matchLiveTimeLine = matchLiveTimeLine;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchIntelligenceDetailContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchIntelligenceDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_intelligence_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchIntelligenceDetailContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so when a break leaves the block, id still holds the
    // id that failed. The lookup order decides which id is reported: if match_live_text_content
    // and match_live_time_line are both absent, only match_live_text_content appears in the
    // message.
    missingId: {
      id = R.id.match_live_progress;
      ImageView matchLiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveProgress == null) {
        break missingId;
      }

      id = R.id.match_live_text_content;
      TextView matchLiveTextContent = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveTextContent == null) {
        break missingId;
      }

      id = R.id.match_live_time_line;
      ImageView matchLiveTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveTimeLine == null) {
        break missingId;
      }

      return new ItemMatchIntelligenceDetailContentBinding((FrameLayout) rootView,
          matchLiveProgress, matchLiveTextContent, matchLiveTimeLine);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
