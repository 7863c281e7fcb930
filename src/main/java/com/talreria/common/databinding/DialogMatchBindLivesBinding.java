/*
 * Binds the dialog_match_bind_lives layout, a RelativeLayout root with an ImageView, a
 * RecyclerView, a FrameLayout and a LinearLayout beneath it, into public final fields. Either
 * inflate overload produces the tree and calls bind. bind requires all four children and throws
 * with the name of the first absent id; the private constructor only stores the references.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class DialogMatchBindLivesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageView here, while the login image-code binding types the view under the same
   * dialog_cancel id as an RTextView. Each binding takes the view's type from its own layout.
   */
  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final RecyclerView matchBindLives;

  @NonNull
  public final FrameLayout matchBindLivesTitle;

  @NonNull
  public final LinearLayout matchMLiveGoto;

  private DialogMatchBindLivesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCancel, @NonNull RecyclerView matchBindLives,
      @NonNull FrameLayout matchBindLivesTitle, @NonNull LinearLayout matchMLiveGoto) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.matchBindLives = matchBindLives;
    this.matchBindLivesTitle = matchBindLivesTitle;
    this.matchMLiveGoto = matchMLiveGoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchBindLivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchBindLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_match_bind_lives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchBindLivesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order dialog_cancel, match_bind_lives, match_bind_lives_title,
    // match_m_live_goto. A layout that lacks the last two reports only match_bind_lives_title.
    missingId: {
      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.match_bind_lives;
      RecyclerView matchBindLives = ViewBindings.findChildViewById(rootView, id);
      if (matchBindLives == null) {
        break missingId;
      }

      id = R.id.match_bind_lives_title;
      FrameLayout matchBindLivesTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchBindLivesTitle == null) {
        break missingId;
      }

      id = R.id.match_m_live_goto;
      LinearLayout matchMLiveGoto = ViewBindings.findChildViewById(rootView, id);
      if (matchMLiveGoto == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all four lookups, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new DialogMatchBindLivesBinding((RelativeLayout) rootView, dialogCancel, matchBindLives,
          matchBindLivesTitle, matchMLiveGoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
