/*
 * Binds each privilege into a pendant card that shows its name, description and rounded image. The
 * card also holds a switch with its label and divider, which appear only when the privilege is
 * both switchable and unlocked. Switch flips are passed to the OnSwitchChange listener given to
 * setOnSwitchChange, along with the bound privilege.
 */
package com.talreria.common.ui.mine.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;
import com.talreria.common.R;
import com.talreria.common.ui.mine.vip.inter.OnSwitchChange;
import com.talreria.common.ui.mine.vip.model.UserVipInfoBean;
import com.talreria.common.utils.GlideUtils;

import java.util.List;

public class UserVipPendantAdapter extends BaseQuickAdapter<UserVipInfoBean.UserVipInfo.UserVipPrivilege, BaseViewHolder> {

    private OnSwitchChange onSwitchChange;

    public UserVipPendantAdapter(List<UserVipInfoBean.UserVipInfo.UserVipPrivilege> list) {
        super(R.layout.item_vip_level_pendant_conent, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVipInfoBean.UserVipInfo.UserVipPrivilege privilege) {
        try {
            helper.setText(R.id.user_vip_privilege_name, privilege.getName());
            helper.setText(R.id.user_vip_privilege_des, privilege.getDesc());
            helper.setText(R.id.user_vip_privilege_switch, privilege.getName());
            // The switch, its label and its divider share one condition, so all three hide
            // together when the privilege is not switchable or not yet unlocked.
            helper.setGone(R.id.user_vip_privilege_sw, !privilege.isSwitch() || !privilege.isUnlock());
            helper.setGone(R.id.user_vip_privilege_switch, !privilege.isSwitch() || !privilege.isUnlock());
            helper.setGone(R.id.user_vip_privilege_line, !privilege.isSwitch() || !privilege.isUnlock());
            SwitchButton switchButton = helper.getView(R.id.user_vip_privilege_sw);
            // The old listener is cleared before setChecked, so restoring a recycled view's state
            // does not fire a callback carrying a previously bound privilege; the listener for
            // this item is attached afterwards.
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setChecked(privilege.isUserIsExclusiveEnter());
            // The listener is looked up when the switch flips, so a null listener simply drops the
            // change.
            switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (onSwitchChange != null) {
                    onSwitchChange.onSwitchChange(privilege, isChecked);
                }
            });
            GlideUtils.loadRoundedImage(helper.getView(R.id.user_vip_privilege_des_img), privilege.getDescImg(), 4, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnSwitchChange(OnSwitchChange onSwitchChange) {
        this.onSwitchChange = onSwitchChange;
    }
}
