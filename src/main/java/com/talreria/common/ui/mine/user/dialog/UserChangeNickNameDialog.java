/*
 * Shows a bottom-anchored, full-screen dialog that cannot be cancelled by touch or back,
 * collecting a nickname and a gender and sending both in one PUT request. initView routes
 * debounced clicks to onClick, which first notifies the OnOperateListener and then branches on the
 * view id. The same listener is also fired on every soft-keyboard height change: it is registered
 * in onActivityCreated and unregistered in onDestroy. A submit validates the trimmed text,
 * disables the submit view for the request's duration, and closes the dialog only when the server
 * accepts.
 */
package com.talreria.common.ui.mine.user.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.base.model.CommonBooleanBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择昵称弹窗
 */
public class UserChangeNickNameDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Anchored pattern for 2 to 10 characters, each an ASCII letter, digit, underscore or
     * ideograph in U+4E00–U+9FA5; "ab_1" matches, while "a" and "a b" do not.
     */
    private String regNickName = "^([a-zA-Z0-9_\\u4e00-\\u9fa5]{2,10})$";


    private EditText nickname;
    private View gender_boy;
    private View gender_girl;
    private OnOperateListener onOperateListener;

    private View dialog_submit;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_change_nick_name_tip, inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The height argument is ignored, so any keyboard open, close or resize just signals
            // the listener; failures are printed and swallowed so the dialog still opens.
            KeyboardUtils.registerSoftInputChangedListener(getActivity(), height -> {
                if (onOperateListener != null) onOperateListener.onOperate();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
            layoutParams.dimAmount = 0.6f;
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.BottomAnimation);
            // With outside touch and back both disabled, this class closes the dialog through
            // dismiss(), reached from the skip button or an accepted submit.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void initView(View view) {
        nickname = findViewById(R.id.user_change_nickname_input);
        gender_boy = findViewById(R.id.user_change_gender_boy_icon_tag);
        gender_girl = findViewById(R.id.user_change_gender_girl_icon_tag);
        dialog_submit = findViewById(R.id.dialog_submit);
        // Single debouncing drops rapid repeat taps on all five views. The root view is included
        // only so its taps reach onClick and notify the listener; no branch matches its id.
        ClickUtils.applySingleDebouncing(new View[]{
                findViewById(R.id.user_change_gender_boy),
                findViewById(R.id.user_change_gender_girl),
                findViewById(R.id.dialog_skip),
                dialog_submit,
                findViewById(R.id.user_change_nickname_root),
        }, this);
        // Boy is the default, so a gender is always selected before submit.
        selectGender(true);
    }

    /**
     * The selected flag is what updateUserNickName reads, and only the chosen gender's tag icon
     * stays visible.
     */
    private void selectGender(boolean isBoy) {
        gender_boy.setSelected(isBoy);
        gender_girl.setSelected(!isBoy);

        gender_boy.setVisibility(isBoy ? View.VISIBLE : View.GONE);
        gender_girl.setVisibility(isBoy ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Runs before the id branches, so every wired view, including the root, notifies the
        // listener.
        if (onOperateListener != null) onOperateListener.onOperate();

        if (v.getId() == R.id.dialog_submit) {
            updateUserNickName();
        } else if (v.getId() == R.id.user_change_gender_girl) {
            selectGender(false);
        } else if (v.getId() == R.id.user_change_gender_boy) {
            selectGender(true);
        } else if (v.getId() == R.id.dialog_skip) {
            dismiss();
        }
    }


    private void updateUserNickName() {
        String nickName = nickname.getText().toString().trim();
        if (StringUtils.isEmpty(nickName)) {
            ToastUtils.showShort(R.string.input_nick_name);
            return;
        }

        // A one-character name is caught here with the same message the pattern check below would
        // give.
        if (nickName.length() < 2) {
            ToastUtils.showShort(R.string.nick_name_is_not_match);
            return;
        }

        if (!RegexUtils.isMatch(regNickName, nickName)) {
            ToastUtils.showShort(R.string.nick_name_is_not_match);
            return;
        }

        boolean isBoy = gender_boy.isSelected();

        Map<String, String> params = new HashMap<>();
        // Gender is sent as "1" for boy and "2" for girl.
        params.put("gender", isBoy ? "1" : "2");
        params.put("newNickName", nickName);

        // Disabling blocks duplicate submissions while the request is in flight; onCompleted turns
        // it back on after either outcome.
        dialog_submit.setEnabled(false);

        ApiJava.getInstance().putBody("dc-aggregate/aggregate/change-init-info"
                , params, new SimpleCallBack<CommonBooleanBean>() {
                    @Override
                    public void onError(ErrorInfo error) {
                        error.show();
                    }

                    @Override
                    public void onSuccess(CommonBooleanBean s) {
                        // A true data flag means the change was accepted and is pending review.
                        // Otherwise the server message is shown and the dialog stays open for
                        // another try.
                        if (s.isData()) {
                            ToastUtils.showLong(com.talreria.common.R.string.user_nickname_reviewing);
                            dismiss();
                        } else {
                            ToastUtils.showLong(s.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Null-checked because the callback can arrive after the view fields are
                        // no longer usable.
                        if (dialog_submit != null) dialog_submit.setEnabled(true);
                    }
                });

    }


    /**
     * Sets the listener that every click and every keyboard height change notifies, not just the
     * skip button.
     */
    public void setOnSkipListener(OnOperateListener onOperateListener) {
        this.onOperateListener = onOperateListener;
    }



    @Override
    public void dismiss() {
        try {
            // Hides the keyboard before the base dismiss so the input view is still attached;
            // errors are printed and ignored so dismissal always proceeds.
            KeyboardUtils.hideSoftInput(nickname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dismiss();
    }

    @Override
    public void onDestroy() {
        try {
            // getActivity() can be null once the fragment is detached; the catch keeps onDestroy
            // reaching the base call.
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected boolean keyboardEnable() {
        return true;
    }

    public interface OnOperateListener {
        void onOperate();
    }

}
