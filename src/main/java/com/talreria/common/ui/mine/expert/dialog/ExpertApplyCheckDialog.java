/*
 * Shows the three conditions for an expert application: real-name verification, avatar status and
 * nickname status. Each condition is drawn as either a status label or a done tag, taken from an
 * ExpertApplyCheck bean passed in through the fragment's arguments. Tapping a condition that still
 * needs work opens the matching edit screen and closes the dialog. updateStatus swaps in a new
 * bean and redraws the rows in place.
 */
package com.talreria.common.ui.mine.expert.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ColorUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogExpertApplyCheckBinding;
import com.talreria.common.ui.mine.expert.model.ExpertApplyCheckBean;
import com.talreria.common.ui.mine.user.activity.ChangeNicknameActivity;
import com.talreria.common.ui.mine.user.activity.PersonalInformationActivity;
import com.talreria.common.ui.mine.user.activity.RealNameAuthenticationActivity;

/**
 * - 专家首页 申请条件检测一弹窗
 */
public class ExpertApplyCheckDialog extends BaseDialogFragment implements View.OnClickListener {

    private DialogExpertApplyCheckBinding checkBinding;
    private ExpertApplyCheckBean.ExpertApplyCheck expertApplyCheck;

    public static ExpertApplyCheckDialog newInstance(ExpertApplyCheckBean.ExpertApplyCheck bean) {
        Bundle args = new Bundle();
        // The bean travels through the arguments Bundle as a Serializable, under the same key that
        // initBundleData reads back.
        args.putSerializable("expertApplyCheck", bean);
        ExpertApplyCheckDialog fragment = new ExpertApplyCheckDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        expertApplyCheck = (ExpertApplyCheckBean.ExpertApplyCheck) bundle.getSerializable("expertApplyCheck");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_expert_apply_check, inflater, container, savedInstanceState);
    }


    @Override
    protected void initView(View rootView) {

        // The binding is created here, and updatePage relies on it being set, so nothing can be
        // drawn before this point.
        checkBinding = DialogExpertApplyCheckBinding.bind(rootView);

        checkBinding.expertVerifyRealName.setOnClickListener(this);
        checkBinding.expertVerifyAvatar.setOnClickListener(this);
        checkBinding.expertVerifyNickname.setOnClickListener(this);
        checkBinding.dialogKnown.setOnClickListener(this);

        updatePage();

    }

    private void updatePage() {

        // Lets updateStatus be called before the view exists. In that case it only stores the
        // bean, and the rows are drawn from the field when initView calls updatePage.
        if (checkBinding == null) return;

        checkBinding.expertVerifyRealNameStatus.setVisibility(expertApplyCheck.isRealName() ? View.GONE : View.VISIBLE);
        checkBinding.expertVerifyRealNameStatusTag.setVisibility(expertApplyCheck.isRealName() ? View.VISIBLE : View.GONE);

        // Avatar status 2 hides the label and shows the tag instead. Status 0 or 3 shows the
        // no_edit text in orange, 1 shows the in-progress text in the main colour, and any other
        // value shows the frozen text in red. So a status of 5 shows "frozen", while 2 shows only
        // the tag.
        checkBinding.expertVerifyAvatarStatus.setVisibility(expertApplyCheck.getFigureStatus() == 2 ? View.GONE : View.VISIBLE);
        checkBinding.expertVerifyAvatarStatus.setText((expertApplyCheck.getFigureStatus() == 0 || expertApplyCheck.getFigureStatus() == 3) ? R.string.expert_verify_check_status_no_edit : (expertApplyCheck.getFigureStatus() == 1 ? R.string.expert_verify_check_status_ing : R.string.expert_verify_check_status_frozen));
        checkBinding.expertVerifyAvatarStatus.setTextColor(ColorUtils.getColor((expertApplyCheck.getFigureStatus() == 0 || expertApplyCheck.getFigureStatus() == 3) ? R.color.color_FF7733 : (expertApplyCheck.getFigureStatus() == 1 ? R.color.main_color : R.color.color_FF404F)));
        checkBinding.expertVerifyAvatarStatusTag.setVisibility(expertApplyCheck.getFigureStatus() == 2 ? View.VISIBLE : View.GONE);

        // Same mapping as the avatar row, driven by the nickname status instead.
        checkBinding.expertVerifyNicknameStatus.setVisibility(expertApplyCheck.getNicknameStatus() == 2 ? View.GONE : View.VISIBLE);
        checkBinding.expertVerifyNicknameStatus.setText((expertApplyCheck.getNicknameStatus() == 0 || expertApplyCheck.getNicknameStatus() == 3) ? R.string.expert_verify_check_status_no_edit : (expertApplyCheck.getNicknameStatus() == 1 ? R.string.expert_verify_check_status_ing : R.string.expert_verify_check_status_frozen));
        checkBinding.expertVerifyNicknameStatus.setTextColor(ColorUtils.getColor((expertApplyCheck.getNicknameStatus() == 0 || expertApplyCheck.getNicknameStatus() == 3) ? R.color.color_FF7733 : (expertApplyCheck.getNicknameStatus() == 1 ? R.color.main_color : R.color.color_FF404F)));
        checkBinding.expertVerifyNicknameStatusTag.setVisibility(expertApplyCheck.getNicknameStatus() == 2 ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);//居中
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.expert_real_name || v.getId() == R.id.expert_verify_real_name) {

            // Clicks open a screen only when the condition is unmet. A row that is already
            // satisfied ignores the tap and the dialog stays open.
            if (!expertApplyCheck.isRealName()) {
                RealNameAuthenticationActivity.startActivity(getActivity(), -1);
                dismiss();
            }

        } else if (v.getId() == R.id.expert_verify_nickname) {

            // Only statuses 0 and 3, the ones labelled no_edit, allow editing. A status of 1 or 2
            // leaves the tap without effect.
            if (expertApplyCheck.getNicknameStatus() == 0 || expertApplyCheck.getNicknameStatus() == 3) {
                ChangeNicknameActivity.startActivity(getActivity(), -1);
                dismiss();
            }

        } else if (v.getId() == R.id.expert_verify_avatar) {

            if (expertApplyCheck.getFigureStatus() == 0 || expertApplyCheck.getFigureStatus() == 3) {
                PersonalInformationActivity.startActivity(getActivity());
                dismiss();
            }

        } else if (v.getId() == R.id.dialog_known) {

            dismiss();

        }

    }

    /**
     * Replaces the bean wholesale and redraws. If the view is already bound, the visible rows
     * change at once.
     */
    public void updateStatus(ExpertApplyCheckBean.ExpertApplyCheck expertApplyCheck) {
        this.expertApplyCheck = expertApplyCheck;
        updatePage();
    }
}
