/*
 * Shows each interactive tool as a name and an icon loaded from its URL, with no click handling of
 * its own, so taps rely on a listener the host sets.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.live.active.interactive.model.InteractiveBean;
import com.talreria.common.utils.GlideUtils;

/**
 * 我的主播中心-常用工具
 **/
public class AnchorActiveAdapter extends BaseQuickAdapter<InteractiveBean.Interactive, BaseViewHolder> {


    public AnchorActiveAdapter() {
        super(R.layout.item_anchor_active);
    }

    @Override
    protected void convert(BaseViewHolder helper, InteractiveBean.Interactive item) {
        // Any exception during binding is printed and skipped. The row stays partly filled and the
        // list keeps going.
        try {
            helper.setText(R.id.anchor_center_active_des, item.getName());
            GlideUtils.loadImage(helper.getView(R.id.anchor_center_active_icon), item.getIcon());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
