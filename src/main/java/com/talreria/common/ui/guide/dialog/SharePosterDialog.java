/*
 * Shows a share poster in one of two layouts and lets the user send a snapshot of it to one of
 * three share targets or save it as a JPEG. newInstance stores the ShareInfo and an active-share
 * flag in the arguments, and onCreateView uses that flag to pick the layout. initBundleData
 * restores the ShareInfo, and initView wires the buttons and fills the poster. Sharing captures
 * poster_content_root as a bitmap into the shared ShareInfo and hands it to the OnShareListener.
 * Saving first requests storage permissions, then captures and writes the image on a background
 * thread.
 */
package com.talreria.common.ui.guide.dialog;

import android.Manifest;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.king.zxing.util.CodeUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.base.model.BaseShareInfo;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.tools.OnShareListener;
import com.talreria.common.ui.match.model.MatchCommonEntity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;
import com.talreria.common.utils.third.AuthShareUtils;
import com.talreria.common.utils.third.ShareInfo;

/**
 * 分享海报弹窗
 */
public class SharePosterDialog extends BaseDialogFragment implements View.OnClickListener , AuthShareUtils.OnShareCall {
    /**
     * Argument keys; the flag stored under SHARE_ACTIVE_KEY is read both in onCreateView and in
     * initBundleData.
     */
    private static final String SHARE_INFO_KEY = "SHARE_INFO_KEY";
    private static final String SHARE_ACTIVE_KEY = "SHARE_ACTIVE_KEY";

    /**
     * Poster area captured as a bitmap for every share and for saving, so only what lies inside
     * this view appears in the image.
     */
    private View poster_content_root;

    private OnShareListener listener;
    /**
     * Changed in place on each share: type and bitmap are overwritten just before the object is
     * handed to the listener.
     */
    private ShareInfo shareInfo;
    /**
     * Kept as a field so the background QR task's onSuccess can still reach it after
     * buildPagesShareLive has returned.
     */
    private ImageView match_live_qr_code;
    private boolean activeShare;

    /**
     * The active flag is true only when shareInfo and its baseShareInfo are both non-null; for
     * example, a ShareInfo holding just liveRoomInfo gets the live layout.
     */
    public static SharePosterDialog newInstance(ShareInfo shareInfo) {
        SharePosterDialog dialog = new SharePosterDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SHARE_INFO_KEY, shareInfo);
        bundle.putBoolean(SHARE_ACTIVE_KEY, shareInfo != null && shareInfo.baseShareInfo != null);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read here because the layout must be chosen before inflation. Without arguments the
            // flag stays false and the live layout is used.
            activeShare = arguments.getBoolean(SHARE_ACTIVE_KEY);
        }
        return super.onCreateView(activeShare ?  R.layout.dialog_share_poster_active: R.layout.dialog_share_poster_live, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            mWindow.getAttributes().dimAmount = .6f;
            mWindow.setWindowAnimations(R.style.BottomAnimation);
        }
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        shareInfo = (ShareInfo) bundle.getSerializable(SHARE_INFO_KEY);
        // shareType is forced to 1 for every poster share, whatever value the caller set.
        shareInfo.shareType = 1;
        activeShare = bundle.getBoolean(SHARE_ACTIVE_KEY);
    }

    /**
     * Fills whichever layout onCreateView inflated; the two builders look up different view ids,
     * so the flag must match that layout.
     */
    private void buildPages() {
        if (activeShare) {
            buildPagesShareActive();
        }else {
            buildPagesShareLive();
        }
    }

    private void buildPagesShareActive() {
        try{
            // A failure here, such as a null user or a missing view, is caught and printed, which
            // can leave the poster partly filled while the dialog stays open.
            BaseShareInfo activeInfo = shareInfo.baseShareInfo;

            ImageView topImage = findViewById(R.id.share_active_top_image);
            ImageView bottomImage = findViewById(R.id.share_active_bottom_image);
            TextView shareDes = findViewById(R.id.share_active_des);
            // The description is the current user's nickname inside a fixed prefix, followed by
            // the share title.
            String prefix = "您的好友（" + UserConfig.getInstance().getUser().nickname + "）";
            shareDes.setText(prefix + activeInfo.getShareTitle());
            GlideUtils.loadImage(topImage,activeInfo.getShareTopImage());
            GlideUtils.loadImage(bottomImage,activeInfo.getShareBottomImage());

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void buildPagesShareLive() {
        try {
            LiveRoomInfo liveRoomInfo = shareInfo.liveRoomInfo;
            MatchCommonEntity matchInfo = shareInfo.liveRoomInfo.getMatchInfo();
            // Without match info the team and match views are hidden, and the default background
            // replaces the match background.
            boolean hasMatchInfo = matchInfo != null;

            findViewById(R.id.match_home_team).setVisibility(hasMatchInfo?View.VISIBLE:View.GONE);
            findViewById(R.id.match_away_team).setVisibility(hasMatchInfo?View.VISIBLE:View.GONE);
            findViewById(R.id.match_info_name).setVisibility(hasMatchInfo?View.VISIBLE:View.GONE);
            findViewById(R.id.share_poster_bg).setBackgroundResource(hasMatchInfo ? R.drawable.icon_share_poster_match_bg : R.drawable.icon_share_poster_default_bg);

            match_live_qr_code = findViewById(R.id.match_live_qr_code);
            if (hasMatchInfo) {
                TextView teamAwayName = findViewById(R.id.match_away_team_name);
                TextView teamHomeNama = findViewById(R.id.match_home_team_name);
                TextView matchInfoName = findViewById(R.id.match_info_name);

                // The match line starts with the year of the match time (pattern yyyy), followed
                // directly by the match name.
                matchInfoName.setText(TimeUtil.getTime(matchInfo.getMatchTime(), "yyyy") + matchInfo.getMatchName());
                teamAwayName.setText(matchInfo.getAwayTeamName());
                teamHomeNama.setText(matchInfo.getHomeTeamName());

                GlideUtils.loadImage((ImageView) findViewById(R.id.match_home_team_logo), matchInfo.getHomeTeamLogo(), R.drawable.match_team_home_logo);
                GlideUtils.loadImage((ImageView) findViewById(R.id.match_away_team_logo), matchInfo.getAwayTeamLogo(), R.drawable.match_team_away_logo);
            }

            TextView name = findViewById(R.id.match_live_name);
            TextView type = findViewById(R.id.match_live_type);
            TextView anchorName = findViewById(R.id.match_live_anchor_name);

            name.setText(liveRoomInfo.getName());
            type.setText(liveRoomInfo.getCategoryName());
            anchorName.setText(liveRoomInfo.getNickname());

            GlideUtils.loadAvatarImage((ImageView) findViewById(R.id.match_live_anchor_avatar), liveRoomInfo.getFigureUrl());

            // The QR code encodes shareUrl at 60 dp with the icon_logo bitmap embedded and is
            // built on a single background thread. onSuccess then runs on the main thread, where
            // the image view may be changed.
            ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Bitmap>() {
                @Override
                public Bitmap doInBackground() {
                    try{
                        Bitmap logo = ImageUtils.getBitmap(R.mipmap.icon_logo);
                        return CodeUtils.createQRCode(shareInfo.shareUrl, SizeUtils.dp2px(60), logo);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Returning null on error makes onSuccess skip the image, so the QR view keeps
                    // whatever the layout shows there.
                    return null;
                }

                @Override
                public void onSuccess(Bitmap result) {
                    if(result != null){
                        try{
                            match_live_qr_code.setImageBitmap(result);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(View view) {
        try {
            // 初始化控件
            poster_content_root =findViewById(R.id.poster_content_root);

            // 初始化点击事件
            this.findViewById(R.id.share_wechat).setOnClickListener(this);
            this.findViewById(R.id.share_qq).setOnClickListener(this);
            this.findViewById(R.id.share_wechat_moments).setOnClickListener(this);
            this.findViewById(R.id.share_down_poster).setOnClickListener(this);
            this.findViewById(R.id.dialog_close).setOnClickListener(this);
            // Runs after the click listeners are attached, so the buttons work even if filling the
            // poster fails partway.
            buildPages();

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        try {
            // Without a ShareInfo, every button just closes the dialog.
            if (shareInfo == null) {
                dismiss();
                return;
            }

            // Saving returns early so the dialog stays open during the permission request;
            // savePosterImage closes it only after a successful save.
            if (v.getId() == R.id.share_down_poster) {
                checkPermission();
                return;
            }

            if (v.getId() == R.id.share_wechat) {
                // type selects the target: 1 for share_wechat, 2 for share_wechat_moments and 3
                // for share_qq. Each branch snapshots the poster at the moment of the click.
                shareInfo.type = 1;
                shareInfo.bitmap = ImageUtils.view2Bitmap(poster_content_root);
                if (listener != null) {
                    listener.onShare(shareInfo);
                }
            } else if (v.getId() == R.id.share_wechat_moments) {
                shareInfo.type = 2;
                shareInfo.bitmap = ImageUtils.view2Bitmap(poster_content_root);
                if (listener != null) {
                    listener.onShare(shareInfo);
                }
            } else if (v.getId() == R.id.share_qq) {
                shareInfo.type = 3;
                shareInfo.bitmap = ImageUtils.view2Bitmap(poster_content_root);
                if (listener != null) {
                    listener.onShare(shareInfo);
                }
            } else {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after any share button, even when no listener is set or an exception was caught,
        // so each share attempt closes the dialog.
        dismiss();
    }

    private void checkPermission() {
        // Requests read and write external storage together. The poster is saved only when all of
        // them are granted; otherwise a toast explains the need.
        PermissionUtils.permission(getNeedPermissions())
                .callback((isAllGranted, granted, deniedForever, denied) -> {
                    if (isAllGranted) {
                        savePosterImage();
                    } else {
                        ToastUtils.showShort(R.string.need_storage_permission);
                    }
                })
                .request();
    }

    private String[] getNeedPermissions() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        return permissions;
    }

    private void savePosterImage() {
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    // The poster view is captured on the background thread. The file name carries
                    // the current time in milliseconds so repeated saves get distinct names.
                    Bitmap bitmap = ImageUtils.view2Bitmap(poster_content_root);
                    String path = PathUtils.getExternalPicturesPath() + "/live_poster_" + System.currentTimeMillis() + ".jpg";
                    if (!ImageUtils.save(bitmap, FileUtils.getFileByPath(path), Bitmap.CompressFormat.JPEG)) {
                        throw new IllegalStateException("Failed to save image");
                    }
                    return path;
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the capture or the save throws, the error is passed on so that onFail
                    // runs instead of onSuccess.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onSuccess(String result) {
                try {
                    ToastUtils.showShort(R.string.live_poster_save_success);
                    if (listener != null) {
                        listener.onSavePoster(result);
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable t) {
                try {
                    // The toast shows the message of the wrapping RuntimeException, which is the
                    // original exception's class name and message.
                    ToastUtils.showShort(t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Must be set to receive shares and saved paths; without it, share buttons still close the
     * dialog but deliver nothing.
     */
    public void setOnShareListener(OnShareListener listener) {
        this.listener = listener;
    }

}
