/*
 * Collects bank card details and submits them, either to bind a new card or to update the existing
 * one. initIntent picks the operation from the "id" extra: an empty id means "bind" and anything
 * else means "update". The authCode from the identity check goes with the request. While the card
 * number is typed, a throttled lookup fills in the bank name. The selected state of three views
 * serves as flags: bank_card_no marks a number not yet looked up, bank_card_name marks a lookup in
 * flight, and bind_bank_card_submit marks a submission in flight.
 */
package com.talreria.common.ui.mine.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.SimpleTextWatcher;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.mine.anchor.model.BindInfoBean;
import com.talreria.common.ui.mine.wallet.model.BankcardInfoBean;
import com.talreria.common.ui.mine.wallet.model.BankcardNameBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.ButtonUtils;

import java.util.HashMap;
import java.util.Map;

public class BindBankCardActivity extends BaseActivity implements View.OnClickListener {
    private TextView bank_card_name;
    private EditText bank_card_no;
    private EditText open_bank_card_name;
    private EditText bank_card_user_phone;
    private TextView bank_card_user_name;
    private TextView bank_card_user_id_card;
    private TextView bind_bank_card_submit;
    private String operationType;
    private String bankCardId;
    private String authCode;

    /**
     * Throttle window in milliseconds, used both as the minimum gap between direct lookups and as
     * the delay of the follow-up message.
     */
    private long timeSpace = 2 * 1000L;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_binding_bank_card;
    }


    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("绑定银行卡");
    }

    @Override
    protected void initIntent(Intent intent) {
        bankCardId = intent.getStringExtra("id");
        if (StringUtils.isEmpty(bankCardId)) {
            operationType = "bind";
        } else {
            operationType = "update";
        }
        authCode = intent.getStringExtra("authCode");
    }

    @Override
    protected void bindView(View inflate) {
        bank_card_name = findViewById(R.id.bank_card_name);
        bank_card_no = findViewById(R.id.bank_card_no);
        bank_card_user_name = findViewById(R.id.bank_card_user_name);
        bank_card_user_id_card = findViewById(R.id.bank_card_user_id_card);
        bank_card_user_phone = findViewById(R.id.bank_card_user_phone);
        open_bank_card_name = findViewById(R.id.open_bank_card_name);
        bind_bank_card_submit = findViewById(R.id.bind_bank_card_submit);
        bind_bank_card_submit.setOnClickListener(this);
        bank_card_no.addTextChangedListener(new SimpleTextWatcher() {
            // Time of the last direct attempt; it starts at 0, so the first edit always calls
            // bankcardName directly.
            private long preTime;

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Every edit marks the number dirty. bankcardName clears the mark only when it
                    // actually sends a request.
                    bank_card_no.setSelected(true);
                    long currentTime = System.currentTimeMillis();
                    // Edits within 2 s of the last attempt set the dirty flag and schedule a
                    // follow-up lookup. preTime advances even when bankcardName returns early,
                    // for example on a short number.
                    if (currentTime - preTime > timeSpace) {
                        bankcardName(bank_card_no.getText().toString().trim());
                        preTime = currentTime;
                    } else {
                        // Removing the pending message first keeps at most one queued. With edits
                        // at 0, 500 and 900 ms, the first looks up directly and the third replaces
                        // the second's message, which fires at 2900 ms.
                        mHandler.removeMessages(bank_card_no.getId());
                        mHandler.sendEmptyMessageDelayed(bank_card_no.getId(), timeSpace);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void bankcardName(String bankCard) {
        // Numbers shorter than 10 characters are not sent and stay marked dirty, so a later edit
        // or message tries again.
        if (bankCard.length() < 10) return;
        // Only one lookup runs at a time. An edit made during it keeps bank_card_no selected, and
        // checkNeedBankCarName queues a new lookup once this one completes.
        if (bank_card_name.isSelected()) return;
        // The dirty mark is cleared before the request so that edits made while it runs can be
        // detected afterwards.
        bank_card_no.setSelected(false);
        bank_card_name.setSelected(true);

        Map<String, String> map = new HashMap<>();
        map.put("bankCardNo", bankCard);

        // The bank name is filled only when the response says the card is supported; otherwise the
        // field is emptied, and bankcard() then refuses to submit.
        ApiJava.getInstance().get("dc-asset/auth/bankcard/name", map, new SimpleCallBack<BankcardNameBean>() {
            @Override
            public void onError(Throwable e) {
                try {
                    ToastUtils.showShort(e.getMessage());
                    bank_card_name.setText("");
                } catch (Exception me) {
                    me.printStackTrace();
                }
            }

            @Override
            public void onSuccess(BankcardNameBean data) {
                try {
                    if (data.getData().is_support()) {
                        bank_card_name.setText(data.getData().getBank_name());
                    } else {
                        bank_card_name.setText("");
                        ToastUtils.showShort(data.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Releases the in-flight mark and, if the number changed meanwhile, queues another
            // lookup after timeSpace.
            @Override
            public void onCompleted() {
                checkNeedBankCarName();
            }
        });
    }

    private void checkNeedBankCarName() {
        try {
            bank_card_name.setSelected(false);
            if (bank_card_no.isSelected()) {
                mHandler.removeMessages(bank_card_no.getId());
                mHandler.sendEmptyMessageDelayed(bank_card_no.getId(), timeSpace);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onHandlerMessage(Message msg) {
        // Only the card-number message is handled, and it is skipped once the number is no longer
        // marked dirty.
        if (msg.what == bank_card_no.getId()) {
            if (bank_card_no.isSelected()) {
                bankcardName(bank_card_no.getText().toString().trim());
            }
        }
    }

    @Override
    protected void initData() {
        // Fills the read-only real name and ID number; a failure only shows the server message.
        UserConfig.getInstance().getUserBandInfo(new CommonCall<BindInfoBean.BindInfo>() {
            @Override
            public void onSuccess(BindInfoBean.BindInfo data) {
                try {
                    bank_card_user_name.setText(data.getRealname());
                    bank_card_user_id_card.setText(data.getIdNo());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (ButtonUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        KeyboardUtils.hideSoftInput(v);
        if (v.getId() == R.id.bind_bank_card_submit) {
            bankcard();
        }
    }


    private void bankcard() {
        // While a submission is in flight, further taps send nothing until onSuccess or onFailed
        // clears the mark.
        if (bind_bank_card_submit.isSelected()) {
            return;
        }
        // Checks stop at the first empty field, each with its own toast. The bank name comes from
        // the lookup, not from user input.
        String bank_card_name_text = bank_card_name.getText().toString().trim();
        if (StringUtils.isEmpty(bank_card_name_text)) {
            ToastUtils.showShort("请输入正确银行卡卡号");
            return;
        }
        String bank_card_no_text = bank_card_no.getText().toString().trim();
        if (StringUtils.isEmpty(bank_card_no_text)) {
            ToastUtils.showShort("请输入收款银行账号");
            return;
        }
        String open_bank_card_name_text = open_bank_card_name.getText().toString().trim();
        if (StringUtils.isEmpty(open_bank_card_name_text)) {
            ToastUtils.showShort("请输入收款银行支行");
            return;
        }
        String bank_card_user_phone_text = bank_card_user_phone.getText().toString().trim();
        if (StringUtils.isEmpty(bank_card_user_phone_text)) {
            ToastUtils.showShort("请输入银行预留手机号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("bankCardName", bank_card_name_text);
        map.put("bankCardNo", bank_card_no_text);
        map.put("openBankCardName", open_bank_card_name_text);
        map.put("phone", bank_card_user_phone_text);
        // startActivity refuses to open this screen without an authCode, so the code is normally
        // present here.
        map.put("authCode", authCode);
        map.put("operationType", operationType);
        // The id is sent only in update mode, matching the operation chosen in initIntent.
        if (!StringUtils.isEmpty(bankCardId)) {
            map.put("id", bankCardId);
        }
        // The mark and the label change before the request. onFailed restores the submit label;
        // onSuccess closes the screen instead.
        bind_bank_card_submit.setSelected(true);
        bind_bank_card_submit.setText(R.string.bind_bank_carding);
        UserConfig.getInstance().bankCardInfo(map, new CommonCall<BankcardInfoBean.BankcardInfo>() {
            @Override
            public void onSuccess(BankcardInfoBean.BankcardInfo data) {
                bind_bank_card_submit.setSelected(false);
                ToastUtils.showShort(R.string.bind_bank_card_success);
                finish();
            }

            @Override
            public void onFailed(String msg) {
                bind_bank_card_submit.setSelected(false);
                bind_bank_card_submit.setText(R.string.dialog_submit);
                ToastUtils.showShort(msg);
            }
        });

    }

    /**
     * An empty authCode gets a toast and opens nothing. An empty or null id opens the screen in
     * bind mode.
     */
    public static void startActivity(Context context, String id, String authCode) {
        if (StringUtils.isEmpty(authCode)) {
            ToastUtils.showShort("请先认证身份");
            return;
        }
        Intent intent = new Intent(context, BindBankCardActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("authCode", authCode);
        context.startActivity(intent);
    }
}
