/*
 * Shows a centered card for the fan group pendant held in a ForbidModel: the pendant, the anchor's
 * name and avatar, and a status view. Tapping the anchor area opens that anchor's live room.
 * Tapping it or the close button dismisses the card. The model arrives through the arguments and
 * is read in initBundleData, before initView and onClick use it.
 */
package com.talreria.common.ui.live.active.fansclub.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogUserFansGroupInfoBinding;
import com.talreria.common.ui.live.forbid.modle.ForbidModel;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.GoToManager;

public class FansGroupPendantInfoDialog extends BaseDialogFragment implements View.OnClickListener {

    private DialogUserFansGroupInfoBinding fansGroupBinding;
    /**
     * Its fansGroupInfo drives all of the content. When fansGroupInfo is null, initView closes the
     * dialog at once.
     */
    private ForbidModel model;

    public static FansGroupPendantInfoDialog newInstance(ForbidModel model) {
        Bundle args = new Bundle();
        FansGroupPendantInfoDialog fragment = new FansGroupPendantInfoDialog();
        args.putSerializable("model", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        model = (ForbidModel) bundle.getSerializable("model");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_user_fans_group_info, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (null != mWindow) {
            mWindow.setGravity(Gravity.CENTER);
            int width = SizeUtils.dp2px(240);
            // A fixed 240 by 178 dp box in the centre of the screen.
            mWindow.setLayout(width, SizeUtils.dp2px(178));
        }
    }

    @Override
    public void initView(View rootView) {
        // Any exception while filling the views is printed and swallowed. The dialog then stays
        // open with whatever was set before the failure.
        try {
            if (model.fansGroupInfo == null) {
                dismiss();
                return;
            }
            fansGroupBinding = DialogUserFansGroupInfoBinding.bind(this.rootView);
            fansGroupBinding.userInfoFansGroupPendant.setFcvBackgroundColor(model.fansGroupInfo.fansLevelBgColor);
            fansGroupBinding.userInfoFansGroupPendant.setFcvNameText(model.fansGroupInfo.fansGroupName);
            fansGroupBinding.userInfoFansGroupPendant.loadFcvImage(model.fansGroupInfo.fansLevelIcon);
            fansGroupBinding.userFansGroupAnchorName.setText(model.fansGroupInfo.nickName);

            fansGroupBinding.userFansGroupAnchorBg.setOnClickListener(this);
            fansGroupBinding.dialogClose.setOnClickListener(this);
            // Only status 1 enables playback on the status view and shows it. Any other value
            // hides it with GONE, so it also takes no space.
            fansGroupBinding.userFansGroupAnchorStatus.setEnablePlay(model.fansGroupInfo.status == 1);
            fansGroupBinding.userFansGroupAnchorStatus.setVisibility(model.fansGroupInfo.status == 1 ? View.VISIBLE : View.GONE);

            GlideUtils.loadAvatarImage(fansGroupBinding.userFansGroupAnchorAvatar, model.fansGroupInfo.figureUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the anchor background navigates, passing the pendant's room id and the source tag
        // fans_group_pendant. Every click, including the close button, then falls through to
        // dismiss.
        if (v.getId() == R.id.user_fans_group_anchor_bg) {
            GoToManager.getInstance().goToLive(model.fansGroupInfo.fansRoomId, "fans_group_pendant");
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fansGroupBinding = null;
    }
}
