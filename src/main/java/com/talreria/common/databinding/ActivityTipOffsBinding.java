/*
 * Binds the activity_tip_offs layout, a LinearLayout with a text field, two RecyclerViews, an
 * XEditText, a submit TextView and a spacer view. inflate turns the layout into views and gives
 * them to bind, which finds all six children by id. bind returns them together as public final
 * fields, or throws a NullPointerException naming the first absent id. The binding holds
 * references only; it sets no listeners and no adapters on the views.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.XEditText;

public final class ActivityTipOffsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever widget class the layout uses for bottom_space binds here
   * without a cast failure.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText tipOffsContent;

  /**
   * This field and tipOffsType are both RecyclerViews; bind tells them apart only by their ids,
   * tip_offs_images and tip_offs_type.
   */
  @NonNull
  public final RecyclerView tipOffsImages;

  @NonNull
  public final RecyclerView tipOffsType;

  @NonNull
  public final XEditText tipOffsUserContact;

  private ActivityTipOffsBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpace,
      @NonNull TextView submit, @NonNull EditText tipOffsContent,
      @NonNull RecyclerView tipOffsImages, @NonNull RecyclerView tipOffsType,
      @NonNull XEditText tipOffsUserContact) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.submit = submit;
    this.tipOffsContent = tipOffsContent;
    this.tipOffsImages = tipOffsImages;
    this.tipOffsType = tipOffsType;
    this.tipOffsUserContact = tipOffsUserContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipOffsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipOffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The next step adds the view to it,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tip_offs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipOffsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bottom_space;
      // Any View subclass satisfies this lookup. A missing view still stops bind here, before
      // submit is looked up.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tip_offs_content;
      EditText tipOffsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipOffsContent == null) {
        break missingId;
      }

      id = R.id.tip_offs_images;
      RecyclerView tipOffsImages = ViewBindings.findChildViewById(rootView, id);
      if (tipOffsImages == null) {
        break missingId;
      }

      id = R.id.tip_offs_type;
      RecyclerView tipOffsType = ViewBindings.findChildViewById(rootView, id);
      if (tipOffsType == null) {
        break missingId;
      }

      id = R.id.tip_offs_user_contact;
      // tip_offs_user_contact must be an XEditText; a view of another class under that id throws
      // ClassCastException here rather than breaking to the error path.
      XEditText tipOffsUserContact = ViewBindings.findChildViewById(rootView, id);
      if (tipOffsUserContact == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a LinearLayout for the cast
      // to pass.
      return new ActivityTipOffsBinding((LinearLayout) rootView, bottomSpace, submit,
          tipOffsContent, tipOffsImages, tipOffsType, tipOffsUserContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking both submit and tip_offs_type, for instance, is reported by submit alone,
    // since it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
