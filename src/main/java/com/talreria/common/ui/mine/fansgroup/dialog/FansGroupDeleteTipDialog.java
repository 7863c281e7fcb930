/*
 * Shows a centered confirmation dialog for deleting a fans group and reports the user's choice to
 * an optional listener. Both buttons close the dialog, but only the confirm button calls the
 * listener, so without a listener the dialog only dismisses.
 */
package com.talreria.common.ui.mine.fansgroup.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;

public class FansGroupDeleteTipDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Optional callback that stays null until setOnDeleteListener is called; while it is null,
     * confirm behaves like cancel.
     */
    private OnDeleteListener listener;

    /**
     * Attaches an empty arguments bundle, since the dialog takes no parameters.
     */
    public static FansGroupDeleteTipDialog newInstance() {

        Bundle args = new Bundle();

        FansGroupDeleteTipDialog fragment = new FansGroupDeleteTipDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_fans_group_delete_tip, inflater, container, savedInstanceState);
    }


    protected void initDialogConfig() {
        super.initDialogConfig();
        // mWindow can be null when the dialog has no window yet, and the styling is then skipped.
        if (mWindow != null) {
            mWindow.getAttributes().dimAmount = 0.6f;
            mWindow.setGravity(Gravity.CENTER);
            // Fixed size of 280 by 200 dp, converted to pixels for the current screen density.
            mWindow.setLayout(SizeUtils.dp2px(280), SizeUtils.dp2px(200));
        }
    }

    @Override
    protected void initView(View rootView) {
        try {

            rootView.findViewById(R.id.dialog_sure).setOnClickListener(this);
            rootView.findViewById(R.id.dialog_cancel).setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_sure) {
            if (listener != null) {
                listener.onDelete();
            }
        }
        // Runs for either button, and after the listener when confirm was tapped.
        dismiss();
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
