/*
 * Walks a signed-in user through a three-step expert application (certificate, career info,
 * verification) held in one ViewPager. The audit status loaded in initData decides the opening
 * step, and the same status object is shared by all three fragments. The fragments report back
 * through listener callbacks (next, previous, submit, retry, back home), and each one ends in
 * updateExpertTab, which keeps the pager page and the three header tabs in sync. Submitting posts
 * a copy of the shared data and then moves to the verification step.
 */
package com.talreria.common.ui.mine.expert.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.ActivityExpertApplyBinding;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.expert.fragment.ExpertApplyCareerInfoFragment;
import com.talreria.common.ui.mine.expert.fragment.ExpertApplyCertificateFragment;
import com.talreria.common.ui.mine.expert.fragment.ExpertApplyVerifyFragment;
import com.talreria.common.ui.mine.expert.model.ExpertApplyVerifyBean;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExpertApplyActivity extends BaseActivity implements ExpertApplyCertificateFragment.OnCertificateListener,
        ExpertApplyCareerInfoFragment.OnCareerInfoListener,
        View.OnClickListener, ExpertApplyVerifyFragment.OnVerifyListener {

    private ActivityExpertApplyBinding expertApplyBinding;
    private ExpertApplyCertificateFragment certificateFragment;
    private ExpertApplyCareerInfoFragment careerInfoFragment;
    private ExpertApplyVerifyFragment verifyFragment;
    /**
     * Shared with all three fragments. Its status is never null after loading: a missing status
     * becomes 3, and a successful submit sets it to 0.
     */
    private ExpertApplyVerifyBean.ExpertApplyVerify applyVerify;
    private String expertId;
    /**
     * Blocks a second submit request until the current one reaches onCompleted.
     */
    private boolean submitIng; // 是否正在提交


    /**
     * Users who are not logged in go to the login screen instead. expertId travels as an extra and
     * is read back in initIntent.
     */
    public static void startActivity(Context context, String expertId) {
        if (!UserConfig.getInstance().isLogin()) {
            LoginActivity.startActivity(context);
            return;
        }

        Intent intent = new Intent(context, ExpertApplyActivity.class);
        intent.putExtra("expertId", expertId);
        context.startActivity(intent);
    }

    /**
     * The fragments and the adapter are created only when this request succeeds. Until then
     * applyVerify stays null, so onClick ignores the header tabs.
     */
    @Override
    protected void initData() {
        // 审核状态
        ApiJava.getInstance().get("dc-lottery/redlist/expert/apply/audit-stauts", new SimpleCallBack<ExpertApplyVerifyBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onSuccess(ExpertApplyVerifyBean t) {
                handlerExpertApplyVerify(t);
            }
        });
    }


    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        expertId = intent.getStringExtra("expertId");
    }

    /**
     * The fragments are added in a fixed order (0 certificate, 1 career info, 2 verify), and
     * updateExpertTab relies on those indices.
     */
    private void handlerExpertApplyVerify(ExpertApplyVerifyBean t) {
        applyVerify = t.getData();
        // Replacing null lets the integer comparisons below and in onClick work. Status 3 opens
        // the certificate step; any other status opens the verification step.
        if (applyVerify.getStatus() == null) {
            applyVerify.setStatus(3);
        }

        List<Fragment> fragmentList = new ArrayList<>();
        certificateFragment = ExpertApplyCertificateFragment.newInstance(applyVerify);
        certificateFragment.setOnCertificateListener(this);
        fragmentList.add(certificateFragment);

        careerInfoFragment = ExpertApplyCareerInfoFragment.newInstance(applyVerify);
        careerInfoFragment.setOnCareerInfoListener(this);
        fragmentList.add(careerInfoFragment);

        verifyFragment = ExpertApplyVerifyFragment.newInstance(applyVerify, expertId);
        verifyFragment.setOnVerifyListener(this);
        fragmentList.add(verifyFragment);

        SimpleViewPagerAdapter<?> adapter = new SimpleViewPagerAdapter<>(getSupportFragmentManager(), fragmentList);
        expertApplyBinding.applyExpertVp.setAdapter(adapter);

        if (applyVerify.getStatus() != 3) {
            updateExpertTab(2);
        } else {
            updateExpertTab(0);
        }
    }

    /**
     * For example, index 2 shows page 2 without animation and selects only the verify tab, then
     * passes the current applyVerify to verifyFragment so it can show the latest status.
     */
    private void updateExpertTab(int index) {
        expertApplyBinding.applyExpertVp.setCurrentItem(index, false);
        expertApplyBinding.expertBindCertificate.setSelected(index == 0);
        expertApplyBinding.expertBindCareerInfo.setSelected(index == 1);
        expertApplyBinding.expertBindVerify.setSelected(index == 2);

        if (expertApplyBinding.expertBindVerify.isSelected()) {
            verifyFragment.updateVerify(applyVerify);
        }
    }

    @Override
    protected boolean isShowTitleLine() {
        return true;
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_expert_apply;
    }


    @Override
    protected boolean keyboardEnable() {
        return true;
    }

    @Override
    protected void bindView(View view) {
        commonTitleView.setTitle(R.string.expert_apply_title);

        expertApplyBinding = ActivityExpertApplyBinding.bind(view);
        expertApplyBinding.expertBindCareerInfo.setOnClickListener(this);
        expertApplyBinding.expertBindCertificate.setOnClickListener(this);
        expertApplyBinding.expertBindVerify.setOnClickListener(this);
    }

    // 提交审核
    @Override
    public void onSubmit() {
        // A status of 0 is set here after a successful submit, so repeating the submit only shows
        // a toast.
        if (applyVerify.getStatus() == 0) {
            ToastUtils.showShort(R.string.expert_verify_status_ing);
            return;
        }

        // The clone lets refuseDesc and status be cleared for the request body without changing
        // the shared object. A null clone cancels the submit.
        ExpertApplyVerifyBean.ExpertApplyVerify expertApplyVerify = applyVerify.clone();
        if (expertApplyVerify == null) {
            return;
        }

        if (submitIng) {
            return;
        }

        submitIng = true;
        expertApplyVerify.setRefuseDesc(null);
        expertApplyVerify.setStatus(null);
        // On success the local status becomes 0 and the verify step opens. onCompleted clears the
        // flag, so a failed submit can be retried.
        ApiJava.getInstance().json("dc-lottery/redlist/expert/apply", JSON.toJSONString(expertApplyVerify), new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onSuccess(CommonBooleanBean t) {
                if (applyVerify != null) {
                    applyVerify.setStatus(0);
                }
                updateExpertTab(2);
            }

            @Override
            public void onCompleted() {
                submitIng = false;
            }
        });
    }

    @Override
    public void onNextStep() {
        updateExpertTab(1);
    }

    @Override
    public void onPreviousStep() {
        updateExpertTab(0);
    }

    /**
     * The tabs do nothing until data has loaded, or while status is 0 or 1. The career tab goes
     * through certificateFragment.onNextStep instead of switching directly. The verify tab is
     * ignored while status is 3.
     */
    @Override
    public void onClick(View v) {
        if (applyVerify == null
                || (applyVerify.getStatus() == 1 || applyVerify.getStatus() == 0)) {
            return;
        }

        if (v.getId() == expertApplyBinding.expertBindCertificate.getId()) {
            updateExpertTab(0);
        } else if (v.getId() == expertApplyBinding.expertBindCareerInfo.getId()) {
            certificateFragment.onNextStep();
        } else if (v.getId() == expertApplyBinding.expertBindVerify.getId()) {
            if (applyVerify.getStatus() != 3) {
                updateExpertTab(2);
            }
        }
    }

    /**
     * Returns to the first step so the application can be edited again.
     */
    @Override
    public void onRetrySubmit() {
        updateExpertTab(0);
    }

    @Override
    public void onBackHome() {
        // Tells EventBus subscribers elsewhere to react to this event code before the screen
        // closes.
        EventBus.getDefault().post(new CommonEvent(-615635115));
        finish();
    }
}
