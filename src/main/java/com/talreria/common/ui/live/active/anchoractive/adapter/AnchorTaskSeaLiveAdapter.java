/*
 * Builds the task overview from two row kinds: a base-info row showing the anchor and the current
 * group's value, and a progress row. The progress row pairs a one-row step strip
 * (LiveSailingGroupProgressAdapter in a grid with one column per group) with a ViewPager holding
 * one AnchorTaskSeaGroupFragment per group. Strip and pager share the same index, so the order of
 * the groups list decides both. Tapping a step highlights it and moves the pager to it without
 * animation. Exceptions while binding are caught and printed.
 */
package com.talreria.common.ui.live.active.anchoractive.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.anchoractive.fragment.AnchorTaskSeaGroupFragment;
import com.talreria.common.ui.live.active.anchoractive.modle.AnchorTaskSeaEntity;
import com.talreria.common.ui.mine.anchor.model.AnchorSailingTaskGroup;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 描述：构造任务海 直播间信息
 */
public class AnchorTaskSeaLiveAdapter extends BaseMultiItemQuickAdapter<AnchorTaskSeaEntity, BaseViewHolder> {
    /**
     * Used to back the per-group fragment pager built in handleTaskProgress.
     */
    private final FragmentManager fragmentManager;
    public TypefaceUtils typefaceUtils;
    /**
     * No initial list is given here, so the data has to be set on the adapter after construction.
     */
    public AnchorTaskSeaLiveAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        addItemType(AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_BASE_INFO, R.layout.item_anchor_task_sea_base_info);
        addItemType(AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_PROGRESS, R.layout.item_anchor_task_sea_progress);
        typefaceUtils = new TypefaceUtils();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnchorTaskSeaEntity item) {
        try {
            if (item.getItemType() == AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_BASE_INFO) {
                handleTaskBaseInfo(helper, item);
            } else if (item.getItemType() == AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_PROGRESS) {
                handleTaskProgress(helper,(List<AnchorSailingTaskGroup>) item.getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleTaskProgress(BaseViewHolder helper, List<AnchorSailingTaskGroup> groups) {
        RecyclerView recyclerView = helper.getView(R.id.anchor_task_sea_group_progress);
        // The span count equals the group count, so every group gets one equal-width cell in a
        // single row. Math.max keeps it at least 1, because GridLayoutManager throws for a span
        // count below 1 when the list is empty.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, groups.size())));
        // The default selection is the last group if it is complete, otherwise 0, and the loop
        // then overrides it with the last in-process group. For example, [complete, in process,
        // not started] gives 1, [complete, complete] gives 1, and [not started, not started] gives
        // 0.
        int defaultPosition = 0;
        int lastPosition = groups.size() - 1;
        // The size check keeps get from being called with -1 on an empty list.
        if (groups.size() > 0 && groups.get(lastPosition).isIsComplete()) {
            defaultPosition = lastPosition;
        }
        for (int i = 0; i < groups.size(); i++) {
            AnchorSailingTaskGroup item = groups.get(i);
            if (item.isInProcess()) {
                defaultPosition = i;
            }
            // These flags are written into the shared group objects, and the strip adapter reads
            // isFirst to hide the left connector line.
            item.setFirst(i == 0);
            item.setLast(i == lastPosition);
        }
        LiveSailingGroupProgressAdapter adapter = new LiveSailingGroupProgressAdapter(groups);
        recyclerView.setAdapter(adapter);
        ViewPager viewPager = helper.getView(R.id.anchor_task_sea_groups);
        // The clicked strip position is used directly as the pager index, which relies on both
        // being built from the same list in the same order.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setPosition(position);
            viewPager.setCurrentItem(position, false);
        });
        // New fragments are built on every bind; unlike AnchorInfoAdapter, nothing checks for an
        // existing pager adapter.
        viewPager.setAdapter(new SimpleViewPagerAdapter(fragmentManager,buildGroupPager(groups)));
        // setPosition redraws the whole strip so that only the default step is highlighted.
        adapter.setPosition(defaultPosition);
        viewPager.setCurrentItem(defaultPosition);
    }

    /**
     * Creates one fragment per group in list order, so fragment i belongs to strip cell i.
     */
    private List<Fragment> buildGroupPager(List<AnchorSailingTaskGroup> groups) {
        List<Fragment> fragments = new ArrayList<>();
        for (AnchorSailingTaskGroup item : groups) {
            fragments.add(AnchorTaskSeaGroupFragment.newInstance(item));
        }
        return fragments;
    }

    private void handleTaskBaseInfo(BaseViewHolder helper, AnchorTaskSeaEntity item) {
        LiveRoomInfo anchor = (LiveRoomInfo) item.getData();
        // getDataExr holds the current group. When it is not in process, its value, tip and title
        // views are all hidden.
        AnchorSailingTaskGroup currentGroup = (AnchorSailingTaskGroup) item.getDataExr();
        helper.setText(R.id.anchor_task_sea_user_name, anchor.getNickname());
        helper.setGone(R.id.anchor_task_sea_ing_value, !currentGroup.isInProcess());
        helper.setGone(R.id.anchor_task_sea_ing_tip, !currentGroup.isInProcess());
        helper.setGone(R.id.anchor_task_sea_ing_title, !currentGroup.isInProcess());
        // The concatenation turns the value into text, which selects setText's text overload
        // rather than the resource-id one.
        helper.setText(R.id.anchor_task_sea_ing_value, currentGroup.getCodeSimple() + "");
        GlideUtils.loadImage(helper.getView(R.id.anchor_task_sea_user_level), anchor.getAnchorLevelIcon());
        GlideUtils.loadAvatarImage(helper.getView(R.id.anchor_task_sea_user_icon), anchor.getFigureUrl());
        typefaceUtils.setDinBoldTypeface(helper.getView(R.id.anchor_task_sea_ing_value));

    }
}
