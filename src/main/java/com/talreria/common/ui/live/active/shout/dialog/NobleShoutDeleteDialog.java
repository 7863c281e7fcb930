/*
 * Centered confirm dialog built on the shared tip layout. It shows a delete prompt as the title
 * and hides the content view. Confirm calls the listener set by the caller and then dismisses;
 * cancel only dismisses.
 */
package com.talreria.common.ui.live.active.shout.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogNobleShoutTipBinding;

/**
 * 删除喊话提示
 */
public class NobleShoutDeleteDialog extends BaseDialogFragment {

    private DialogNobleShoutTipBinding shoutTipBinding;

    /**
     * Takes no parameters, so the arguments bundle is empty.
     */
    public static NobleShoutDeleteDialog newInstance() {
        Bundle args = new Bundle();
        NobleShoutDeleteDialog fragment = new NobleShoutDeleteDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_noble_shout_tip, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        //更改原来设置
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            // Dims the background much more than the add dialog (0.85 against 0.4), at a fixed 280
            // by 129 dp.
            mWindow.getAttributes().dimAmount = 0.85f;
            mWindow.setLayout(SizeUtils.dp2px(280), SizeUtils.dp2px(129));
        }
    }

    @Override
    public void initView(View rootView) {
        shoutTipBinding = DialogNobleShoutTipBinding.bind(rootView);
        shoutTipBinding.dialogTitle.setText(R.string.noble_shout_delete_tip);
        // Only the title is used, so the content line of the shared layout is hidden.
        shoutTipBinding.dialogContent.setVisibility(View.GONE);
        // The listener runs before dismiss, so the delete request is sent as the dialog closes.
        shoutTipBinding.dialogSure.setOnClickListener(v -> {
            if (null != listener) {
                // With no listener set, confirm just closes the dialog.
                listener.onShoutDelete();
            }
            dismiss();
        });
        shoutTipBinding.dialogCancel.setOnClickListener(v -> dismiss());
    }

    private OnShoutDeleteListener listener;

    public void setOnShoutDeleteListener(OnShoutDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding once the view is gone.
        shoutTipBinding = null;
    }

    public interface OnShoutDeleteListener {
        void onShoutDelete();
    }
}
