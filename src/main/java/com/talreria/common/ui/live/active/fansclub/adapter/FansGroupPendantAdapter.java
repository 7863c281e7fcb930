/*
 * List adapter for the fan-group pendants a user holds, one row per anchor with intimacy progress,
 * pendant look, avatar and live animation. One stored index marks the selected row; setPosition
 * changes it and rebinds every row so the old and new selection both refresh.
 */
package com.talreria.common.ui.live.active.fansclub.adapter;

import android.view.View;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPendant;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.FansGroupPendantView;
import com.talreria.common.widget.LottieView;

/**
 * 粉丝团挂件
 */
public class FansGroupPendantAdapter extends BaseQuickAdapter<UserFansGroupPendant, BaseViewHolder> {
    /**
     * Index of the selected row, compared with each holder's adapter position; it starts at 0, so
     * the first row is selected until setPosition is called.
     */
    private int position;

    public FansGroupPendantAdapter() {
        super(R.layout.item_fans_group_live_pendant);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserFansGroupPendant item) {
        try {
            holder.setText(R.id.user_fans_group_intimacy, "+" + item.getDailyIntimacy());
            //亲密度进度
            boolean noNext = StringUtils.isEmpty(item.getNextLevel());
            holder.setText(R.id.user_fans_group_intimacy_prb_value,
                    item.getIntimacy() + (noNext ? "" : ("/" + item.getNextIntimacy())));
            //进度条
            ProgressBar prbIntimacy = holder.getView(R.id.user_fans_group_intimacy_prb);
            // Same percent formula as the detail header, e.g. 30/120 gives 25; a zero
            // next-intimacy goes through the same float-to-int cast.
            prbIntimacy.setProgress((int) (item.getIntimacy() * 1f / item.getNextIntimacy() * 100));

            FansGroupPendantView fansGroupPendantView = holder.getView(R.id.user_fans_group_pendant);
            fansGroupPendantView.setFcvNameText(item.getFansGroupName());
            fansGroupPendantView.setFcvBackgroundColor(item.getBgColor());
            fansGroupPendantView.loadFcvImage(item.getIcon());
            GlideUtils.loadAvatarImage(holder.getView(R.id.user_fans_group_anchor_avatar), item.getFigureUrl());

            holder.getView(R.id.user_fans_group_pendant_root)
                    .setSelected(position == holder.getAdapterPosition());

            //挂件状态 非1不显示
            holder.setGone(R.id.user_fans_group_pendant_status, item.getStatus() != 1);
            //标识当前直播间主播
            holder.setVisible(R.id.user_fans_group_pendant_current, item.isCurrentRoom());

            holder.setText(R.id.user_fans_group_anchor_name, item.getAnchorNickname());

            LottieView livingView = holder.getView(R.id.user_fans_group_anchor_status);
            // Only living status 1 plays and shows the live animation; any other value stops it
            // and hides the view.
            livingView.setEnablePlay(item.getLivingStatus() == 1);
            livingView.setVisibility(item.getLivingStatus() == 1 ? View.VISIBLE : View.GONE);

        } catch (Exception e) {
        }

    }

    /**
     * notifyDataSetChanged rebinds all rows so the previously selected row loses its highlight as
     * well.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
