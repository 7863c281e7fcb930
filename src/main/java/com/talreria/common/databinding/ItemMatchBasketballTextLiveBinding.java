/*
 * Gives typed access to the five child views of item_match_basketball_text_live: a background
 * RView, three text views for score, content and time, and an icon image. Both inflate overloads
 * funnel into bind, so the same checks apply whether the layout is freshly inflated or supplied by
 * a caller. bind looks the children up in a fixed sequence and either returns a holder whose
 * fields never change or throws at the first absent id.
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

import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class ItemMatchBasketballTextLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RView matchLiveBg;

  @NonNull
  public final TextView matchLiveScoreTv;

  @NonNull
  public final TextView matchLiveTextContent;

  @NonNull
  public final ImageView matchLiveTextIcon;

  @NonNull
  public final TextView matchLiveTextTime;

  private ItemMatchBasketballTextLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RView matchLiveBg, @NonNull TextView matchLiveScoreTv,
      @NonNull TextView matchLiveTextContent, @NonNull ImageView matchLiveTextIcon,
      @NonNull TextView matchLiveTextTime) {
    this.rootView = rootView;
    this.matchLiveBg = matchLiveBg;
    this.matchLiveScoreTv = matchLiveScoreTv;
    this.matchLiveTextContent = matchLiveTextContent;
    this.matchLiveTextIcon = matchLiveTextIcon;
    this.matchLiveTextTime = matchLiveTextTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBasketballTextLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root from a container. The
    // root's layout_ attributes take effect only once whoever adds the root to a container assigns
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBasketballTextLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_basketball_text_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBasketballTextLiveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.match_live_bg;
      // The result is cast to the declared local's type on assignment, so a view with this id but
      // a different class fails with ClassCastException rather than yielding null.
      RView matchLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveBg == null) {
        break missingId;
      }

      id = R.id.match_live_score_tv;
      TextView matchLiveScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveScoreTv == null) {
        break missingId;
      }

      id = R.id.match_live_text_content;
      TextView matchLiveTextContent = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveTextContent == null) {
        break missingId;
      }

      id = R.id.match_live_text_icon;
      ImageView matchLiveTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveTextIcon == null) {
        break missingId;
      }

      id = R.id.match_live_text_time;
      TextView matchLiveTextTime = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveTextTime == null) {
        break missingId;
      }

      return new ItemMatchBasketballTextLiveBinding((ConstraintLayout) rootView, matchLiveBg,
          matchLiveScoreTv, matchLiveTextContent, matchLiveTextIcon, matchLiveTextTime);
    }
    // Turns the failing numeric id back into its resource name. For example, if
    // match_live_text_content is absent, the message names it and the icon and time lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
