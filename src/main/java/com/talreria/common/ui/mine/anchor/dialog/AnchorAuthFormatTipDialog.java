/*
 * A centered tip dialog built on BaseDialogFragment. It inflates dialog_anchor_auth_format_tip and
 * closes when its dialog_known button is tapped. It takes no arguments, so newInstance only
 * attaches an empty Bundle.
 */
package com.talreria.common.ui.mine.anchor.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;

public class AnchorAuthFormatTipDialog extends BaseDialogFragment implements View.OnClickListener {

    public static AnchorAuthFormatTipDialog newInstance() {
        Bundle args = new Bundle();
        AnchorAuthFormatTipDialog fragment = new AnchorAuthFormatTipDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_anchor_auth_format_tip, inflater, container,
                savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        // When mWindow is null, the gravity is left as the base config set it.
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected void initView(View rootView) {
        rootView.findViewById(R.id.dialog_known).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // dialog_known is the only view registered with this listener, so every click that reaches
        // here comes from that button.
        dismiss();
    }
}
