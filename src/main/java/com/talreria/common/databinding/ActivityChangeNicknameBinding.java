/*
 * Binds the activity_change_nickname layout to eight typed fields under a LinearLayout root: six
 * TextViews and two EditTexts. inflate builds the view tree from the layout, and bind looks up
 * every field by ID in declaration order. It returns the binding only when all eight exist and
 * otherwise throws with the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ActivityChangeNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeNeedCoin;

  @NonNull
  public final TextView changeNickname;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView sendVerificationCode;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userWhaleCoin;

  /**
   * Private, so instances come only from bind, which has already found each argument in the tree
   * before it is stored.
   */
  private ActivityChangeNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeNeedCoin, @NonNull TextView changeNickname,
      @NonNull EditText editCode, @NonNull EditText editName,
      @NonNull TextView sendVerificationCode, @NonNull TextView tvRecharge,
      @NonNull TextView userPhone, @NonNull TextView userWhaleCoin) {
    this.rootView = rootView;
    this.changeNeedCoin = changeNeedCoin;
    this.changeNickname = changeNickname;
    this.editCode = editCode;
    this.editName = editName;
    this.sendVerificationCode = sendVerificationCode;
    this.tvRecharge = tvRecharge;
    this.userPhone = userPhone;
    this.userWhaleCoin = userWhaleCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes in the XML are not turned into layout
   * params.
   */
  @NonNull
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent generate layout params for the root, while the
    // value handed to bind stays the inflated root itself.
    View root = inflater.inflate(R.layout.activity_change_nickname, parent, false);
    // Because the view is added here rather than by the inflater, parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNicknameBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup break to one shared error path. Because id is
    // updated before each lookup, it names the absent view: if change_need_coin is found but
    // change_nickname is not, id equals R.id.change_nickname at the break.
    missingId: {
      id = R.id.change_need_coin;
      TextView changeNeedCoin = ViewBindings.findChildViewById(rootView, id);
      if (changeNeedCoin == null) {
        break missingId;
      }

      id = R.id.change_nickname;
      TextView changeNickname = ViewBindings.findChildViewById(rootView, id);
      if (changeNickname == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.send_verification_code;
      TextView sendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_whale_coin;
      TextView userWhaleCoin = ViewBindings.findChildViewById(rootView, id);
      if (userWhaleCoin == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast fails with ClassCastException
      // if the view is not a LinearLayout.
      return new ActivityChangeNicknameBinding((LinearLayout) rootView, changeNeedCoin,
          changeNickname, editCode, editName, sendVerificationCode, tvRecharge, userPhone,
          userWhaleCoin);
    }
    // Turns the numeric ID into its resource name for the message; the method throws rather than
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
