/*
 * Fills each cell of the privilege grid with the privilege title and its icon, loaded through
 * GlideUtils. The activity supplies the list once through setList after its privilege request
 * succeeds.
 */
package com.talreria.common.ui.mine.fansgroup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPrivilege;
import com.talreria.common.utils.GlideUtils;

public class UserFansGroupPrivilegeAdapter extends BaseQuickAdapter<UserFansGroupPrivilege, BaseViewHolder> {


    public UserFansGroupPrivilegeAdapter() {
        super(R.layout.item_fans_group_privilege);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFansGroupPrivilege item) {
        helper.setText(R.id.user_fans_group_privilege_des, item.getTitle());
        GlideUtils.loadImage(helper.getView(R.id.user_fans_group_privilege), item.getIcon());
    }
}
