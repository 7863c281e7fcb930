/*
 * A full-window tip dialog that shows a caller-supplied string and closes when that text is
 * tapped. newInstance stores the string under "tipStr", initBundleData reads it back, and initView
 * puts it on the title view. initDialogConfig centers the window, stretches it to fill the screen
 * and turns off dimming behind it.
 */
package com.talreria.common.ui.mine.anchor.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;

public class AnchorMatchSelectTipDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView completeDes;
    private String tipStr;

    public static AnchorMatchSelectTipDialog newInstance(String tipStr) {
        Bundle args = new Bundle();
        args.putString("tipStr", tipStr);
        AnchorMatchSelectTipDialog dialog = new AnchorMatchSelectTipDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void initBundleData(Bundle savedInstanceState) {
        super.initBundleData(savedInstanceState);
        // Reads the same "tipStr" key that newInstance writes; if the key is missing, tipStr is
        // null.
        tipStr = savedInstanceState.getString("tipStr");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_anchor_match_select_tip, inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        completeDes = findViewById(R.id.anchor_match_select_title);
        // The title text itself is the only close target, so the user must tap the text to close
        // the dialog.
        completeDes.setOnClickListener(this);
        completeDes.setText( tipStr);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            // A dimAmount of 0 leaves whatever is behind the dialog undimmed.
            mWindow.getAttributes().dimAmount = 0.0F;

            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the full width and
            // height.
            mWindow.setLayout(-1, -1);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
