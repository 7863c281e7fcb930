/*
 * Shows a dialog that reads a gift count from a number-only field and passes the entered text to
 * OnInputSubmitListener. The field is limited by a min–max filter built with 1 and 500000, and the
 * keyboard opens shortly after the view is built. A soft-input listener registered on the activity
 * closes the dialog whenever the reported keyboard height drops to 0; onDestroy unregisters it.
 * Send, Enter, IME done or send, back, and taps on the root area all end up in onSendClick or
 * dismiss.
 */
package com.talreria.common.ui.live.input.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.InputFilterMinMax;
import com.talreria.common.base.fragment.BaseDialogFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：输入礼物数量的对话框,横竖屏都用
 *
 */
public class GiftNumberInputDialog extends BaseDialogFragment implements View.OnClickListener,
        TextView.OnEditorActionListener, DialogInterface.OnKeyListener {

    private OnInputSubmitListener listener;
    private EditText editText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Picks the layout from the screen orientation; both layouts must provide the ids used in
        // initView.
        int layout = ScreenUtils.isLandscape() ? R.layout.dialog_gift_num_input_l : R.layout.dialog_gift_num_input;
        return super.onCreateView(layout, inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
                @Override
                public void onSoftInputChanged(int height) {
                    // A height of 0 means the keyboard has closed. Since dismiss hides the
                    // keyboard, this listener can also fire while the dialog is already closing,
                    // hence the try around dismiss.
                    if (height == 0) {
                        try {
                            dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initView(View rootView) {
        try {
            rootView.findViewById(R.id.send_danmu_msg).setOnClickListener(this);
            // Tapping the root area outside the input reaches onClick's default branch and closes
            // the dialog.
            rootView.findViewById(R.id.input_layout_root).setOnClickListener(this);
            this.editText = rootView.findViewById(R.id.et_input_message);
            this.editText.setOnEditorActionListener(this);
            this.editText.setFilters(new InputFilter[]{new InputFilterMinMax(1.0F, 500000.0F)});
            this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The 80 ms delay lets the window attach before the keyboard is requested.
            this.editText.postDelayed(() -> {
                try {
                    KeyboardUtils.showSoftInput(this.editText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 80);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送按钮 点击处理
     */
    private void onSendClick() {
        // The field is cleared before validation, so rejected input is also lost. Empty input
        // skips validation and the listener but still closes the dialog. Non-digit input shows a
        // toast and keeps the dialog open.
        try {
            String msg = this.editText.getText().toString().trim();
            this.editText.setText("");

            if (StringUtils.isEmpty(msg)) {
            } else if (!isNumeric(msg)) {
                ToastUtils.showShort(R.string.input_right_gift_num);
                return;
            }
            if (null != listener && !StringUtils.isEmpty(msg)) {
                listener.onTextSubmit(msg);
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 判断是否为整数
     * @param str 传入的字符串
     * @return 是整数返回true,否则返回false
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Has an effect only after initView; the text is not stored for later.
     */
    public void setMsgText(String text) {
        if (null != this.editText) {
            this.editText.setText(text);
            this.editText.setSelection(this.editText.getText().length());
        }
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (null != mDialog && null != mWindow) {
            mDialog.setOnKeyListener(this);
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void setOnTextSubmitListener(OnInputSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        try {
            // Hides the keyboard before closing so it does not stay open over the activity.
            KeyboardUtils.hideSoftInput(this.editText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dismiss();
    }

    @Override
    public void onDestroy() {
        try {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send_danmu_msg) {
            onSendClick();
        } else {
            dismiss();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A hardware Enter sends on key-down only, and both down and up are consumed. Unmatched
        // editor actions return false.
        if (null != event && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                onSendClick();
            }
            return true;
        }
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
            case EditorInfo.IME_ACTION_SEND:
            case KeyEvent.KEYCODE_ENTER:
                onSendClick();
                return true;

        }
        return false;
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back acts only on key-up and always closes the dialog; the event is consumed.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    protected boolean keyboardEnable() {
        return true;
    }

    public interface OnInputSubmitListener {
        void onTextSubmit(String msg);
    }
}
