/*
 * Resolves the notice layout into a holder for its LinearLayout root, a ScrollTextView and an
 * ImageView. inflate produces the tree and calls bind. bind looks up both children by id and
 * throws NullPointerException with the resource name of the first one not found; otherwise it
 * constructs the holder, whose fields stay fixed.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.ScrollTextView;

public final class LayoutLiveRoomNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollTextView chatRoomNoticeContent;

  @NonNull
  public final ImageView chatRoomNoticeHorn;

  private LayoutLiveRoomNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollTextView chatRoomNoticeContent, @NonNull ImageView chatRoomNoticeHorn) {
    this.rootView = rootView;
    this.chatRoomNoticeContent = chatRoomNoticeContent;
    this.chatRoomNoticeHorn = chatRoomNoticeHorn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_room_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveRoomNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the ScrollTextView is absent, id keeps this value and the exception names
      // chat_room_notice_content, even when the image is missing too.
      id = R.id.chat_room_notice_content;
      ScrollTextView chatRoomNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomNoticeContent == null) {
        break missingId;
      }

      id = R.id.chat_room_notice_horn;
      ImageView chatRoomNoticeHorn = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomNoticeHorn == null) {
        break missingId;
      }

      // Both children are non-null here, and the root must be a LinearLayout for the cast to
      // succeed.
      return new LayoutLiveRoomNoticeBinding((LinearLayout) rootView, chatRoomNoticeContent,
          chatRoomNoticeHorn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
