/*
 * Inflates the ai_scheme_qsyj layout into a caller's parent and gathers nine of its views, one of
 * them an AiSchemeMatchView, into a binding whose fields are fixed once built. inflate does the
 * inflation and hands the parent to bind; bind alone suits a container that was filled some other
 * way. The lookup stops at the first missing id and throws, so callers get either every view or
 * none.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.ui.ai.view.AiSchemeMatchView;

/**
 * Binds ai_scheme_qsyj, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeQsyjBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent, so getRoot() hands back
   * the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView aiSchemeChange;

  /**
   * Found by the same generic lookup as the plain views. This binding, AiSchemeSwmxBinding and
   * AiSchemeZjfbBinding all look up R.id.ai_scheme_match, so merging two of those layouts into one
   * parent leaves two views with that id.
   */
  @NonNull
  public final AiSchemeMatchView aiSchemeMatch;

  @NonNull
  public final TextView aiSchemeQsyjValue;

  @NonNull
  public final TextView aiSchemeRateCurrent;

  @NonNull
  public final TextView aiSchemeRateInit;

  @NonNull
  public final TextView aiSchemeRateLeft;

  @NonNull
  public final TextView aiSchemeRateMiddle;

  @NonNull
  public final TextView aiSchemeRateRight;

  /**
   * The only ImageView here; every field except this one and aiSchemeMatch is a TextView.
   */
  @NonNull
  public final ImageView aiSchemeRateTag;

  private AiSchemeQsyjBinding(@NonNull View rootView, @NonNull TextView aiSchemeChange,
      @NonNull AiSchemeMatchView aiSchemeMatch, @NonNull TextView aiSchemeQsyjValue,
      @NonNull TextView aiSchemeRateCurrent, @NonNull TextView aiSchemeRateInit,
      @NonNull TextView aiSchemeRateLeft, @NonNull TextView aiSchemeRateMiddle,
      @NonNull TextView aiSchemeRateRight, @NonNull ImageView aiSchemeRateTag) {
    this.rootView = rootView;
    this.aiSchemeChange = aiSchemeChange;
    this.aiSchemeMatch = aiSchemeMatch;
    this.aiSchemeQsyjValue = aiSchemeQsyjValue;
    this.aiSchemeRateCurrent = aiSchemeRateCurrent;
    this.aiSchemeRateInit = aiSchemeRateInit;
    this.aiSchemeRateLeft = aiSchemeRateLeft;
    this.aiSchemeRateMiddle = aiSchemeRateMiddle;
    this.aiSchemeRateRight = aiSchemeRateRight;
    this.aiSchemeRateTag = aiSchemeRateTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSchemeQsyjBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without this check, a null root with a merge layout would make the inflater throw an
    // InflateException instead of this clearer NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_qsyj, parent);
    return bind(parent);
  }

  /**
   * Accepts any View, but the nine ids are searched only below it, so all of them must sit
   * somewhere inside rootView.
   */
  @NonNull
  public static AiSchemeQsyjBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      // Ids are checked in the order the fields are declared, so when several are missing only the
      // first one, counting from ai_scheme_change, is reported.
      id = R.id.ai_scheme_change;
      TextView aiSchemeChange = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeChange == null) {
        break missingId;
      }

      id = R.id.ai_scheme_match;
      AiSchemeMatchView aiSchemeMatch = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatch == null) {
        break missingId;
      }

      id = R.id.ai_scheme_qsyj_value;
      TextView aiSchemeQsyjValue = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeQsyjValue == null) {
        break missingId;
      }

      id = R.id.ai_scheme_rate_current;
      TextView aiSchemeRateCurrent = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRateCurrent == null) {
        break missingId;
      }

      id = R.id.ai_scheme_rate_init;
      TextView aiSchemeRateInit = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRateInit == null) {
        break missingId;
      }

      id = R.id.ai_scheme_rate_left;
      TextView aiSchemeRateLeft = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRateLeft == null) {
        break missingId;
      }

      id = R.id.ai_scheme_rate_middle;
      TextView aiSchemeRateMiddle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRateMiddle == null) {
        break missingId;
      }

      id = R.id.ai_scheme_rate_right;
      TextView aiSchemeRateRight = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRateRight == null) {
        break missingId;
      }

      id = R.id.ai_scheme_rate_tag;
      ImageView aiSchemeRateTag = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRateTag == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every argument matches the @NonNull
      // promise on its field.
      return new AiSchemeQsyjBinding(rootView, aiSchemeChange, aiSchemeMatch, aiSchemeQsyjValue,
          aiSchemeRateCurrent, aiSchemeRateInit, aiSchemeRateLeft, aiSchemeRateMiddle,
          aiSchemeRateRight, aiSchemeRateTag);
    }
    // id still holds the failing id. getResourceName turns it into a readable name, such as
    // package:id/ai_scheme_rate_tag, for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
