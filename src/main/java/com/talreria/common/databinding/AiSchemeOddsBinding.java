/*
 * Gives typed access to the views of the ai_scheme_odds layout. inflate adds the layout's children
 * to a given parent, then passes that parent to bind. bind looks up thirteen child views by
 * resource id and wraps them in one holder whose fields never change. bind can also be called on
 * its own for a container that already holds these views. Any id that cannot be found ends the
 * lookup with an exception, so a caller never gets a partial binding.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

/**
 * Binds ai_scheme_odds, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeOddsBinding implements ViewBinding {
  /**
   * The container the views were bound under, not a view from the layout itself; for a binding
   * made by inflate it is the parent argument.
   */
  @NonNull
  private final View rootView;

  /**
   * aiSchemeF, aiSchemeP and aiSchemeS each come with a matching ...Bg RView, ...Hit View and
   * ...Rate RTextView, giving three groups of four fields with the same types; aiSchemeSpfTitle is
   * the only plain TextView.
   */
  @NonNull
  public final RTextView aiSchemeF;

  @NonNull
  public final RView aiSchemeFBg;

  @NonNull
  public final View aiSchemeFHit;

  @NonNull
  public final RTextView aiSchemeFRate;

  @NonNull
  public final RTextView aiSchemeP;

  @NonNull
  public final RView aiSchemePBg;

  @NonNull
  public final View aiSchemePHit;

  @NonNull
  public final RTextView aiSchemePRate;

  @NonNull
  public final RTextView aiSchemeS;

  @NonNull
  public final RView aiSchemeSBg;

  @NonNull
  public final View aiSchemeSHit;

  @NonNull
  public final RTextView aiSchemeSRate;

  @NonNull
  public final TextView aiSchemeSpfTitle;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * has been found non-null.
   */
  private AiSchemeOddsBinding(@NonNull View rootView, @NonNull RTextView aiSchemeF,
      @NonNull RView aiSchemeFBg, @NonNull View aiSchemeFHit, @NonNull RTextView aiSchemeFRate,
      @NonNull RTextView aiSchemeP, @NonNull RView aiSchemePBg, @NonNull View aiSchemePHit,
      @NonNull RTextView aiSchemePRate, @NonNull RTextView aiSchemeS, @NonNull RView aiSchemeSBg,
      @NonNull View aiSchemeSHit, @NonNull RTextView aiSchemeSRate,
      @NonNull TextView aiSchemeSpfTitle) {
    this.rootView = rootView;
    this.aiSchemeF = aiSchemeF;
    this.aiSchemeFBg = aiSchemeFBg;
    this.aiSchemeFHit = aiSchemeFHit;
    this.aiSchemeFRate = aiSchemeFRate;
    this.aiSchemeP = aiSchemeP;
    this.aiSchemePBg = aiSchemePBg;
    this.aiSchemePHit = aiSchemePHit;
    this.aiSchemePRate = aiSchemePRate;
    this.aiSchemeS = aiSchemeS;
    this.aiSchemeSBg = aiSchemeSBg;
    this.aiSchemeSHit = aiSchemeSHit;
    this.aiSchemeSRate = aiSchemeSRate;
    this.aiSchemeSpfTitle = aiSchemeSpfTitle;
  }

  /**
   * Returns the container, since a merge layout has no root element of its own to return.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSchemeOddsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only a hint to tools and is not enforced at run time, so a null parent is
    // refused here, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_odds, parent);
    // If inflate runs twice on the same parent, a second set of views with the same ids is added.
    // The search visits children in order, so the lookups can return views from the first copy.
    return bind(parent);
  }

  /**
   * Each lookup searches the views below rootView, so rootView must be the container holding them;
   * passing one of the inflated children instead makes the first lookup fail.
   */
  @NonNull
  public static AiSchemeOddsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ai_scheme_f;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with the right id but another class fails with ClassCastException, not with the
      // missing-view message.
      RTextView aiSchemeF = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeF == null) {
        break missingId;
      }

      id = R.id.ai_scheme_fbg;
      RView aiSchemeFBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeFBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_fhit;
      View aiSchemeFHit = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeFHit == null) {
        break missingId;
      }

      id = R.id.ai_scheme_frate;
      RTextView aiSchemeFRate = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeFRate == null) {
        break missingId;
      }

      id = R.id.ai_scheme_p;
      RTextView aiSchemeP = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeP == null) {
        break missingId;
      }

      id = R.id.ai_scheme_pbg;
      RView aiSchemePBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_phit;
      View aiSchemePHit = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePHit == null) {
        break missingId;
      }

      id = R.id.ai_scheme_prate;
      RTextView aiSchemePRate = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePRate == null) {
        break missingId;
      }

      id = R.id.ai_scheme_s;
      RTextView aiSchemeS = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeS == null) {
        break missingId;
      }

      id = R.id.ai_scheme_sbg;
      RView aiSchemeSBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeSBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_shit;
      View aiSchemeSHit = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeSHit == null) {
        break missingId;
      }

      id = R.id.ai_scheme_srate;
      RTextView aiSchemeSRate = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeSRate == null) {
        break missingId;
      }

      id = R.id.ai_scheme_spf_title;
      TextView aiSchemeSpfTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeSpfTitle == null) {
        break missingId;
      }

      return new AiSchemeOddsBinding(rootView, aiSchemeF, aiSchemeFBg, aiSchemeFHit, aiSchemeFRate,
          aiSchemeP, aiSchemePBg, aiSchemePHit, aiSchemePRate, aiSchemeS, aiSchemeSBg, aiSchemeSHit,
          aiSchemeSRate, aiSchemeSpfTitle);
    }
    // Reached only through a break, with id holding the first id that failed. For example, if
    // ai_scheme_f and ai_scheme_fbg are found but ai_scheme_fhit is not, id is R.id.ai_scheme_fhit
    // and the message ends with its full name in package:id/ai_scheme_fhit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
