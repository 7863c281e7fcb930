/*
 * Lists the anchor's reward balances and routes the user through withdrawal setup. The salary
 * endpoint returns one record, which is cloned into three rows: merit, live, and a change-record
 * row. EmptyManager places those rows in the adapter. Row buttons go through handlerItemClick. A
 * withdrawal first queries the bound card, and error code 1408 offers card binding, which leads
 * back into authPhoneCode's checks of real name, ID number and card. Screens started for a result
 * come back through onActivityResult. Asset-change IM messages patch balances in place. initData
 * loads balances and the agreement status, and it runs again on resume and after a successful
 * withdrawal.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnUserMsgReceive;
import com.talreria.common.im.message.AssetChangeMsg;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.mine.anchor.adapter.AnchorEarningsAdapter;
import com.talreria.common.ui.mine.anchor.model.AssetSalaryBean;
import com.talreria.common.ui.mine.anchor.model.BindInfoBean;
import com.talreria.common.ui.mine.anchor.model.WithdrawSignStatusBean;
import com.talreria.common.ui.mine.user.activity.BankCardInfoActivity;
import com.talreria.common.ui.mine.user.activity.BindBankCardActivity;
import com.talreria.common.ui.mine.user.activity.IdentityCodeActivity;
import com.talreria.common.ui.mine.user.activity.RealNameAuthenticationActivity;
import com.talreria.common.ui.mine.wallet.model.BankcardInfoBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnchorEarningsActivity extends BaseActivity implements OnRefreshListener, OnUserMsgReceive, View.OnClickListener{
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private EmptyManager emptyManager;
    private AnchorEarningsAdapter mAdapter;
    /**
     * Request codes matched in onActivityResult: BANKCARD goes to IdentityCodeActivity,
     * WITHDRAW_MONEY to IncomeWithdrawalActivity and AUTHENTICATION to
     * RealNameAuthenticationActivity.
     */
    private final int BANKCARD = 1003;

    private final int WITHDRAW_MONEY = 1005;
    private final int AUTHENTICATION = 1007;
    /**
     * Agreement prompt. withdrawSignStatus shows or hides it, and tapping it opens the signing
     * flow.
     */
    private TextView earning_withdraw_agreement;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_anchor_my_earnings;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("我的奖励金");

        // The right-hand title action starts the same setup check that the bind-card dialog uses.
        commonTitleView.setRightText("提取设置", v -> {
            authPhoneCode();
        });
    }

    /**
     * Checks setup in order. A missing real name or ID number asks for real-name authentication.
     * Otherwise, a missing card number sends the user to identity verification with BANKCARD, so
     * the returned authCode can start card binding. Otherwise the existing card info is shown.
     */
    private void authPhoneCode(){
        UserConfig.getInstance().getUserBandInfo(new CommonCall<BindInfoBean.BindInfo>() {
            @Override
            public void onSuccess(BindInfoBean.BindInfo data) {
                // 查看是否实名认证
                if (StringUtils.isEmpty(data.getRealname())
                        || StringUtils.isEmpty(data.getIdNo())) {

                    // 跳转认证界面
                    showAuthRealNameDialog();
                } else {
                    // 查看是否绑定银行卡
                    if (StringUtils.isEmpty(data.getBankCardNo())) {
                        // 身份证信息
                        IdentityCodeActivity.startActivity(mContext, "BANK_CARD", BANKCARD);
                    } else {
                        // 跳转银行卡信息页
                       BankCardInfoActivity.startActivity(mContext);
                    }
                }
            }

            @Override
            public void onFailed(String code) {
                // The failure string is shown as it is received.
                ToastUtils.showShort(code);
            }
        });
    }
    // 弹框提示 - 是否实名认证
    private void showAuthRealNameDialog() {
        CustomDialog dialog = new CustomDialog(this, R.string.auth_real_name_tip);
        dialog.setOnSureClick(v -> {
            // A RESULT_OK return from this screen re-runs authPhoneCode in onActivityResult, so
            // the flow continues to the card step.
            RealNameAuthenticationActivity.startActivity(this, this.AUTHENTICATION);
        });
        dialog.show();
    }

    @Override
    protected void bindView(View v) {

        earning_withdraw_agreement = findViewById(R.id.earning_withdraw_agreement);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(this);

        mAdapter = new AnchorEarningsAdapter();
        recyclerView.setAdapter(mAdapter);
        // Only child-view clicks are handled, and the clicked view's id selects the action.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            handlerItemClick(view, position);
        });

        // earningData reports loading start, error and results to this manager, which fills the
        // adapter and ends the refresh.
        emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(mAdapter)
                .setRefreshLayout(smartRefreshLayout)
                .bindLifecycle(this).create();

        // Only the second span is underlined, but the whole TextView is the click target.
        // Debouncing makes rapid repeat taps fire once.
        SpanUtils.with(earning_withdraw_agreement).append("您发起的提取奖励金需同意协议，").append("点击同意协议>").setUnderline().create();
        ClickUtils.applySingleDebouncing(earning_withdraw_agreement, this);

        // Registers for user IM messages. onDestroy unregisters with the same call and false.
        LIMKit.getInstance().observeReceiveUserMessage(this,  true);
    }

    private void handlerItemClick(View view, int position){
        // Exceptions from the item lookup or the started screens are printed and ignored.
        try {
            AssetSalaryBean.AssetSalary salary = mAdapter.getItem(position);
            int id =  view.getId();
            if (id == R.id.user_earning_detail_tip){ // 说明
                showTipDialog(salary.getType());
            }else if (id == R.id.user_earning_withdraw){ // 提现
                handlerWithDrawl(salary);
            } else if (id == R.id.user_earning_record){ // 提现记录
                WageRecordsActivity.startActivity(mContext, salary.getType());
            } else if (id == R.id.salary_change_record){ // 奖励金变更记录
                SalaryChangeRecordsActivity.startActivity(mContext);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Queries the bound card with operationType "find". When a card number is present, the card
     * id, name and number are set on the row object before it is passed to the withdrawal screen.
     * A success with an empty card number does nothing.
     */
    private void handlerWithDrawl(AssetSalaryBean.AssetSalary salary){
        Map<String,String> params = new HashMap<>();
        params.put("operationType", "find");
        UserConfig.getInstance().bankCardInfo(params, new CommonCall<BankcardInfoBean.BankcardInfo>() {
            @Override
            public void onSuccess(BankcardInfoBean.BankcardInfo data) {
                // 查看是否绑定银行卡
                if (!StringUtils.isEmpty(data.getBankCardNo())) {
                    // 跳转提现页
                    salary.setBankCardId(data.getId());
                    salary.setBankName(data.getBankCardName());
                    salary.setBankCardNo(data.getBankCardNo());
                    IncomeWithdrawalActivity.startActivity(mContext, salary, WITHDRAW_MONEY);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // Code 1408 opens the bind-card prompt, and any other error shows its message.
                if (errCode == 1408) {
                    showAuthBindBankCardDialog();
                }else {
                    ToastUtils.showShort(errMsg);
                }
            }
        });

    }

    // 弹框提示 - 是否设置绑定银行卡
    private void showAuthBindBankCardDialog() {
        CustomDialog dialog = new CustomDialog(this, R.string.go_bind_bank_card_tip);
        dialog.setOnSureClick(v -> {
            // 查看是否实名认证
            authPhoneCode();
        });
        dialog.show();
    }

    /**
     * Only "LiveSalary" gets the live description. Every other type, including null, gets the
     * merit one, because equals is called on the literal.
     */
    private void showTipDialog(String type){
        try {
            String msg;
            if ("LiveSalary".equals(type)) {
                msg = getString(R.string.live_salary_des);
            } else {
                msg =getString(R.string.merit_salary_des);
            }
            CustomDialog dialog = new CustomDialog(mContext, msg);
            // Single-button, information-only dialog.
            dialog.hiddenCancel();
            dialog.setTextSureBtn(R.string.dialog_known);
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        earningData();
        //查询签署状态
        withdrawSignStatus();
    }

    /**
     *  查询签署状态
     */
    private void withdrawSignStatus(){
        // A success shows the agreement prompt and any failure hides it. The returned data itself
        // is not inspected.
        UserConfig.getInstance().withdrawSignStatus(new CommonCall<WithdrawSignStatusBean.WithdrawSignStatus>() {
            @Override
            public void onSuccess(WithdrawSignStatusBean.WithdrawSignStatus data) {
                if (earning_withdraw_agreement != null){
                    earning_withdraw_agreement.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailed(String code) {
                if (earning_withdraw_agreement != null){
                    earning_withdraw_agreement.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected boolean needLoading() {
        return true;
    }

    private void earningData(){
        if (emptyManager != null){
            // Marks the start of a load so the manager can show its loading state.
            emptyManager.refreshStart();
        }
        ApiJava.getInstance().get("dc-asset/asset/salary", new SimpleCallBack<AssetSalaryBean>() {
            @Override
            public void onError(Throwable e) {
                try {
                    ToastUtils.showShort(e.getMessage());
                    emptyManager.refreshError();
                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }

            @Override
            public void onSuccess(AssetSalaryBean data) {
                List<AssetSalaryBean.AssetSalary> result = new ArrayList<>();
                try {
                    if (data.getData() != null){
                        // Each row is a separate clone, so setting type and item type on one
                        // leaves the others untouched. The change-record row keeps whatever type
                        // the record came with.
                        AssetSalaryBean.AssetSalary meritSalary = data.getData().clone();
                        meritSalary.setType("MeritSalary");
                        meritSalary.setItemType(AnchorEarningsAdapter.ITEM_TYPE_MERIT_SALARY);

                        AssetSalaryBean.AssetSalary liveSalary = data.getData().clone();
                        liveSalary.setType("LiveSalary");
                        liveSalary.setItemType(AnchorEarningsAdapter.ITEM_TYPE_LIVE_SALARY);

                        AssetSalaryBean.AssetSalary salaryChange = data.getData().clone();
                        salaryChange.setItemType(AnchorEarningsAdapter.ITEM_TYPE_SALARY_CHANGE);
                        // All three clones are made before any add. A CloneNotSupportedException
                        // therefore leaves result empty rather than partly filled, and a null
                        // record also yields an empty list for fitEmptyView.
                        result.add(meritSalary);
                        result.add(liveSalary);
                        result.add(salaryChange);
                    }
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                emptyManager.fitEmptyView(result);
            }
        });
    }

    public static void startActivity(Context context){
        Intent intent = new Intent(context, AnchorEarningsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return;
        if(requestCode == WITHDRAW_MONEY) {
            initData();
        } else if(requestCode == BANKCARD) {
            //跳转绑定银行卡信息页
            String idCard = data.getStringExtra("authCode");
            BindBankCardActivity.startActivity(mContext, "", idCard);
        } else if (requestCode == AUTHENTICATION) {
            // After real-name authentication succeeds, re-checking moves the user on to the card
            // step.
            authPhoneCode();
        }
    }

    @Override
    public void onUserMsgReceive(List<BaseIMMessage> messageList) {
        try {
            // Messages are dropped while logged out.
            if (!UserConfig.getInstance().isLogin()){
                return;
            }
            for (BaseIMMessage message : messageList){
                // Type 20004 carries AssetChangeMsg. Its live and merit balances are copied onto
                // every row, so the three clones stay consistent without refetching.
                if (message.getType() == 20004){
                    AssetChangeMsg assetChangeMsg = message.getContent();
                    List<AssetSalaryBean.AssetSalary> result = mAdapter.getData();
                    for (int i = 0; i < result.size(); i++) {
                        AssetSalaryBean.AssetSalary earning = result.get(i);
                        earning.setLiveSalary(assetChangeMsg.liveSalary);
                        earning.setMeritSalary(assetChangeMsg.meritSalary);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResumeData() {
        super.onResumeData();
        // Resuming reloads both the balances and the agreement status.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LIMKit.getInstance().observeReceiveUserMessage(this,  false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads only the balances, not the agreement status.
        earningData();
    }

    @Override
    public void onClick(View v) {
        // Only the agreement view is registered with this listener.
        if(v.getId() == R.id.earning_withdraw_agreement){
            GoToManager.getInstance().goToWithDrawSign();
        }
    }
}
