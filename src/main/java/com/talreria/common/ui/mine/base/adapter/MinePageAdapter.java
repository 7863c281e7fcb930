/*
 * Binds the rows of the user's own page, each row a MineDataEntity whose item type picks both a
 * layout and one of four binder methods. Each binder reads the row payload through the generic
 * getData as the type it expects: User, RmdBalance, MineAnchorExpertEntity, or the list of
 * MineDataTool. Login state comes from the UserConfig singleton and decides whether real user and
 * balance values or placeholders appear. The tool row hosts a nested four-column grid adapter,
 * built once per inner RecyclerView and reused on rebinding, which passes taps to the OnToolClick
 * listener set through setToolClick.
 */
package com.talreria.common.ui.mine.base.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.guide.model.CommonGuide;
import com.talreria.common.ui.mine.base.model.MineAnchorExpertEntity;
import com.talreria.common.ui.mine.base.model.MineDataEntity;
import com.talreria.common.ui.mine.base.model.MineDataTool;
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public class MinePageAdapter extends BaseMultiItemQuickAdapter<MineDataEntity, BaseViewHolder> {
    /**
     * May be null; it is read only when a grid item is tapped, so it can be set before or after
     * rows are bound.
     */
    private OnToolClick toolClick;

    public MinePageAdapter() {
        // Each item type is paired with its layout; a row's getItemType must return one of these
        // four for the library to inflate it.
        addItemType(MineDataEntity.ITEM_TYPE_USER_INFO, R.layout.item_mine_user_info);
        addItemType(MineDataEntity.ITEM_TYPE_COIN_RECHARGE, R.layout.item_mine_coin_recharge);
        addItemType(MineDataEntity.ITEM_TYPE_ANCHOR_EXPERT, R.layout.item_mine_anchor_expert);
        addItemType(MineDataEntity.ITEM_TYPE_TOOL_SERVICE, R.layout.item_mine_user_tool);
        // Taps on these view ids are delivered to the library's item child click listener, which
        // the hosting screen sets; this adapter only registers them.
        addChildClickViewIds(
                R.id.user_center_copy_id,
                R.id.iv_level,
                R.id.rl_noble_group,
                R.id.rl_task_group,
                R.id.user_center_anchor,
                R.id.user_center_expert,
                R.id.user_center_vip,
                R.id.user_coupons_bg,
                R.id.user_whale_bg,
                R.id.user_zhima_bg
        );
    }


    /**
     * Dispatches on item type and catches every exception, so a payload of the wrong type (a
     * ClassCastException from getData) or a missing view leaves this row partly bound instead of
     * stopping the whole list.
     */
    @Override
    protected void convert(BaseViewHolder holder, MineDataEntity entity) {
        int type = entity.getItemType();
        try {
            if (type == MineDataEntity.ITEM_TYPE_USER_INFO) {
                handlerUserInfo(holder, entity);
            } else if (type == MineDataEntity.ITEM_TYPE_COIN_RECHARGE) {
                // The payload of a coin row must be an RmdBalanceBean.RmdBalance.
                handlerCoin(holder, (RmdBalanceBean.RmdBalance) entity.getData());
            } else if (type == MineDataEntity.ITEM_TYPE_TOOL_SERVICE) {
                handlerService(holder, entity);
            } else if (type == MineDataEntity.ITEM_TYPE_ANCHOR_EXPERT) {
                handleAnchorExpert(holder, entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example with anchor true and expert false: the anchor title, texts and icon show, the expert
     * block is gone, the split line is gone, and user_whale_bg stays visible.
     */
    private void handleAnchorExpert(BaseViewHolder holder, MineDataEntity entity) {
        MineAnchorExpertEntity mineAnchorExpertEntity = entity.getData();
        holder.setText(R.id.user_center_anchor_des, mineAnchorExpertEntity.isAnchor() ?R.string.mine_anchor_live:R.string.mine_apply_anchor);
        holder.setText(R.id.user_center_expert_des, mineAnchorExpertEntity.isExpert() ? R.string.mine_expert_push:R.string.mine_apply_expert);
        holder.setText(R.id.user_center_expert_sub_des, mineAnchorExpertEntity.isExpert() ?R.string.mine_expert_push_sub_des:R.string.mine_apply_expert_sub_des);

        holder.setGone(R.id.user_center_anchor,!mineAnchorExpertEntity.isAnchor());
        holder.setGone(R.id.user_center_anchor_des,!mineAnchorExpertEntity.isAnchor());
        holder.setGone(R.id.user_center_anchor_sub_des,!mineAnchorExpertEntity.isAnchor());
        holder.setGone(R.id.user_center_anchor_icon,!mineAnchorExpertEntity.isAnchor());

        holder.setGone(R.id.user_center_expert,!mineAnchorExpertEntity.isExpert());
        holder.setGone(R.id.user_center_expert_des,!mineAnchorExpertEntity.isExpert());
        holder.setGone(R.id.user_center_expert_sub_des,!mineAnchorExpertEntity.isExpert());
        holder.setGone(R.id.user_center_expert_icon,!mineAnchorExpertEntity.isExpert());

        // The divider appears only when both sections are visible.
        holder.setGone(R.id.split_line,!mineAnchorExpertEntity.isExpert() || !mineAnchorExpertEntity.isAnchor());
        // The container is hidden only when neither flag is set.
        holder.setGone(R.id.user_whale_bg,!mineAnchorExpertEntity.isAnchor() && !mineAnchorExpertEntity.isExpert());
    }

    /**
     * The payload is the list of MineDataTool. The layout manager and the nested adapter are
     * created only on the first bind of this inner RecyclerView. Later binds of a recycled holder
     * cast and reuse the existing adapter, so click listeners are not attached again.
     */
    private void handlerService(BaseViewHolder holder, MineDataEntity entity) {
        RecyclerView recyclerView = holder.getView(R.id.user_center_tool);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        BaseQuickAdapter<MineDataTool, BaseViewHolder> toolAdapter = null;
        if (adapter == null) {
            toolAdapter = new BaseQuickAdapter<MineDataTool, BaseViewHolder>(R.layout.item_mine_user_tool_service) {
                @Override
                protected void convert(BaseViewHolder holder, MineDataTool item) {
                    try {
                        holder.setText(R.id.mine_tool_service_title, item.getTitleRes());
                        holder.setImageResource(R.id.mine_tool_service_icon, item.getIconRes());
                        holder.setGone(R.id.mine_tool_service_icon_tip, !item.isMsgUnRead());
                        // Resource id 0 means there is no description. The view is then hidden,
                        // and setText is skipped because 0 is not a valid string resource.
                        holder.setGone(R.id.mine_tool_service_des, item.getIconDesRes() == 0);
                        if (item.getIconDesRes() != 0) {
                            holder.setText(R.id.mine_tool_service_des, item.getIconDesRes());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            recyclerView.setAdapter(toolAdapter);
            // A final copy is needed so the click lambda can capture the adapter.
            BaseQuickAdapter<MineDataTool, BaseViewHolder> finalToolAdapter = toolAdapter;
            toolAdapter.setOnItemClickListener((adapter1, view, position) -> {
                try {
                    if (toolClick != null) {
                        // The tapped position indexes the list last passed to setList, so the tool
                        // handed to the callback matches the current bind.
                        toolClick.onToolClick(finalToolAdapter.getItem(position));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            toolAdapter = (BaseQuickAdapter<MineDataTool, BaseViewHolder>) adapter;
        }
        // The grid's items are replaced with this row's list on every bind, and then the whole
        // grid is redrawn.
        toolAdapter.setList(entity.getData());
        toolAdapter.notifyDataSetChanged();
    }

    private void handlerCoin(BaseViewHolder holder, RmdBalanceBean.RmdBalance balance) {
        // When logged out, both coin counts and the coupon count show "0" instead of the balance
        // values.
        boolean isLogin = UserConfig.getInstance().isLogin();
        holder.setText(R.id.user_whale_coin, isLogin ? balance.getCoins() : "0");
        holder.setText(R.id.user_zhima_count, isLogin ? balance.getZhimaCoins() : "0");
        CommonGuide commonGuide = UserConfig.getInstance().signGuide;
        // The banner shows only when the user is logged in, signGuide is non-null and its banner
        // URL is non-empty. Its click handler and image are set again on each bind.
        boolean guideIsGone = !UserConfig.getInstance().isLogin() || commonGuide == null || StringUtils.isEmpty(commonGuide.getBannerUrl());
        holder.setGone(R.id.user_center_recharge_guide, guideIsGone);
        if (!guideIsGone) {
            ImageView rechargeGuide = holder.getView(R.id.user_center_recharge_guide);
            rechargeGuide.setOnClickListener(v -> GoToManager.getInstance().goToPages(commonGuide));
            GlideUtils.loadRoundedImage(rechargeGuide, commonGuide.getBannerUrl(), 2, false);
        }
        // Concatenating with "" turns the coupon count into text for setText.
        holder.setText(R.id.user_coupon_count, isLogin ? "" + UserConfig.getInstance().getUser().usableCouponsSize : "0");
    }

    private void handlerUserInfo(BaseViewHolder holder, MineDataEntity entity) {
        User user = entity.getData();
        boolean isLogin = UserConfig.getInstance().isLogin();
        // The id line is formatted from user.id even when logged out, so a User payload must be
        // present in both states.
        String lj = StringUtils.format(StringUtils.getString(R.string.user_lj_uid), user.id);
        holder.setText(R.id.user_center_name, isLogin ? user.nickname : StringUtils.getString(R.string.login_or_register));
        holder.setText(R.id.user_center_id, isLogin ? lj : StringUtils.getString(R.string.login_or_register_tip));
        // setVisible keeps the copy button's space in the layout when hidden, while the id text
        // below is always forced visible.
        holder.setVisible(R.id.user_center_copy_id, isLogin);
        holder.setGone(R.id.user_center_id, false);
        // Each badge is hidden unless the user is logged in and has an icon URL; the image loads
        // further down use the same condition.
        holder.setGone(R.id.user_center_vip, !isLogin || StringUtils.isEmpty(user.userVipLevelIcon));
        holder.setGone(R.id.iv_level, !isLogin || StringUtils.isEmpty(user.userLevelIcon));
        AvatarPendantView avatarPendantView = holder.getView(R.id.user_avatar);
        //头像
        GlideUtils.loadAvatarImage(avatarPendantView.getAvatarView(), isLogin ? user.figureUrl : R.drawable.user_default_avatar);
        //头像挂件
        GlideUtils.loadImageNoDefault(avatarPendantView.getPendantView(), isLogin ? user.avatarPendantImg : "");
        if (isLogin && !StringUtils.isEmpty(user.userLevelIcon)) {
            ImageView levelIcon = holder.getView(R.id.iv_level);
            // The level icon is requested at 14dp converted to pixels for the device's density;
            // the VIP icon uses 20dp.
            GlideUtils.loadImage(levelIcon, user.userLevelIcon, SizeUtils.dp2px(14), true);
        }

        if (isLogin && !StringUtils.isEmpty(user.userVipLevelIcon)) {
            ImageView vipIcon = holder.getView(R.id.user_center_vip);
            GlideUtils.loadImage(vipIcon, user.userVipLevelIcon, SizeUtils.dp2px(20), true);
        }
        // The name colour always comes from the User payload, whatever the login state.
        holder.setTextColor(R.id.user_center_name, user.getNicknameVipColor());
    }

    public void setToolClick(OnToolClick click) {
        this.toolClick = click;
    }

    /**
     * Receives the MineDataTool at the tapped position of the nested grid.
     */
    public interface OnToolClick {
        void onToolClick(MineDataTool tool);
    }
}
