/*
 * Gives typed references to the six views of the ai_scheme_lstp layout. inflate attaches the
 * layout's views to a given container and passes it to bind; bind can also run alone on a
 * container that already has them. Each id is looked up in a fixed order, and the object is built
 * only when all six are found; otherwise bind throws, naming the first missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.ui.ai.view.AiSchemeMatchView;

/**
 * Binds ai_scheme_lstp, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeLstpBinding implements ViewBinding {
  /**
   * The caller's container, returned unchanged by getRoot.
   */
  @NonNull
  private final View rootView;

  /**
   * This field is typed as plain View, so any view class with the ai_scheme_go id passes the
   * lookup. Only the typed fields, such as the match view and the rate TextView, can fail a cast.
   */
  @NonNull
  public final View aiSchemeGo;

  @NonNull
  public final View aiSchemeLock;

  @NonNull
  public final View aiSchemeLockBg;

  @NonNull
  public final AiSchemeMatchView aiSchemeMatch;

  @NonNull
  public final TextView aiSchemeRate;

  @NonNull
  public final View aiSchemeRateTitle;

  /**
   * The constructor is private, so bind is the only caller, and all six fields are non-null.
   */
  private AiSchemeLstpBinding(@NonNull View rootView, @NonNull View aiSchemeGo,
      @NonNull View aiSchemeLock, @NonNull View aiSchemeLockBg,
      @NonNull AiSchemeMatchView aiSchemeMatch, @NonNull TextView aiSchemeRate,
      @NonNull View aiSchemeRateTitle) {
    this.rootView = rootView;
    this.aiSchemeGo = aiSchemeGo;
    this.aiSchemeLock = aiSchemeLock;
    this.aiSchemeLockBg = aiSchemeLockBg;
    this.aiSchemeMatch = aiSchemeMatch;
    this.aiSchemeRate = aiSchemeRate;
    this.aiSchemeRateTitle = aiSchemeRateTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSchemeLstpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is stopped here with the message "parent", because @NonNull is not enforced at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_lstp, parent);
    return bind(parent);
  }

  @NonNull
  public static AiSchemeLstpBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // With ai_scheme_lock and ai_scheme_rate both absent, the message names ai_scheme_lock,
    // because the lookups below run top to bottom and stop at the first miss.
    missingId: {
      id = R.id.ai_scheme_go;
      View aiSchemeGo = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeGo == null) {
        break missingId;
      }

      id = R.id.ai_scheme_lock;
      View aiSchemeLock = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeLock == null) {
        break missingId;
      }

      id = R.id.ai_scheme_lock_bg;
      View aiSchemeLockBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeLockBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_match;
      AiSchemeMatchView aiSchemeMatch = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeMatch == null) {
        break missingId;
      }

      id = R.id.ai_scheme_rate;
      TextView aiSchemeRate = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRate == null) {
        break missingId;
      }

      id = R.id.ai_scheme_rate_title;
      View aiSchemeRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeRateTitle == null) {
        break missingId;
      }

      return new AiSchemeLstpBinding(rootView, aiSchemeGo, aiSchemeLock, aiSchemeLockBg,
          aiSchemeMatch, aiSchemeRate, aiSchemeRateTitle);
    }
    // The name appended has the package:type/entry form, for example ending in
    // ":id/ai_scheme_rate_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
