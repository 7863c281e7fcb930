/*
 * Holds an inflated item layout's ConstraintLayout root and four children: a count TextView, a
 * plain View, an RTextView title and a RecyclerView. inflate creates the tree and passes it to
 * bind, which finds each child by id in field order, stopping at the first absent one. A missing
 * view raises an exception carrying its resource name; otherwise the private constructor stores
 * the four views. getRoot returns the root typed as ConstraintLayout.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemHomeGeneralContentMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView matchHotCount;

  /**
   * Typed as plain View, so whatever view class carries match_hot_space is accepted; only its
   * presence is required.
   */
  @NonNull
  public final View matchHotSpace;

  @NonNull
  public final RTextView matchHotTitle;

  @NonNull
  public final RecyclerView matchRecommend;

  /**
   * Called only by bind, with views already checked for null.
   */
  private ItemHomeGeneralContentMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView matchHotCount, @NonNull View matchHotSpace,
      @NonNull RTextView matchHotTitle, @NonNull RecyclerView matchRecommend) {
    this.rootView = rootView;
    this.matchHotCount = matchHotCount;
    this.matchHotSpace = matchHotSpace;
    this.matchHotTitle = matchHotTitle;
    this.matchRecommend = matchRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGeneralContentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGeneralContentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters while the inflater still returns this
    // layout's root; attaching is done manually below, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.item_home_general_content_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGeneralContentMatchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Example: if match_hot_count and match_hot_space exist but match_hot_title does not, the
    // block exits with id set to the title's id and match_recommend is not looked up.
    missingId: {
      id = R.id.match_hot_count;
      TextView matchHotCount = ViewBindings.findChildViewById(rootView, id);
      if (matchHotCount == null) {
        break missingId;
      }

      id = R.id.match_hot_space;
      View matchHotSpace = ViewBindings.findChildViewById(rootView, id);
      if (matchHotSpace == null) {
        break missingId;
      }

      id = R.id.match_hot_title;
      RTextView matchHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchHotTitle == null) {
        break missingId;
      }

      id = R.id.match_recommend;
      RecyclerView matchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (matchRecommend == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new ItemHomeGeneralContentMatchBinding((ConstraintLayout) rootView, matchHotCount,
          matchHotSpace, matchHotTitle, matchRecommend);
    }
    // getResourceName turns id into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
