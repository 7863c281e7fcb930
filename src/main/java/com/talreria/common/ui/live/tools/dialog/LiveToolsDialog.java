/*
 * Shows the live room's tools panel as a five-column grid. An interaction section is built from
 * whichever managers the host activity exposes, followed by a fixed "more" section. Taps are
 * dispatched by the item's string key to the OnLiveToolListener, the gift manager or the gift
 * packet manager, and most taps then dismiss the panel. While open, the dialog listens for
 * free-gift count changes and task-sea completion to update or drop those tiles, and it clears
 * both listeners in onDestroy. Placement follows orientation: a bottom sheet in portrait, a
 * right-side panel in landscape.
 */
package com.talreria.common.ui.live.tools.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogLiveToolsBinding;
import com.talreria.common.ui.live.active.anchoractive.AnchorTaskSeaActive;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.base.model.ActiveEntity;
import com.talreria.common.ui.live.active.giftpacket.GiftPacketActive;
import com.talreria.common.ui.live.active.giftpacket.model.GiftPacketBean;
import com.talreria.common.ui.live.active.interactive.InteractiveManager;
import com.talreria.common.ui.live.active.interactive.model.InteractiveBean;
import com.talreria.common.ui.live.gift.GiftManager;
import com.talreria.common.ui.live.tools.adapter.LiveToolsAdapter;
import com.talreria.common.ui.live.tools.model.LiveToolsEntity;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.List;

public class LiveToolsDialog extends BaseDialogFragment {

    /**
     * Passed to the adapter in initView; the builders and the task-sea callback change this list
     * and then notify the adapter.
     */
    private List<LiveToolsEntity> toolsEntities = new ArrayList<>();
    private LiveToolsAdapter mLiveToolsAdapter;
    private OnLiveToolListener mOnLiveToolListener;
    /**
     * Kept so the task-sea callback can remove this exact tile; null when that tile was not added.
     */
    private LiveToolsEntity toolTaskSea;

    public static LiveToolsDialog newInstance() {
        Bundle args = new Bundle();
        LiveToolsDialog fragment = new LiveToolsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public LiveToolsDialog() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_live_tools, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            boolean portrait = getBaseActivity().isPortrait();
            mWindow.setGravity(portrait ? Gravity.BOTTOM : Gravity.RIGHT);
            mWindow.setWindowAnimations(portrait ? R.style.BottomAnimation : R.style.RightAnimation);
            // Portrait fills the width and wraps the height; landscape is 375dp wide (converted to
            // pixels) and full height.
            mWindow.setLayout(portrait ? ViewGroup.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(375), portrait ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void initView(View convertView) {
        DialogLiveToolsBinding mBinder = DialogLiveToolsBinding.bind(convertView);
        RecyclerView mToolsContent = mBinder.liveTools;
        // The column count of 5 matches the 5 in the span lookup, so a non-tool row covers a whole
        // line.
        mToolsContent.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mLiveToolsAdapter = new LiveToolsAdapter(toolsEntities);
        mToolsContent.setAdapter(mLiveToolsAdapter);
        // Tool items take one cell, everything else spans the whole row
        mLiveToolsAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> viewType != LiveToolsEntity.ITEM_TYPE_TOOL ? 5 : 1);
        mLiveToolsAdapter.setOnItemClickListener((adapter, view, position) -> handlerItemClick(position));
        // Runs after the adapter exists because buildData ends by notifying mLiveToolsAdapter,
        // which is null before this point.
        buildData();
    }

    private void handlerItemClick(int position) {
        LiveToolsEntity itemData = mLiveToolsAdapter.getItem(position);
        // Without a listener, any tap just closes the panel, including the free-gift and
        // gift-packet tiles that never use the listener.
        if (mOnLiveToolListener == null) {
            dismiss();
            return;
        }

        // Keys match the literals used when the tiles were built; each recognised key calls one
        // listener method and then falls through to dismiss.
        if (itemData.getKey() == "KEY_RED_PACKET") {
            mOnLiveToolListener.onRedRacket();
        } else if (itemData.getKey() == "KEY_TASK_BOX") {
            mOnLiveToolListener.onTaskBox();
        } else if (itemData.getKey() == "KEY_TASK_SEA") {
            mOnLiveToolListener.onTaskSea();
        } else if (itemData.getKey() == "KEY_SHIELD_EFFECT") {
            mOnLiveToolListener.onShieldEffect();
        } else if (itemData.getKey() == "KEY_LIVE_SHARE") {
            mOnLiveToolListener.onLiveShare();
        } else if (itemData.getKey() == "KEY_FEEDBACK") {
            mOnLiveToolListener.onFeedBack();
        } else if (itemData.getKey() == "KEY_LIVE_REPORT") {
            mOnLiveToolListener.onLiveReport();
        } else if (itemData.getKey() == "KEY_NOBLE") {
            mOnLiveToolListener.onNoble();
        } else if (itemData.getKey() == "KEY_WEB_ACTIVE") {
            mOnLiveToolListener.onWebActive(itemData.getWebUrl());
        } else if (itemData.getKey() == "KEY_FREE_GIFT") {
            // The free gift is sent through the gift manager, and the early return keeps the panel
            // open so updateFreeGift can refresh the count.
            if (giftManager != null)
                giftManager.sendFreeGift();
            return;
        } else {
            // Any other key, including the KEY_GIFT_PACKET tiles, ends here; the cast expects the
            // ActiveEntity that buildGiftPacket stored on the item.
            if (giftPacketActive != null) {
                ActiveEntity entity = (ActiveEntity) itemData.getData();
                giftPacketActive.goGiftPacket(entity);
            }
        }
        dismiss();
    }

    /**
     * Set in buildFreeGift; onDestroy also uses it to detach the count listener.
     */
    private GiftManager giftManager;

    /**
     * Called through the gift manager's listener; a count of 3, for example, sets the tile's
     * number to 3 and rebinds all rows. It does nothing until both the tile and the adapter exist.
     */
    private void updateFreeGift(long num) {
        if (toolFreeGift == null || mLiveToolsAdapter == null) return;
        toolFreeGift.setNum(num);
        mLiveToolsAdapter.notifyDataSetChanged();
    }

    private LiveToolsEntity toolFreeGift;

    private void buildData() {
        // The interaction tiles follow this title in builder order: free gift, task sea, web
        // interactives, then gift packets.
        toolsEntities.add(new LiveToolsEntity(R.string.live_tool_title_interaction));
        BaseActivity activity = getBaseActivity();
        // Only an activity implementing ActiveAreaInf supplies managers; otherwise the interaction
        // section holds only its title.
        if (activity instanceof ActiveAreaInf) {
            ActiveAreaInf activeArea = (ActiveAreaInf) activity;
            buildFreeGift(activeArea, toolsEntities);
            buildTaskSea(activeArea, toolsEntities);
            buildInteractive(activeArea, toolsEntities);
            buildGiftPacket(activeArea, toolsEntities);
        }

        toolsEntities.add(new LiveToolsEntity(R.string.live_tool_title_more));
        // Uses the selected icon when gift animations or enter messages are shielded; the
        // enter-animation flag is not part of this check.
        toolsEntities.add(new LiveToolsEntity(R.string.live_tool_shield_effect, R.drawable.live_tool_shield, R.drawable.live_tool_shield_select, "KEY_SHIELD_EFFECT", UserConfig.getInstance().shieldGiftAnim || UserConfig.getInstance().shieldEnterMsg));
        toolsEntities.add(new LiveToolsEntity(R.string.live_tool_share, R.drawable.live_tool_live_share, "KEY_LIVE_SHARE"));
        toolsEntities.add(new LiveToolsEntity(R.string.live_tool_feedback, R.drawable.live_tool_live_feedback, "KEY_FEEDBACK"));
        toolsEntities.add(new LiveToolsEntity(R.string.live_tool_report, R.drawable.live_tool_live_report, "KEY_LIVE_REPORT"));

        mLiveToolsAdapter.notifyDataSetChanged();
    }

    private GiftPacketActive giftPacketActive;

    private void buildGiftPacket(ActiveAreaInf activeArea, List<LiveToolsEntity> toolsEntities) {
        // Cached for the click handler; stays null when the activity has no such manager.
        giftPacketActive = activeArea.getManager(GiftPacketActive.class);
        if (giftPacketActive == null) return;
        List<ActiveEntity> giftPackets = giftPacketActive.getEntities();
        for (ActiveEntity entity : giftPackets) {
            // The cast expects every entity from this manager to carry a
            // GiftPacketBean.GiftPacket.
            GiftPacketBean.GiftPacket data = (GiftPacketBean.GiftPacket) entity.getData();
            LiveToolsEntity liveToolsEntity = new LiveToolsEntity(data.getName(), 0, "KEY_GIFT_PACKET", LiveToolsEntity.ITEM_TYPE_TOOL);
            // The packet's enter image becomes the icon URL, which the adapter prefers over
            // drawables.
            liveToolsEntity.setIconUrl(data.getEnterImgApp());
            liveToolsEntity.setData(entity);
            toolsEntities.add(liveToolsEntity);
        }
    }

    private void buildFreeGift(ActiveAreaInf activeArea, List<LiveToolsEntity> toolsEntities) {
        giftManager = activeArea.getManager(GiftManager.class);
        if (giftManager == null) return;
        // Registered before the tile exists; updateFreeGift ignores calls until toolFreeGift is
        // assigned just below.
        giftManager.setFreeGiftListener(count -> updateFreeGift(count));
        toolFreeGift = new LiveToolsEntity(R.string.live_tool_free_gift, R.drawable.live_tool_free_gift, "KEY_FREE_GIFT");
        // The starting count comes from the manager, and a negative value hides the number in the
        // grid.
        toolFreeGift.setNum(giftManager.getFreeGiftCount());
        toolsEntities.add(toolFreeGift);
    }

    private void buildInteractive(ActiveAreaInf activeArea, List<LiveToolsEntity> toolsEntities) {
        InteractiveManager web = activeArea.getManager(InteractiveManager.class);
        if (web == null) return;
        List<InteractiveBean.Interactive> interactive = web.getInteractive();

        for (InteractiveBean.Interactive inter : interactive) {
            LiveToolsEntity liveToolsEntity = new LiveToolsEntity(inter.getName(), 0, "KEY_WEB_ACTIVE", LiveToolsEntity.ITEM_TYPE_TOOL);
            liveToolsEntity.setIconUrl(inter.getIcon());
            // This address is what handlerItemClick later passes to onWebActive.
            liveToolsEntity.setWebUlr(inter.getAddress());
            toolsEntities.add(liveToolsEntity);
        }
    }

    private void buildTaskSea(ActiveAreaInf activeArea, List<LiveToolsEntity> toolsEntities) {
        AnchorTaskSeaActive manager = activeArea.getManager(AnchorTaskSeaActive.class);
        // Stored before the null check, so onDestroy can clear the callback whenever a manager
        // exists.
        anchorTaskSeaActive = manager;

        if (manager == null) return;
        // Registered even when the task sea is not active. When the task ends, it removes the tile
        // from the list passed in by buildData, if the tile was added, and then rebinds.
        manager.setOnAnchorTaskSeaChange(isTaskOver -> {
            if (isTaskOver && toolTaskSea != null && mLiveToolsAdapter != null) {
                toolsEntities.remove(toolTaskSea);
                mLiveToolsAdapter.notifyDataSetChanged();
            }
        });
        // The tile is added only while the task sea is active.
        if (manager == null || !manager.isAnchorTaskSea()) return;
        toolTaskSea = new LiveToolsEntity(R.string.live_tool_task_sea, R.drawable.live_tool_task_sea, "KEY_TASK_SEA");
        toolsEntities.add(toolTaskSea);
    }

    private AnchorTaskSeaActive anchorTaskSeaActive;

    @Override
    public void onDestroy() {
        // Detaches both listeners so that managers living longer than the dialog stop calling back
        // into it.
        if (giftManager != null)
            giftManager.setFreeGiftListener(null);
        if (anchorTaskSeaActive != null)
            anchorTaskSeaActive.setOnAnchorTaskSeaChange(null);
        super.onDestroy();
    }

    public void setOnLiveToolListener(OnLiveToolListener onLiveToolListener) {
        this.mOnLiveToolListener = onLiveToolListener;
    }

    /**
     * Host-side actions for tiles; the free-gift and gift-packet tiles are handled inside the
     * dialog instead.
     */
    public interface OnLiveToolListener {

        void onRedRacket();

        void onTaskBox();

        void onTaskSea();

        void onShieldEffect();

        void onFeedBack();

        void onLiveShare();

        void onLiveReport();

        void onNoble();

        /**
         * Receives the address stored on a KEY_WEB_ACTIVE tile.
         */
        void onWebActive(String pageUrl);
    }

}
