/*
 * Shows the expert reward summary as a two-row list and handles withdrawing it, along with the
 * bank-card and real-name steps that a withdrawal needs. getEarningInfo loads the summary. It runs
 * on resume, on pull-to-refresh, after a successful withdrawal, and when an IM message of type
 * 20013 arrives. Row buttons open a tip dialog, open the detail or change-record screens, or start
 * a withdrawal, which first looks up the bank card. Missing identity or card details send the user
 * through dialogs and screens started for a result. onActivityResult matches the request-code
 * fields to continue that chain one step at a time.
 */
package com.talreria.common.ui.mine.expert.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.ActivityExpertMyEarningsBinding;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnUserMsgReceive;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.mine.anchor.activity.IncomeWithdrawalActivity;
import com.talreria.common.ui.mine.anchor.model.AssetSalaryBean;
import com.talreria.common.ui.mine.anchor.model.BindInfoBean;
import com.talreria.common.ui.mine.expert.adapter.ExpertEarningsAdapter;
import com.talreria.common.ui.mine.expert.model.ExpertEarningsInfo;
import com.talreria.common.ui.mine.expert.model.ExpertEarningsInfo.ExpertEarning;
import com.talreria.common.ui.mine.user.activity.BankCardInfoActivity;
import com.talreria.common.ui.mine.user.activity.BindBankCardActivity;
import com.talreria.common.ui.mine.user.activity.IdentityCodeActivity;
import com.talreria.common.ui.mine.user.activity.RealNameAuthenticationActivity;
import com.talreria.common.ui.mine.wallet.model.BankcardInfoBean.BankcardInfo;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 赏金提现、明细
 */

public class ExpertEarningsActivity extends BaseActivity implements OnRefreshListener, OnUserMsgReceive {

    private ActivityExpertMyEarningsBinding binding;
    private ExpertEarningsAdapter mAdapter;
    private EmptyManager emptyManager;

    /**
     * Request codes passed to the screens started for a result. onActivityResult compares against
     * them to choose the next step, so they must stay distinct.
     */
    private final int BANKCARD = 1003;
    private final int WITHDRAW_MONEY = 1005;//提现
    private final int AUTHENTICATION = 1007;//实名认证

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ExpertEarningsActivity.class));
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_expert_my_earnings;
    }

    @Override
    protected void bindView(View layout) {
        commonTitleView.setTitle("专家奖励金");
        binding = ActivityExpertMyEarningsBinding.bind(layout);

        // The adapter is created and stored in mAdapter in the same statement. The EmptyManager
        // below is bound to this same instance.
        binding.recyclerView.setAdapter(mAdapter = new ExpertEarningsAdapter());

        binding.smartRefreshLayout.setOnRefreshListener(this);

        emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(mAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .bindLifecycle(this)
                .create();

        // Clicks on child views inside rows are forwarded with the row position; clicks on a row
        // itself are not handled.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            handlerItemClick(view, position);
        });

        // Registers this activity for incoming user IM messages. onDestroy makes the matching call
        // with false.
        LIMKit.getInstance().observeReceiveUserMessage(this, true);
    }

    /**
     * Dispatches on the id of the clicked child view. The record link and the settlement view both
     * open the earning detail screen; ids not listed here are ignored.
     */
    private void handlerItemClick(View view, int position) {
        ExpertEarning expertEarning = mAdapter.getItem(position);
        if (view.getId() == R.id.expert_earning_detail_tip) {
            showTipDialog();
        } else if (view.getId() == R.id.expert_earning_withdraw) {
            handleWithdraw(expertEarning);
        } else if (view.getId() == R.id.expert_earning_record || view.getId() == R.id.tv_settlement) {
            ExpertEarningDetailActivity.start(mContext);
        } else if (view.getId() == R.id.salary_change_record) {
            ExpertEarningsRecordActivity.start(mContext);
        }
    }

    /**
     * Looks up the bound bank card with operationType=find. If the card has a number, the
     * withdrawal screen opens with an AssetSalary of type schemeSalary, the row's expert salary,
     * and that card's id, name and number.
     */
    private void handleWithdraw(ExpertEarning expertEarning) {
        AssetSalaryBean.AssetSalary assetSalary = new AssetSalaryBean.AssetSalary();
        Map<String, String> params = new HashMap<>();
        params.put("operationType", "find");
        UserConfig.getInstance().bankCardInfo(params, new CommonCall<BankcardInfo>() {
            @Override
            public void onSuccess(BankcardInfo bankcardInfo) {
                // A successful lookup with an empty card number does nothing: no screen opens and
                // no message is shown.
                if (!StringUtils.isEmpty(bankcardInfo.getBankCardNo())) {
                    assetSalary.setType("schemeSalary");
                    assetSalary.setExpertSalary(expertEarning.getExpertSalary());
                    assetSalary.setBankCardId(bankcardInfo.getId());
                    assetSalary.setBankName(bankcardInfo.getBankCardName());
                    assetSalary.setBankCardNo(bankcardInfo.getBankCardNo());
                    IncomeWithdrawalActivity.startActivity(mContext, assetSalary, WITHDRAW_MONEY);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // Failure code 1408 leads to the bind-card dialog. Any other code only shows the
                // server message.
                if (code == 1408) {
                    showAuthBindBankCardDialog();
                } else {
                    ToastUtils.showShort(message);
                }
            }
        });
    }

    @Override
    protected void onResumeData() {
        initData();
    }

    /**
     * 去绑定
     */
    private void showAuthBindBankCardDialog() {
        CustomDialog customDialog = new CustomDialog(this, R.string.go_bind_bank_card_tip);
        // Confirming the dialog starts the identity check, which decides between real-name
        // authentication, card binding and showing the card info.
        customDialog.setOnSureClick(v -> {
            authPhoneCode();
        });
        customDialog.show();
    }

    /**
     * 绑定银行卡
     */
    private void authPhoneCode() {
        UserConfig.getInstance().getUserBandInfo(new CommonCall<BindInfoBean.BindInfo>() {
            @Override
            public void onSuccess(BindInfoBean.BindInfo bindInfo) {
                // A missing real name or ID number takes priority. The card number is looked at
                // only when both are present.
                if (StringUtils.isEmpty(bindInfo.getRealname()) || StringUtils.isEmpty(bindInfo.getIdNo())) {
                    showAuthRealNameDialog();
                } else {
                    if (StringUtils.isEmpty(bindInfo.getBankCardNo())) {
                        // The identity code screen for card binding is started for a result. Its
                        // authCode comes back through onActivityResult under BANKCARD.
                        IdentityCodeActivity.startActivity(mContext, "BANK_CARD", BANKCARD);
                    } else {
                        BankCardInfoActivity.startActivity(mContext);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 去认证
     */
    private void showAuthRealNameDialog() {
        CustomDialog customDialog = new CustomDialog(this, R.string.auth_real_name_tip);
        customDialog.setOnSureClick(v -> {
            // Authentication is started for a result, so a successful return reruns authPhoneCode
            // and moves on to the card step.
            RealNameAuthenticationActivity.startActivity(mContext, AUTHENTICATION);
        });
        customDialog.show();
    }

    private void showTipDialog() {
        try {
            // The tip body and title both come from string resources. Any exception while building
            // or showing the dialog is only printed.
            String tips = getString(R.string.expert_scheme_award_detail_tips);
            CustomDialog customDialog = new CustomDialog(mContext, tips);
            customDialog.setDialogTitle(getString(R.string.expert_scheme_award_tips));
            customDialog.hiddenCancel();
            customDialog.setTextSureBtn(R.string.dialog_known);
            customDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initData() {
        getEarningInfo();
    }

    private void getEarningInfo() {
        // The null check lets this run even when emptyManager has not been created yet.
        if (null != emptyManager)
            emptyManager.refreshStart();
        ApiJava.getInstance().get("dc-lottery/v2/redlist/expert-center/expert-asset-simple-info", new SimpleCallBack<ExpertEarningsInfo>() {
            @Override
            public void onSuccess(ExpertEarningsInfo expertEarningsInfo) {
                // Builds the list for the adapter: the returned data as the salary row, then an
                // empty ExpertEarning that only marks the change-record row. When data is null the
                // list stays empty, and EmptyManager receives an empty list.
                List<ExpertEarning> expertEarnings = new ArrayList<>();
                if (null != expertEarningsInfo.getData()) {
                    ExpertEarning expertEarning = expertEarningsInfo.getData();
                    expertEarning.setItemType(ExpertEarningsAdapter.ITEM_TYPE_SALARY);

                    ExpertEarning salaryChange = new ExpertEarning();
                    salaryChange.setItemType(ExpertEarningsAdapter.ITEM_TYPE_SALARY_CHANGE);

                    expertEarnings.add(expertEarning);
                    expertEarnings.add(salaryChange);
                }
                emptyManager.fitEmptyView(expertEarnings);
            }

            @Override
            public void onError(Throwable t) {
                try {
                    ToastUtils.showShort(t.getMessage());
                    emptyManager.refreshError();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so each step of the bind and authentication
        // chain continues only on RESULT_OK.
        if (resultCode != RESULT_OK) return;

        if (requestCode == WITHDRAW_MONEY) {
            initData();
        } else if (requestCode == BANKCARD) {
            // The authCode returned by the identity code screen is passed to the bind-card screen
            // with an empty first argument.
            String authCode = data.getStringExtra("authCode");
            BindBankCardActivity.startActivity(mContext, "", authCode);
        } else if (requestCode == AUTHENTICATION) {
            authPhoneCode();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getEarningInfo();
    }

    @Override
    public void onUserMsgReceive(List<BaseIMMessage> messageList) {
        try {
            // Messages that arrive while logged out are ignored.
            if (!UserConfig.getInstance().isLogin()) return;

            // Each matching message in the batch triggers its own reload, so two such messages in
            // one batch cause two requests.
            for (BaseIMMessage baseIMMessage : messageList) {
                // expert reward balance changed
                if (baseIMMessage.getType() == 20013) {
                    initData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in bindView.
        LIMKit.getInstance().observeReceiveUserMessage(this, false);
    }
}
