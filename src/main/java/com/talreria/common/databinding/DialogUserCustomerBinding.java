/*
 * Binds the dialog_user_customer layout, a FrameLayout root holding five children: a close
 * ImageView, a LinearLayout, two TextViews and a RecyclerView. Callers get an instance from either
 * inflate overload, or from bind on a tree they already have. All three paths end in bind, which
 * checks each child before the private constructor stores it. The fields are final, so a binding
 * keeps pointing at the same views for its whole life.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class DialogUserCustomerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final LinearLayout onlineCustomer;

  @NonNull
  public final TextView userCenterCustomerTele;

  @NonNull
  public final TextView userCenterOnlineTimeTip;

  @NonNull
  public final RecyclerView userCustomerContent;

  private DialogUserCustomerBinding(@NonNull FrameLayout rootView, @NonNull ImageView dialogClose,
      @NonNull LinearLayout onlineCustomer, @NonNull TextView userCenterCustomerTele,
      @NonNull TextView userCenterOnlineTimeTip, @NonNull RecyclerView userCustomerContent) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.onlineCustomer = onlineCustomer;
    this.userCenterCustomerTele = userCenterCustomerTele;
    this.userCenterOnlineTimeTip = userCenterOnlineTimeTip;
    this.userCustomerContent = userCustomerContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached, with no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind. attachToParent true calls
    // addView, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_user_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCustomerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_close;
      // The assignment casts to ImageView, so a child with this ID of another class throws
      // ClassCastException rather than the missing-view error.
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.online_customer;
      LinearLayout onlineCustomer = ViewBindings.findChildViewById(rootView, id);
      if (onlineCustomer == null) {
        break missingId;
      }

      id = R.id.user_center_customer_tele;
      // userCenterCustomerTele and userCenterOnlineTimeTip are both TextView lookups, told apart
      // only by their IDs.
      TextView userCenterCustomerTele = ViewBindings.findChildViewById(rootView, id);
      if (userCenterCustomerTele == null) {
        break missingId;
      }

      id = R.id.user_center_online_time_tip;
      TextView userCenterOnlineTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (userCenterOnlineTimeTip == null) {
        break missingId;
      }

      id = R.id.user_customer_content;
      RecyclerView userCustomerContent = ViewBindings.findChildViewById(rootView, id);
      if (userCustomerContent == null) {
        break missingId;
      }

      return new DialogUserCustomerBinding((FrameLayout) rootView, dialogClose, onlineCustomer,
          userCenterCustomerTele, userCenterOnlineTimeTip, userCustomerContent);
    }
    // id still holds the failing lookup's ID. For example, if only user_customer_content is
    // missing, four lookups pass and its resource name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
