/*
 * Renders the anchor center page as a mixed list of a user-info header, a live-room closure notice
 * and two tool sections, with the layout picked by each entity's item type. Each tool section
 * hosts a nested four-column grid whose adapter is created once per grid view and refilled on each
 * bind. Taps on tools inside the grids go to the OnToolClick callback. Taps on the go-live button
 * and the level icon go through this adapter's child-click listener.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.mine.base.model.MineDataEntity;
import com.talreria.common.ui.mine.base.model.MineDataTool;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public class AnchorCenterAdapter extends BaseMultiItemQuickAdapter<MineDataEntity, BaseViewHolder> {

    /**
     * This is read at click time, so a callback set after the grids are built still gets taps.
     * While it is null, tool taps are ignored.
     */
    private OnToolClick toolClick;

    public AnchorCenterAdapter() {
        addItemType(MineDataEntity.ITEM_TYPE_USER_INFO, R.layout.item_anchor_center_user_info);
        addItemType(MineDataEntity.ITEM_TYPE_LIVE_CLOSE, R.layout.item_anchor_center_live_close);
        addItemType(MineDataEntity.ITEM_TYPE_TOOL_SERVICE, R.layout.item_mine_anchor_tool);
        // Both tool sections share one layout, and handlerService tells them apart by item type.
        addItemType(MineDataEntity.ITEM_TYPE_TOOL_SERVICE_MORE, R.layout.item_mine_anchor_tool);

        addChildClickViewIds(R.id.anchor_center_goto_live);
        addChildClickViewIds(R.id.iv_anchor_center_level_icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineDataEntity item) {
        // A handler that throws is caught below, so one bad entity leaves only its own row partly
        // bound.
        int type = item.getItemType();
        try {
            if (type == MineDataEntity.ITEM_TYPE_USER_INFO) {
                handlerUserInfo(helper, item);
            } else if (type == MineDataEntity.ITEM_TYPE_LIVE_CLOSE) {
                handlerLiveClose(helper, item.getData());
            } else if (type == MineDataEntity.ITEM_TYPE_TOOL_SERVICE) {
                handlerService(helper, item);
            } else if (type == MineDataEntity.ITEM_TYPE_TOOL_SERVICE_MORE) {
                handlerService(helper, item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerLiveClose(BaseViewHolder helper, LiveRoomInfo data) {
        // Builds a three-part styled text: a red bold fixed prefix, then the server description
        // with a fixed leading phrase stripped by replace, then red bold trailing link text. A
        // null description throws and is caught in convert.
        SpanUtils.with(helper.getView(R.id.anchor_center_live_close_des))
                .append("您的直播间涉嫌违规：")
                .setForegroundColor(ColorUtils.getColor(R.color.color_FF404F))
                .setBold()
                .append(data.getCloseDesc().replace("您的直播间涉及违规：", ""))
                .append("查看直播间规范>")
                .setForegroundColor(ColorUtils.getColor(R.color.color_FF404F))
                .setBold()
                .create();
    }

    private void handlerService(BaseViewHolder helper, MineDataEntity item) {
        // This is true for the service grid and false for the more-tools grid, and it picks the
        // section title.
        boolean serviceGrid = item.getItemType() == MineDataEntity.ITEM_TYPE_TOOL_SERVICE;
        helper.setText(R.id.user_center_tool_title, serviceGrid ? R.string.anchor_center_tool_title_service : R.string.anchor_center_tool_title_service_more);

        RecyclerView toolRecyclerView = helper.getView(R.id.user_center_tool);
        // Recycled rows keep their inner RecyclerView, so the layout manager and adapter are
        // created only on the first bind and reused afterwards.
        if (toolRecyclerView.getLayoutManager() == null) {
            toolRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        }
        BaseQuickAdapter<MineDataTool, BaseViewHolder> adapter = (BaseQuickAdapter<MineDataTool, BaseViewHolder>) toolRecyclerView.getAdapter();
        if (adapter == null) {
            adapter = new BaseQuickAdapter<MineDataTool, BaseViewHolder>(R.layout.item_mine_user_tool_service) {
                @Override
                protected void convert(BaseViewHolder helper, MineDataTool item) {
                    try {
                        boolean serviceTool = item.getItemType() == MineDataEntity.ITEM_TYPE_TOOL_SERVICE;
                        int resId = item.getTitleRes();
                        int iconId = item.getIconRes();
                        helper.setText(R.id.mine_tool_service_title, resId);
                        // A title gets the primary color only when the tool is enabled and its own
                        // type is the service type. Every other tool gets the secondary color.
                        helper.setTextColor(R.id.mine_tool_service_title, ColorUtils.getColor(item.isEnable() && serviceTool ? R.color.tcp : R.color.tcs));
                        helper.setImageResource(R.id.mine_tool_service_icon, iconId);
                        // The unread dot is gone unless the tool has an unread message.
                        helper.setGone(R.id.mine_tool_service_icon_tip, !item.isMsgUnRead());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            toolRecyclerView.setAdapter(adapter);
            // The lambda needs an effectively final reference because adapter is reassigned above.
            // This copy points to the same instance.
            BaseQuickAdapter finalAdapter = adapter;
            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                try {
                    if (toolClick != null) {
                        // The position comes from the inner grid, so the tool is looked up in the
                        // inner adapter and not in the outer list.
                        toolClick.onToolClick((MineDataTool) finalAdapter.getItem(position));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        // The grid's items are replaced with this entity's tools on every bind, so a reused grid
        // never shows another section's tools.
        adapter.setList(item.getData());
        adapter.notifyDataSetChanged();
    }

    /**
     * 处理用户信息
     */
    private void handlerUserInfo(BaseViewHolder helper, MineDataEntity item) {
        User user = item.getData();
        // Appending an empty string turns the field into text for setText.
        helper.setText(R.id.user_center_name, user.nickname + "");
        AvatarPendantView pendantView = helper.getView(R.id.user_avatar);
        GlideUtils.loadAvatarImage(pendantView.getAvatarView(), user.figureUrl);
        GlideUtils.loadImageNoDefault(pendantView.getPendantView(), user.avatarPendantImg);
        // The level icon comes from the signed-in user held by UserConfig, not from the item's
        // user.
        GlideUtils.loadImage(helper.getView(R.id.iv_anchor_center_level_icon), UserConfig.getInstance().getUser().anchorLevelIcon);
        // The button label switches on whether GoToManager reports a push version.
        helper.setText(R.id.anchor_center_goto_live, GoToManager.getInstance().isPushVersion() ? "开启直播" : "进入直播间");
    }

    public void setToolClick(OnToolClick toolClick) {
        this.toolClick = toolClick;
    }

    /**
     * The host screen implements this to handle one tapped tool from either grid.
     */
    public interface OnToolClick {
        void onToolClick(MineDataTool tool);
    }
}
