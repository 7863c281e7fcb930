/*
 * Binds a list that mixes heading rows with color-option rows for bullet comments. The constructor
 * maps each item type to its layout. convert fills a row by its type: headings get only their
 * text, and every other type is drawn as a color option whose badge, text color, icon and
 * background come from the item's fields.
 */
package com.talreria.common.ui.live.input.adapter;


import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;
import com.talreria.common.ui.live.model.DanmuColor;
import com.talreria.common.utils.GlideUtils;

public class DanmuColorAdapter extends BaseMultiItemQuickAdapter<DanmuColor, BaseViewHolder> {

    public DanmuColorAdapter() {
        addItemType(DanmuColor.ITEM_TYPE_TITLE, R.layout.item_danmu_color_title);
        addItemType(DanmuColor.ITEM_TYPE_COLOR, R.layout.item_danmu_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, DanmuColor item) {
        try {
            switch (item.getItemType()) {
                case DanmuColor.ITEM_TYPE_TITLE:
                    helper.setText(R.id.danmu_color_title, item.getDesc());
                    break;
                default: {
                    // Status 1 marks the option as active, which picks the check drawable and the
                    // selected background.
                    boolean isPaid = item.getStatus() == 1;
                    // The badge shows when status is 1 or when the item carries no status at all,
                    // so status 0 on an item that has a status hides it.
                    helper.setVisible(R.id.danmu_color_status, isPaid || !item.isHaveStatus());
                    helper.setImageResource(R.id.danmu_color_status, isPaid ? R.drawable.danmu_color_select : R.drawable.danmu_color_lock);
                    helper.setText(R.id.danmu_color_preview, item.getDesc());
                    helper.setTextColor(R.id.danmu_color_preview, item.getColor(item.getFontColor(), R.color.tcp));
                    // An empty or null icon hides the icon view completely.
                    helper.setGone(R.id.danmu_color_icon, StringUtils.isEmpty(item.getIcon()));
                    GlideUtils.loadImage(helper.getView(R.id.danmu_color_icon), item.getIcon());
                    helper.getView(R.id.danmu_color_bg).setSelected(isPaid);
                    RView rView = helper.getView(R.id.danmu_color_bg);
                    rView.getHelper().setBackgroundColorNormal(item.getBgColorAlpha());
                    break;
                }
            }
        } catch (Exception e) {
            // An exception from any field stops binding there and leaves the row partly filled,
            // rather than crashing the list.
            e.printStackTrace();
        }
    }

}
