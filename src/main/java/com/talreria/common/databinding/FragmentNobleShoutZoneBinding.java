/*
 * Binds the views of the fragment_noble_shout_zone layout to typed final fields, so callers reach
 * them without repeated id lookups. A binding comes from inflate, which builds the layout and then
 * delegates to bind, or from bind on a view that is already inflated. bind checks seven child ids
 * in a fixed order. It either returns a binding holding all seven or throws naming the first id
 * that was absent. The constructor is private and called only from bind, so no binding exists with
 * a view missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class FragmentNobleShoutZoneBinding implements ViewBinding {
  /**
   * Not found by id like the public fields but cast from the view handed to bind, and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout nobleShoutAdd;

  @NonNull
  public final RTextView nobleShoutAddDes;

  @NonNull
  public final LinearLayout nobleShoutBg;

  @NonNull
  public final RTextView nobleShoutTabAll;

  @NonNull
  public final RTextView nobleShoutTabZone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The parameters are positional and share types: two LinearLayouts and three RTextViews.
   * Swapping two of them in the call from bind would still compile but would bind the wrong views.
   */
  private FragmentNobleShoutZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout nobleShoutAdd, @NonNull RTextView nobleShoutAddDes,
      @NonNull LinearLayout nobleShoutBg, @NonNull RTextView nobleShoutTabAll,
      @NonNull RTextView nobleShoutTabZone, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.nobleShoutAdd = nobleShoutAdd;
    this.nobleShoutAddDes = nobleShoutAddDes;
    this.nobleShoutBg = nobleShoutBg;
    this.nobleShoutTabAll = nobleShoutTabAll;
    this.nobleShoutTabZone = nobleShoutTabZone;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNobleShoutZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNobleShoutZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout root, not the parent. Attaching is done by hand
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_noble_shout_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNobleShoutZoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it, so reaching the
    // return means every view was found. If several ids are absent, only the first in this order
    // is reported; for example, noble_shout_bg is named even when recyclerView is missing too.
    missingId: {
      id = R.id.noble_shout_add;
      LinearLayout nobleShoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (nobleShoutAdd == null) {
        break missingId;
      }

      id = R.id.noble_shout_add_des;
      RTextView nobleShoutAddDes = ViewBindings.findChildViewById(rootView, id);
      if (nobleShoutAddDes == null) {
        break missingId;
      }

      id = R.id.noble_shout_bg;
      LinearLayout nobleShoutBg = ViewBindings.findChildViewById(rootView, id);
      if (nobleShoutBg == null) {
        break missingId;
      }

      id = R.id.noble_shout_tab_all;
      RTextView nobleShoutTabAll = ViewBindings.findChildViewById(rootView, id);
      if (nobleShoutTabAll == null) {
        break missingId;
      }

      id = R.id.noble_shout_tab_zone;
      RTextView nobleShoutTabZone = ViewBindings.findChildViewById(rootView, id);
      if (nobleShoutTabZone == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, and it throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new FragmentNobleShoutZoneBinding((RelativeLayout) rootView, nobleShoutAdd,
          nobleShoutAddDes, nobleShoutBg, nobleShoutTabAll, nobleShoutTabZone, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
