/*
 * Walks the user through account cancellation over three ViewPager pages: user info, reason, and
 * verification/submit. Each page's fragment calls back into this activity. The first two callbacks
 * advance the pager, and the reason callback also stores the reason. The submit callback stores
 * authCode and validateToken and opens a confirmation dialog. Confirming sends all three values to
 * the server, and on success UserConfig logs the user out. Three RTextViews above the pager mark
 * progress through their selected state and pressed text colour.
 */
package com.talreria.common.ui.mine.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.user.fragment.AccountLogOffReasonFragment;
import com.talreria.common.ui.mine.user.fragment.AccountLogOffSubmitFragment;
import com.talreria.common.ui.mine.user.fragment.AccountLogOffUserInfoFragment;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.YDFMUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountLogOffActivity extends BaseActivity implements AccountLogOffUserInfoFragment.OnUserNextListener, AccountLogOffReasonFragment.OnReasonNextListener, AccountLogOffSubmitFragment.OnSubmitNextListener {
    private ViewPager account_log_off_page;
    private RTextView account_log_off_user_info;
    private RTextView account_log_off_reason;
    private RTextView account_log_off_submit_info;


    /**
     * Values gathered from the fragments; all three must be non-empty before the cancel request is
     * sent.
     */
    private String reason;
    private String authCode;
    private String validateToken;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_account_log_off;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("账号注销");
    }

    @Override
    protected void bindView(View view) {
        try {
            account_log_off_page = findViewById(R.id.account_log_off_page);
            account_log_off_user_info = findViewById(R.id.account_log_off_user_info);
            account_log_off_reason = findViewById(R.id.account_log_off_reason);
            account_log_off_submit_info = findViewById(R.id.account_log_off_submit_info);
            List<Fragment> fragmentList = new ArrayList<>();
            AccountLogOffUserInfoFragment userInfoFragment = new AccountLogOffUserInfoFragment();
            fragmentList.add(userInfoFragment);
            AccountLogOffReasonFragment reasonFragment = new AccountLogOffReasonFragment();
            fragmentList.add(reasonFragment);
            AccountLogOffSubmitFragment submitFragment = new AccountLogOffSubmitFragment();
            fragmentList.add(submitFragment);
            // List order sets the pager index (0 user info, 1 reason, 2 submit), and handlerSelect
            // depends on those indices.
            account_log_off_page.setAdapter(new SimpleViewPagerAdapter<>(getSupportFragmentManager(), fragmentList));
            userInfoFragment.setOnUserNextListener(this);
            reasonFragment.setOnUserNextListener(this);
            submitFragment.setOnSubmitNextListener(this);
            // Sets the indicators for page 0 before the user moves.
            handlerSelect();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void startActivity(Context context) {
        if (!UserConfig.getInstance().isLogin()) {
            LoginActivity.startActivity(context);
            return;
        }
        context.startActivity(new Intent(context, AccountLogOffActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onUserNext() {
        nextPage();
    }

    /**
     * Moves forward by one page; ViewPager clamps an index past the last page, and the indicators
     * are refreshed afterwards.
     */
    private void nextPage() {
        try {
            if (account_log_off_page != null) {
                account_log_off_page.setCurrentItem(account_log_off_page.getCurrentItem() + 1);
                handlerSelect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first indicator is always selected, the second whenever the index is not 0, and the
     * third only at index 2. For example, index 1 gives true, true, false.
     */
    private void handlerSelect() {
        try {
            account_log_off_user_info.setSelected(true);
            account_log_off_reason.setSelected(account_log_off_page.getCurrentItem() != 0);
            account_log_off_submit_info.setSelected(account_log_off_page.getCurrentItem() == 2);
            handlerPress(account_log_off_user_info, account_log_off_reason, account_log_off_submit_info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each view gets main_color as its pressed text colour when selected, and tcp otherwise.
     */
    public void handlerPress(RTextView... textViews) {
        try {
            for (int i = 0; i < textViews.length; i++) {
                final RTextView textView = textViews[i];
                textView.getHelper().setTextColorPressed(ColorUtils.getColor(textView.isSelected() ? R.color.main_color : R.color.tcp));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onReasonNext(String reason) {
        // Kept for the final request, then the pager moves to the submit page.
        this.reason = reason;
        nextPage();
    }

    @Override
    public void onSubmitNext(String authCode, String validateToken) {
        this.authCode = authCode;
        this.validateToken = validateToken;
        // Submitting does not send the request directly; the user must confirm in the dialog
        // first.
        showLogOffTipDialog();
    }

    private void showLogOffTipDialog() {
        try {
            final CustomDialog mCustomDialog = new CustomDialog(mContext);
            mCustomDialog.setDialogTitle(R.string.account_log_off_sure_tip_title);
            mCustomDialog.setContent(R.string.account_log_off_sure_tip_content);
            // The cancel request is sent only when the sure button is pressed.
            mCustomDialog.setTextSureBtn(getString(R.string.dialog_sure), (dialog) -> {
                submitAccountLogOffInfo();
            });
            mCustomDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitAccountLogOffInfo() {
        // If any value is null or empty, the method returns quietly, with no request and no toast.
        if (StringUtils.isEmpty(reason) || StringUtils.isEmpty(authCode) || StringUtils.isEmpty(validateToken)) {
            return;
        }
        Map<String, String> request = new HashMap<>();
        request.put("reason", reason);
        request.put("authCode", authCode);
        request.put("validateToken", validateToken);
        // riskValidateSwitch is YD_OPEN turned into a string by concatenation.
        request.put("riskValidateSwitch",YDFMUtils.getInstance().YD_OPEN+"");
        // Sends the map as JSON to the aggregate cancel endpoint.
        ApiJava.getInstance().json("dc-aggregate/aggregate/account/cancel", request, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onSuccess(CommonBooleanBean simpleBean) {
                if (simpleBean.isData()) {
                    ToastUtils.showShort(R.string.account_log_off_success);
                    // On success, UserConfig performs the logout; this method does not finish the
                    // activity itself.
                    UserConfig.getInstance().logout();
                } else {
                    ToastUtils.showShort(simpleBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }
}
