/*
 * Shows a small centered tip that the anchor's fan group has changed level, built from a
 * FansGroupLevelChangeMsg passed as a Serializable through the arguments. initBundleData reads the
 * message back, and initView then fills a styled level line, the anchor's nickname and avatar, and
 * the group pendant from its fields. It cannot be cancelled by the back key or an outside touch,
 * and nothing behind it is dimmed.
 */
package com.talreria.common.ui.live.active.fansclub.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogFansGroupUpdateTipBinding;
import com.talreria.common.im.message.FansGroupLevelChangeMsg;
import com.talreria.common.ui.live.active.fansclub.FansClubEventListener;
import com.talreria.common.utils.GlideUtils;

/**
 * 主播粉丝团等级发生变化
 */
public class FansGroupUpdateTipDialog extends BaseDialogFragment implements FansClubEventListener {

    private DialogFansGroupUpdateTipBinding fansGroupBinding;
    /**
     * initView reads this without a null check, so newInstance must be given a message.
     */
    private FansGroupLevelChangeMsg levelChangeMsg;

    public static FansGroupUpdateTipDialog newInstance(FansGroupLevelChangeMsg levelChangeMsg) {
        Bundle args = new Bundle();
        args.putSerializable("levelChangeMsg", levelChangeMsg);
        FansGroupUpdateTipDialog fragment = new FansGroupUpdateTipDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_fans_group_update_tip, inflater, container, savedInstanceState);
    }

    @Override
    protected void initStyle() {
        super.initStyle();
        // Blocks the back key and outside touches, so only a dismiss call closes the tip.
        setCancelable(false);
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        levelChangeMsg = (FansGroupLevelChangeMsg) bundle.getSerializable("levelChangeMsg");
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (null != mWindow) {
            mWindow.setGravity(Gravity.CENTER);
            mWindow.getAttributes().dimAmount = 0f;
            // A fixed 160 by 150 dp box in the centre of the screen.
            mWindow.setLayout(SizeUtils.dp2px(160), SizeUtils.dp2px(150));
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        fansGroupBinding = DialogFansGroupUpdateTipBinding.bind(rootView);
        // Builds one styled line from three colored runs, separated by spaces of size 6: the tip
        // text in white, the level number in the accent color, then the fixed suffix 级 in white.
        // For example, level 7 gives the tip text, a space, a highlighted 7, a space and the
        // suffix. create() writes the finished text into the view.
        SpanUtils.with(fansGroupBinding.userFansGroupUpdateTip)
                .append(StringUtils.getString(R.string.user_fans_group_update_tip))
                .setForegroundColor(ColorUtils.getColor(R.color.white))
                .appendSpace(6)
                .append(levelChangeMsg.level + "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_FFAA33))
                .appendSpace(6)
                .append("级")
                .setForegroundColor(ColorUtils.getColor(R.color.white))
                .create();
        fansGroupBinding.fansClubAnchorNickname.setText(levelChangeMsg.anchorNickname);
        fansGroupBinding.anchorFansGroupUserPendant.setFcvNameText(levelChangeMsg.fansGroupName);
        fansGroupBinding.anchorFansGroupUserPendant.setFcvBackgroundColor(levelChangeMsg.bgColor);
        fansGroupBinding.anchorFansGroupUserPendant.loadFcvImage(levelChangeMsg.icon);
        GlideUtils.loadAvatarImage(fansGroupBinding.anchorFansGroupUserAvatar, levelChangeMsg.anchorFigureUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding holds references to views, so it is dropped once the fragment is destroyed.
        fansGroupBinding = null;
    }
}
