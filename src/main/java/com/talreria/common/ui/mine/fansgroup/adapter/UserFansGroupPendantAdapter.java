/*
 * Binds each fan-group pendant to a grid cell. The cell shows daily intimacy gain, intimacy
 * progress toward the next level, the pendant badge, the anchor's avatar, name and live indicator,
 * and a worn marker for status 1. The activity chooses the highlighted position through
 * setPosition, which redraws every cell. Only the delete icon reports child clicks.
 */
package com.talreria.common.ui.mine.fansgroup.adapter;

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

public class UserFansGroupPendantAdapter extends BaseQuickAdapter<UserFansGroupPendant, BaseViewHolder> {

    /**
     * Index of the highlighted cell, compared with each holder's adapter position in convert;
     * starts at 0.
     */
    private int position;

    public UserFansGroupPendantAdapter() {
        super(R.layout.item_fans_group_pendant);
        addChildClickViewIds(R.id.user_fans_group_pendant_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFansGroupPendant item) {
        try {
            helper.setText(R.id.user_fans_group_intimacy, "+" + item.getDailyIntimacy());
            // Shows intimacy alone when nextLevel is empty, otherwise intimacy/nextIntimacy, for
            // example 30/100.
            helper.setText(R.id.user_fans_group_intimacy_prb_value, item.getIntimacy() + (StringUtils.isEmpty(item.getNextLevel()) ? "" : ("/" + item.getNextIntimacy())));

            ProgressBar progressBar = helper.getView(R.id.user_fans_group_intimacy_prb);
            // Float percentage truncated by the int cast: 30 of 100 gives 30, and 2 of 3 gives 66.
            progressBar.setProgress((int) (item.getIntimacy() * 1f / item.getNextIntimacy() * 100));

            FansGroupPendantView fansGroupPendantView = helper.getView(R.id.user_fans_group_pendant);
            fansGroupPendantView.setFcvNameText(item.getFansGroupName());
            fansGroupPendantView.setFcvBackgroundColor(item.getBgColor());
            fansGroupPendantView.loadFcvImage(item.getIcon());

            GlideUtils.loadAvatarImage(helper.getView(R.id.user_fans_group_anchor_avatar), item.getFigureUrl());
            helper.getView(R.id.user_fans_group_pendant_root).setSelected(position == helper.getAdapterPosition());
            // The worn marker is hidden for any status other than 1.
            helper.setGone(R.id.user_fans_group_pendant_status, item.getStatus() != 1);
            
            helper.setText(R.id.user_fans_group_anchor_name, item.getAnchorNickname());
            LottieView status = helper.getView(R.id.user_fans_group_anchor_status);

            boolean living = item.getLivingStatus() == 1;
            status.setEnablePlay(living);
            status.setVisibility(living ? View.VISIBLE : View.GONE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Rebinds the whole data set so both the old and the new highlighted cells redraw.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
