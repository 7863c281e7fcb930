/*
 * Gives typed access to the pop_gift_config_landscape layout: a ConstraintLayout root holding a
 * RecyclerView and an RTextView. Both inflate overloads funnel into bind, which looks up the two
 * children by id and throws a NullPointerException naming whichever is missing first. The root
 * itself doubles as giftNumberCustomRoot, so that field and getRoot() return one object.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

/**
 * Container for gift setting pop.
 */
public final class PopGiftConfigLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView giftNumberCustom;

  @NonNull
  public final ConstraintLayout giftNumberCustomRoot;

  @NonNull
  public final RTextView giftNumberInput;

  private PopGiftConfigLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView giftNumberCustom,
      @NonNull ConstraintLayout giftNumberCustomRoot, @NonNull RTextView giftNumberInput) {
    this.rootView = rootView;
    this.giftNumberCustom = giftNumberCustom;
    this.giftNumberCustomRoot = giftNumberCustomRoot;
    this.giftNumberInput = giftNumberInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftConfigLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftConfigLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is created detached and added by hand
    // below, which requires parent to be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.pop_gift_config_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftConfigLandscapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.gift_number_custom;
      RecyclerView giftNumberCustom = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberCustom == null) {
        break missingId;
      }

      // No lookup for this field: the root is cast directly, so a root of any other type fails
      // here with ClassCastException rather than the missing-id error.
      ConstraintLayout giftNumberCustomRoot = (ConstraintLayout) rootView;

      id = R.id.gift_number_input;
      RTextView giftNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberInput == null) {
        break missingId;
      }

      return new PopGiftConfigLandscapeBinding((ConstraintLayout) rootView, giftNumberCustom,
          giftNumberCustomRoot, giftNumberInput);
    }
    // Reached only via break, with id set to the lookup that returned null; getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
