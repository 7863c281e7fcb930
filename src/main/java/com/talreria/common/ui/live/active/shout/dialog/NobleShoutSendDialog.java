/*
 * Shows a centred confirmation dialog with a shout's text in quotes and tells a listener when the
 * user confirms. newInstance puts the text into the arguments, initBundleData reads it back, and
 * initView shows it and wires the buttons. Confirm notifies the listener, if one is set, and then
 * dismisses; cancel only dismisses.
 */
package com.talreria.common.ui.live.active.shout.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogNobleShoutTipBinding;

public class NobleShoutSendDialog extends BaseDialogFragment {
    private String shoutContent;

    private DialogNobleShoutTipBinding shoutTipBinding;

    private OnShoutSendListener sendListener;

    /**
     * The content goes into the arguments under the key that initBundleData reads, so the two keys
     * must match.
     */
    public static NobleShoutSendDialog newInstance(String content) {
        Bundle args = new Bundle();
        NobleShoutSendDialog fragment = new NobleShoutSendDialog();
        args.putString("shoutContent",content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_noble_shout_tip, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            // A dim amount of 0.4 darkens the screen behind the dialog by 40 percent. The width is
            // fixed at 280 dp converted to pixels, and the height follows the content.
            mWindow.getAttributes().dimAmount = 0.4f;
            mWindow.setLayout(SizeUtils.dp2px(280), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void initBundleData(Bundle arguments) {
        super.initBundleData(arguments);
        shoutContent = arguments.getString("shoutContent");
    }

    @Override
    public void initView(View view) {
        shoutTipBinding = DialogNobleShoutTipBinding.bind(view);
        shoutTipBinding.dialogTitle.setText(R.string.noble_shout_send_title);
        shoutTipBinding.dialogContent.setText("\"" + shoutContent + "\"");
        // The listener runs before dismiss. With no listener set, confirm just closes the dialog.
        shoutTipBinding.dialogSure.setOnClickListener(v -> {
            if (sendListener != null) sendListener.onShoutSend();
            dismiss();
        });
        shoutTipBinding.dialogCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * The listener lives only in this field and not in the arguments, so it must be set on each
     * instance that is shown.
     */
    public void setOnShoutSendListener(OnShoutSendListener listener) {
        this.sendListener = listener;
    }

    public interface OnShoutSendListener{
        void onShoutSend();
    }
}
