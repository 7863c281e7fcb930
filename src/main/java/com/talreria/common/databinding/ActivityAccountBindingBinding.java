/*
 * Holds typed references to the account-binding layout's nineteen child views under a LinearLayout
 * root. The views form groups: the real-name, phone, QQ and WeChat rows each have a text view, a
 * RelativeLayout row, an RTextView status and a title; the password row has only a row and a
 * status; and log-off is a single text view. Either inflate method inflates the layout and passes
 * the new view to bind, which looks up every child by id and builds the instance only if all are
 * present. A missing view makes bind throw with the name of the first absent id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

@SuppressWarnings("deprecation")
public final class ActivityAccountBindingBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot; bind casts it to LinearLayout, so the layout must
   * start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountBindAuthRealName;

  @NonNull
  public final RelativeLayout accountBindAuthRealNameRoot;

  /**
   * The status views are RTextView from an outside widget library rather than plain TextView, so
   * the layout must declare that class for these ids.
   */
  @NonNull
  public final RTextView accountBindAuthRealNameStatus;

  @NonNull
  public final TextView accountBindAuthRealNameTitle;

  @NonNull
  public final TextView accountBindLogOff;

  /**
   * The password group has no title or plain text view, unlike the other account groups, so only
   * two password fields exist.
   */
  @NonNull
  public final RelativeLayout accountBindPasswordRoot;

  @NonNull
  public final RTextView accountBindPasswordStatus;

  @NonNull
  public final TextView accountBindPhone;

  @NonNull
  public final RelativeLayout accountBindPhoneRoot;

  @NonNull
  public final RTextView accountBindPhoneStatus;

  @NonNull
  public final TextView accountBindPhoneTitle;

  @NonNull
  public final TextView accountBindQq;

  @NonNull
  public final RelativeLayout accountBindQqRoot;

  @NonNull
  public final RTextView accountBindQqStatus;

  @NonNull
  public final TextView accountBindQqTitle;

  @NonNull
  public final TextView accountBindWx;

  @NonNull
  public final RelativeLayout accountBindWxRoot;

  @NonNull
  public final RTextView accountBindWxStatus;

  @NonNull
  public final TextView accountBindWxTitle;

  /**
   * Private so instances come only from bind, with every argument already checked non-null; it
   * stores the nineteen views as given, in the same order bind passes them.
   */
  private ActivityAccountBindingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountBindAuthRealName,
      @NonNull RelativeLayout accountBindAuthRealNameRoot,
      @NonNull RTextView accountBindAuthRealNameStatus, @NonNull TextView accountBindAuthRealNameTitle,
      @NonNull TextView accountBindLogOff, @NonNull RelativeLayout accountBindPasswordRoot,
      @NonNull RTextView accountBindPasswordStatus, @NonNull TextView accountBindPhone,
      @NonNull RelativeLayout accountBindPhoneRoot, @NonNull RTextView accountBindPhoneStatus,
      @NonNull TextView accountBindPhoneTitle, @NonNull TextView accountBindQq,
      @NonNull RelativeLayout accountBindQqRoot, @NonNull RTextView accountBindQqStatus,
      @NonNull TextView accountBindQqTitle, @NonNull TextView accountBindWx,
      @NonNull RelativeLayout accountBindWxRoot, @NonNull RTextView accountBindWxStatus,
      @NonNull TextView accountBindWxTitle) {
    this.rootView = rootView;
    this.accountBindAuthRealName = accountBindAuthRealName;
    this.accountBindAuthRealNameRoot = accountBindAuthRealNameRoot;
    this.accountBindAuthRealNameStatus = accountBindAuthRealNameStatus;
    this.accountBindAuthRealNameTitle = accountBindAuthRealNameTitle;
    this.accountBindLogOff = accountBindLogOff;
    this.accountBindPasswordRoot = accountBindPasswordRoot;
    this.accountBindPasswordStatus = accountBindPasswordStatus;
    this.accountBindPhone = accountBindPhone;
    this.accountBindPhoneRoot = accountBindPhoneRoot;
    this.accountBindPhoneStatus = accountBindPhoneStatus;
    this.accountBindPhoneTitle = accountBindPhoneTitle;
    this.accountBindQq = accountBindQq;
    this.accountBindQqRoot = accountBindQqRoot;
    this.accountBindQqStatus = accountBindQqStatus;
    this.accountBindQqTitle = accountBindQqTitle;
    this.accountBindWx = accountBindWx;
    this.accountBindWxRoot = accountBindWxRoot;
    this.accountBindWxStatus = accountBindWxStatus;
    this.accountBindWxTitle = accountBindWxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root view then carries no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, since attaching here would make
    // inflate return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_account_binding, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent here throws, so callers asking to
      // attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindingBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block and reports its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is updated before each one, so after a break it names
      // exactly the view that was absent.
      id = R.id.account_bind_auth_real_name;
      // Each lookup searches the views below the root; if a view with this id exists but has a
      // different class, the assignment throws ClassCastException instead of reporting it missing.
      TextView accountBindAuthRealName = ViewBindings.findChildViewById(rootView, id);
      if (accountBindAuthRealName == null) {
        break missingId;
      }

      id = R.id.account_bind_auth_real_name_root;
      RelativeLayout accountBindAuthRealNameRoot = ViewBindings.findChildViewById(rootView, id);
      if (accountBindAuthRealNameRoot == null) {
        break missingId;
      }

      id = R.id.account_bind_auth_real_name_status;
      RTextView accountBindAuthRealNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountBindAuthRealNameStatus == null) {
        break missingId;
      }

      id = R.id.account_bind_auth_real_name_title;
      TextView accountBindAuthRealNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountBindAuthRealNameTitle == null) {
        break missingId;
      }

      id = R.id.account_bind_log_off;
      TextView accountBindLogOff = ViewBindings.findChildViewById(rootView, id);
      if (accountBindLogOff == null) {
        break missingId;
      }

      // From here the order moves on to the password, phone, QQ and WeChat groups; for example, if
      // both the phone title and the QQ row are absent, only the phone title is reported.
      id = R.id.account_bind_password_root;
      RelativeLayout accountBindPasswordRoot = ViewBindings.findChildViewById(rootView, id);
      if (accountBindPasswordRoot == null) {
        break missingId;
      }

      id = R.id.account_bind_password_status;
      RTextView accountBindPasswordStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountBindPasswordStatus == null) {
        break missingId;
      }

      id = R.id.account_bind_phone;
      TextView accountBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (accountBindPhone == null) {
        break missingId;
      }

      id = R.id.account_bind_phone_root;
      RelativeLayout accountBindPhoneRoot = ViewBindings.findChildViewById(rootView, id);
      if (accountBindPhoneRoot == null) {
        break missingId;
      }

      id = R.id.account_bind_phone_status;
      RTextView accountBindPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountBindPhoneStatus == null) {
        break missingId;
      }

      id = R.id.account_bind_phone_title;
      TextView accountBindPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountBindPhoneTitle == null) {
        break missingId;
      }

      id = R.id.account_bind_qq;
      TextView accountBindQq = ViewBindings.findChildViewById(rootView, id);
      if (accountBindQq == null) {
        break missingId;
      }

      id = R.id.account_bind_qq_root;
      RelativeLayout accountBindQqRoot = ViewBindings.findChildViewById(rootView, id);
      if (accountBindQqRoot == null) {
        break missingId;
      }

      id = R.id.account_bind_qq_status;
      RTextView accountBindQqStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountBindQqStatus == null) {
        break missingId;
      }

      id = R.id.account_bind_qq_title;
      TextView accountBindQqTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountBindQqTitle == null) {
        break missingId;
      }

      id = R.id.account_bind_wx;
      TextView accountBindWx = ViewBindings.findChildViewById(rootView, id);
      if (accountBindWx == null) {
        break missingId;
      }

      id = R.id.account_bind_wx_root;
      RelativeLayout accountBindWxRoot = ViewBindings.findChildViewById(rootView, id);
      if (accountBindWxRoot == null) {
        break missingId;
      }

      id = R.id.account_bind_wx_status;
      RTextView accountBindWxStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountBindWxStatus == null) {
        break missingId;
      }

      id = R.id.account_bind_wx_title;
      TextView accountBindWxTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountBindWxTitle == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups found their views; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityAccountBindingBinding((LinearLayout) rootView, accountBindAuthRealName,
          accountBindAuthRealNameRoot, accountBindAuthRealNameStatus, accountBindAuthRealNameTitle,
          accountBindLogOff, accountBindPasswordRoot, accountBindPasswordStatus, accountBindPhone,
          accountBindPhoneRoot, accountBindPhoneStatus, accountBindPhoneTitle, accountBindQq,
          accountBindQqRoot, accountBindQqStatus, accountBindQqTitle, accountBindWx,
          accountBindWxRoot, accountBindWxStatus, accountBindWxTitle);
    }
    // Converts the failed id into its full resource name, such as package:id/name, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks any listed id fails at bind time
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
