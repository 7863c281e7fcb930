/*
 * Binds the item_switch_env layout, whose root is itself the single TextView, so getRoot and
 * switchEnvDes return the same view object. inflate creates the tree and bind wraps it without any
 * child lookup.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;

public final class ItemSwitchEnvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView switchEnvDes;

  private ItemSwitchEnvBinding(@NonNull TextView rootView, @NonNull TextView switchEnvDes) {
    this.rootView = rootView;
    this.switchEnvDes = switchEnvDes;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_switch_env, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchEnvBinding bind(@NonNull View rootView) {
    // This check raises a NullPointerException with a message naming rootView. The non-null
    // annotation on the parameter is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The root is cast directly and no ID is searched, so a root of any other type fails with
    // ClassCastException.
    TextView switchEnvDes = (TextView) rootView;
    return new ItemSwitchEnvBinding((TextView) rootView, switchEnvDes);
  }
}
