/*
 * Binds the dialog_share_poster_live layout, a LinearLayout root whose children show match
 * details, a live-stream host, a QR code and share buttons. The inflate methods create the tree
 * and pass its root to bind; bind resolves twenty child views by ID in declaration order, casts
 * the root into layoutRoot, and throws NullPointerException naming the first ID it cannot find.
 * The constructor runs only after every lookup succeeded, so callers can use any field without a
 * null check.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogSharePosterLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Points to the root itself rather than a child, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * The away and home team containers are bound as well as their logo and name children; bind
   * requires both the container and each child.
   */
  @NonNull
  public final LinearLayout matchAwayTeam;

  @NonNull
  public final ImageView matchAwayTeamLogo;

  @NonNull
  public final TextView matchAwayTeamName;

  @NonNull
  public final LinearLayout matchHomeTeam;

  @NonNull
  public final ImageView matchHomeTeamLogo;

  @NonNull
  public final TextView matchHomeTeamName;

  @NonNull
  public final RTextView matchInfoName;

  @NonNull
  public final ImageView matchLiveAnchorAvatar;

  @NonNull
  public final TextView matchLiveAnchorName;

  @NonNull
  public final TextView matchLiveName;

  @NonNull
  public final ImageView matchLiveQrCode;

  @NonNull
  public final RTextView matchLiveStatus;

  @NonNull
  public final RTextView matchLiveType;

  /**
   * Holds the poster area, a RelativeLayout distinct from the outer LinearLayout root.
   */
  @NonNull
  public final RelativeLayout posterContentRoot;

  @NonNull
  public final RTextView shareDownPoster;

  @NonNull
  public final FrameLayout sharePosterBg;

  @NonNull
  public final RTextView shareQq;

  @NonNull
  public final RTextView shareWechat;

  @NonNull
  public final RTextView shareWechatMoments;

  /**
   * Twenty-two parameters: the root, layoutRoot and the twenty looked-up views, in the same order
   * bind passes them; many share a type, so a misordered argument would compile yet bind the wrong
   * view.
   */
  private DialogSharePosterLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout matchAwayTeam, @NonNull ImageView matchAwayTeamLogo,
      @NonNull TextView matchAwayTeamName, @NonNull LinearLayout matchHomeTeam,
      @NonNull ImageView matchHomeTeamLogo, @NonNull TextView matchHomeTeamName,
      @NonNull RTextView matchInfoName, @NonNull ImageView matchLiveAnchorAvatar,
      @NonNull TextView matchLiveAnchorName, @NonNull TextView matchLiveName,
      @NonNull ImageView matchLiveQrCode, @NonNull RTextView matchLiveStatus,
      @NonNull RTextView matchLiveType, @NonNull RelativeLayout posterContentRoot,
      @NonNull RTextView shareDownPoster, @NonNull FrameLayout sharePosterBg,
      @NonNull RTextView shareQq, @NonNull RTextView shareWechat,
      @NonNull RTextView shareWechatMoments) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.layoutRoot = layoutRoot;
    this.matchAwayTeam = matchAwayTeam;
    this.matchAwayTeamLogo = matchAwayTeamLogo;
    this.matchAwayTeamName = matchAwayTeamName;
    this.matchHomeTeam = matchHomeTeam;
    this.matchHomeTeamLogo = matchHomeTeamLogo;
    this.matchHomeTeamName = matchHomeTeamName;
    this.matchInfoName = matchInfoName;
    this.matchLiveAnchorAvatar = matchLiveAnchorAvatar;
    this.matchLiveAnchorName = matchLiveAnchorName;
    this.matchLiveName = matchLiveName;
    this.matchLiveQrCode = matchLiveQrCode;
    this.matchLiveStatus = matchLiveStatus;
    this.matchLiveType = matchLiveType;
    this.posterContentRoot = posterContentRoot;
    this.shareDownPoster = shareDownPoster;
    this.sharePosterBg = sharePosterBg;
    this.shareQq = shareQq;
    this.shareWechat = shareWechat;
    this.shareWechatMoments = shareWechatMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePosterLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePosterLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so root is this layout's own view and not the
    // parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.dialog_share_poster_live, parent, false);
    // Attaching is done by hand; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePosterLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being looked up; a break exits this block with id still naming the failed
    // view.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException when the root is not a LinearLayout, which
      // is checked only after dialog_close has been found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.match_away_team;
      // findChildViewById is generic, so this declared type sets the expected class; a view with
      // this ID but another class causes ClassCastException instead of taking the null path.
      LinearLayout matchAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeam == null) {
        break missingId;
      }

      id = R.id.match_away_team_logo;
      ImageView matchAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.match_away_team_name;
      TextView matchAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamName == null) {
        break missingId;
      }

      id = R.id.match_home_team;
      LinearLayout matchHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeam == null) {
        break missingId;
      }

      id = R.id.match_home_team_logo;
      ImageView matchHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.match_home_team_name;
      TextView matchHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamName == null) {
        break missingId;
      }

      id = R.id.match_info_name;
      RTextView matchInfoName = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoName == null) {
        break missingId;
      }

      id = R.id.match_live_anchor_avatar;
      ImageView matchLiveAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.match_live_anchor_name;
      TextView matchLiveAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveAnchorName == null) {
        break missingId;
      }

      id = R.id.match_live_name;
      TextView matchLiveName = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveName == null) {
        break missingId;
      }

      id = R.id.match_live_qr_code;
      // The QR code image is required like any other view; its contents are not set here.
      ImageView matchLiveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveQrCode == null) {
        break missingId;
      }

      id = R.id.match_live_status;
      RTextView matchLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatus == null) {
        break missingId;
      }

      id = R.id.match_live_type;
      RTextView matchLiveType = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveType == null) {
        break missingId;
      }

      id = R.id.poster_content_root;
      RelativeLayout posterContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (posterContentRoot == null) {
        break missingId;
      }

      id = R.id.share_down_poster;
      RTextView shareDownPoster = ViewBindings.findChildViewById(rootView, id);
      if (shareDownPoster == null) {
        break missingId;
      }

      id = R.id.share_poster_bg;
      // Required FrameLayout for the poster background; it is looked up by ID like the other
      // children.
      FrameLayout sharePosterBg = ViewBindings.findChildViewById(rootView, id);
      if (sharePosterBg == null) {
        break missingId;
      }

      id = R.id.share_qq;
      RTextView shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      RTextView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_wechat_moments;
      RTextView shareWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatMoments == null) {
        break missingId;
      }

      // Reached only after all twenty lookups found a view.
      return new DialogSharePosterLiveBinding((LinearLayout) rootView, dialogClose, layoutRoot,
          matchAwayTeam, matchAwayTeamLogo, matchAwayTeamName, matchHomeTeam, matchHomeTeamLogo,
          matchHomeTeamName, matchInfoName, matchLiveAnchorAvatar, matchLiveAnchorName,
          matchLiveName, matchLiveQrCode, matchLiveStatus, matchLiveType, posterContentRoot,
          shareDownPoster, sharePosterBg, shareQq, shareWechat, shareWechatMoments);
    }
    // If match_live_name were missing, id would still hold R.id.match_live_name and the message
    // would end in id/match_live_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
