/*
 * Binds each privilege into a grid cell whose look follows its unlock state. Unlocked cells hide
 * the lock, use the pendant background and gold text, and locked cells use the gray background and
 * muted colours. The status line also reflects whether the privilege is open yet.
 */
package com.talreria.common.ui.mine.vip.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.vip.model.UserVipInfoBean;

import java.util.List;

public class UserVipPrivilegeAdapter extends BaseQuickAdapter<UserVipInfoBean.UserVipInfo.UserVipPrivilege, BaseViewHolder> {

    public UserVipPrivilegeAdapter(List<UserVipInfoBean.UserVipInfo.UserVipPrivilege> list) {
        super(R.layout.item_vip_level_privilege_content, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVipInfoBean.UserVipInfo.UserVipPrivilege privilege) {
        try {
            helper.setText(R.id.user_vip_level_pendant_des, privilege.getName());
            // The lock icon is hidden once the privilege is unlocked.
            helper.setGone(R.id.user_vip_level_pendant_lock, privilege.isUnlock());
            helper.setImageResource(R.id.user_vip_level_pendant_bg, privilege.isUnlock()
                    ? R.drawable.user_vip_level_pendant_bg : R.drawable.shape_bg_f5f6fa_radius_4);
            // Not-open wins over everything else and shows "敬请期待"; an open, unlocked privilege
            // shows "已获得"; otherwise the required level is shown, so level 3 gives "VIP3获得".
            helper.setText(R.id.user_vip_level_pendant_status, !privilege.isOpen() ? "敬请期待"
                    : privilege.isUnlock() ? "已获得" : "VIP" + privilege.getLevel() + "获得");
            helper.setTextColor(R.id.user_vip_level_pendant_des, ColorUtils.getColor(privilege.isUnlock()
                    ? R.color.color_FFD580 : R.color.tcs));
            helper.setTextColor(R.id.user_vip_level_pendant_status, ColorUtils.getColor(privilege.isUnlock()
                    ? R.color.color_99855C : R.color.color_989CB3));
            // The icon comes from the privilege's type and does not depend on unlock state.
            helper.setImageResource(R.id.user_vip_level_pendant_icon, privilege.getPrivilegeTypeIconRes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
