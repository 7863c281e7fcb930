/*
 * Binds the item_user_customer layout, whose root is a RelativeLayout, to four required child
 * views. The inflate overloads inflate the layout and pass its root to bind. bind finds the views
 * by id in a fixed order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemUserCustomerBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, since bind casts the given view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView userCustomerIcon;

  @NonNull
  public final TextView userCustomerInfo;

  @NonNull
  public final RTextView userCustomerInfoCopy;

  @NonNull
  public final TextView userCustomerName;

  private ItemUserCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView userCustomerIcon, @NonNull TextView userCustomerInfo,
      @NonNull RTextView userCustomerInfoCopy, @NonNull TextView userCustomerName) {
    this.rootView = rootView;
    this.userCustomerIcon = userCustomerIcon;
    this.userCustomerInfo = userCustomerInfo;
    this.userCustomerInfoCopy = userCustomerInfoCopy;
    this.userCustomerName = userCustomerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while keeping the
    // returned view the inflated root; with attachToParent true the view is added next, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_user_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCustomerBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // The order is icon, info, info_copy, name; with user_customer_info and user_customer_name
    // both absent, the exception names user_customer_info.
    missingId: {
      id = R.id.user_customer_icon;
      ImageView userCustomerIcon = ViewBindings.findChildViewById(rootView, id);
      if (userCustomerIcon == null) {
        break missingId;
      }

      id = R.id.user_customer_info;
      TextView userCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (userCustomerInfo == null) {
        break missingId;
      }

      id = R.id.user_customer_info_copy;
      RTextView userCustomerInfoCopy = ViewBindings.findChildViewById(rootView, id);
      if (userCustomerInfoCopy == null) {
        break missingId;
      }

      id = R.id.user_customer_name;
      TextView userCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (userCustomerName == null) {
        break missingId;
      }

      return new ItemUserCustomerBinding((RelativeLayout) rootView, userCustomerIcon,
          userCustomerInfo, userCustomerInfoCopy, userCustomerName);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
