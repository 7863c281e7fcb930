/*
 * Binds each shout entry's content into item_noble_shout and sets the delete and review views from
 * its status and template type; taps on delete are reported as child clicks.
 */
package com.talreria.common.ui.live.active.shout.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.live.active.shout.modle.NobleShoutBean;

/**
 * 贵族喊话适配器
 */
public class NobleShoutAdapter extends BaseQuickAdapter<NobleShoutBean.NobleShout.NobleShoutInfo, BaseViewHolder> {

    public NobleShoutAdapter() {
        super(R.layout.item_noble_shout);
        addChildClickViewIds(R.id.noble_shout_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, NobleShoutBean.NobleShout.NobleShoutInfo item) {
        holder.setText(R.id.noble_shout_info, item.getContent());
        // Delete is hidden when status is 0 or templateType is 1. For example, status 1 with
        // templateType 2 shows it.
        holder.setGone(R.id.noble_shout_delete, item.getStatus() == 0 || 1 == item.getTemplateType());
        // Review is visible only at status 0, where delete is always hidden, so the two views
        // never show together.
        holder.setGone(R.id.noble_shout_review, item.getStatus() != 0);
    }
}
