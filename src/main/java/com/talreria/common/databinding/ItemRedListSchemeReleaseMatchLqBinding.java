/*
 * Gives typed access to the views of the item_red_list_scheme_release_match_lq layout, whose root
 * is a ConstraintLayout, through 32 public final fields. inflate builds the tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order and either constructs the
 * binding or throws NullPointerException naming the first absent id. The fields form Dxf, Rf and
 * Sf groups of nine views each, plus name, team and time text views. Each field is assigned once,
 * so a caller that needs views from another tree must bind again.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemRedListSchemeReleaseMatchLqBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot, whose return type narrows the
   * ViewBinding View to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first field of the Dxf group. Like the Rf and Sf groups, it has three
   * LinearLayouts, two ImageView tags, two value text views, and Num and Z text views. Fields
   * follow the alphabetical order of their ids.
   */
  @NonNull
  public final LinearLayout redListSchemeMatchDxf;

  @NonNull
  public final LinearLayout redListSchemeMatchDxfD;

  @NonNull
  public final ImageView redListSchemeMatchDxfDTag;

  /**
   * This is the only RTextView among the 32 fields; the other value fields are plain TextViews.
   * The layout must declare this widget type for the id, or bind fails with ClassCastException.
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
   * It sits between the Dxf and Rf groups only because its id sorts there. The constructor and
   * bind keep this same order.
   */
  @NonNull
  public final TextView redListSchemeMatchName;

  /**
   * The Rf group starts here and has the same nine-view shape as Dxf: a container, Num and Z text
   * views, then Zf and Zs LinearLayouts, each with its own tag and value.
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

  /**
   * The Sf group repeats the Rf shape id for id, so a change to one group's layout usually needs
   * the matching field set here.
   */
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
   * The team and time text views close the list. Each of them is required, like every other field.
   */
  @NonNull
  public final TextView redListSchemeMatchTeamAway;

  @NonNull
  public final TextView redListSchemeMatchTeamHome;

  @NonNull
  public final TextView redListSchemeMatchTeamName;

  @NonNull
  public final TextView redListSchemeMatchTime;

  /**
   * The constructor takes 33 views by position: the root plus the 32 children. Many neighbours
   * share the TextView or LinearLayout type, so swapping two arguments here or in bind still
   * compiles but wires the wrong widget. Keep both in the field order.
   */
  private ItemRedListSchemeReleaseMatchLqBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout redListSchemeMatchDxf, @NonNull LinearLayout redListSchemeMatchDxfD,
      @NonNull ImageView redListSchemeMatchDxfDTag,
      @NonNull RTextView redListSchemeMatchDxfDValue, @NonNull TextView redListSchemeMatchDxfNum,
      @NonNull LinearLayout redListSchemeMatchDxfX, @NonNull ImageView redListSchemeMatchDxfXTag,
      @NonNull TextView redListSchemeMatchDxfXValue, @NonNull TextView redListSchemeMatchDxfZ,
      @NonNull TextView redListSchemeMatchName, @NonNull LinearLayout redListSchemeMatchRf,
      @NonNull TextView redListSchemeMatchRfNum, @NonNull TextView redListSchemeMatchRfZ,
      @NonNull LinearLayout redListSchemeMatchRfZf, @NonNull ImageView redListSchemeMatchRfZfTag,
      @NonNull TextView redListSchemeMatchRfZfValue, @NonNull LinearLayout redListSchemeMatchRfZs,
      @NonNull ImageView redListSchemeMatchRfZsTag, @NonNull TextView redListSchemeMatchRfZsValue,
      @NonNull LinearLayout redListSchemeMatchSf, @NonNull TextView redListSchemeMatchSfNum,
      @NonNull TextView redListSchemeMatchSfZ, @NonNull LinearLayout redListSchemeMatchSfZf,
      @NonNull ImageView redListSchemeMatchSfZfTag, @NonNull TextView redListSchemeMatchSfZfValue,
      @NonNull LinearLayout redListSchemeMatchSfZs, @NonNull ImageView redListSchemeMatchSfZsTag,
      @NonNull TextView redListSchemeMatchSfZsValue, @NonNull TextView redListSchemeMatchTeamAway,
      @NonNull TextView redListSchemeMatchTeamHome, @NonNull TextView redListSchemeMatchTeamName,
      @NonNull TextView redListSchemeMatchTime) {
    this.rootView = rootView;
    this.redListSchemeMatchDxf = redListSchemeMatchDxf;
    this.redListSchemeMatchDxfD = redListSchemeMatchDxfD;
    this.redListSchemeMatchDxfDTag = redListSchemeMatchDxfDTag;
    this.redListSchemeMatchDxfDValue = redListSchemeMatchDxfDValue;
    this.redListSchemeMatchDxfNum = redListSchemeMatchDxfNum;
    this.redListSchemeMatchDxfX = redListSchemeMatchDxfX;
    this.redListSchemeMatchDxfXTag = redListSchemeMatchDxfXTag;
    this.redListSchemeMatchDxfXValue = redListSchemeMatchDxfXValue;
    this.redListSchemeMatchDxfZ = redListSchemeMatchDxfZ;
    this.redListSchemeMatchName = redListSchemeMatchName;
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
    this.redListSchemeMatchTeamAway = redListSchemeMatchTeamAway;
    this.redListSchemeMatchTeamHome = redListSchemeMatchTeamHome;
    this.redListSchemeMatchTeamName = redListSchemeMatchTeamName;
    this.redListSchemeMatchTime = redListSchemeMatchTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent, so the root's layout attributes are not turned into layout
   * parameters and the view stays detached until the caller adds it.
   */
  @NonNull
  public static ItemRedListSchemeReleaseMatchLqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListSchemeReleaseMatchLqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching it, so the parent's layout
    // parameters apply. The explicit addView does the attaching, which means parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_red_list_scheme_release_match_lq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListSchemeReleaseMatchLqBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup records its id before the null check, and any miss breaks out to the throw below
    // carrying that id. For example, if both rf_num and time are absent, the message names rf_num,
    // because rf_num is checked first.
    missingId: {
      id = R.id.red_list_scheme_match_dxf;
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

      // findChildViewById infers its return type from this RTextView local. A plain TextView under
      // this id therefore throws ClassCastException here instead of producing the missing-view
      // error.
      id = R.id.red_list_scheme_match_dxf_d_value;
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
      TextView redListSchemeMatchDxfXValue = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchDxfXValue == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_dxf_z;
      TextView redListSchemeMatchDxfZ = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchDxfZ == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_name;
      TextView redListSchemeMatchName = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchName == null) {
        break missingId;
      }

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

      // These lookups follow the Rf ones step for step: container, num and z, then the zf and zs
      // containers, each followed by its tag and value.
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

      id = R.id.red_list_scheme_match_team_away;
      TextView redListSchemeMatchTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchTeamAway == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_team_home;
      TextView redListSchemeMatchTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchTeamHome == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_team_name;
      TextView redListSchemeMatchTeamName = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchTeamName == null) {
        break missingId;
      }

      // This is the last of the 32 lookups. Reaching the return below means every required view
      // was found.
      id = R.id.red_list_scheme_match_time;
      TextView redListSchemeMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all children exist, so a root of another
      // type fails with ClassCastException rather than with the missing-view message.
      return new ItemRedListSchemeReleaseMatchLqBinding((ConstraintLayout) rootView,
          redListSchemeMatchDxf, redListSchemeMatchDxfD, redListSchemeMatchDxfDTag,
          redListSchemeMatchDxfDValue, redListSchemeMatchDxfNum, redListSchemeMatchDxfX,
          redListSchemeMatchDxfXTag, redListSchemeMatchDxfXValue, redListSchemeMatchDxfZ,
          redListSchemeMatchName, redListSchemeMatchRf, redListSchemeMatchRfNum,
          redListSchemeMatchRfZ, redListSchemeMatchRfZf, redListSchemeMatchRfZfTag,
          redListSchemeMatchRfZfValue, redListSchemeMatchRfZs, redListSchemeMatchRfZsTag,
          redListSchemeMatchRfZsValue, redListSchemeMatchSf, redListSchemeMatchSfNum,
          redListSchemeMatchSfZ, redListSchemeMatchSfZf, redListSchemeMatchSfZfTag,
          redListSchemeMatchSfZfValue, redListSchemeMatchSfZs, redListSchemeMatchSfZsTag,
          redListSchemeMatchSfZsValue, redListSchemeMatchTeamAway, redListSchemeMatchTeamHome,
          redListSchemeMatchTeamName, redListSchemeMatchTime);
    }
    // getResourceName turns the int id into its package:type/entry name. A caller that wants to
    // handle a layout missing one of these ids must catch NullPointerException, because that is
    // the type thrown even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
