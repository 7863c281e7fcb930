/*
 * Multi-type list adapter for a live room's fan-group detail screen, binding an anchor header,
 * task rows and privilege rows. Each item reports a type code, and convert casts it to the
 * matching model and passes it to one binder. The header binder switches between a member layout
 * (intimacy progress and pendant) and a non-member layout (join tip) from one flag. Clicks on the
 * rule link and task buttons are reported through the base adapter's child-click mechanism rather
 * than handled here.
 */
package com.talreria.common.ui.live.active.fansclub.adapter;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.live.active.fansclub.model.UserFansGroupDetailBean;
import com.talreria.common.ui.live.active.fansclub.model.UserFansGroupInfo;
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPrivilege;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.FansGroupPendantView;

public class FansGroupDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type codes must match what each item's getItemType returns: 1 is the anchor header, 2 a task
     * row, 3 a privilege row.
     */
    public FansGroupDetailAdapter() {
        addItemType(1, R.layout.item_fans_group_live_anchor_info);
        addItemType(2, R.layout.item_fans_group_live_task);
        addItemType(3, R.layout.item_fans_group_live_privilege);

        // These child views report taps through the adapter's child-click listener, so the owning
        // screen handles the rule link and task buttons.
        addChildClickViewIds(R.id.user_fans_group_rule, R.id.user_fans_group_task_option);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Any exception while binding, such as a failed cast, is printed and swallowed, so that
        // row may stay partly bound instead of crashing the list.
        try {
            if (item.getItemType() == 1) {
                handlerBaseInfo(holder, (UserFansGroupDetailBean.UserFansGroupDetail) item);
            } else if (item.getItemType() == 3) {
                handlerPrivilege(holder, (UserFansGroupPrivilege) item);
            } else if (item.getItemType() == 2) {
                handlerTask(holder, (UserFansGroupDetailBean.UserFansGroupDetail.UserFansGroupTask) item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 基本信息
     */
    private void handlerBaseInfo(BaseViewHolder holder, UserFansGroupDetailBean.UserFansGroupDetail item) {
        // One membership flag drives header visibility: members see the pendant block, non-members
        // see the background and join tip.
        boolean isInClub = item.isInFansGroup();
        holder.setGone(R.id.user_fans_group_anchor_info_bg, isInClub);
        holder.setGone(R.id.user_fans_group_num_join_tip, isInClub);
        holder.setGone(R.id.user_fans_group_pendant_root, !isInClub);

        if (isInClub) {
            //粉丝详情
            UserFansGroupInfo levelIntimacyInfo = item.getFansLevelIntimacyInfo();
            holder.setText(R.id.user_fans_group_intimacy, "+" + levelIntimacyInfo.getDailyIntimacy());
            //亲密度进度
            long value = levelIntimacyInfo.getNextIntimacy() - levelIntimacyInfo.getIntimacy();
            SpanUtils spanUtils = SpanUtils.with(holder.getView(R.id.user_fans_group_intimacy_prb_value))
                    .append(levelIntimacyInfo.getIntimacy() + "");
            // With no next level only the current intimacy is shown; otherwise the text reads like
            // "30/120（还需 90 亲密度升级到Lv5）" with the missing amount in the main colour.
            if (!StringUtils.isEmpty(levelIntimacyInfo.getNextLevel())) {
                spanUtils.append("/" + levelIntimacyInfo.getNextIntimacy())
                        .append("（还需").appendSpace(5)
                        .append(value + "").setForegroundColor(ColorUtils.getColor(R.color.main_color)).appendSpace(5)
                        .append("亲密度升级到Lv").append(levelIntimacyInfo.getNextLevel())
                        .append("）");
            }
            // create() builds the spans and writes them into the target view passed to
            // SpanUtils.with.
            spanUtils.create();
            //进度条
            ProgressBar prbIntimacy = holder.getView(R.id.user_fans_group_intimacy_prb);
            // Percent computed in float, e.g. 30/120*100 = 25; a next-intimacy of 0 gives Infinity
            // (or NaN if intimacy is also 0), which the int cast turns into Integer.MAX_VALUE (or
            // 0).
            prbIntimacy.setProgress((int) (levelIntimacyInfo.getIntimacy() * 1f / levelIntimacyInfo.getNextIntimacy() * 100));

            FansGroupPendantView fansGroupPendantView = holder.getView(R.id.user_fans_group_pendant);
            fansGroupPendantView.setFcvNameText(levelIntimacyInfo.getFansGroupName());
            fansGroupPendantView.setFcvBackgroundColor(levelIntimacyInfo.getBgColor());
            fansGroupPendantView.loadFcvImage(levelIntimacyInfo.getIcon());
        } else {
            //粉丝团人数
            holder.setText(R.id.user_fans_group_num_join_tip, StringUtils.format(StringUtils.getString(R.string.user_fans_group_num_join_tip, item.getFansGroupNum() + 1)));
        }
        holder.setText(R.id.user_fans_group_anchor_name, item.getNickname());
        holder.setText(R.id.user_fans_group_num, StringUtils.format(StringUtils.getString(R.string.user_fans_group_num, item.getFansGroupNum())));

        // Tag image depends on membership, showing the task tag for members and the privilege tag
        // otherwise.
        holder.setImageResource(R.id.fans_group_task_tag, isInClub ? R.drawable.fans_group_task_tag : R.drawable.fans_group_privilege_tag);

        GlideUtils.loadAvatarImage(holder.getView(R.id.user_fans_group_anchor_avatar), item.getFigureUrl());
        // Margins are reset on every bind, 16dp/0dp for members and 34dp/24dp otherwise, because a
        // recycled holder may carry the other state's values.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.user_fans_group_anchor_avatar).getLayoutParams();
        layoutParams.leftMargin = SizeUtils.dp2px(isInClub ? 16 : 34);
        layoutParams.bottomMargin = SizeUtils.dp2px(isInClub ? 0 : 24);

    }

    /**
     * 权益内容
     */
    private void handlerPrivilege(BaseViewHolder holder, UserFansGroupPrivilege item) {
        holder.setText(R.id.user_fans_group_privilege_title, item.getTitle());
        holder.setText(R.id.user_fans_group_privilege_des, item.getDesc());
        GlideUtils.loadImage(holder.getView(R.id.user_fans_group_privilege), item.getIcon());
    }

    /**
     * 任务内容
     */
    private void handlerTask(BaseViewHolder holder, UserFansGroupDetailBean.UserFansGroupDetail.UserFansGroupTask item) {
        // Only the task with code "dailySignIn" counts as a sign-in; it gets its own done label
        // and shows its reward value.
        boolean isSign = "dailySignIn".equals(item.getCode());
        holder.setText(R.id.user_fans_group_task_title, item.getTitle());
        holder.setText(R.id.user_fans_group_task_des, item.getDesc());
        // Completed tasks show a fixed done label ("已打卡" for sign-in, "已完成" otherwise); pending
        // ones show the server-supplied button text.
        holder.setText(R.id.user_fans_group_task_option, item.isCompleted() ?
                (isSign ? "已打卡" : "已完成") :
                item.getButton());
        holder.setText(R.id.user_fans_group_task_value, isSign ?
                "+" + item.getNum() :
                "");
        // Disabling the option button on completed tasks means the view takes no taps, so its
        // child click should not reach the listener.
        holder.getView(R.id.user_fans_group_task_option).setEnabled(!item.isCompleted());
        GlideUtils.loadImage(holder.getView(R.id.user_fans_group_task), item.getIcon());
    }
}
