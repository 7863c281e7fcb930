/*
 * Binds the normal chat room item layout, whose root is an RFrameLayout with one required
 * RTextView child. Inflating goes through bind, which makes a single lookup for that child and
 * throws a NullPointerException naming its id when it is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemChatRoomNormalBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final RTextView chatMsgContent;

  /**
   * The same object as rootView, not a separate child; bind assigns both from the one view.
   */
  @NonNull
  public final RFrameLayout chatMsgContentRoot;

  private ItemChatRoomNormalBinding(@NonNull RFrameLayout rootView,
      @NonNull RTextView chatMsgContent, @NonNull RFrameLayout chatMsgContentRoot) {
    this.rootView = rootView;
    this.chatMsgContent = chatMsgContent;
    this.chatMsgContentRoot = chatMsgContentRoot;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_room_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomNormalBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; a missing view throws at once.
    int id = R.id.chat_msg_content;
    RTextView chatMsgContent = ViewBindings.findChildViewById(rootView, id);
    if (chatMsgContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is needed here because the root is itself the container. The cast throws
    // ClassCastException if rootView is not an RFrameLayout.
    RFrameLayout chatMsgContentRoot = (RFrameLayout) rootView;

    return new ItemChatRoomNormalBinding((RFrameLayout) rootView, chatMsgContent,
        chatMsgContentRoot);
  }
}
