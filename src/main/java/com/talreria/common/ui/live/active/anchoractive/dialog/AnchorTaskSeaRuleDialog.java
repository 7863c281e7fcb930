/*
 * Shows the sailing-task rules as web content inside a dialog. The "sailingRule" key from
 * getApiUrl and the web_container parent are given to the base web dialog, which does the loading.
 * Portrait places the dialog at the bottom with wrapped height; landscape uses a 375 dp
 * full-height panel on the right. The cancel view closes it.
 */
package com.talreria.common.ui.live.active.anchoractive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.dialog.BaseAgentWebFragmentDialog;

public class AnchorTaskSeaRuleDialog extends BaseAgentWebFragmentDialog implements View.OnClickListener {

    public static AnchorTaskSeaRuleDialog newInstance() {
        Bundle args = new Bundle();
        AnchorTaskSeaRuleDialog fragment = new AnchorTaskSeaRuleDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_anchor_task_sea_rule, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            // The next call replaces this gravity with one chosen by orientation.
            mWindow.setGravity(Gravity.BOTTOM);
            boolean isPortrait = getBaseActivity().isPortrait();
            mWindow.setGravity(isPortrait ? Gravity.BOTTOM : Gravity.RIGHT);
            mWindow.getAttributes().dimAmount = 0f;
            mWindow.setWindowAnimations(isPortrait ? R.style.BottomAnimation : R.style.RightAnimation);
            // For example, landscape gives a width of 375 dp in pixels with MATCH_PARENT height,
            // and portrait gives full width with WRAP_CONTENT height.
            int width = isPortrait ? ViewGroup.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(375);
            int height = isPortrait ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            mWindow.setLayout(width, height);
        }
    }

    @Override
    public void initView(View view) {
        // Only the cancel view is wired to onClick, so any call to onClick dismisses.
        view.findViewById(R.id.dialog_cancel).setOnClickListener(this);
    }

    @Override
    protected String getApiUrl() {
        // The same "sailingRule" key is used by AnchorTaskSeaDialog's rule link.
        return "sailingRule";
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        // The base web dialog attaches its web view to the view returned here.
        return findViewById(R.id.web_container);
    }

    @Override
    public void onClick(View view) {
        this.dismiss();
    }
}
