/*
 * Lets the user type another user's uid and asks the payment service whether that user exists, in
 * a fixed-size centred dialog that outside touches cannot cancel. The confirm button stays grey
 * and disabled while the field is empty. Confirming by button or by keyboard action runs
 * checkOtherUser, which sends the trimmed uid and hands a found user to the OnCheckListener set by
 * the caller. The field is cleared after every reply, and a successful reply dismisses the dialog,
 * which also hides the soft keyboard.
 */
package com.talreria.common.ui.mine.wallet.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.SimpleTextWatcher;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.ui.mine.wallet.model.RechargeOtherUserBean;

import java.util.HashMap;
import java.util.Map;

public class RechargeOtherUserCheckDialog extends BaseDialogFragment implements View.OnClickListener, TextView.OnEditorActionListener {
    private EditText editText;
    private TextView dialog_sure;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_recharge_help_other_user,inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            mWindow.setLayout(SizeUtils.dp2px(320), SizeUtils.dp2px(201));
            mDialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    protected void initView(View view) {
        editText = findViewById(R.id.dialog_content);
        editText.setOnEditorActionListener(this);
        dialog_sure = view.findViewById(R.id.dialog_sure);
        // Starts grey and disabled because the field begins empty; the watcher below keeps colour
        // and enabled state in step with each edit.
        dialog_sure.setTextColor(ColorUtils.getColor(R.color.color_8F95B3));
        dialog_sure.setEnabled(false);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Counts raw characters, so "  " enables the button, but checkOtherUser trims it
                // to empty and shows the input prompt instead of calling the server.
                boolean canCheck = s.length() != 0;
                dialog_sure.setTextColor(ColorUtils.getColor(canCheck ? R.color.main_color : R.color.color_8F95B3));
                dialog_sure.setEnabled(canCheck);
            }
        });
        // Debouncing means a quick double tap on confirm starts one lookup, not two.
        ClickUtils.applySingleDebouncing(new View[]{
                        view.findViewById(R.id.dialog_close),
                        dialog_sure},
                this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_sure) {
            checkOtherUser();
        } else{
            dismiss();
        }
    }

    private void checkOtherUser() {
        String uid = editText.getText().toString().trim();
        if (StringUtils.isEmpty(uid)) {
            ToastUtils.showShort(R.string.recharge_please_input_uid);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        ApiJava.getInstance().get("dc-payment/rmb-exchange-coin/find-user", params, new SimpleCallBack<RechargeOtherUserBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
                // Clearing the field fires the watcher, which disables confirm again until new
                // input arrives.
                if (editText != null)
                    editText.setText("");
            }

            @Override
            public void onSuccess(RechargeOtherUserBean bean) {
                // A reply with no data is treated as not found: the server message is shown and
                // the listener is not called. The dialog closes in both cases.
                if (bean.getData() != null) {
                    if (onCheckListener != null)
                        onCheckListener.onCheckOtherUser(bean.getData());
                } else {
                    ToastUtils.showLong(bean.getMsg());
                }
                if (editText != null)
                    editText.setText("");
                dismiss();
            }
        });
    }

    public interface OnCheckListener {
        //验证Uid可用后回调
        void onCheckOtherUser(RechargeOtherUserBean.OtherUser otherUser);
    }

    /**
     * If no listener is set, a found user is dropped and the dialog simply closes.
     */
    private OnCheckListener onCheckListener;

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The key path requires ACTION_DOWN, so one hardware Enter press starts one lookup rather
        // than one for down and one for up. This path bypasses the disabled button, which is why
        // checkOtherUser checks for empty input itself.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
            checkOtherUser();
            return true;
        }
        return false;
    }

    @Override
    public void dismiss() {
        // Hides the keyboard before the window goes away; both the close button and a successful
        // lookup come through here.
        KeyboardUtils.hideSoftInput(editText);
        super.dismiss();
    }
}
