/*
 * Turns VIP room-entry IM messages into queued entrance animations shown inside the room's VIP
 * entry container. handleMessages filters the messages, buildVipEnterModel maps each one to a
 * VipEnterAnimEntity, and addQueueEntity hands it to a QueuesLayout. The layout is created lazily
 * on first use and torn down when its adapter reports it has finished, so each new burst of
 * entrances gets a fresh layout. Lifecycle calls are forwarded to the layout only while it exists.
 * The shield-animation observer registered in the constructor is removed again in destroy.
 */
package com.talreria.common.ui.live.vip;

import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.EnterRoomMsg;
import com.talreria.common.ui.live.anim.adapter.QueueAnimAdapter;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.vip.model.VipEnterAnimEntity;
import com.talreria.common.user.OnShieldAnimListener;
import com.talreria.common.user.UserConfig;
import com.talreria.common.widget.queuelayout.QueuesLayout;
import com.talreria.common.widget.queuelayout.model.QueueEntity;

import java.util.List;

/**
 * 进房间动画集合
 */
public class VipAnimManager implements ManagerInf, OnShieldAnimListener
{
    /**
     * Host view for the queue layout; any failure while looking it up is swallowed by the
     * constructor's catch, leaving this null.
     */
    private FrameLayout mContainer;
    private BaseActivity activity;
    /**
     * Null whenever no animation is running: set by checkQueueShowLayout, cleared by
     * releaseContainer and destroy.
     */
    private QueuesLayout mQueuesLayout; //vip进房动画的集合view

    public VipAnimManager(BaseActivity activity, View parent)
    {
        try
        {
            this.activity = activity;
            mContainer = parent.findViewById(R.id.live_room_vip_enter);

            // Registered with true here and unregistered with false in destroy, so the pair must
            // stay matched or this manager outlives the room.
            UserConfig.getInstance().observeReceiveShieldGiftAnim(this, true);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void addQueueEntity(QueueEntity queueEntity)
    {
        if (null == queueEntity)
        {
            return;
        }
        try
        {
            // Must run first because mQueuesLayout may have been released and nulled after the
            // previous animation finished.
            checkQueueShowLayout();
            mQueuesLayout.put(queueEntity);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so two callers cannot both see null and build two layouts bound to the same
     * container.
     */
    private synchronized void checkQueueShowLayout()
    {
        if (null != mQueuesLayout)
        {
            return;
        }

        mQueuesLayout = new QueuesLayout(activity);
        mQueuesLayout.setMaxLimit(3,1);
        QueueAnimAdapter mAdapter = new QueueAnimAdapter(activity);
        mQueuesLayout.setQueuesAdapter(mAdapter);
        // Once the adapter reports completion, the layout is destroyed and nulled, so the next
        // entity passes through the null check above and gets a new layout.
        mAdapter.setOnComboListener(() ->
        {

            // 动画播完移除 释放
            releaseContainer();
        });

        mQueuesLayout.bindParentView(mContainer);
        // Lets the animated children draw outside the container's bounds.
        mContainer.setClipChildren(false);
    }

    private void releaseContainer()
    {
        try
        {
            if (null != mQueuesLayout)
            {
                mQueuesLayout.onDestroy();
                mQueuesLayout = null;
            }
            // Clears the views the layout attached to the container, even when the layout was
            // already null.
            mContainer.removeAllViews();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        try
        {
            if (null != mQueuesLayout)
            {
                // Only running and pending animations are dropped; the layout itself is kept for
                // later entries.
                mQueuesLayout.stopAnimation();
                mQueuesLayout.clearQueue();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy()
    {
        try
        {
            mContainer.removeAllViews();

            if (null != mQueuesLayout)
            {
                mQueuesLayout.onDestroy();
                mQueuesLayout = null;
            }

            UserConfig.getInstance().observeReceiveShieldGiftAnim(this, false);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume()
    {
        try
        {
            if (null != mQueuesLayout)
            {
                mQueuesLayout.onResume();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause()
    {
        try
        {
            if (null != mQueuesLayout)
            {
                mQueuesLayout.onPause();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessages(List<BaseIMMessage> baseIMMessages)
    {
        for (BaseIMMessage baseIMMessage : baseIMMessages)
        {
            int type = baseIMMessage.getType();
            switch (type)
            {
                // Messages of this type are cast to EnterRoomMsg below; other types fall through
                // untouched.
                case 3001:
                    // 屏蔽进房动画或横屏时不再处理后续消息
                    if (UserConfig.getInstance().shieldEnterAnim || !activity.isPortrait()) return;
                    EnterRoomMsg msg = (EnterRoomMsg) baseIMMessage.getContent();
                    // An entry is queued only when the user has a VIP level above zero and a
                    // non-null, non-empty background; otherwise the message is ignored.
                    if (msg.userVipLevel > 0)
                    {
                        if (!StringUtils.isEmpty(msg.mobileVipEnterBg))
                        {
                            VipEnterAnimEntity vipEnterResult = buildVipEnterModel(msg);
                            addQueueEntity(vipEnterResult);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Copies the display fields from the message into a new entity with a same-count of 1, a stay
     * time of 5000 and the current time as its refresh stamp.
     */
    public VipEnterAnimEntity buildVipEnterModel(EnterRoomMsg msg)
    {
        VipEnterAnimEntity entity = new VipEnterAnimEntity();
        entity.setSameCount(1);
        entity.setStayTime(5000);
        entity.setLatestRefreshTime(System.currentTimeMillis());
        entity.setNicknameVipColor(msg.getNicknameVipColor());//昵称颜色
        entity.setUserVipLevel(msg.getUserVipLevel());
        entity.setUserVipLevelIcon(msg.getUserVipLevelIcon());
        entity.setNickname(msg.getNickName());
        entity.setFigureUrl(msg.getFigureUrl());
        entity.setUid(msg.getUid());
        entity.setMobileVipEnterBg(msg.mobileVipEnterBg);

        return entity;
    }

    @Override
    public void onShieldEnterAnim(boolean shield)
    {
        if (null != mQueuesLayout)
        {
            mQueuesLayout.stopAnimation(2);
            mQueuesLayout.clearQueue(2);
        }
    }
}
