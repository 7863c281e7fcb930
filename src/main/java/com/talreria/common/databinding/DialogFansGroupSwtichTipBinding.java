/*
 * Binds the fans-group switch tip layout to a RecyclerView, an RTextView and a tip TextView; its
 * RelativeLayout root is also exposed as dialogRoot. bind takes the root as dialogRoot, then
 * resolves the three children in order, throwing with the resource name of the first one not
 * found. The inflate overloads just produce the view and pass it to bind.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogFansGroupSwtichTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, because bind assigns the cast root here instead of
   * searching by ID.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  /**
   * Only the view itself is bound here. Its adapter and layout manager are not set, so the caller
   * must supply them before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView userFansGroupPendantAll;

  @NonNull
  public final TextView userFansGroupPendantSwitchTip;

  private DialogFansGroupSwtichTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogRoot, @NonNull RecyclerView recyclerView,
      @NonNull RTextView userFansGroupPendantAll,
      @NonNull TextView userFansGroupPendantSwitchTip) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.recyclerView = recyclerView;
    this.userFansGroupPendantAll = userFansGroupPendantAll;
    this.userFansGroupPendantSwitchTip = userFansGroupPendantSwitchTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansGroupSwtichTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansGroupSwtichTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fans_group_swtich_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansGroupSwtichTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID is assigned at this step, so id first becomes meaningful on the next lookup. Nothing
      // can break out of the block before then.
      RelativeLayout dialogRoot = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.user_fans_group_pendant_all;
      RTextView userFansGroupPendantAll = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupPendantAll == null) {
        break missingId;
      }

      id = R.id.user_fans_group_pendant_switch_tip;
      TextView userFansGroupPendantSwitchTip = ViewBindings.findChildViewById(rootView, id);
      if (userFansGroupPendantSwitchTip == null) {
        break missingId;
      }

      return new DialogFansGroupSwtichTipBinding((RelativeLayout) rootView, dialogRoot,
          recyclerView, userFansGroupPendantAll, userFansGroupPendantSwitchTip);
    }
    // Reached only through a break, when id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
