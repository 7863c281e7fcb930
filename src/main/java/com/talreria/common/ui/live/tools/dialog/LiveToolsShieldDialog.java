/*
 * Shows a settings dialog whose list has one row for each of three UserConfig flags, each row
 * built from a string resource, a key string and that flag's current value. newInstance creates
 * the dialog with an empty argument bundle. When the base class calls initDialogConfig, the window
 * is placed and sized by screen orientation. initView binds the RecyclerView, attaches the
 * divider, layout manager and adapter, and fills the adapter from buildData.
 */
package com.talreria.common.ui.live.tools.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogLiveToolsShieldBinding;
import com.talreria.common.decoration.NormalItemVDivider;
import com.talreria.common.ui.live.tools.adapter.LiveToolsShieldAdapter;
import com.talreria.common.ui.live.tools.model.LiveToolsEntity;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 直播端-工具类-设置
 */

public class LiveToolsShieldDialog extends BaseDialogFragment {

    private LiveToolsShieldAdapter liveToolsAdapter;

    public static LiveToolsShieldDialog newInstance() {
        Bundle args = new Bundle();
        LiveToolsShieldDialog fragment = new LiveToolsShieldDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_live_tools_shield, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        // The window can be absent, so placement is applied only when the base class has one.
        if (mWindow != null) {
            boolean isPortrait = getBaseActivity().isPortrait();
            // Portrait anchors the dialog to the bottom edge with full width and content height;
            // landscape anchors it to the right edge, 375dp wide and full height, with a matching
            // slide animation.
            mWindow.setGravity(isPortrait ? Gravity.BOTTOM : Gravity.RIGHT);
            mWindow.setWindowAnimations(isPortrait ? R.style.BottomAnimation : R.style.RightAnimation);
            mWindow.setLayout(isPortrait ? ViewGroup.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(375), isPortrait ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void initView(View view) {
        RecyclerView liveShield = DialogLiveToolsShieldBinding.bind(view).liveShield;
        liveShield.addItemDecoration(new NormalItemVDivider(getContext(), R.drawable.shape_divider_e6e9f5_height_1_left_16));
        liveShield.setLayoutManager(new LinearLayoutManager(getContext()));
        // The assignment inside the call keeps the adapter in the field so the next line can fill
        // it.
        liveShield.setAdapter(liveToolsAdapter = new LiveToolsShieldAdapter());
        liveToolsAdapter.setList(buildData());

        buildData();
    }

    /**
     * The flags are read from the UserConfig singleton each time this runs, so the rows show the
     * values current when the view is built.
     */
    private List<LiveToolsEntity> buildData() {
        List<LiveToolsEntity> data = new ArrayList<>();
        // The second argument is a fixed key string that tags each row alongside its label
        // resource and current flag value.
        data.add(new LiveToolsEntity(R.string.shield_gift_anim_des, "KEY_SHIELD_GIFT", UserConfig.getInstance().shieldGiftAnim));
        data.add(new LiveToolsEntity(R.string.shield_enter_msg_des, "KEY_SHIELD_ENTER", UserConfig.getInstance().shieldEnterMsg));
        data.add(new LiveToolsEntity(R.string.shield_enter_anim_des, "KEY_SHIELD_ENTER_ANIM", UserConfig.getInstance().shieldEnterAnim));
        return data;
    }
}
