/*
 * Binds six views of the ai_scheme_select layout, among them a RecyclerView and two RTextViews,
 * after inflate has merged the layout into a caller's parent. inflate and bind share one path:
 * inflate adds the views, then bind looks each one up by id in a fixed order. bind either returns
 * a binding with all six views set or throws on the first id it cannot find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

/**
 * Binds ai_scheme_select, a <merge> layout: its views go straight into the
 * caller's parent, which is therefore the root.
 */
public final class AiSchemeSelectBinding implements ViewBinding {
  /**
   * For a merge layout this is the outer container, so it may hold views beyond the six bound
   * here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RTextView aiSchemeCount;

  @NonNull
  public final RTextView aiSchemeLock;

  @NonNull
  public final View aiSchemeLockBg;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView aiSchemeSelect;

  @NonNull
  public final RView aiSchemeSelectBg;

  @NonNull
  public final TextView aiVipExpire;

  /**
   * Called only from bind, and only once all six views have been found.
   */
  private AiSchemeSelectBinding(@NonNull View rootView, @NonNull RTextView aiSchemeCount,
      @NonNull RTextView aiSchemeLock, @NonNull View aiSchemeLockBg,
      @NonNull RecyclerView aiSchemeSelect, @NonNull RView aiSchemeSelectBg,
      @NonNull TextView aiVipExpire) {
    this.rootView = rootView;
    this.aiSchemeCount = aiSchemeCount;
    this.aiSchemeLock = aiSchemeLock;
    this.aiSchemeLockBg = aiSchemeLockBg;
    this.aiSchemeSelect = aiSchemeSelect;
    this.aiSchemeSelectBg = aiSchemeSelectBg;
    this.aiVipExpire = aiVipExpire;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSchemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once, naming the argument, even though the
    // parameter is marked @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent, so bind searches parent.
    inflater.inflate(R.layout.ai_scheme_select, parent);
    return bind(parent);
  }

  @NonNull
  public static AiSchemeSelectBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id.
    int id;
    // Lookups run from ai_scheme_count to ai_vip_expire; a failure at any step skips the rest and
    // jumps past the return.
    missingId: {
      id = R.id.ai_scheme_count;
      RTextView aiSchemeCount = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeCount == null) {
        break missingId;
      }

      id = R.id.ai_scheme_lock;
      RTextView aiSchemeLock = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeLock == null) {
        break missingId;
      }

      id = R.id.ai_scheme_lock_bg;
      View aiSchemeLockBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeLockBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_select;
      RecyclerView aiSchemeSelect = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeSelect == null) {
        break missingId;
      }

      id = R.id.ai_scheme_select_bg;
      RView aiSchemeSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeSelectBg == null) {
        break missingId;
      }

      // Last lookup: if ai_vip_expire alone is missing, the five views already found are dropped
      // and the exception names ai_vip_expire.
      id = R.id.ai_vip_expire;
      TextView aiVipExpire = ViewBindings.findChildViewById(rootView, id);
      if (aiVipExpire == null) {
        break missingId;
      }

      return new AiSchemeSelectBinding(rootView, aiSchemeCount, aiSchemeLock, aiSchemeLockBg,
          aiSchemeSelect, aiSchemeSelectBg, aiVipExpire);
    }
    // The resource name comes from rootView's Resources, so the message shows the full
    // package:id/name form instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
