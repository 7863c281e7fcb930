/*
 * Binds the item_line_up_member layout, a LinearLayout holding a jersey image plus name and number
 * text views. inflate creates the view tree and passes it to bind. bind fetches the three children
 * by id in a fixed order and throws on the first one missing, so a returned binding never has a
 * null field.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemLineUpMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lineupMemberJersey;

  @NonNull
  public final TextView lineupMemberName;

  @NonNull
  public final TextView lineupMemberNumber;

  private ItemLineUpMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lineupMemberJersey, @NonNull TextView lineupMemberName,
      @NonNull TextView lineupMemberNumber) {
    this.rootView = rootView;
    this.lineupMemberJersey = lineupMemberJersey;
    this.lineupMemberName = lineupMemberName;
    this.lineupMemberNumber = lineupMemberNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineUpMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineUpMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching happens separately through
    // addView and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_line_up_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineUpMemberBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // If the name view were missing, id would still hold lineup_member_name when the block breaks,
    // and the message would name that view rather than the jersey.
    missingId: {
      id = R.id.lineup_member_jersey;
      ImageView lineupMemberJersey = ViewBindings.findChildViewById(rootView, id);
      if (lineupMemberJersey == null) {
        break missingId;
      }

      id = R.id.lineup_member_name;
      TextView lineupMemberName = ViewBindings.findChildViewById(rootView, id);
      if (lineupMemberName == null) {
        break missingId;
      }

      id = R.id.lineup_member_number;
      TextView lineupMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineupMemberNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown here.
      return new ItemLineUpMemberBinding((LinearLayout) rootView, lineupMemberJersey,
          lineupMemberName, lineupMemberNumber);
    }
    // The resource name, of the form package:id/entry, is what makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
