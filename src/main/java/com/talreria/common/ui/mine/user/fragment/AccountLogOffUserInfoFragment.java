/*
 * First page of account cancellation. It shows the current user's name, id and avatar, lists the
 * server-provided cancellation notes, and links to the cancellation agreement. bindView subscribes
 * to user updates through UserConfig and onDestroy unsubscribes, so the refresh started in
 * loadData reaches handlerUserInfo through onUserUpdate. The agreement checkbox is a plain View
 * whose selected state is toggled by taps and read when next is pressed, before the listener is
 * called.
 */
package com.talreria.common.ui.mine.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.ui.mine.user.model.AccountLogOffTipBean;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;

import java.util.List;

public class AccountLogOffUserInfoFragment extends BaseLazyFragment implements View.OnClickListener, OnUserUpdateListener {

    private TextView account_user_name;
    private TextView account_user_uid;
    private ImageView account_user_avatar;
    private View agreement_check;
    private TextView account_log_off_user_tip;
    private OnUserNextListener onUserNextListener;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_account_log_off_user_info;
    }

    @Override
    protected void bindView(View view) {
        try {
            account_user_name = findViewById(R.id.account_user_name);
            account_user_uid = findViewById(R.id.account_user_uid);
            account_user_avatar = findViewById(R.id.account_user_avatar);
            agreement_check = findViewById(R.id.agreement_check);
            account_log_off_user_tip = findViewById(R.id.account_log_off_user_tip);
            agreement_check.setOnClickListener(this);
            agreement_check.setSelected(true);
            findViewById(R.id.account_log_off_user_next).setOnClickListener(this);
            findViewById(R.id.account_log_off_agreement).setOnClickListener(this);
            // The true flag registers this fragment as an observer; the matching false call in
            // onDestroy removes it.
            UserConfig.getInstance().observeOnUserUpdate(this, true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void loadData() {
        // Requests fresh user data. This page shows it only through the onUserUpdate observer
        // registered in bindView.
        UserConfig.getInstance().updateUsersInfo();
        ApiJava.getInstance().get("dc-config/configs/accountCancelDesc", new SimpleCallBack<AccountLogOffTipBean>() {
            @Override
            public void onSuccess(AccountLogOffTipBean tipsBean) {
                handlerLogOffTip(tipsBean);
            }

            @Override
            public void onCompleted() {
                loadingFinish();
            }
        });
    }

    /**
     * Joins each tip's description into the tip TextView with a blank line between entries. For
     * example, three tips give A, "\n\n", B, "\n\n", C, with no trailing gap. A null or empty list
     * leaves the view's existing text unchanged.
     */
    private void handlerLogOffTip(AccountLogOffTipBean tipsBean) {
        try {
            List<AccountLogOffTipBean.AccountLogOffTip> tipList = tipsBean.getData();
            if (tipList != null && tipList.size() > 0) {
                SpanUtils spanUtils = SpanUtils.with(account_log_off_user_tip);
                for (int i = 0; i < tipList.size(); i++) {
                    spanUtils.append(tipList.get(i).getDesc());
                    if (i < tipList.size() - 1) {
                        spanUtils.append("\n\n");
                    }
                }
                // create() applies the built text to the view passed to SpanUtils.with.
                spanUtils.create();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void handlerUserInfo(User user) {
        try {
            // The numeric user id is turned into a string and inserted into the user_lj_uid format
            // resource before display.
            String lj_uid = StringUtils.format(StringUtils.getString(R.string.user_lj_uid), user.id + "");
            account_user_name.setText(user.nickname);
            account_user_uid.setText(lj_uid);
            GlideUtils.loadAvatarImage(account_user_avatar, user.figureUrl);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.account_log_off_user_next) {
            if (agreement_check.isSelected()) {
                ToastUtils.showShort(R.string.agreement_log_off_tip);
                return;
            }
            if (onUserNextListener != null) onUserNextListener.onUserNext();
        } else if (v.getId() == R.id.account_log_off_agreement) {
            // Opens the cancellation agreement in a separate page; this fragment's checkbox state
            // is left as it was.
            QuickAgreementActivity.launch(mContext, getString(R.string.agreement_log_off), "accountCancel");
        } else if (v.getId() == R.id.agreement_check) {
            // Each tap flips the selected state, which the next-button branch reads.
            agreement_check.setSelected(!agreement_check.isSelected());
        }
    }

    public void setOnUserNextListener(OnUserNextListener onUserNextListener) {
        this.onUserNextListener = onUserNextListener;
    }

    @Override
    public void onUserUpdate(User user) {
        handlerUserInfo(user);
    }

    @Override
    public void onUserUpdateFailed(String msg) {
        // A failed refresh only shows a toast, leaving any previously displayed user info in
        // place.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing here stops UserConfig from calling back into this fragment's views after
        // it is destroyed.
        UserConfig.getInstance().observeOnUserUpdate(this, false);
    }

    /**
     * Called once next passes the agreement check. It carries no data, because this page only
     * shows the user and collects the agreement state.
     */
    public interface OnUserNextListener {
        void onUserNext();
    }
}
