/*
 * Holds an inflated item layout's ConstraintLayout root and four children: two RTextViews, an
 * ImageView and a TextView. inflate creates the tree and hands it to bind, which resolves the
 * children by id in the order des, icon, tag, title. If any lookup returns null, bind stops and
 * throws an exception naming that id; otherwise it builds the holder through the private
 * constructor. Callers then use the public fields directly, and getRoot gives the container to
 * place in a list or parent.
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

public final class ItemHomeGeneralAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView aiRecommendDes;

  @NonNull
  public final ImageView aiRecommendIcon;

  @NonNull
  public final RTextView aiRecommendTag;

  @NonNull
  public final TextView aiRecommendTitle;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private ItemHomeGeneralAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView aiRecommendDes, @NonNull ImageView aiRecommendIcon,
      @NonNull RTextView aiRecommendTag, @NonNull TextView aiRecommendTitle) {
    this.rootView = rootView;
    this.aiRecommendDes = aiRecommendDes;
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
  public static ItemHomeGeneralAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGeneralAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root that container's layout
    // parameters but returns the layout's own root; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_home_general_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGeneralAiBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Example: if ai_recommend_tag is absent, the break leaves id holding that value and
    // ai_recommend_title is never looked up, even if it exists.
    missingId: {
      id = R.id.ai_recommend_des;
      RTextView aiRecommendDes = ViewBindings.findChildViewById(rootView, id);
      if (aiRecommendDes == null) {
        break missingId;
      }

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

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemHomeGeneralAiBinding((ConstraintLayout) rootView, aiRecommendDes,
          aiRecommendIcon, aiRecommendTag, aiRecommendTitle);
    }
    // The message names the first missing view in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
