/*
 * Binds the pop_gift_config_protrait layout: an RFrameLayout root with a ConstraintLayout, a
 * RecyclerView and an RTextView among its descendants. The inflate overloads inflate the layout
 * and call bind; bind resolves the three descendants by id and throws a NullPointerException
 * naming the first one not found. Unlike the landscape binding, giftNumberCustomRoot here is a
 * separate view inside the root, not the root itself.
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

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

/**
 * Container for gift setting pop.
 */
public final class PopGiftConfigProtraitBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final RecyclerView giftNumberCustom;

  @NonNull
  public final ConstraintLayout giftNumberCustomRoot;

  @NonNull
  public final RTextView giftNumberInput;

  /**
   * Private; instances come only from bind once all three lookups succeed.
   */
  private PopGiftConfigProtraitBinding(@NonNull RFrameLayout rootView,
      @NonNull RecyclerView giftNumberCustom,
      @NonNull ConstraintLayout giftNumberCustomRoot, @NonNull RTextView giftNumberInput) {
    this.rootView = rootView;
    this.giftNumberCustom = giftNumberCustom;
    this.giftNumberCustomRoot = giftNumberCustomRoot;
    this.giftNumberInput = giftNumberInput;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftConfigProtraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftConfigProtraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_gift_config_protrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftConfigProtraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.gift_number_custom;
      RecyclerView giftNumberCustom = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberCustom == null) {
        break missingId;
      }

      // Looked up by id, so this must be a descendant with id gift_number_custom_root;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      id = R.id.gift_number_custom_root;
      ConstraintLayout giftNumberCustomRoot = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberCustomRoot == null) {
        break missingId;
      }

      id = R.id.gift_number_input;
      RTextView giftNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberInput == null) {
        break missingId;
      }

      // The root is cast to RFrameLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException, not the missing-id message.
      return new PopGiftConfigProtraitBinding((RFrameLayout) rootView, giftNumberCustom,
          giftNumberCustomRoot, giftNumberInput);
    }
    // id still holds the failed lookup; for example, if gift_number_input is absent, the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
