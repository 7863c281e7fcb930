/*
 * Binds activity entries into a multi-type RecyclerView list and picks each row's layout from the
 * entity's itemType. Types 1 and 3 share one layout that shows an icon, a count and a countdown.
 * Type 2 hosts a banner that cycles through web activities. Each bind of a countdown row stores
 * the row's view back on its entity, in a slot chosen by orientation. Web banner clicks go to
 * whatever OnWebActiveItemClick is set when the click happens.
 */
package com.talreria.common.ui.live.active.base.adapter;


import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.base.adapter.BaseBannerAdapter;
import com.talreria.common.ui.live.active.base.model.ActiveEntity;
import com.talreria.common.ui.live.active.webactive.model.WebActiveInfo;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;
import com.talreria.common.utils.TypefaceUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class ActiveAdapter extends BaseMultiItemQuickAdapter<ActiveEntity, BaseViewHolder> {
    /**
     * isHome hides the count and the countdown; isPortrait picks white or gray icon backgrounds
     * and which entity slot receives the bound view.
     */
    private final boolean isHome, isPortrait;
    private final TypefaceUtils typefaceUtils;
    private final FragmentActivity activity;
    private OnWebActiveItemClick onWebActiveItemClick;

    public ActiveAdapter(List<ActiveEntity> data, boolean isHome, FragmentActivity activity, boolean isPortrait) {
        super(data);
        this.isHome = isHome;
        this.activity = activity;
        this.isPortrait = isPortrait;
        // These numbers must match ActiveEntity.itemType values, since convert's switch has no
        // case for any other type and such an entity gets no binding.
        addItemType(1, R.layout.item_active_normal);
        addItemType(3, R.layout.item_active_normal);
        addItemType(2, R.layout.item_active_webs);
        typefaceUtils = new TypefaceUtils();
    }

    /**
     * Dispatches on itemType to the matching binder; any exception thrown while binding is printed
     * and dropped, which can leave the row partly bound instead of crashing the list.
     */
    @Override
    protected void convert(BaseViewHolder holder, ActiveEntity item) {
        try {
            switch (item.itemType) {
                case 1:
                    handlerRedPacket(holder, item);
                    break;
                case 2:
                    handlerWebActive(holder, item);
                    break;
                case 3:
                    handlerOvenRedPacket(holder, item);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds a type 3 row the same way as handlerRedPacket, except that the typeface is applied
     * after the view is stored on the entity.
     */
    private void handlerOvenRedPacket(BaseViewHolder holder, ActiveEntity item) {
        // On the home screen, or once both countdowns have run out, the countdown is hidden
        boolean isTime = isHome || (item.countDown <= 0 && item.countDownExtra <= 0);
        holder.setGone(R.id.active_countdown, isTime);
        holder.setText(R.id.active_num, item.num + "");
        holder.setImageResource(R.id.active_icon, isTime ? item.select_icon_res : item.icon_res);
        holder.setBackgroundResource(R.id.active_icon, isPortrait ? R.drawable.active_icon_bg_white : R.drawable.active_icon_bg_gray);
        // A negative countDown switches the display to countDownExtra; for example, countDown -1
        // with countDownExtra 90 shows TimeUtil.getMSTime(90).
        holder.setText(R.id.active_countdown, isTime ? "00:00" : TimeUtil.getMSTime(item.countDown < 0 ? item.countDownExtra : item.countDown));
        holder.setVisible(R.id.active_num, !isHome);
        // The bound row view is kept on the entity, in the portrait or landscape slot, and that
        // slot is overwritten on every rebind.
        if (isPortrait) {
            item.setExtra(holder.itemView);
        } else {
            item.setExtraL(holder.itemView);
        }
        typefaceUtils.setDinBoldTypeface(holder.getView(R.id.active_countdown));
    }

    /**
     * Binds a type 2 row whose entity data is expected to be a List of WebActiveInfo.
     */
    private void handlerWebActive(BaseViewHolder holder, ActiveEntity item) {
        List<WebActiveInfo> list = item.getData();
        Banner<WebActiveInfo, BaseBannerAdapter<WebActiveInfo, BaseViewHolder>> banner = holder.findView(R.id.active_webs);
        BannerAdapter adapter = banner.getAdapter();
        BaseBannerAdapter<WebActiveInfo, BaseViewHolder> webActiveAdapter;
        // The banner is only configured the first time; later binds just refresh its data
        if (adapter instanceof BaseBannerAdapter) {
            webActiveAdapter = (BaseBannerAdapter<WebActiveInfo, BaseViewHolder>) adapter;
        } else {
            // Each banner page shows the task tip only when drawNum is above zero and loads the
            // remote icon through GlideUtils, inside its own try/catch.
            webActiveAdapter = new BaseBannerAdapter<WebActiveInfo, BaseViewHolder>(R.layout.item_active_web) {
                @Override
                public void onBindView(BaseViewHolder holder, WebActiveInfo data, int position, int size) {
                    try {
                        holder.setVisible(R.id.active_task_tip, data.getDrawNum() > 0);
                        GlideUtils.loadImage(holder.getView(R.id.active_icon), data.getIcon(), R.drawable.active_web_icon);
                        holder.setBackgroundResource(R.id.active_icon, ActiveAdapter.this.isPortrait ? R.drawable.active_icon_bg_white : R.drawable.active_icon_bg_gray);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Indicator dots get a width of 4dp and margins of 2dp; the banner uses a loop time of
            // 4000 and follows the activity's lifecycle through the observer.
            int h = SizeUtils.dp2px(4);
            banner.setAdapter(webActiveAdapter)
                    .setLoopTime(4000)
                    .addBannerLifecycleObserver(activity)
                    .setIndicator(new CircleIndicator(getContext()))
                    .setIndicatorWidth(h, h)
                    .setIndicatorNormalColorRes(R.color.black_20)
                    .setIndicatorSelectedColorRes(R.color.color_FF2A00)
                    .setIndicatorMargins(new IndicatorConfig.Margins(SizeUtils.dp2px(2)))
                    .setIndicatorGravity(1);
            // The listener field is read on each click rather than captured here, so a listener
            // set after the banner is built still receives clicks; with none set, clicks are
            // ignored.
            webActiveAdapter.setOnBannerListener((data, position) -> {
                if (data instanceof WebActiveInfo) {
                    OnWebActiveItemClick listener = onWebActiveItemClick;
                    if (listener != null) {
                        listener.onItemClick(data, position);
                    }
                }
            });
        }
        // Runs on every bind, so a recycled row shows this entity's list even when its banner was
        // configured for an earlier entity.
        banner.setDatas(list);
    }

    /**
     * Binds a type 1 row; in the hidden-countdown case it shows the selected icon and the text
     * 00:00.
     */
    private void handlerRedPacket(BaseViewHolder holder, ActiveEntity item) {
        // On the home screen, or once both countdowns have run out, the countdown is hidden
        boolean isTime = isHome || (item.countDown <= 0 && item.countDownExtra <= 0);
        holder.setGone(R.id.active_countdown, isTime);
        holder.setText(R.id.active_num, item.num + "");
        holder.setImageResource(R.id.active_icon, isTime ? item.select_icon_res : item.icon_res);
        holder.setBackgroundResource(R.id.active_icon, isPortrait ? R.drawable.active_icon_bg_white : R.drawable.active_icon_bg_gray);
        holder.setText(R.id.active_countdown, isTime ? "00:00" : TimeUtil.getMSTime(item.countDown < 0 ? item.countDownExtra : item.countDown));
        holder.setVisible(R.id.active_num, !isHome);
        typefaceUtils.setDinBoldTypeface(holder.getView(R.id.active_countdown));
        if (isPortrait) {
            item.setExtra(holder.itemView);
        } else {
            item.setExtraL(holder.itemView);
        }
    }

    /**
     * Can be called before or after rows are bound, because banner clicks read this field only
     * when they happen.
     */
    public void setOnWebActiveItemClick(OnWebActiveItemClick onWebActiveItemClick) {
        this.onWebActiveItemClick = onWebActiveItemClick;
    }

    public interface OnWebActiveItemClick {
        void onItemClick(WebActiveInfo item, int position);
    }
}
