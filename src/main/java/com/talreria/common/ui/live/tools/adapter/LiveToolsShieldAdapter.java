/*
 * Lists shield options, each with a label and a switch. Toggling a switch stores the new state on
 * the item and writes the matching flag into UserConfig, chosen by the item's key. A key other
 * than the three handled ones only updates the item.
 */
package com.talreria.common.ui.live.tools.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;
import com.talreria.common.R;
import com.talreria.common.ui.live.tools.model.LiveToolsEntity;
import com.talreria.common.user.UserConfig;

public class LiveToolsShieldAdapter extends BaseQuickAdapter<LiveToolsEntity, BaseViewHolder> {

    public LiveToolsShieldAdapter() {
        super(R.layout.item_live_tool_shield);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveToolsEntity item) {
        helper.setText(R.id.live_tools_shield_des, item.getDes());
        SwitchButton mSwitchButton = helper.getView(R.id.live_tools_shield_switch);
        // The listener is replaced before setChecked. Restoring the state on a recycled holder
        // therefore fires this item's listener, not the previous item's, and rewrites the item's
        // own value.
        mSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setSelect(isChecked);
            if (item.getKey() == "KEY_SHIELD_GIFT") {
                UserConfig.getInstance().setShieldGiftAnim(item.isSelect());
            } else if (item.getKey() == "KEY_SHIELD_ENTER") {
                UserConfig.getInstance().setShieldEnterMsg(item.isSelect());
            } else if (item.getKey() == "KEY_SHIELD_ENTER_ANIM") {
                UserConfig.getInstance().setShieldEnterAnim(item.isSelect());
            }
        });
        mSwitchButton.setChecked(item.isSelect());
    }
}
