/*
 * Shows a centered, undimmed, full-window dialog telling the user that the named task group is
 * finished. The group name comes from the arguments and is put into a string resource template;
 * tapping the message closes the dialog.
 */
package com.talreria.common.ui.live.active.anchoractive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;

public class AnchorTaskCompleteDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Read from the arguments in initBundleData; it is null if the factory was given null.
     */
    private String taskGroupName;
    private TextView completeDes;

    public static AnchorTaskCompleteDialog newInstance(String taskGroupName) {
        Bundle args = new Bundle();
        args.putString("taskGroupName", taskGroupName);
        AnchorTaskCompleteDialog fragment = new AnchorTaskCompleteDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        taskGroupName = bundle.getString("taskGroupName");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_live_task_sea_complete, inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        completeDes = findViewById(R.id.anchor_task_sea_complete_des);
        completeDes.setOnClickListener(this);
        // StringUtils.format fills the tip template's placeholder with the group name; for
        // example, group "A" is inserted where the template expects its argument.
        completeDes.setText(StringUtils.format(StringUtils.getString(R.string.anchor_task_sea_complete_tip), taskGroupName));
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            mWindow.getAttributes().dimAmount = 0f;
            // Fills the whole window with no dim, so the layout itself controls how the message
            // looks.
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onClick(View v) {
        // The only registered click target is the message text, so any tap on it dismisses.
        dismiss();
    }
}
