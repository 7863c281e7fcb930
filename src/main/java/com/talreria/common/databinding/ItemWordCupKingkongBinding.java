/*
 * Binds the item_word_cup_kingkong layout to three typed views: an icon, a tag and a title under a
 * ConstraintLayout root. The inflate methods inflate the layout, optionally add the root to a
 * parent, and then call bind. bind looks up the views in order and returns a binding only if all
 * three are found. If one is missing, it throws a NullPointerException that names the first
 * missing ID.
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
import com.talreria.common.R;

public final class ItemWordCupKingkongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiRecommendIcon;

  /**
   * The tag is held as the library's RTextView, so the view at ai_recommend_tag must be of that
   * class; a view of another class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RTextView aiRecommendTag;

  @NonNull
  public final TextView aiRecommendTitle;

  private ItemWordCupKingkongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aiRecommendIcon, @NonNull RTextView aiRecommendTag,
      @NonNull TextView aiRecommendTitle) {
    this.rootView = rootView;
    this.aiRecommendIcon = aiRecommendIcon;
    this.aiRecommendTag = aiRecommendTag;
    this.aiRecommendTitle = aiRecommendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCupKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCupKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; if attachToParent is true, the parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_word_cup_kingkong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCupKingkongBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookup order is icon, tag, title. If both the icon and the title are absent, the exception
    // names ai_recommend_icon, because the break happens at the first miss.
    missingId: {
      id = R.id.ai_recommend_icon;
      ImageView aiRecommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiRecommendIcon == null) {
        break missingId;
      }

      id = R.id.ai_recommend_tag;
      RTextView aiRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (aiRecommendTag == null) {
        break missingId;
      }

      id = R.id.ai_recommend_title;
      TextView aiRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiRecommendTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ItemWordCupKingkongBinding((ConstraintLayout) rootView, aiRecommendIcon,
          aiRecommendTag, aiRecommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
