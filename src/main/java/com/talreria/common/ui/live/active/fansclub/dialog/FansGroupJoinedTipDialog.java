/*
 * Shows a small centered tip that a user has joined the anchor's fan group. It displays the
 * group's pendant, a formatted message naming the user and the user's avatar. The joined record is
 * passed as a Serializable through the arguments in newInstance and read back in initBundleData,
 * and initView then fills every view from it. Back presses and outside touches do not close it.
 */
package com.talreria.common.ui.live.active.fansclub.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogFansGroupJoinedTipBinding;
import com.talreria.common.ui.live.active.fansclub.FansClubEventListener;
import com.talreria.common.ui.live.active.fansclub.model.UserFansGroupJoinedBean;
import com.talreria.common.utils.GlideUtils;

/**
 * 用户加入粉丝团对主播的提示
 */
public class FansGroupJoinedTipDialog extends BaseDialogFragment implements FansClubEventListener {

    private DialogFansGroupJoinedTipBinding fansGroupBinding;
    /**
     * initView reads this without a null check, so newInstance must be given a non-null record.
     */
    private UserFansGroupJoinedBean.UserFansGroupJoined fansGroupJoined;

    public static FansGroupJoinedTipDialog newInstance(UserFansGroupJoinedBean.UserFansGroupJoined fansGroupJoined) {
        Bundle args = new Bundle();
        args.putSerializable("fansGroupJoined", fansGroupJoined);
        FansGroupJoinedTipDialog fragment = new FansGroupJoinedTipDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_fans_group_joined_tip, inflater, container, savedInstanceState);
    }

    @Override
    protected void initStyle() {
        super.initStyle();
        // Turns off cancelling by the back key and by touches outside the dialog, so it closes
        // only when dismissed in code.
        setCancelable(false);
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        fansGroupJoined = (UserFansGroupJoinedBean.UserFansGroupJoined) bundle.getSerializable("fansGroupJoined");
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (null != mWindow) {
            mWindow.setGravity(Gravity.CENTER);
            mWindow.getAttributes().dimAmount = 0f;
            // A fixed 160 by 163 dp box in the centre of the screen, with nothing dimmed behind
            // it.
            mWindow.setLayout(SizeUtils.dp2px(160), SizeUtils.dp2px(163));
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        fansGroupBinding = DialogFansGroupJoinedTipBinding.bind(rootView);
        // The pendant view takes the group name, background color and icon from the same record.
        fansGroupBinding.anchorFansGroupUserPendant.setFcvNameText(fansGroupJoined.getFansGroupName());
        fansGroupBinding.anchorFansGroupUserPendant.setFcvBackgroundColor(fansGroupJoined.getBgColor());
        fansGroupBinding.anchorFansGroupUserPendant.loadFcvImage(fansGroupJoined.getIcon());
        // The tip resource is a format string, and the user's nickname fills its placeholder.
        fansGroupBinding.fansClubJoinPendantAnchorTip.setText(StringUtils.format(StringUtils.getString(R.string.fans_club_join_pendant_anchor_tip), fansGroupJoined.getNickname()));
        GlideUtils.loadAvatarImage(fansGroupBinding.anchorFansGroupUserAvatar, fansGroupJoined.getFigureUrl());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fansGroupBinding = null;
    }
}
