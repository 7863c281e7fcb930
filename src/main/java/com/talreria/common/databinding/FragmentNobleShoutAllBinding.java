/*
 * Binds fragment_noble_shout_all: a RelativeLayout root holding two LinearLayouts, three
 * RTextViews, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and calls bind,
 * which resolves the seven children in declaration order and returns a binding whose public fields
 * are final and non-null. If any child is missing, bind stops at the first one in that order and
 * throws a NullPointerException carrying its resource name. A caller therefore never receives a
 * partly filled binding.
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

public final class FragmentNobleShoutAllBinding implements ViewBinding {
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
   * Private, so bind is the only way to build an instance, and its null checks guarantee every
   * argument is set.
   */
  private FragmentNobleShoutAllBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentNobleShoutAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNobleShoutAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout parameters and returns the
    // layout root rather than the parent, which the cast in bind depends on. Attachment follows
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_noble_shout_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNobleShoutAllBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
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
      // The refresh layout here is a descendant of the root, so it is found by lookup. It must not
      // be the root itself, because this lookup never matches the root.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new FragmentNobleShoutAllBinding((RelativeLayout) rootView, nobleShoutAdd,
          nobleShoutAddDes, nobleShoutBg, nobleShoutTabAll, nobleShoutTabZone, recyclerView,
          smartRefreshLayout);
    }
    // id is the id last assigned before the break. For instance, with noble_shout_tab_zone absent,
    // the four earlier lookups succeed and the message names noble_shout_tab_zone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
