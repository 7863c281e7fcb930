/*
 * Builds ShareInfo objects, either from a live room or from configured activity share data, and
 * shows one of three share dialogs with itself as their OnShareListener. Sharing to a platform
 * goes through a lazily created AuthShareUtils, which reports back through onShareSuccess; the
 * host must forward activity results to onActivityResult for that to work. The poster and image
 * dialogs open only in portrait, and destroy and configuration changes close all dialogs. Most
 * methods catch and discard exceptions, so a failure leaves the dialog unshown rather than
 * crashing.
 */
package com.talreria.common.ui.live.tools;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.BaseShareInfo;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.ui.guide.dialog.ShareDialog;
import com.talreria.common.ui.guide.dialog.ShareImageDialog;
import com.talreria.common.ui.guide.dialog.SharePosterDialog;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.mine.user.activity.TipOffsActivity;
import com.talreria.common.utils.third.AuthShareUtils;
import com.talreria.common.utils.third.ShareInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享管理者
 */
public class ShareManager implements ManagerInf, OnShareListener, AuthShareUtils.OnShareCall {

    private final BaseActivity activity;
    /**
     * Created on the first onShare, reused afterwards and released in destroy.
     */
    private AuthShareUtils authShareUtils;
    private ShareDialog mShareDialog;
    /**
     * The last ShareInfo passed to onShare or onSharePoster; onShareSuccess reports success
     * against it.
     */
    private ShareInfo shareInfo;
    private SharePosterDialog mSharePosterDialog;
    // 是否强制隐藏海报入口
    private boolean hideSharePoster;
    /**
     * Set through setShareInfoConfig; the no-argument showShareDialog does nothing while it is
     * null.
     */
    private BaseShareInfo baseShareInfo;
    ShareImageDialog shareImageDialog;
    /**
     * Optional; told when a poster is requested from the private overload in landscape.
     */
    private OnScreenListener screenListener;

    public ShareManager(BaseActivity activity) {
        this.activity = activity;
    }

    public void setOnScreenListener(OnScreenListener onScreenListener) {
        this.screenListener = onScreenListener;
    }

    public void showShareDialog(LiveRoomInfo liveRoomInfo) {
        showShareDialog(buildShareInfo(liveRoomInfo));
    }

    /**
     * 活动通用分享
     */
    public void showShareDialog() {
        try {
            // Activity share data must be configured first, or this overload silently returns.
            if (baseShareInfo == null) {
                return;
            }
            String shareTitle = baseShareInfo.getShareTitle();
            String shareTopImage = baseShareInfo.getShareTopImage();
            String shareImage = baseShareInfo.getShareImage();
            String shareBottomImage = baseShareInfo.getShareBottomImage();
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.shareUrl = baseShareInfo.getShareActivityDownloadUrl();
            shareInfo.title = baseShareInfo.getTitle();
            shareInfo.imageUrl = baseShareInfo.getShareTopImage();
            shareInfo.content = baseShareInfo.getShareDesc();
            // Activity shares use fromType 3, while live-room shares built in buildShareInfo use
            // 1.
            shareInfo.fromType = 3;
            shareInfo.baseShareInfo = baseShareInfo;
            // The poster is hidden when any of title, top image or bottom image is empty; for
            // example, title "A" with both images set gives false, and an empty bottom image gives
            // true. shareImage plays no part in this check.
            shareInfo.hideSharePoster = (StringUtils.isEmpty(shareTitle) || StringUtils.isEmpty(shareTopImage) || StringUtils.isEmpty(shareBottomImage));
            // A non-empty shareImage sends the share to the image dialog, replacing the top image
            // as imageUrl; in landscape that dialog refuses to open, so nothing is shown.
            if (!TextUtils.isEmpty(shareImage)) {
                shareInfo.imageUrl = shareImage;
                shareInfo.bottomImageUrl = shareBottomImage;
                showShareImageDialog(shareInfo);
            } else {
                showShareDialog(shareInfo);
            }
        } catch (Exception ignored) {
        }
    }

    public void showShareDialog(ShareInfo shareInfo) {
        try {
            // Any open share or poster dialog is closed first, so only the new share dialog is on
            // screen.
            closeShareDialog();
            closeSharePosterDialog();
            mShareDialog = ShareDialog.newInstance(shareInfo);
            mShareDialog.setOnShareListener(this);
            // Clears the field when the user dismisses the dialog, so later close calls do not act
            // on a stale instance.
            mShareDialog.addOnDismissListener(dialogInterface -> closeShareDialog());
            mShareDialog.setOnShareListener(this);
            mShareDialog.show(activity.getSupportFragmentManager());
        } catch (Exception ignored) {
        }
    }

    public void showSharePosterDialog(LiveRoomInfo liveRoomInfo) {
        // 横屏状态下不能分享海报
        if (!activity.isPortrait()) {
            return;
        }
        showSharePosterDialog(buildShareInfo(liveRoomInfo));
    }

    public void showShareImageDialog(ShareInfo shareInfo) {
        // 横屏状态下不显示分享图片
        if (!activity.isPortrait()) {
            return;
        }
        // Replaces any visible image dialog instead of stacking a second one.
        closeShareImageDialog();
        shareImageDialog = ShareImageDialog.newInstance(shareInfo);
        shareImageDialog.setOnShareListener(this);
        shareImageDialog.addOnDismissListener(dialogInterface -> closeShareImageDialog());
        shareImageDialog.show(activity.getSupportFragmentManager());
    }

    private void showSharePosterDialog(ShareInfo shareInfo) {
        try {
            // 横屏状态下不能分享海报
            if (!activity.isPortrait()) {
                // Lets the host react, for example by rotating, instead of silently dropping the
                // request.
                if (screenListener != null) {
                    screenListener.onLandscape();
                }
                return;
            }
            mSharePosterDialog = SharePosterDialog.newInstance(shareInfo);
            // The dismiss listener nulls the field once the user closes the poster dialog.
            mSharePosterDialog.addOnDismissListener(dialogInterface -> closeSharePosterDialog());
            mSharePosterDialog.setOnShareListener(this);
            mSharePosterDialog.show(activity.getSupportFragmentManager());
        } catch (Exception ignored) {
        }
    }

    private ShareInfo buildShareInfo(LiveRoomInfo liveRoomInfo) {
        ShareInfo shareInfo = new ShareInfo();
        // Any exception, such as one from a null liveRoomInfo, stops the filling at that point,
        // and the partly filled object is still returned.
        try {
            // For a room id of "88", this gives BASE_M_URL + "/live/88".
            shareInfo.shareUrl = BaseUrl.BASE_M_URL + "/live/" + liveRoomInfo.getId();
            // The title embeds the app name and the anchor nickname.
            shareInfo.title = "我正在#" + AppUtils.getAppName() + "#观看（" + liveRoomInfo.getNickname() + "），快来一起看直播！";
            shareInfo.liveId = liveRoomInfo.getId();
            shareInfo.fromType = 1;
            // The app cover is preferred, and figureUrl is used only when the cover is empty or
            // null.
            shareInfo.imageUrl = StringUtils.isEmpty(liveRoomInfo.getAppCover()) ? liveRoomInfo.getFigureUrl() : liveRoomInfo.getAppCover();
            shareInfo.content = liveRoomInfo.getName();
            shareInfo.liveRoomInfo = liveRoomInfo;
            // 是否隐藏举报
            shareInfo.hideShareReport = false;
            shareInfo.hideSharePoster = checkHideSharePoster(liveRoomInfo);
        } catch (Exception ignored) {
        }
        return shareInfo;
    }

    /**
     * The forced flag wins; otherwise the poster is hidden unless match info exists with type 1 or
     * 2, so a room without match info, or with type 3, hides it.
     */
    private boolean checkHideSharePoster(LiveRoomInfo liveRoomInfo) {
        if (this.hideSharePoster) {
            return true;
        }
        // 仅比赛类型 1、2 显示海报入口
        return !(liveRoomInfo.getMatchInfo() != null && ((liveRoomInfo.getMatchInfo().getType() == 1) || (liveRoomInfo.getMatchInfo().getType() == 2)));
    }

    @Override
    public void destroy() {
        // Dialogs are closed first, then the share SDK helper is released if it was ever created.
        closeDialog();
        if (null != authShareUtils) {
            authShareUtils.onDestroy();
        }
    }

    public void closeDialog() {
        closeShareDialog();
        closeSharePosterDialog();
        closeShareImageDialog();
    }

    private void closeShareImageDialog() {
        try {
            // The field is nulled whether or not the dialog was showing, so a later show starts
            // clean.
            if (null != shareImageDialog && shareImageDialog.isShowing()) {
                shareImageDialog.dismiss();
            }
            shareImageDialog = null;
        } catch (Exception ignored) {
        }
    }

    private void closeSharePosterDialog() {
        try {
            if (null != mSharePosterDialog && mSharePosterDialog.isShowing()) {
                mSharePosterDialog.dismiss();
            }
            mSharePosterDialog = null;
        } catch (Exception ignored) {
        }
    }

    private void closeShareDialog() {
        try {
            if (null != mShareDialog && mShareDialog.isShowing()) {
                mShareDialog.dismiss();
            }
            mShareDialog = null;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onSharePoster(ShareInfo shareInfo) {
        // In landscape no poster dialog appears, but shareInfo is still recorded.
        showSharePosterDialog(shareInfo);
        this.shareInfo = shareInfo;
    }

    @Override
    public void onShareSuccess(String shareMedia) {
        // The shareMedia argument is not used; success is reported against the ShareInfo recorded
        // by the last onShare or onSharePoster.
        onNotifyShareSuccess(shareInfo);
    }

    @Override
    public void onShare(ShareInfo shareInfo) {
        try {
            if (null == authShareUtils) {
                // Built on first use with this object as the callback that receives
                // onShareSuccess.
                authShareUtils = new AuthShareUtils(activity, this);
            }
            authShareUtils.share(shareInfo);
            // Recorded only after share returns; if share throws, the previous value is kept.
            this.shareInfo = shareInfo;
        } catch (Exception ignored) {
        }
    }

    public void onNotifyShareSuccess(ShareInfo shareInfo) {
        try {
            // Posts a CommonEvent with a fixed code on the default EventBus for subscribers
            // elsewhere.
            EventBus.getDefault().post(new CommonEvent(-146464098));
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onCopyLink(ShareInfo shareInfo) {
        // shareInfo must not be null; its shareUrl is copied and a confirmation toast is shown.
        ClipboardUtils.copyText(shareInfo.shareUrl);
        ToastUtils.showShort(R.string.share_link_tip);
    }

    @Override
    public void onSavePoster(String path) {
        try {
            // Asks the media scanner to index the saved file, so the poster appears in gallery
            // apps.
            Uri uri = Uri.fromFile(FileUtils.getFileByPath(path));
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onReport(ShareInfo shareInfo) {
        // Reporting needs room data; shares from the no-argument showShareDialog never set
        // liveRoomInfo and are ignored here.
        if (null == shareInfo.liveRoomInfo) {
            return;
        }
        TipOffsActivity.startActivity(activity, "anchor", shareInfo.liveId, shareInfo.liveId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The share SDK receives its results through this call; without it, success callbacks
            // may not arrive.
            if (null != authShareUtils) {
                authShareUtils.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Dialogs are closed on rotation because the poster and image dialogs need portrait and
        // were laid out for the old orientation.
        closeDialog();
    }

    public void hideSharePoster() {
        // A one-way switch read by checkHideSharePoster for every later live-room share.
        hideSharePoster = true;
    }

    public void setShareInfoConfig(BaseShareInfo baseShareInfo) {
        // Read only by the no-argument showShareDialog, which builds its ShareInfo from this data.
        this.baseShareInfo = baseShareInfo;
    }
}
