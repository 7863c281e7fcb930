/*
 * Renders one news row per item in item_news_type: title, publish time, optional category tag,
 * pinned marker and optional picture. The constructor flag fixes, for the whole list, whether the
 * category tag may show at all. Any exception while binding is caught and printed, so a bad item
 * leaves its row partly filled instead of failing the list.
 */
package com.talreria.common.ui.news.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.news.model.NewsInfoBean;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

public class NewsTypeAdapter extends BaseQuickAdapter<NewsInfoBean.NewsInfoPage.NewsInfo, BaseViewHolder> {
    private final boolean isParentCategory;

    public NewsTypeAdapter(boolean isParentCategory) {
        super(R.layout.item_news_type);
        this.isParentCategory = isParentCategory;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsInfoBean.NewsInfoPage.NewsInfo data) {
        try {
            // Picks the time format: a same-day item shows only the clock time, such as 14:05,
            // while older items show year, month, day and time.
            boolean today = TimeUtils.isToday(data.getOriginPublishTime());
            TextView titleTextView = holder.getView(R.id.news_title);
            boolean hasPic = !StringUtils.isEmpty(data.getPic());
            // Rows with a picture get a 48dp minimum title height, rows without one 24dp.
            titleTextView.setMinHeight(SizeUtils.dp2px(hasPic ? 48 : 24));
            holder.setText(R.id.news_title, data.getTitle());
            holder.setText(R.id.news_category_tag, data.getCategoryName());
            holder.setText(R.id.news_push_time, TimeUtil.getTime(data.getOriginPublishTime(),
                    today ? "HH:mm" : "yyyy年MM月dd日 HH:mm"));
            holder.setGone(R.id.news_tag_top, !data.isTop());
            holder.setGone(R.id.news_picture, !hasPic);
            // The tag shows only when this adapter serves a parent category and the item actually
            // has a category name.
            holder.setGone(R.id.news_category_tag, !isParentCategory || StringUtils.isEmpty(data.getCategoryName()));
            GlideUtils.loadRoundedImage((ImageView) holder.getView(R.id.news_picture), data.getPic(), 4, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
