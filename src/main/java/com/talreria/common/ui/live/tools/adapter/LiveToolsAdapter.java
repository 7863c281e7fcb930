/*
 * Binds the tools grid: title rows show only a caption, while tool rows show an icon, a label and
 * an optional counter. convert picks the binder from the item type, and types other than the two
 * registered ones are left unbound.
 */
package com.talreria.common.ui.live.tools.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.live.tools.model.LiveToolsEntity;
import com.talreria.common.utils.GlideUtils;

import java.util.List;

public class LiveToolsAdapter extends BaseMultiItemQuickAdapter<LiveToolsEntity, BaseViewHolder> {

    public LiveToolsAdapter(List<LiveToolsEntity> data) {
        super(data);
        addItemType(LiveToolsEntity.ITEM_TYPE_TITLE, R.layout.item_live_tool_title);
        addItemType(LiveToolsEntity.ITEM_TYPE_TOOL, R.layout.item_live_tool);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveToolsEntity item) {
        switch (item.getItemType()) {
            case LiveToolsEntity.ITEM_TYPE_TITLE:
                handlerToolTitle(helper, item);
                break;
            case LiveToolsEntity.ITEM_TYPE_TOOL:
                handlerTool(helper, item);
                break;
        }
    }

    private void handlerTool(BaseViewHolder helper, LiveToolsEntity item) {
        // A remote icon URL takes priority; only when it is empty does the selection flag choose
        // between the selected and normal drawable.
        if (StringUtils.isEmpty(item.getIconUrl())) {
            int iconRes = item.isSelect() ? item.getIconSelectRes() : item.getIconRes();
            helper.setImageResource(R.id.live_tool_icon, iconRes);
        } else {
            ImageView icon = helper.getView(R.id.live_tool_icon);
            GlideUtils.loadImage(icon, item.getIconUrl());
        }
        helper.setText(R.id.live_tool_des, item.getDes());
        // The count text is always written but shown only when it is zero or more, so -1 hides it
        // and 0 shows "0".
        helper.setText(R.id.live_tool_num, item.getNum() + "");
        helper.setVisible(R.id.live_tool_num, item.getNum() >= 0);
    }

    private void handlerToolTitle(BaseViewHolder helper, LiveToolsEntity item) {
        helper.setText(R.id.live_tool_title, item.getDes());
    }
}
