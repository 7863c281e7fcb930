/*
 * Lets a user withdraw one kind of salary balance, chosen by the type string of the salary object
 * passed in the intent. The type drives the whole screen: "LiveSalary" uses the live balance and
 * its limit keys, "schemeSalary" the expert balance, expert limit keys and a separate withdraw
 * URL, and any other value the merit balance. bindView fills in the card, balance and title and
 * shows a limit tip. initData then asks the quota endpoint for the real limits, and IM
 * asset-change messages update the shown balance while the screen is open. Submitting checks the
 * agreement box and the amount, signs the sorted parameters through SignUtil, posts them as JSON,
 * and on a true result returns RESULT_OK.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.InputFilterMinMax;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnUserMsgReceive;
import com.talreria.common.im.message.AssetChangeMsg;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.mine.anchor.model.AssetSalaryBean;
import com.talreria.common.ui.mine.wallet.model.AmountLimit;
import com.talreria.common.ui.mine.wallet.model.AmountLimitBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.ButtonUtils;
import com.talreria.common.utils.SignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * @description: 提现的界面
 */
public class IncomeWithdrawalActivity extends BaseActivity
        implements View.OnClickListener, OnUserMsgReceive {

    private TextView bank_card_number;
    private EditText withdraw;
    private TextView total_amount;
    private TextView withdraw_submit;
    private TextView withdraw_limit_tip;

    /**
     * Read from the intent; every method branches on its type, and incoming IM messages overwrite
     * its live or merit balance.
     */
    private AssetSalaryBean.AssetSalary salary;
    /**
     * Set when a withdrawal starts and cleared on each failure path and on success, so repeated
     * submits send one request at a time.
     */
    private boolean withdrawIng;
    /**
     * Its selected state stands for the agreement checkbox; it starts selected and each tap flips
     * it.
     */
    private View agreement_check;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_income_withdrawal;
    }

    @Override
    protected void initIntent(Intent intent) {
        salary = (AssetSalaryBean.AssetSalary) intent.getSerializableExtra("salary");
    }

    @Override
    protected void bindView(View view) {
        // Any exception during setup, such as a null salary or a balance that is not a number, is
        // caught and printed, and the steps after it do not run.
        try {
            agreement_check = findViewById(R.id.agreement_check);
            agreement_check.setOnClickListener(this);
            agreement_check.setSelected(true);
            bank_card_number = findViewById(R.id.bank_card_number);
            withdraw = findViewById(R.id.withdraw_money);
            total_amount = findViewById(R.id.total_amount);
            withdraw_submit = findViewById(R.id.withdraw_submit);
            withdraw_limit_tip = findViewById(R.id.withdraw_limit_tip);
            withdraw_submit.setOnClickListener(this);
            findViewById(R.id.all_withdrawal).setOnClickListener(this);
            findViewById(R.id.agreement_withdrawal).setOnClickListener(this);
            bank_card_number.setText(salary.getBankName() + "(" + salary.getBankCardNo() + ")");
            // Chooses by type: "LiveSalary" shows liveSalary, "schemeSalary" shows expertSalary,
            // and anything else, including null, shows meritSalary.
            total_amount.setText("LiveSalary".equals(salary.getType()) ? salary.getLiveSalary() : "schemeSalary".equals(salary.getType()) ? salary.getExpertSalary() : salary.getMeritSalary());
            commonTitleView.setTitle(getTitle(salary.getType()));
            // Parses the text just set, e.g. "250.50" becomes 250.5f, which is passed to
            // InputFilterMinMax together with 1.0F.
            float amount = Float.parseFloat(total_amount.getText().toString().trim());
            withdraw.setFilters(new InputFilter[]{new InputFilterMinMax(1.0F, amount)});//限制价格最大为当前可用数量
            // Registered with true here and removed with false in onDestroy.
            LIMKit.getInstance().observeReceiveUserMessage(this, true);
            // With a null bean the tip is formatted from the AmountLimit key strings themselves
            // until initData's response supplies server values.
            handlerAmountLimit(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getTitle(String type) {
        if ("LiveSalary".equals(type))
            return "申请时长奖励金提取";
        else if ("schemeSalary".equals(type))
            return "申请专家奖励金提取";
        else
            return "申请绩效奖励金提取";
    }

    public static void startActivity(Activity activity, AssetSalaryBean.AssetSalary salary, int requestCode) {
        Intent intent = new Intent(activity, IncomeWithdrawalActivity.class);
        intent.putExtra("salary", salary);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View v) {
        // A tap is dropped when ButtonUtils.isFastDoubleClick reports true for this view id, so
        // each button is checked on its own.
        if (ButtonUtils.isFastDoubleClick(v.getId()))
            return;
        try {
            int id = v.getId();
            if (id == R.id.all_withdrawal) {
                if ("LiveSalary".equals(salary.getType())) {
                    // Fills the field with the whole balance for the current type, using the same
                    // type mapping as the total shown in bindView.
                    withdraw.setText(salary.getLiveSalary());
                } else if ("schemeSalary".equals(salary.getType())) {
                    withdraw.setText(salary.getExpertSalary());
                } else
                    withdraw.setText(salary.getMeritSalary());

            } else if (id == R.id.withdraw_submit) {
                handlerWithdraw();

            } else if (id == R.id.agreement_withdrawal) {
                QuickAgreementActivity.launch(mContext, R.string.agreement_withdrawal, "economy");

            } else if (id == R.id.agreement_check) {
                agreement_check.setSelected(!agreement_check.isSelected());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        try {
            Map<String, String> params = new HashMap<>();
            // Both keys go into one comma-separated types value, minimum first: for "LiveSalary"
            // it is the AnchorLiveSalaryWithdrawMin key, a comma, then the
            // AnchorLiveSalaryWithdrawMax key.
            params.put("types", getSalaryMin(salary.getType()) + "," + getSalaryMax(salary.getType()));
            // Only success is handled here; if the request fails, handlerAmountLimit is not called
            // again and the tip keeps the text set in bindView.
            ApiJava.getInstance().get("dc-asset/asset-quota-config/list-by-type", params, new SimpleCallBack<AmountLimitBean>() {
                @Override
                public void onSuccess(AmountLimitBean bean) {
                    handlerAmountLimit(bean);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getSalaryMax(String type) {
        if ("LiveSalary".equals(type)) {
            return AmountLimit.AnchorLiveSalaryWithdrawMax.key;
        } else if ("schemeSalary".equals(type)) {
            // "schemeSalary" maps to the ExpertMeritSalary keys, matching the fields
            // getResPonseMax and getResponseMin read from the response.
            return AmountLimit.ExpertMeritSalaryWithdrawMax.key;
        }
        return AmountLimit.AnchorMeritSalaryWithdrawMax.key;
    }

    private String getSalaryMin(String type) {
        if (type.equals("LiveSalary")) {
            return AmountLimit.AnchorLiveSalaryWithdrawMin.key;
        } else if (type.equals("schemeSalary")) {
            return AmountLimit.ExpertMeritSalaryWithdrawMin.key;
        }
        return AmountLimit.AnchorMeritSalaryWithdrawMin.key;
    }


    private void handlerAmountLimit(AmountLimitBean bean) {
        try {
            String min = getSalaryMin(salary.getType());
            String max = getSalaryMax(salary.getType());
            // Uses the key strings when the response or its data is null; a null field inside data
            // is still passed to String.format.
            if (bean != null && bean.data != null) {
                min = getResponseMin(salary.getType(), bean);
                max = getResPonseMax(salary.getType(), bean);
            }
            // The withdraw_limit_tip format gets the minimum as its first argument and the maximum
            // as its second.
            String tip = String.format(getString(R.string.withdraw_limit_tip), min, max);
            withdraw_limit_tip.setText(tip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getResPonseMax(String type, AmountLimitBean bean) {
        if ("LiveSalary".equals(type)) {
            return bean.data.AnchorLiveSalaryWithdrawMax;
        } else if ("schemeSalary".equals(type)) {
            return bean.data.ExpertMeritSalaryWithdrawMax;
        }
        return bean.data.AnchorMeritSalaryWithdrawMax;
    }

    private String getResponseMin(String type, AmountLimitBean bean) {
        if ("LiveSalary".equals(type)) {
            return bean.data.AnchorLiveSalaryWithdrawMin;
        } else if ("schemeSalary".equals(type)) {
            return bean.data.ExpertMeritSalaryWithdrawMin;
        }
        return bean.data.AnchorMeritSalaryWithdrawMin;
    }

    /**
     * 接收到资产变化消息
     */
    @Override
    public void onUserMsgReceive(List<BaseIMMessage> imMessages) {
        try {
            // Messages are ignored while no user is logged in.
            if (!UserConfig.getInstance().isLogin()) return;
            for (BaseIMMessage message : imMessages) {
                // 20004: 资产变化消息
                if (message.getType() == 20004) {
                    AssetChangeMsg content = message.getContent();
                    // Only LiveSalary updates the live balance. schemeSalary keeps its total, as
                    // the message carries no expert balance; every other type takes meritSalary.
                    if ("LiveSalary".equals(salary.getType())) {
                        // Each matching message overwrites the balance, so if a batch holds
                        // several, the last one wins.
                        salary.setLiveSalary(content.liveSalary);
                        total_amount.setText(salary.getLiveSalary());
                    } else if (!"schemeSalary".equals(salary.getType())) {
                        salary.setMeritSalary(content.meritSalary);
                        total_amount.setText(salary.getMeritSalary());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LIMKit.getInstance().observeReceiveUserMessage(this, false);
    }

    private void handlerWithdraw() {
        try {
            // Checks run in order: agreement box, empty text, then parse; an amount of 0 or less
            // returns without any message.
            if (!agreement_check.isSelected()) {
                ToastUtils.showShort(R.string.agreement_withdrawal_tip);
                return;
            }
            String num = withdraw.getText().toString();
            if (StringUtils.isEmpty(num)) {
                ToastUtils.showShort("请输入提取金额");
                return;
            }
            // Only NumberFormatException is caught here, e.g. for text such as "." that is not
            // empty but is not a number.
            float amount = Float.parseFloat(num);
            if (amount <= 0) return;

            // The original text, not the parsed float, is sent, so "12.50" goes out as "12.50"
            // rather than "12.5".
            salaryWithdraw(num);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    private void salaryWithdraw(String amount) {
        if (withdrawIng) return;
        withdrawIng = true;
        // SignUtil receives the sorted map and returns the map that is posted; its onFailed also
        // clears withdrawIng.
        new SignUtil().getSignKey(buildParams(amount), new CommonCall<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> params) {
                // "schemeSalary" withdrawals go to the dc-lottery expert-center path, and every
                // other type goes to the dc-asset salary path.
                String url = salary.getType().equals("schemeSalary") ? "dc-lottery/redlist/expert-center/withdraw" : "dc-asset/salary/withdraw";
                ApiJava.getInstance().json(url, params, new SimpleCallBack<CommonBooleanBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showShort(throwable.getMessage());
                        withdrawIng = false;
                    }

                    @Override
                    public void onSuccess(CommonBooleanBean bean) {
                        try {
                            // A true data value means the withdrawal was accepted: the caller gets
                            // RESULT_OK and the screen closes. False leaves the screen open and
                            // shows the server message.
                            if (bean.isData()) {
                                withdrawIng = false;
                                setResult(Activity.RESULT_OK);
                                ToastUtils.showShort("提取成功，稍后发放");
                                finish();
                            } else {
                                withdrawIng = false;
                                ToastUtils.showShort(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
                withdrawIng = false;
            }
        });

    }

    private SortedMap<String, String> buildParams(String amount) {
        // TreeMap keeps the keys in alphabetical order, num, salaryType, timestamp, which is the
        // order SignUtil receives them in.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("salaryType", salary.getType());
        // Millisecond timestamp as a decimal string, taken when the parameters are built.
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("num", amount);
        return params;
    }
}
