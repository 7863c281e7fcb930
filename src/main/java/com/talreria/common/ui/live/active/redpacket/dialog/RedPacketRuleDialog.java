/*
 * Supplies BaseAgentWebFragmentDialog with the key "giftEnvelope" from getApiUrl and the
 * web_container view as the web parent, so the base class can show the red packet rules page. The
 * window uses the same placement as the other red packet dialogs: bottom sheet in portrait, 375dp
 * right panel in landscape. Tapping cancel closes it.
 */
package com.talreria.common.ui.live.active.redpacket.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.dialog.BaseAgentWebFragmentDialog;

/***
 * 红包规则
 */
public class RedPacketRuleDialog extends BaseAgentWebFragmentDialog implements View.OnClickListener {

    private int activeAreaHeight;

    /**
     * The public no-argument constructor lets the fragment framework re-create the dialog.
     * newInstance is where the height argument is attached.
     */
    public RedPacketRuleDialog() {

    }

    public static RedPacketRuleDialog newInstance(int activeAreaHeight) {
        Bundle args = new Bundle();
        RedPacketRuleDialog fragment = new RedPacketRuleDialog();
        args.putInt("activeAreaHeight", activeAreaHeight);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_red_packet_rule, inflater, container, savedInstanceState);
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        // If the argument is absent, getInt yields 0 and the portrait window gets zero height.
        activeAreaHeight = bundle.getInt("activeAreaHeight");
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            boolean handscreen = getBaseActivity().isPortrait();
            mWindow.setGravity(handscreen ? Gravity.BOTTOM : Gravity.RIGHT);
            mWindow.getAttributes().dimAmount = 0;
            mWindow.setWindowAnimations(handscreen ? R.style.BottomAnimation : R.style.RightAnimation);
            mWindow.setLayout(handscreen ? WindowManager.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(375), handscreen ? activeAreaHeight : WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.dialog_cancel).setOnClickListener(this);
    }

    @Override
    protected void fitPlayerScale(int shortVideoScale) {

    }

    @Override
    protected String getApiUrl() {
        // This key is handed to the base dialog in place of a full URL.
        return "giftEnvelope";
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        // Looks the container up on the inflated dialog_red_packet_rule layout, so it needs that
        // layout to contain web_container.
        return findViewById(R.id.web_container);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

}
