/*
 * Maps item_add_no_talking onto three fields: an image, a name TextView and an RTextView button,
 * all within a LinearLayout root. Either inflate overload creates the view tree and passes the
 * root to bind, and bind also accepts an existing root. bind checks the image, the name, then the
 * button under the root. It throws a NullPointerException on the first missing one, with its
 * resource name in the message.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemAddNoTalkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveRoomImagePic;

  @NonNull
  public final TextView liveRoomName;

  @NonNull
  public final RTextView tvBut;

  private ItemAddNoTalkingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView liveRoomImagePic, @NonNull TextView liveRoomName,
      @NonNull RTextView tvBut) {
    this.rootView = rootView;
    this.liveRoomImagePic = liveRoomImagePic;
    this.liveRoomName = liveRoomName;
    this.tvBut = tvBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNoTalkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unparented, so its layout_ attributes produce no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNoTalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only provides LayoutParams, and
    // attachToParent true relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.item_add_no_talking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNoTalkingBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.live_room_image_pic;
      ImageView liveRoomImagePic = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomImagePic == null) {
        break missingId;
      }

      id = R.id.live_room_name;
      // The field is declared as TextView, so a subclass carrying this id also satisfies the
      // lookup.
      TextView liveRoomName = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomName == null) {
        break missingId;
      }

      id = R.id.tv_but;
      RTextView tvBut = ViewBindings.findChildViewById(rootView, id);
      if (tvBut == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException at this
      // cast.
      return new ItemAddNoTalkingBinding((LinearLayout) rootView, liveRoomImagePic, liveRoomName,
          tvBut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
