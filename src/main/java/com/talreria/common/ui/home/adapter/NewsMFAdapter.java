/*
 * Supplies the marquee with one inflated view per news item, showing its tag and title and opening
 * the web view on a tap. Taps on the title open that article by id; taps on the more button open
 * the news center for the item's news type.
 */
package com.talreria.common.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gongwen.marqueen.MarqueeFactory;
import com.talreria.common.R;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.base.activity.WebViewActivity;
import com.talreria.common.ui.home.model.RecommendNewsAll;

//公告

public class NewsMFAdapter extends MarqueeFactory<ViewGroup, RecommendNewsAll.RecommendNews> {

    private LayoutInflater inflater;

    public NewsMFAdapter(Context mContext) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    protected ViewGroup generateMarqueeItemView(final RecommendNewsAll.RecommendNews data) {
        // Inflated without a parent; if filling it throws, the catch prints the error and the view
        // is still returned with whatever had been set.
        ViewGroup mView = (ViewGroup) inflater.inflate(R.layout.item_recommend_news, null);
        try {
            TextView contentTv = mView.findViewById(R.id.recommend_news_content);
            TextView tag = mView.findViewById(R.id.recommend_news_tag);
            String newsTag = data.getNewsTag();
            // An empty or null tag leaves the layout's own tag text in place.
            if (!StringUtils.isEmpty(newsTag)) {
                tag.setText(newsTag);
            }

            contentTv.setText(data.getTitle());
            // Debounced, so fast repeated taps on either view launch only one screen.
            ClickUtils.applySingleDebouncing(new View[]{contentTv, mView.findViewById(R.id.recommend_news_more)}, v -> {
                if (v.getId() == R.id.recommend_news_more) {
                    WebViewActivity.launch(mContext, R.string.home_type_news, BaseUrl.BASE_H5_URL + "/newsCenter?type=" + data.getNewsType());
                } else if (v.getId() == R.id.recommend_news_content) {
                    WebViewActivity.launch(mContext, data.getTitle(), BaseUrl.BASE_H5_URL + "/article/" + data.getId());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mView;
    }
}
