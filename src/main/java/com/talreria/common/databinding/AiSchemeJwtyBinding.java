/*
 * Gives typed references to the six views of the ai_scheme_jwty layout. Three of them are custom
 * view classes: the match view, the pie view and the odds view. inflate attaches the layout's
 * views to a given container and passes that container to bind, which looks each id up in turn.
 * The object is built only when all six are found; otherwise bind throws, naming the first missing
 * id.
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
import com.talreria.common.ui.ai.view.AiSchemeJWTYPieView;
import com.talreria.common.ui.ai.view.AiSchemeMatchView;
import com.talreria.common.ui.ai.view.AiSchemeOddsView;

/**
 * Binds ai_scheme_jwty, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeJwtyBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view passed to bind. getRoot returns it, so it is the
   * caller's container rather than a new view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View aiSchemeLock;

  @NonNull
  public final View aiSchemeLockBg;

  @NonNull
  public final AiSchemeMatchView aiSchemeMatch;

  /**
   * The lookup result is cast to the declared class, so a view with this id but a different class
   * throws ClassCastException during bind.
   */
  @NonNull
  public final AiSchemeJWTYPieView aiSchemePie;

  @NonNull
  public final TextView aiSchemeReturn;

  @NonNull
  public final AiSchemeOddsView aiSchemeSpf;

  /**
   * The constructor is private, so bind is the only caller, and it calls it only after all six
   * views are found; every field is therefore non-null.
   */
  private AiSchemeJwtyBinding(@NonNull View rootView, @NonNull View aiSchemeLock,
      @NonNull View aiSchemeLockBg, @NonNull AiSchemeMatchView aiSchemeMatch,
      @NonNull AiSchemeJWTYPieView aiSchemePie, @NonNull TextView aiSchemeReturn,
      @NonNull AiSchemeOddsView aiSchemeSpf) {
    this.rootView = rootView;
    this.aiSchemeLock = aiSchemeLock;
    this.aiSchemeLockBg = aiSchemeLockBg;
    this.aiSchemeMatch = aiSchemeMatch;
    this.aiSchemePie = aiSchemePie;
    this.aiSchemeReturn = aiSchemeReturn;
    this.aiSchemeSpf = aiSchemeSpf;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSchemeJwtyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at run time, so a null parent fails here with the message
    // "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_jwty, parent);
    return bind(parent);
  }

  @NonNull
  public static AiSchemeJwtyBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // The order below decides which id is reported: with both ai_scheme_lock and ai_scheme_spf
    // absent, the message names ai_scheme_lock.
    missingId: {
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

      id = R.id.ai_scheme_pie;
      AiSchemeJWTYPieView aiSchemePie = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePie == null) {
        break missingId;
      }

      id = R.id.ai_scheme_return;
      TextView aiSchemeReturn = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeReturn == null) {
        break missingId;
      }

      id = R.id.ai_scheme_spf;
      AiSchemeOddsView aiSchemeSpf = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeSpf == null) {
        break missingId;
      }

      return new AiSchemeJwtyBinding(rootView, aiSchemeLock, aiSchemeLockBg, aiSchemeMatch,
          aiSchemePie, aiSchemeReturn, aiSchemeSpf);
    }
    // The message carries the full package:type/entry name of the missing id, for example one
    // ending in ":id/ai_scheme_pie".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
