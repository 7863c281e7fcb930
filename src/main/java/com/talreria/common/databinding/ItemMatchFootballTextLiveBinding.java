/*
 * Inflates or wraps the item_match_football_text_live layout and exposes six of its child views
 * under a ConstraintLayout root. The two inflate overloads reach bind, which searches for each id
 * in a fixed order and is the only caller of the private constructor, so every field of a returned
 * instance is set. A missing id ends the search and is reported by name in a NullPointerException.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class ItemMatchFootballTextLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget type under this id satisfies the lookup.
   */
  @NonNull
  public final View matchBaseLine;

  @NonNull
  public final RView matchLiveBg;

  @NonNull
  public final ImageView matchLiveEvent;

  @NonNull
  public final TextView matchLiveTextContent;

  @NonNull
  public final RTextView matchLiveTextDes;

  @NonNull
  public final ImageView matchLiveTextIcon;

  private ItemMatchFootballTextLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull View matchBaseLine, @NonNull RView matchLiveBg, @NonNull ImageView matchLiveEvent,
      @NonNull TextView matchLiveTextContent, @NonNull RTextView matchLiveTextDes,
      @NonNull ImageView matchLiveTextIcon) {
    this.rootView = rootView;
    this.matchBaseLine = matchBaseLine;
    this.matchLiveBg = matchLiveBg;
    this.matchLiveEvent = matchLiveEvent;
    this.matchLiveTextContent = matchLiveTextContent;
    this.matchLiveTextDes = matchLiveTextDes;
    this.matchLiveTextIcon = matchLiveTextIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchFootballTextLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * after inflation.
   */
  @NonNull
  public static ItemMatchFootballTextLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; with true,
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.item_match_football_text_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchFootballTextLiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and keeps its id for the error message.
    int id;
    // Lookups run from match_base_line to match_live_text_icon; if match_live_bg and
    // match_live_event are both absent, the block breaks at match_live_bg with id holding that
    // value.
    missingId: {
      id = R.id.match_base_line;
      // Because the target type is View, this lookup can only fail by returning null, never by a
      // class mismatch.
      View matchBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (matchBaseLine == null) {
        break missingId;
      }

      id = R.id.match_live_bg;
      // If the view under this id is not an RView, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      RView matchLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveBg == null) {
        break missingId;
      }

      id = R.id.match_live_event;
      ImageView matchLiveEvent = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveEvent == null) {
        break missingId;
      }

      id = R.id.match_live_text_content;
      TextView matchLiveTextContent = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveTextContent == null) {
        break missingId;
      }

      id = R.id.match_live_text_des;
      RTextView matchLiveTextDes = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveTextDes == null) {
        break missingId;
      }

      id = R.id.match_live_text_icon;
      ImageView matchLiveTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveTextIcon == null) {
        break missingId;
      }

      // All six views were found; the cast requires the bound view to be a ConstraintLayout.
      return new ItemMatchFootballTextLiveBinding((ConstraintLayout) rootView, matchBaseLine,
          matchLiveBg, matchLiveEvent, matchLiveTextContent, matchLiveTextDes, matchLiveTextIcon);
    }
    // Resolves the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
