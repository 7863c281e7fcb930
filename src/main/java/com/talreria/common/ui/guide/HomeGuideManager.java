/*
 * Home-screen guide manager that scrolls the home recommend list so the current step's target is
 * on screen before showing it. Only GUIDE_GO_LIVE and GUIDE_GO_MATCH steps can be shown. Any other
 * key at the head, or a step whose target cannot be placed, is dropped through removeGuideBuilder.
 * Steps appear only on tab 0 of the top activity in portrait, and never during live dating. Once
 * the chain has ended, ticks on the home tab request a notification permission check, and enable
 * stays true until that check's callback sets checkNotifyPermission.
 */
package com.talreria.common.ui.guide;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.home.adapter.HomeMatchAdapter;
import com.talreria.common.ui.home.adapter.HomeRecommendAdapter;
import com.talreria.common.ui.home.model.HomeRecommendEntity;
import com.talreria.common.ui.live.base.LiveResManager;
import com.talreria.common.user.UserConfig;
import com.talreria.common.widget.guideview.GuideBuilder;

import java.util.List;

public class HomeGuideManager extends GuideManager {
    private HomeRecommendAdapter homeRecommendAdapter;
    private HomeMatchAdapter homeMatchAdapter;
    /**
     * Set to true by the permission-check callback. Until then, enable() returns true.
     */
    private boolean checkNotifyPermission;

    public HomeGuideManager(BaseActivity activity) {
        super(activity);
    }

    /**
     * 匹配列表有数据时 滚动到顶部
     *
     * @return 是否可以显示匹配引导
     */
    private boolean fitMatchTargetPosition() {
        // Both adapters must have been given through addGuideHomePage, and the match list must
        // have data. Otherwise the match step is dropped.
        if (homeRecommendAdapter == null || homeMatchAdapter == null || homeMatchAdapter.getData().isEmpty()) {
            return false;
        }
        RecyclerView recyclerView = homeRecommendAdapter.getRecyclerView();
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        // No target is set here. The step keeps the view given to addGuide, and scrolling to the
        // top brings that view into view.
        layoutManager.scrollToPositionWithOffset(0, 0);
        return true;
    }

    private boolean fitLiveRoomTargetPosition(GuideBuilder guideBuilder) {
        if (homeRecommendAdapter == null || homeRecommendAdapter.getData().isEmpty()) {
            return false;
        }
        List<HomeRecommendEntity> entities = homeRecommendAdapter.getData();
        HomeRecommendEntity liveEntity = null;
        int position = -1;
        // Finds the first entry with item type 3. position is an index into the data, not the
        // adapter.
        for (int i = 0; i < entities.size(); i++) {
            liveEntity = entities.get(i);
            //直播间条目
            if (liveEntity.getItemType() == 3) {
                position = i;
                break;
            }
        }
        // When nothing matches, liveEntity holds the last entry, so the position check is what
        // rejects that case.
        if (position == -1 || liveEntity == null || liveEntity.getData() == null) {
            return false;
        }
        RecyclerView recyclerView = homeRecommendAdapter.getRecyclerView();
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        int headerCount = homeRecommendAdapter.getHeaderLayoutCount();
        // The adapter position adds the header count to the data index. For example, data index 2
        // with 1 header scrolls to position 3.
        layoutManager.scrollToPositionWithOffset(position + headerCount, 0);
        // A view that was scrolled off screen is not laid out until the next layout pass, so the
        // lookup can miss it and the step is dropped.
        View targetView = layoutManager.findViewByPosition(position + headerCount);
        if (null != targetView) {//这里的View 可能为 null
            guideBuilder.setTargetView(targetView);
            return true;
        }
        return false;
    }

    @Override
    protected void showNextGuide() {
        if (LiveResManager.getInstance().isLiveDating()) return;
        //检查当前的引导 返回true表示当前不能显示
        if (checkCurrentGuideBuilder()) {
            return;
        }
        if (currentGuideBuilder != null && GuideManager.GUIDE_GO_LIVE.equals(currentGuideBuilder.getKey())
                && fitLiveRoomTargetPosition(currentGuideBuilder)) {
            showGuideView();
        } else if (currentGuideBuilder != null && GuideManager.GUIDE_GO_MATCH.equals(currentGuideBuilder.getKey())
                && fitMatchTargetPosition()) {
            showGuideView();
        } else {
            // A matching key whose target cannot be placed is removed, not retried.
            removeGuideBuilder();
        }

    }


    @Override
    protected boolean checkForcePage() {
        Activity act = ActivityUtils.getTopActivity();
        // Requires the home tab, index 0, to be selected as well as portrait orientation.
        return act == activity && activity.isPortrait() &&
                ((MainActivity) act).getCurrentTabIndex() == 0;
    }

    @Override
    public void onTick() {
        // The base tick may show the next step before the end check runs.
        super.onTick();
        if (LiveResManager.getInstance().isLiveDating()) return;
        // Only once the chain has ended on the home tab is the permission check requested.
        if (checkForcePage() && checkEndGuide()) {
            //检查推送权限
            UserConfig.getInstance().checkNotifyPermission(activity, enable -> checkNotifyPermission = true);
        }
    }

    /**
     * Must be called before any home step can show, because both fit methods return false without
     * the adapters.
     */
    public void addGuideHomePage(HomeRecommendAdapter adapter, HomeMatchAdapter match, View view) {
        try {
            homeRecommendAdapter = adapter;
            homeMatchAdapter = match;
        } catch (Exception ignored) {

        }
    }

    @Override
    public boolean enable() {
        // Stays true while the chain is active or while the permission check has not yet called
        // back.
        return super.enable() || !checkNotifyPermission;
    }

}
