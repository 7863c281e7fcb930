/*
 * Holds typed references to the views of the red_list_scheme_odds_rate_lq layout, so callers can
 * read and set them without repeated lookups. There are two ways to get an instance. inflate adds
 * the layout's views into a supplied parent and then binds that parent. bind can also be called
 * directly on a view tree that already exists. bind looks up each required ID beneath the root in
 * a fixed order, and calls the private constructor only when every one is found. A missing ID
 * stops binding at once with a NullPointerException naming that ID, so a returned instance never
 * holds a null view.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.redlist.view.SchemeRateMatchView;

/**
 * Instances cannot change after creation: every field is final and set once. The only way to
 * obtain one is through bind or inflate.
 */
public final class RedListSchemeOddsRateLqBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind. After inflate it is the caller's parent, not a view
   * declared in the layout itself.
   */
  @NonNull
  private final View rootView;

  /**
   * Declared as the project's SchemeRateMatchView. The layout element with this ID must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SchemeRateMatchView redListSchemeMatch;

  /**
   * Container for the dxf group. Its D and X rows below each pair a tag ImageView with a value
   * view, and the group also has separate num and z TextViews.
   */
  @NonNull
  public final LinearLayout redListSchemeMatchDxf;

  @NonNull
  public final LinearLayout redListSchemeMatchDxfD;

  @NonNull
  public final ImageView redListSchemeMatchDxfDTag;

  /**
   * Unlike every other value view in this binding, this one is typed as the library's RTextView,
   * so callers can use that type's own API on it. The X value beside it is a plain TextView.
   */
  @NonNull
  public final RTextView redListSchemeMatchDxfDValue;

  @NonNull
  public final TextView redListSchemeMatchDxfNum;

  @NonNull
  public final LinearLayout redListSchemeMatchDxfX;

  @NonNull
  public final ImageView redListSchemeMatchDxfXTag;

  @NonNull
  public final TextView redListSchemeMatchDxfXValue;

  @NonNull
  public final TextView redListSchemeMatchDxfZ;

  /**
   * The rf group and the sf group below share one shape: a container, a num and a z TextView, and
   * zf and zs rows that each hold a tag ImageView and a value TextView.
   */
  @NonNull
  public final LinearLayout redListSchemeMatchRf;

  @NonNull
  public final TextView redListSchemeMatchRfNum;

  @NonNull
  public final TextView redListSchemeMatchRfZ;

  @NonNull
  public final LinearLayout redListSchemeMatchRfZf;

  @NonNull
  public final ImageView redListSchemeMatchRfZfTag;

  @NonNull
  public final TextView redListSchemeMatchRfZfValue;

  @NonNull
  public final LinearLayout redListSchemeMatchRfZs;

  @NonNull
  public final ImageView redListSchemeMatchRfZsTag;

  @NonNull
  public final TextView redListSchemeMatchRfZsValue;

  @NonNull
  public final LinearLayout redListSchemeMatchSf;

  @NonNull
  public final TextView redListSchemeMatchSfNum;

  @NonNull
  public final TextView redListSchemeMatchSfZ;

  @NonNull
  public final LinearLayout redListSchemeMatchSfZf;

  @NonNull
  public final ImageView redListSchemeMatchSfZfTag;

  @NonNull
  public final TextView redListSchemeMatchSfZfValue;

  @NonNull
  public final LinearLayout redListSchemeMatchSfZs;

  @NonNull
  public final ImageView redListSchemeMatchSfZsTag;

  @NonNull
  public final TextView redListSchemeMatchSfZsValue;

  /**
   * Private, so only bind can create an instance, and it does so only after confirming that all 28
   * child views exist. The arguments are stored unchanged, one per field.
   */
  private RedListSchemeOddsRateLqBinding(@NonNull View rootView,
      @NonNull SchemeRateMatchView redListSchemeMatch, @NonNull LinearLayout redListSchemeMatchDxf,
      @NonNull LinearLayout redListSchemeMatchDxfD, @NonNull ImageView redListSchemeMatchDxfDTag,
      @NonNull RTextView redListSchemeMatchDxfDValue, @NonNull TextView redListSchemeMatchDxfNum,
      @NonNull LinearLayout redListSchemeMatchDxfX, @NonNull ImageView redListSchemeMatchDxfXTag,
      @NonNull TextView redListSchemeMatchDxfXValue, @NonNull TextView redListSchemeMatchDxfZ,
      @NonNull LinearLayout redListSchemeMatchRf, @NonNull TextView redListSchemeMatchRfNum,
      @NonNull TextView redListSchemeMatchRfZ, @NonNull LinearLayout redListSchemeMatchRfZf,
      @NonNull ImageView redListSchemeMatchRfZfTag, @NonNull TextView redListSchemeMatchRfZfValue,
      @NonNull LinearLayout redListSchemeMatchRfZs, @NonNull ImageView redListSchemeMatchRfZsTag,
      @NonNull TextView redListSchemeMatchRfZsValue, @NonNull LinearLayout redListSchemeMatchSf,
      @NonNull TextView redListSchemeMatchSfNum, @NonNull TextView redListSchemeMatchSfZ,
      @NonNull LinearLayout redListSchemeMatchSfZf, @NonNull ImageView redListSchemeMatchSfZfTag,
      @NonNull TextView redListSchemeMatchSfZfValue, @NonNull LinearLayout redListSchemeMatchSfZs,
      @NonNull ImageView redListSchemeMatchSfZsTag, @NonNull TextView redListSchemeMatchSfZsValue) {
    this.rootView = rootView;
    this.redListSchemeMatch = redListSchemeMatch;
    this.redListSchemeMatchDxf = redListSchemeMatchDxf;
    this.redListSchemeMatchDxfD = redListSchemeMatchDxfD;
    this.redListSchemeMatchDxfDTag = redListSchemeMatchDxfDTag;
    this.redListSchemeMatchDxfDValue = redListSchemeMatchDxfDValue;
    this.redListSchemeMatchDxfNum = redListSchemeMatchDxfNum;
    this.redListSchemeMatchDxfX = redListSchemeMatchDxfX;
    this.redListSchemeMatchDxfXTag = redListSchemeMatchDxfXTag;
    this.redListSchemeMatchDxfXValue = redListSchemeMatchDxfXValue;
    this.redListSchemeMatchDxfZ = redListSchemeMatchDxfZ;
    this.redListSchemeMatchRf = redListSchemeMatchRf;
    this.redListSchemeMatchRfNum = redListSchemeMatchRfNum;
    this.redListSchemeMatchRfZ = redListSchemeMatchRfZ;
    this.redListSchemeMatchRfZf = redListSchemeMatchRfZf;
    this.redListSchemeMatchRfZfTag = redListSchemeMatchRfZfTag;
    this.redListSchemeMatchRfZfValue = redListSchemeMatchRfZfValue;
    this.redListSchemeMatchRfZs = redListSchemeMatchRfZs;
    this.redListSchemeMatchRfZsTag = redListSchemeMatchRfZsTag;
    this.redListSchemeMatchRfZsValue = redListSchemeMatchRfZsValue;
    this.redListSchemeMatchSf = redListSchemeMatchSf;
    this.redListSchemeMatchSfNum = redListSchemeMatchSfNum;
    this.redListSchemeMatchSfZ = redListSchemeMatchSfZ;
    this.redListSchemeMatchSfZf = redListSchemeMatchSfZf;
    this.redListSchemeMatchSfZfTag = redListSchemeMatchSfZfTag;
    this.redListSchemeMatchSfZfValue = redListSchemeMatchSfZfValue;
    this.redListSchemeMatchSfZs = redListSchemeMatchSfZs;
    this.redListSchemeMatchSfZsTag = redListSchemeMatchSfZsTag;
    this.redListSchemeMatchSfZsValue = redListSchemeMatchSfZsValue;
  }

  /**
   * Returns the view given to bind. After inflate that is the caller's container, so removing or
   * reusing the root affects the parent directly.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag. The layout's views are always added to parent, and the
   * binding is rooted at parent itself rather than at a new view.
   */
  @NonNull
  public static RedListSchemeOddsRateLqBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime. This explicit test gives a clear
    // NullPointerException named "parent" instead of a failure from inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a non-null root is passed, the two-argument inflate attaches the inflated views to
    // parent. Binding parent afterwards lets bind find them as its descendants.
    inflater.inflate(R.layout.red_list_scheme_odds_rate_lq, parent);
    // If parent already held views with any of these IDs, the lookups in bind may match those
    // earlier views rather than the ones just added.
    return bind(parent);
  }

  /**
   * Does no inflating. It works on any view tree whose descendants carry all 28 IDs, such as a
   * view inflated elsewhere.
   */
  @NonNull
  public static RedListSchemeOddsRateLqBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first. When the block is left early, id still holds the ID of
    // the view that was not found.
    int id;
    // A break from this labelled block skips the return and falls through to the error path after
    // it. Completing the block returns the finished binding.
    missingId: {
      id = R.id.red_list_scheme_match;
      // findChildViewById searches beneath rootView and returns null when no view carries the ID.
      // Its result is cast to the declared type, so a view of the wrong class fails with
      // ClassCastException rather than returning null.
      SchemeRateMatchView redListSchemeMatch = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatch == null) {
        // Lookups run in field order and stop at the first miss. Only that one ID is reported,
        // even if several views are absent.
        break missingId;
      }

      id = R.id.red_list_scheme_match_dxf;
      // The group containers are typed as LinearLayout, so the layout must declare these IDs on
      // LinearLayout or a subclass of it.
      LinearLayout redListSchemeMatchDxf = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchDxf == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_dxf_d;
      LinearLayout redListSchemeMatchDxfD = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchDxfD == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_dxf_d_tag;
      ImageView redListSchemeMatchDxfDTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchDxfDTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_dxf_d_value;
      // This lookup needs an RTextView. A plain TextView with this ID would be found but would
      // fail the cast on this line.
      RTextView redListSchemeMatchDxfDValue = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchDxfDValue == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_dxf_num;
      TextView redListSchemeMatchDxfNum = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchDxfNum == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_dxf_x;
      LinearLayout redListSchemeMatchDxfX = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchDxfX == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_dxf_x_tag;
      ImageView redListSchemeMatchDxfXTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchDxfXTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_dxf_x_value;
      // Typed as TextView, so this ID accepts TextView or any subclass, including an RTextView.
      TextView redListSchemeMatchDxfXValue = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchDxfXValue == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_dxf_z;
      TextView redListSchemeMatchDxfZ = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchDxfZ == null) {
        break missingId;
      }

      // From here the checks move to the rf group, then to the sf group, each checked in the same
      // container, num, z, zf, zs order.
      id = R.id.red_list_scheme_match_rf;
      LinearLayout redListSchemeMatchRf = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchRf == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_rf_num;
      TextView redListSchemeMatchRfNum = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchRfNum == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_rf_z;
      TextView redListSchemeMatchRfZ = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchRfZ == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_rf_zf;
      LinearLayout redListSchemeMatchRfZf = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchRfZf == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_rf_zf_tag;
      ImageView redListSchemeMatchRfZfTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchRfZfTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_rf_zf_value;
      TextView redListSchemeMatchRfZfValue = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchRfZfValue == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_rf_zs;
      LinearLayout redListSchemeMatchRfZs = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchRfZs == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_rf_zs_tag;
      ImageView redListSchemeMatchRfZsTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchRfZsTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_rf_zs_value;
      TextView redListSchemeMatchRfZsValue = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchRfZsValue == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_sf;
      LinearLayout redListSchemeMatchSf = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchSf == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_sf_num;
      TextView redListSchemeMatchSfNum = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchSfNum == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_sf_z;
      TextView redListSchemeMatchSfZ = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchSfZ == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_sf_zf;
      LinearLayout redListSchemeMatchSfZf = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchSfZf == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_sf_zf_tag;
      ImageView redListSchemeMatchSfZfTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchSfZfTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_sf_zf_value;
      TextView redListSchemeMatchSfZfValue = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchSfZfValue == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_sf_zs;
      LinearLayout redListSchemeMatchSfZs = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchSfZs == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_sf_zs_tag;
      ImageView redListSchemeMatchSfZsTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchSfZsTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_sf_zs_value;
      TextView redListSchemeMatchSfZsValue = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchSfZsValue == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded, so every argument is non-null as the field
      // annotations state.
      return new RedListSchemeOddsRateLqBinding(rootView, redListSchemeMatch, redListSchemeMatchDxf,
          redListSchemeMatchDxfD, redListSchemeMatchDxfDTag, redListSchemeMatchDxfDValue,
          redListSchemeMatchDxfNum, redListSchemeMatchDxfX, redListSchemeMatchDxfXTag,
          redListSchemeMatchDxfXValue, redListSchemeMatchDxfZ, redListSchemeMatchRf,
          redListSchemeMatchRfNum, redListSchemeMatchRfZ, redListSchemeMatchRfZf,
          redListSchemeMatchRfZfTag, redListSchemeMatchRfZfValue, redListSchemeMatchRfZs,
          redListSchemeMatchRfZsTag, redListSchemeMatchRfZsValue, redListSchemeMatchSf,
          redListSchemeMatchSfNum, redListSchemeMatchSfZ, redListSchemeMatchSfZf,
          redListSchemeMatchSfZfTag, redListSchemeMatchSfZfValue, redListSchemeMatchSfZs,
          redListSchemeMatchSfZsTag, redListSchemeMatchSfZsValue);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name.
    // For example, if red_list_scheme_match_dxf_z is absent, the message ends in
    // id/red_list_scheme_match_dxf_z.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all-or-nothing. The failure surfaces as an unchecked exception, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
