/*
 * Shows queued small animations, gifts and enter effects, inside the live_small_gift_container
 * view. The QueuesLayout is created on the first queued item, with per-type limits. It is
 * destroyed when the adapter's combo listener fires and is rebuilt on the next item. Registering
 * with UserConfig at construction lets a change to either shield setting stop and clear that type.
 * destroy removes this registration. fitScreen moves the container for the current orientation.
 */
package com.talreria.common.ui.live.anim;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.anim.adapter.QueueAnimAdapter;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.user.OnShieldAnimListener;
import com.talreria.common.user.UserConfig;
import com.talreria.common.widget.queuelayout.QueuesLayout;
import com.talreria.common.widget.queuelayout.model.QueueEntity;

public class QueueAnimManger implements ManagerInf, OnShieldAnimListener {

    @Override
    public void onShieldGiftAnim(boolean shield) {
        if (mQueuesLayout != null) {
            mQueuesLayout.stopAnimation(ITEM_TYPE_GIFT_ANIM);
            mQueuesLayout.clearQueue(ITEM_TYPE_GIFT_ANIM);
        }
    }

    @Override
    public void onShieldEnterAnim(boolean shield) {
        if (mQueuesLayout != null) {
            mQueuesLayout.stopAnimation(ITEM_TYPE_ENTER_ANIM);
            mQueuesLayout.clearQueue(ITEM_TYPE_ENTER_ANIM);
        }
    }

    public static final int ITEM_TYPE_GIFT_ANIM = 1;
    public static final int ITEM_TYPE_ENTER_ANIM = 2;
    public static final int ITEM_TYPE_VIP_ENTER_ANIM = 3;
    private BaseActivity activity;
    private QueuesLayout mQueuesLayout;
    private FrameLayout mContainer;

    public QueueAnimManger(BaseActivity activity, View view) {
        // Exceptions are printed and swallowed, so the object still exists when a step fails. The
        // steps after the failing one, including observer registration, do not run.
        try {
            this.activity = activity;
            initView(view);
            fitScreen();
            UserConfig.getInstance().observeReceiveShieldGiftAnim(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing without a container. A null entity is ignored, and the layout is created only
     * when there is something to show.
     */
    public void addQueueEntity(QueueEntity queueEntity) {
        try {
            if (mContainer == null) {
                return;
            }
            if (queueEntity != null) {
                checkQueueShowLayout();
                mQueuesLayout.put(queueEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the layout only once, until releaseContainer clears it. It allows up to 3 gift items
     * and 1 enter item at a time.
     */
    private synchronized void checkQueueShowLayout() {
        if (mQueuesLayout != null) {
            return;
        }
        mQueuesLayout = new QueuesLayout(activity);
        mQueuesLayout.setMaxLimit(ITEM_TYPE_GIFT_ANIM, 3);
        mQueuesLayout.setMaxLimit(ITEM_TYPE_ENTER_ANIM, 1);
        QueueAnimAdapter queueAnimAdapter = new QueueAnimAdapter(activity);
        mQueuesLayout.setQueuesAdapter(queueAnimAdapter);
        // When the adapter reports a finished combo, the layout and its views are torn down, and
        // the next addQueueEntity builds a fresh one.
        queueAnimAdapter.setOnComboListener(this::releaseContainer);
        mQueuesLayout.bindParentView(mContainer);
        mContainer.setVisibility(View.VISIBLE);
        // Lets item animations draw outside the container's bounds.
        mContainer.setClipChildren(false);
    }

    private void releaseContainer() {
        try {
            if (mQueuesLayout != null) {
                mQueuesLayout.onDestroy();
                mQueuesLayout = null;
            }
            mContainer.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(View view) {
        if (view == null) {
            return;
        }
        mContainer = view.findViewById(R.id.live_small_gift_container);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        clearQueue();
        fitScreen();
    }

    /**
     * Stops and empties every type but keeps the layout, unlike releaseContainer.
     */
    private void clearQueue() {
        if (mQueuesLayout != null) {
            mQueuesLayout.stopAnimation();
            mQueuesLayout.clearQueue();
        }
    }

    /**
     * A room switch drops pending items from the old room but keeps the layout.
     */
    @Override
    public void switchLiveRoom(LiveRoomInfo liveRoomInfo) {
        clearQueue();
    }

    private void fitScreen() {
        ViewGroup.LayoutParams layoutParams = mContainer.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
            if (ScreenUtils.isPortrait()) {
                relativeParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Places the container below a full-width 16:9 area plus 56dp plus the bar height.
                // For example, width 1080, 56dp = 168px at density 3 and a bar of 72 give 607.5 +
                // 168 + 72 = 847.5, which truncates to 847.
                relativeParams.topMargin = (int) (ScreenUtils.getAppScreenWidth() / (16f / 9f) + SizeUtils.dp2px(56) + activity.getBarHeight());
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else {
                relativeParams.topMargin = 0;
                relativeParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Landscape anchors the container to the bottom with a fixed 220dp height; the
                // portrait branch leaves the height unchanged.
                relativeParams.height = SizeUtils.dp2px(220);
            }
            // Only RelativeLayout parameters are adjusted; any other parent type leaves the
            // container where it is.
            mContainer.setLayoutParams(relativeParams);
        }
    }

    @Override
    public void destroy() {
        try {
            if (mContainer != null) {
                mContainer.removeAllViews();
            }
            if (mQueuesLayout != null) {
                mQueuesLayout.onDestroy();
                mQueuesLayout = null;
            }
            UserConfig.getInstance().observeReceiveShieldGiftAnim(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try {
            if (mQueuesLayout != null) {
                mQueuesLayout.onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        try {
            if (mQueuesLayout != null) {
                mQueuesLayout.onPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
