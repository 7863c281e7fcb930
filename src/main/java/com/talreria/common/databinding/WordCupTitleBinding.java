/*
 * Binds the title row's logo image and description text. inflate adds the layout's content into
 * the parent and binds against that parent, so the parent serves as the root. bind checks the logo
 * first and the description second, and stops at the first one missing.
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

public final class WordCupTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView wordCupLogo;

  @NonNull
  public final TextView wordCupTitleDes;

  private WordCupTitleBinding(@NonNull View rootView, @NonNull ImageView wordCupLogo,
      @NonNull TextView wordCupTitleDes) {
    this.rootView = rootView;
    this.wordCupLogo = wordCupLogo;
    this.wordCupTitleDes = wordCupTitleDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WordCupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the NonNull annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.word_cup_title, parent);
    // parent, not a new view, is bound because the layout was merged into it; getRoot later
    // returns parent.
    return bind(parent);
  }

  @NonNull
  public static WordCupTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.word_cup_logo;
      ImageView wordCupLogo = ViewBindings.findChildViewById(rootView, id);
      if (wordCupLogo == null) {
        break missingId;
      }

      id = R.id.word_cup_title_des;
      TextView wordCupTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (wordCupTitleDes == null) {
        break missingId;
      }

      return new WordCupTitleBinding(rootView, wordCupLogo, wordCupTitleDes);
    }
    // For example, with the logo present and the description absent, id is word_cup_title_des, and
    // that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
