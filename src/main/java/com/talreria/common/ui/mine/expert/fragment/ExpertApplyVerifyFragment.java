/*
 * Shows the outcome of an expert application and routes its single action button. newInstance
 * packs the application bean and expert id into the arguments, initBundleData reads them back
 * under the same keys, and bindView binds the layout, makes this fragment the button's click
 * handler and draws the page. updateViewPage and onClick both branch on the application status, so
 * the label drawn for a status and the action taken for it must be kept in step; updateVerify
 * swaps in a new bean and redraws. Clicks other than the success jump go to the host through
 * OnVerifyListener, which must be set beforehand.
 */
package com.talreria.common.ui.mine.expert.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentExpertBindVerifyBinding;
import com.talreria.common.ui.mine.expert.model.ExpertApplyVerifyBean;
import com.talreria.common.ui.redlist.activity.RedListSchemeReleaseActivity;

public class ExpertApplyVerifyFragment extends BaseLazyFragment implements View.OnClickListener {
    /**
     * Null until setOnVerifyListener is called; the failed and pending branches of onClick skip
     * the call while it is null.
     */
    private OnVerifyListener onVerifyListener;

    /**
     * Callback for the two button actions the fragment leaves to its host: resubmitting after
     * status 2, and going home while the status is 0 or 3.
     */
    public interface OnVerifyListener {
        void onRetrySubmit();

        void onBackHome();
    }

    private FragmentExpertBindVerifyBinding verifyBinding;
    private ExpertApplyVerifyBean.ExpertApplyVerify applyVerify;
    private String expertId;

    /**
     * The keys written here must match the ones read in initBundleData, or the fields come back
     * null.
     */
    public static ExpertApplyVerifyFragment newInstance(ExpertApplyVerifyBean.ExpertApplyVerify applyVerify, String expertId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("applyVerify" , applyVerify);
        bundle.putString("expertId" , expertId);
        ExpertApplyVerifyFragment fragment = new ExpertApplyVerifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        applyVerify = (ExpertApplyVerifyBean.ExpertApplyVerify) bundle.getSerializable("applyVerify");
        expertId = bundle.getString("expertId");
    }

    @Override
    protected boolean needLoading() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_expert_bind_verify;
    }

    @Override
    protected void bindView(View view) {
        // Binds the base class's contentView rather than the view argument.
        verifyBinding = FragmentExpertBindVerifyBinding.bind(contentView);
        verifyBinding.expertVerifyOperation.setOnClickListener(this);
        // Drawing here covers the first display; later changes arrive through updateVerify.
        updateViewPage();
    }

    private void updateViewPage() {
        // updateVerify can run before bindView has created the binding; returning here skips
        // drawing, and bindView draws later with whatever bean is current.
        if (verifyBinding == null) {
            return;
        }
        // Each comparison unboxes the Integer status, so the status must be non-null here and in
        // onClick; a value outside 0 to 3 leaves all four flags false.
        boolean isVerifySuccess = applyVerify.getStatus() == 1;
        boolean isVerifyFailed = applyVerify.getStatus() == 2;
        boolean isVerifyDefault = applyVerify.getStatus() == 3;
        // Resulting page per status: 1 shows the success icon, title and tip with the
        // scheme-release label; 2 shows the failed icon and title, fills the failed tip with
        // refuseDesc and labels the button retry; 0 and 3 show the pending icon, title and tip
        // with the back-home label. Any other value gets the failed icon and retry label but the
        // pending title and tip.
        boolean isVerifyIng = applyVerify.getStatus() == 0;
        // 设置图标
        verifyBinding.expertVerifyStatusImg.setImageResource(
                isVerifySuccess ? R.drawable.expert_verify_status_success :
                        ((isVerifyIng || isVerifyDefault) ? R.drawable.expert_verify_status_ing : R.drawable.expert_verify_status_failed));
        // 设置标题
        verifyBinding.expertVerifyStatusDes.setText(
                isVerifySuccess ? R.string.expert_verify_status_success :
                        (isVerifyFailed ? R.string.expert_verify_status_failed : R.string.expert_verify_status_ing));
        // 设置描述
        verifyBinding.expertVerifyIngTip.setText(
                isVerifySuccess ? StringUtils.getString(R.string.expert_verify_status_tip_success) :
                        (isVerifyFailed ? StringUtils.format(StringUtils.getString(R.string.expert_verify_status_tip_failed), applyVerify.getRefuseDesc()) :
                                (isVerifyIng ? StringUtils.getString(R.string.expert_verify_status_tip_ing) : StringUtils.getString(R.string.expert_verify_status_tip_ing))));
        // 设置按钮
        verifyBinding.expertVerifyOperation.setText(
                isVerifySuccess ? R.string.expert_verify_send_scheme :
                        ((isVerifyIng || isVerifyDefault) ? R.string.expert_verify_back_home : isVerifyFailed ? R.string.expert_verify_retry_submit : R.string.expert_verify_retry_submit)
        );
    }

    @Override
    public void onClick(View v) {
        boolean isVerifySuccess = applyVerify.getStatus() == 1;
        boolean isVerifyFailed = applyVerify.getStatus() == 2;
        boolean isVerifyDefault = applyVerify.getStatus() == 3;
        boolean isVerifyIng = applyVerify.getStatus() == 0;
        // The flags are recomputed from the current bean on every click, so a bean replaced
        // through updateVerify takes effect without rebinding.
        if (v.getId() == R.id.expert_verify_operation) {
            // Status 1 opens the release screen only when an expert id was passed in; with a null
            // or empty id the click does nothing. A status outside 0 to 3 matches no branch, so
            // its retry label triggers nothing.
            if (isVerifySuccess && !StringUtils.isEmpty(expertId)) {
                // 跳转红榜发单页
                RedListSchemeReleaseActivity.startActivity(getBaseActivity() , expertId);
            } else if (isVerifyFailed && onVerifyListener != null) {
                // 重新提交
                onVerifyListener.onRetrySubmit();
            } else if ((isVerifyDefault || isVerifyIng) && onVerifyListener != null) {
                onVerifyListener.onBackHome();
            }
        }
    }

    /**
     * Call before the user can tap the button; this field is the only reference to the listener.
     */
    public void setOnVerifyListener(OnVerifyListener listener) {
        this.onVerifyListener = listener;
    }

    /**
     * Replaces the bean used by both drawing and click handling, and redraws at once if the view
     * is already bound.
     */
    public void updateVerify(ExpertApplyVerifyBean.ExpertApplyVerify applyVerify) {
        this.applyVerify = applyVerify;
        updateViewPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
