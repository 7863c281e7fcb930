/*
 * Shows the user's saved bank card and starts the flow to change it. initData sends a "find"
 * request for the card details and a separate request for the bound real name and ID number, and
 * fills the read-only fields as each answer arrives. The edit button opens IdentityCodeActivity
 * for a result under BANKCARD. When that returns RESULT_OK with an authCode, onActivityResult
 * passes the code and the card id from the find request to BindBankCardActivity.
 */
package com.talreria.common.ui.mine.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.mine.anchor.model.BindInfoBean;
import com.talreria.common.ui.mine.wallet.model.BankcardInfoBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.ButtonUtils;

import java.util.HashMap;
import java.util.Map;

public class BankCardInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView bank_card_name;
    private TextView bank_card_no;
    private TextView bank_card_user_name;
    private TextView bank_card_user_id_card;
    private TextView bank_card_user_phone;
    private TextView open_bank_card_name;

    /**
     * Card id from the find response, null until that request succeeds. If the edit flow starts
     * before then, BindBankCardActivity gets an empty id and treats the edit as a new binding.
     */
    private String bankCardId;
    /**
     * Request code linking the identity check started in onClick to the branch in
     * onActivityResult, so both must use this value.
     */
    private int BANKCARD = 1003;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_bank_card_info;
    }


    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.account_bank_card_title);
    }

    @Override
    protected void bindView(View inflate) {
        bank_card_name = findViewById(R.id.bank_card_name);
        bank_card_no = findViewById(R.id.bank_card_no);
        bank_card_user_name = findViewById(R.id.bank_card_user_name);
        bank_card_user_id_card = findViewById(R.id.bank_card_user_id_card);
        bank_card_user_phone = findViewById(R.id.bank_card_user_phone);
        open_bank_card_name = findViewById(R.id.open_bank_card_name);
        findViewById(R.id.edit_bank_card_info).setOnClickListener(this);
    }


    @Override
    protected void initData() {
        // "find" makes bankCardInfo a lookup; BindBankCardActivity reuses the same call with
        // "bind" or "update" to write the card.
        Map<String, String> map = new HashMap<>();
        map.put("operationType", "find");
        UserConfig.getInstance().bankCardInfo(map, new CommonCall<BankcardInfoBean.BankcardInfo>() {
            @Override
            public void onSuccess(BankcardInfoBean.BankcardInfo data) {
                try {
                    // Any exception here, such as a null data object, is only printed, and fields
                    // not yet set stay as laid out.
                    bankCardId = data.getId();
                    bank_card_name.setText(data.getBankCardName());
                    bank_card_no.setText(data.getBankCardNo());
                    open_bank_card_name.setText(data.getOpenBankCardName());
                    bank_card_user_phone.setText(data.getPhone() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Error code 1408 closes the screen without a toast; any other failure shows the
                // server message and leaves the screen open.
                if (code == 1408) {
                    finish();
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });

        // Runs alongside the card lookup and overrides only onSuccess.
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
        });
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BankCardInfoActivity.class));
    }


    @Override
    public void onClick(View v) {
        // Repeated taps on the same view are dropped, so only one identity check is started.
        if (ButtonUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        if (R.id.edit_bank_card_info == v.getId()) {
            IdentityCodeActivity.startActivity(mContext, "BANK_CARD", BANKCARD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled identity check opens nothing, and without a result Intent there is no
        // authCode to pass on.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == BANKCARD) {
            if (data != null) {
                String authCode = data.getStringExtra("authCode");
                BindBankCardActivity.startActivity(mContext, bankCardId, authCode);
            }
        }
    }
}
