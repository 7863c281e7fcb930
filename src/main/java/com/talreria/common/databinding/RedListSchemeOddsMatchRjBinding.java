/*
 * Gives typed access to the four text views of the red_list_scheme_odds_match_rj layout: play
 * content, books tip, lottery tip and lottery type. inflate attaches the layout to the given
 * parent and binds against that parent, which becomes the root. bind resolves each id in order and
 * either returns a fully populated instance or throws, naming the first missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class RedListSchemeOddsMatchRjBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView redListPlayContent;

  @NonNull
  public final TextView redListSchemeBooksTip;

  @NonNull
  public final TextView redListSchemeLotteryTip;

  @NonNull
  public final TextView redListSchemeLotteryType;

  /**
   * Only bind calls this, and only after all four views were found.
   */
  private RedListSchemeOddsMatchRjBinding(@NonNull View rootView,
      @NonNull TextView redListPlayContent, @NonNull TextView redListSchemeBooksTip,
      @NonNull TextView redListSchemeLotteryTip, @NonNull TextView redListSchemeLotteryType) {
    this.rootView = rootView;
    this.redListPlayContent = redListPlayContent;
    this.redListSchemeBooksTip = redListSchemeBooksTip;
    this.redListSchemeLotteryTip = redListSchemeLotteryTip;
    this.redListSchemeLotteryType = redListSchemeLotteryType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is attached to parent, so the root of the result is parent itself; existing
   * children of parent that share one of these ids may be matched by bind.
   */
  @NonNull
  public static RedListSchemeOddsMatchRjBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at run time, since the annotation alone does not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.red_list_scheme_odds_match_rj, parent);
    return bind(parent);
  }

  @NonNull
  public static RedListSchemeOddsMatchRjBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in this order; the first absent view ends the block, and its id is the one
      // reported.
      id = R.id.red_list_play_content;
      TextView redListPlayContent = ViewBindings.findChildViewById(rootView, id);
      if (redListPlayContent == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_books_tip;
      TextView redListSchemeBooksTip = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeBooksTip == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_lottery_tip;
      TextView redListSchemeLotteryTip = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLotteryTip == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_lottery_type;
      TextView redListSchemeLotteryType = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLotteryType == null) {
        break missingId;
      }

      return new RedListSchemeOddsMatchRjBinding(rootView, redListPlayContent,
          redListSchemeBooksTip, redListSchemeLotteryTip, redListSchemeLotteryType);
    }
    // Builds the readable resource name from the id left by the last lookup attempt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
