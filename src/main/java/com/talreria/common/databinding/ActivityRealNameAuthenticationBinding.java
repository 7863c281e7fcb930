/*
 * Binds the activity_real_name_authentication layout, a LinearLayout root with seven children: two
 * EditTexts, TextViews, an ImageView, an RTextView and a plain View. Inflating passes the root to
 * bind. bind looks up the seven children by id in a fixed order. It builds the binding only if
 * every lookup succeeds, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementAuthKnow;

  @NonNull
  public final ImageView agreementCheck;

  @NonNull
  public final TextView agreementLive;

  /**
   * Typed as plain View, so any view class at bottom_space satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final RTextView tvAuthentication;

  private ActivityRealNameAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementAuthKnow, @NonNull ImageView agreementCheck,
      @NonNull TextView agreementLive, @NonNull View bottomSpace, @NonNull EditText editName,
      @NonNull EditText editNumber, @NonNull RTextView tvAuthentication) {
    this.rootView = rootView;
    this.agreementAuthKnow = agreementAuthKnow;
    this.agreementCheck = agreementCheck;
    this.agreementLive = agreementLive;
    this.bottomSpace = bottomSpace;
    this.editName = editName;
    this.editNumber = editNumber;
    this.tvAuthentication = tvAuthentication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false gives the root the parent's layout params
    // without attaching it. addView below runs only when requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Seven lookups in field order, each able to end the block. For example, with edit_number
    // missing, five views were found, id holds R.id.edit_number, tv_authentication is never
    // searched, and the message names edit_number.
    missingId: {
      id = R.id.agreement_auth_know;
      // findChildViewById returns the found view as the variable's type. A view of another class
      // at this id throws ClassCastException at the assignment rather than yielding null.
      TextView agreementAuthKnow = ViewBindings.findChildViewById(rootView, id);
      if (agreementAuthKnow == null) {
        break missingId;
      }

      id = R.id.agreement_check;
      ImageView agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.agreement_live;
      TextView agreementLive = ViewBindings.findChildViewById(rootView, id);
      if (agreementLive == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_number;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      RTextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityRealNameAuthenticationBinding((LinearLayout) rootView, agreementAuthKnow,
          agreementCheck, agreementLive, bottomSpace, editName, editNumber, tvAuthentication);
    }
    // getResourceName yields a package:type/entry string so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
