/*
 * Binds the login-guide layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate attaches the layout to the parent, then bind
 * searches the parent's children for a close ImageView and two RTextViews. The parent becomes the
 * view that getRoot returns. A missing view stops binding with an exception naming its id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class LayoutLoginGuideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loginGuideClose;

  @NonNull
  public final RTextView loginGuideGo;

  @NonNull
  public final RTextView loginGuideTip;

  private LayoutLoginGuideBinding(@NonNull View rootView, @NonNull ImageView loginGuideClose,
      @NonNull RTextView loginGuideGo, @NonNull RTextView loginGuideTip) {
    this.rootView = rootView;
    this.loginGuideClose = loginGuideClose;
    this.loginGuideGo = loginGuideGo;
    this.loginGuideTip = loginGuideTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once, with a message that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated views to parent, so
    // they are already parent's children when bind runs.
    inflater.inflate(R.layout.layout_login_guide, parent);
    // Binds the parent rather than the inflater's result, so each lookup searches parent's
    // children, which now include the new views.
    return bind(parent);
  }

  @NonNull
  public static LayoutLoginGuideBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookup order is close, go, tip; the first one missing is the one named in the exception.
      id = R.id.login_guide_close;
      ImageView loginGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (loginGuideClose == null) {
        break missingId;
      }

      id = R.id.login_guide_go;
      RTextView loginGuideGo = ViewBindings.findChildViewById(rootView, id);
      if (loginGuideGo == null) {
        break missingId;
      }

      id = R.id.login_guide_tip;
      RTextView loginGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (loginGuideTip == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so a parent of any ViewGroup
      // type is accepted.
      return new LayoutLoginGuideBinding(rootView, loginGuideClose, loginGuideGo, loginGuideTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
