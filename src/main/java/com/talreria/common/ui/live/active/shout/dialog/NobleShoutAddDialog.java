/*
 * Centered dialog for typing a new shout. newInstance stores the maximum length and the extra
 * count in the arguments, and initBundleData reads them back before initView runs. initView caps
 * the input at that length, shows a live character count and a tip containing the extra count, and
 * opens the keyboard after a short delay. Confirm rejects an empty text with a toast; otherwise it
 * passes the text to the listener and dismisses, and dismiss hides the keyboard first.
 */
package com.talreria.common.ui.live.active.shout.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.SimpleTextWatcher;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogNobleShoutAddBinding;

/**
 * 添加喊话
 */
public class NobleShoutAddDialog extends BaseDialogFragment {

    private int maxContentLength, customNumExtra;
    private DialogNobleShoutAddBinding shoutInfoBinding;

    public static NobleShoutAddDialog newInstance(int maxContentLength, int customNumExtra) {
        Bundle args = new Bundle();
        // The ints are stored as boxed values through putSerializable and read back with getInt.
        args.putSerializable("maxContentLength", maxContentLength);
        args.putSerializable("customNumExtra", customNumExtra);
        NobleShoutAddDialog fragment = new NobleShoutAddDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        // A missing key reads as 0, and a maximum of 0 would make the length filter reject all
        // input.
        maxContentLength = bundle.getInt("maxContentLength");
        customNumExtra = bundle.getInt("customNumExtra");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_noble_shout_add, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        //更改原来设置
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            mWindow.getAttributes().dimAmount = 0.4f;
            // Fixed 320 by 237 dp, centered, with a light dim of 0.4.
            mWindow.setLayout(SizeUtils.dp2px(320), SizeUtils.dp2px(237));
        }
    }

    @Override
    public void initView(View contentView) {
        shoutInfoBinding = DialogNobleShoutAddBinding.bind(contentView);
        shoutInfoBinding.nobleShoutContent.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // With 12 characters and a maximum of 30 this shows "12/30".
                shoutInfoBinding.nobleShoutContentLimit.setText(s.length() + "/" + maxContentLength);
            }
        });
        shoutInfoBinding.nobleShoutContent.setMaxEms(maxContentLength);
        // The length filter also cuts pasted text at maxContentLength characters.
        shoutInfoBinding.nobleShoutContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxContentLength)});
        shoutInfoBinding.dialogCancel.setOnClickListener(v -> dismiss());
        shoutInfoBinding.dialogSure.setOnClickListener(v -> shoutAdd());
        // The 100 ms delay lets the field attach before the keyboard is requested.
        shoutInfoBinding.nobleShoutContent.postDelayed(() -> KeyboardUtils.showSoftInput(shoutInfoBinding.nobleShoutContent), 100);
        shoutInfoBinding.nobleShoutAddTip.setText(StringUtils.format(StringUtils.getString(R.string.noble_shout_add_tip), customNumExtra));
    }

    private void shoutAdd() {
        String shout = shoutInfoBinding.nobleShoutContent.getText().toString();
        // Only zero-length text is rejected; text made of spaces is passed on.
        if (StringUtils.isEmpty(shout)) {
            ToastUtils.showShort(R.string.noble_shout_content_empty_tip);
            return;
        }
        if (null != listener) {
            // The text is handed over before dismiss, which hides the keyboard and closes the
            // dialog.
            listener.onShoutAdd(shout);
        }
        dismiss();
    }

    private OnShoutAddListener listener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the binding; a later dismiss then fails inside its try and is only logged.
        shoutInfoBinding = null;
    }

    @Override
    public void dismiss() {
        try {
            // Wrapped in a try because the binding may already be null.
            KeyboardUtils.hideSoftInput(shoutInfoBinding.nobleShoutContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dismiss();
    }

    public void setOnShoutAddListener(OnShoutAddListener listener) {
        this.listener = listener;
    }

    public interface OnShoutAddListener {
        void onShoutAdd(String shout);
    }
}
