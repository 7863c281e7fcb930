/*
 * Backs a list of red-list schemes that an expert views, drawing each row through a shared
 * SchemeInfoView and offering a "more" icon only on rows that have not been bought.
 */
package com.talreria.common.ui.mine.expert.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.redlist.model.RedListSchemeInfo;
import com.talreria.common.ui.redlist.view.SchemeInfoView;

/**
 * 专家查看专属红单方案历史列表 adapter
 */
public class ExpertSchemeListAdapter extends BaseQuickAdapter<RedListSchemeInfo, BaseViewHolder> {

    public ExpertSchemeListAdapter() {
        super(R.layout.item_red_list_expert_all_scheme);
        // Registering iv_more makes taps on that icon go to the adapter's child-click listener
        // instead of the row click, so the host screen can tell them apart.
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    protected void convert(BaseViewHolder holder, RedListSchemeInfo item) {

        SchemeInfoView schemeInfoView = holder.getView(R.id.schemeInfoView);
        schemeInfoView.setData(item, false);

        // The more icon is hidden when the item is bought and shown otherwise, which means only
        // unbought schemes expose the child-click action.
        holder.setGone(R.id.iv_more, item.isBuy());
    }
}
