/*
 * Binds the item_red_list_header layout, a ConstraintLayout root with a Banner, two
 * ChildRecyclerViews and an RTextView, to typed final fields. The inflate methods inflate the
 * layout and pass it to bind, which looks up the four ids in order and builds the object only when
 * all are present; the first missing one is reported by resource name in a NullPointerException.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.recyclerview.ChildRecyclerView;
import com.youth.banner.Banner;

public final class ItemRedListHeaderBinding implements ViewBinding {
  /**
   * The root given to bind, which must be a ConstraintLayout for the cast there to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner redListBanner;

  @NonNull
  public final ChildRecyclerView redListExpertContent;

  @NonNull
  public final ChildRecyclerView redListExpertTab;

  @NonNull
  public final RTextView redListExpertTitle;

  private ItemRedListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Banner redListBanner,
      @NonNull ChildRecyclerView redListExpertContent,
      @NonNull ChildRecyclerView redListExpertTab, @NonNull RTextView redListExpertTitle) {
    this.rootView = rootView;
    this.redListBanner = redListBanner;
    this.redListExpertContent = redListExpertContent;
    this.redListExpertTab = redListExpertTab;
    this.redListExpertTitle = redListExpertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-typed LayoutParams without
    // attaching it; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_red_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.red_list_banner;
      Banner redListBanner = ViewBindings.findChildViewById(rootView, id);
      if (redListBanner == null) {
        break missingId;
      }

      id = R.id.red_list_expert_content;
      ChildRecyclerView redListExpertContent = ViewBindings.findChildViewById(rootView, id);
      // Example: if red_list_banner is found but red_list_expert_content is not, id is left as
      // R.id.red_list_expert_content, the last two lookups are skipped and the message names that
      // id.
      if (redListExpertContent == null) {
        break missingId;
      }

      id = R.id.red_list_expert_tab;
      ChildRecyclerView redListExpertTab = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertTab == null) {
        break missingId;
      }

      id = R.id.red_list_expert_title;
      RTextView redListExpertTitle = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertTitle == null) {
        break missingId;
      }

      // redListExpertContent and redListExpertTab share the ChildRecyclerView type, so swapping
      // them here would compile but put each in the other's field.
      return new ItemRedListHeaderBinding((ConstraintLayout) rootView, redListBanner,
          redListExpertContent, redListExpertTab, redListExpertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
