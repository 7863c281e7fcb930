/*
 * Changes the user's nickname for a coin cost after SMS verification. bindView wires the views,
 * the countdown and IM message observation, and initData loads the coin balance and then, one
 * after the other, the cost description and the current cost. The user enters a name that passes
 * checkName and requests a code, which stores a TdFmEntity and starts the countdown. They then
 * submit name and code, and a true result finishes with RESULT_OK and the server message. Asset
 * change messages keep the balance label current while the screen is open.
 */
package com.talreria.common.ui.mine.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.SimpleCountDown;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.base.model.CommonStringBean;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnUserMsgReceive;
import com.talreria.common.im.message.AssetChangeMsg;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.model.TdFmEntity;
import com.talreria.common.ui.guide.dialog.ViewPromptDialog;
import com.talreria.common.ui.mine.user.model.ChangeNameConfigBean;
import com.talreria.common.ui.mine.wallet.activity.RechargeCoinActivity;
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.YDFMUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeNicknameActivity extends BaseActivity implements View.OnClickListener, OnUserMsgReceive {

    private TextView send_verification_code;

    /**
     * Created in bindView and cancelled and cleared in onDestroy. The send button is disabled
     * while it runs and re-enabled by onFinish.
     */
    private CountDownTimer countDownTimer;
    private TextView user_whale_coin;
    private TextView change_need_coin;
    private TextView user_phone;

    private EditText edit_name, edit_code;
    private View change_nickname;
    /**
     * Set by a successful code request. checkCode rejects submission while it is null, which lets
     * updateNickName read it without a null check.
     */
    private TdFmEntity mTdFmEntity;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_change_nickname;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("修改昵称");
        // The right-hand title action opens the cost description dialog built from configContent.
        commonTitleView.setRightText("说明", view -> showTipDialog());
    }

    /**
     * Shows whatever configContent holds when tapped: the fallback resource text, or the list
     * built from the cost config once that has loaded.
     */
    private void showTipDialog(){
        new ViewPromptDialog.BaseDialogBuilder(mContext, R.layout.dialog_not_received_verification_code)
                .setTextView(R.id.tv_title, "修改昵称说明")
                .setTextView(R.id.tip_content, configContent)
                .setTextViewListener(R.id.tv_determine, getString(R.string.dialog_known),(dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }).create().showDialog();
    }

    @Override
    protected void bindView(View view) {
        // Registers this screen for user messages. The matching false call in onDestroy removes
        // it.
        LIMKit.getInstance().observeReceiveUserMessage(this, true);
        change_need_coin = findViewById(R.id.change_need_coin);
        user_whale_coin = findViewById(R.id.user_whale_coin);

        edit_name = findViewById(R.id.edit_name);
        user_phone = findViewById(R.id.user_phone);
        edit_code = findViewById(R.id.edit_code);

        send_verification_code = findViewById(R.id.send_verification_code);
        send_verification_code.setOnClickListener(this);

        findViewById(R.id.tv_recharge).setOnClickListener(this);
        change_nickname = findViewById(R.id.change_nickname);

        // The label shows the logged-in user's phone, which is where the verification code is
        // sent.
        user_phone.setText("手机验证(" + UserConfig.getInstance().getUser().phone + ")");

        countDownTimer = new SimpleCountDown() {

            @Override
            public void onTickSeconds(long seconds) {
                try {
                    send_verification_code.setText(seconds + "秒后重新发送");
                    send_verification_code.setTextColor(getResources().getColor(R.color.tcs));
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                try{
                    send_verification_code.setTextColor(getResources().getColor(R.color.main_color));
                    send_verification_code.setText("重新获取验证码");
                    send_verification_code.setEnabled(true);
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }

            }

        };
        // Fallback description, replaced once changeNameConfig succeeds. If the config list is
        // null, the loop throws, the exception is caught, and this text stays.
        configContent = getString(R.string.description_of_changing_nickname);
        // Routes nickname-change clicks through a single-click debounce to onClick, so rapid taps
        // do not send duplicate change requests.
        ClickUtils.applySingleDebouncing(new View[]{change_nickname}, this);
    }

    @Override
    protected void initData() {
        changeNameConfig();
        // The balance is loaded on its own, alongside the chained config and cost requests.
        UserConfig.getInstance().getRmbBalance(new CommonCall<RmdBalanceBean.RmdBalance>() {
            @Override
            public void onSuccess(RmdBalanceBean.RmdBalance rmdBalance) {
                user_whale_coin.setText(rmdBalance.getCoins());
            }
        });
    }

    /**
     * Starts empty and is replaced in bindView, so the dialog always has text.
     */
    private String configContent = "";
    /**
     * 修改成本描述
     */
    private void changeNameConfig() {
        ApiJava.getInstance().get("dc-user/users/change-name/costs", new SimpleCallBack<ChangeNameConfigBean>() {
            @Override
            public void onSuccess(ChangeNameConfigBean bean) {
                try {
                    List<ChangeNameConfigBean.ChangeNameConfig> configs = bean.getData();
                    StringBuilder builder = new StringBuilder();
                    // Each entry becomes remark, cost and a unit character, and entries are
                    // separated by a blank line. For example, costs 5 and 10 give "R1" + "5" +
                    // "个", a blank line, then "R2" + "10" + "个".
                    for (ChangeNameConfigBean.ChangeNameConfig config : configs) {
                        if (builder.length() != 0) {
                            builder.append("\n\n");
                        }
                        builder.append(config.getRemark());
                        builder.append(config.getCostCoins());
                        builder.append("个");
                    }
                    configContent = builder.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCompleted() {
                // The cost request is chained from the completion callback, so it runs only after
                // the config request has finished rather than in parallel.
                changeNameCost();
            }

        });
    }

    /**
     * 修改成本
     */
    public void changeNameCost() {
        ApiJava.getInstance().get("dc-user/users/change-name/cost", new SimpleCallBack<CommonStringBean>() {
            @Override
            public void onSuccess(CommonStringBean jsonResponse) {
                change_need_coin.setText(jsonResponse.getData());
            }

            // Errors are swallowed here, so the cost label keeps its previous text.
            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * Does nothing for a null activity. Otherwise it starts for a result so the caller can read
     * the "result" extra on success.
     */
    public static void startActivity(Activity activity, int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(activity, ChangeNicknameActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.send_verification_code) {
                phoneCode();
            } else if (id == R.id.change_nickname) {
                updateNickName();
            } else if (id == R.id.tv_recharge) {
                RechargeCoinActivity.startActivity(mContext, "change_nickname");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void updateNickName() {
        if (!checkName()) return;
        if (!checkCode()) return;
        Map<String,Object> map = new HashMap<>();
        map.put("authCode" , edit_code.getText().toString());
        map.put("nickname" , edit_name.getText().toString());

        // The risk fields are added only when the code response carried a non-empty validate
        // token.
        if(!StringUtils.isEmpty(mTdFmEntity.getValidateToken())){
            map.put("validateToken",mTdFmEntity.getValidateToken());
            map.put("riskValidateSwitch", YDFMUtils.getInstance().YD_OPEN+"");
        }
        // The button is disabled for the length of the request and re-enabled in onCompleted,
        // which checks for null because onDestroy runs independently of the callback.
        change_nickname.setEnabled(false);
        ApiJava.getInstance().putBody("dc-aggregate/aggregate/change-usernickname", map, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onCompleted() {
                if (change_nickname != null) {
                    change_nickname.setEnabled(true);
                }
            }

            @Override
            public void onSuccess(CommonBooleanBean bean) {
                try{
                    // The server's boolean decides the outcome: true finishes with the message as
                    // the "result" extra, and false shows the message and keeps the screen open.
                    if(bean.isData()){
                        Intent intent = new Intent();
                        intent.putExtra("result",bean.getMsg());
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    }else{
                        ToastUtils.showShort(bean.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    private final String regNickName = "^([a-zA-Z0-9_\\u4e00-\\u9fa5]{2,10})$";
    /**
     * Matches a string made only of digits. It also matches an empty string, but empty names are
     * rejected earlier.
     */
    private final String regNumber = "^[0-9]*$";

    /**
     * Checks in order: not empty, at least 2 characters, matches regNickName, not all digits. For
     * example, "a" fails the length check, "a b" fails the pattern and "12345" fails the digit
     * check, while "abc_1" passes.
     */
    private boolean checkName(){
        String nickname = edit_name.getText().toString();
        if (StringUtils.isEmpty(nickname)) {
            ToastUtils.showShort(R.string.input_new_nick_name);
            return false;
        }

        if(nickname.length() < 2){
            ToastUtils.showShort(R.string.nick_name_is_not_match);
            return false;
        }

        if(!RegexUtils.isMatch(regNickName, nickname) ){
            ToastUtils.showShort(R.string.nick_name_is_not_match);
            return false;
        }

        if(RegexUtils.isMatch(regNumber, nickname)){
            ToastUtils.showShort(R.string.nickname_not_number);
            return false;
        }
        return true;
    }

    private boolean checkCode(){
        if (StringUtils.isEmpty(edit_code.getText().toString())) {
            ToastUtils.showShort(R.string.input_phone_code);
            return false;
        }
        if (mTdFmEntity == null) {
            ToastUtils.showShort(R.string.need_get_phone_code);
            return false;
        }
        return true;
    }

    private void phoneCode() {
        // The name is checked before a code is requested, so no code is sent for a name that would
        // be rejected. The submit step reads the name field again, so the name can be edited after
        // the code is sent.
        if(!checkName()) return;
        String nickName = edit_name.getText().toString();
        if (StringUtils.isEmpty(nickName)) {
            ToastUtils.showShort(R.string.input_new_nick_name);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Unlike the submit step, the code request goes through UserConfig and carries type
        // CHANGE_NICKNAME plus the nickname.
        map.put("type", "CHANGE_NICKNAME");
        map.put("nickname", nickName);
        UserConfig.getInstance().phoneCode(map, new CommonCall<TdFmEntity>() {
            @Override
            public void onSuccess(TdFmEntity tdFmEntity) {
                try {
                    mTdFmEntity = tdFmEntity;
                    send_verification_code.setEnabled(false);
                    countDownTimer.start();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });

    }


    @Override
    public void onUserMsgReceive(List<BaseIMMessage> msgList) {
        try {
            // Messages are ignored when nobody is logged in.
            if (!UserConfig.getInstance().isLogin()) return;
            for (BaseIMMessage message : msgList) {
                // 20004: asset change message
                if (message.getType() == 20004) {
                    // Each matching message sets the label to the coin value it carries, so a
                    // recharge made from the tv_recharge screen shows up here.
                    AssetChangeMsg assetChangeMsg = message.getContent();
                    user_whale_coin.setText(assetChangeMsg.coins);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops message delivery before the timer is cleared, so neither callback reaches the
        // views after destruction.
        LIMKit.getInstance().observeReceiveUserMessage(this, false);
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
