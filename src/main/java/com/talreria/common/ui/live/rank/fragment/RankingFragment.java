/*
 * Shows one live-room ranking list fetched from url + liveId, a countdown label, and a bottom bar
 * with the viewer's own standing. newInstance stores the arguments, initBundleData reads them, and
 * bindView builds the views and registers with the shared CommonCountDown, which onDestroy
 * unregisters. loadData runs on resume and on pull-to-refresh. Its success callback pads short
 * lists to ten rows, stores remainingTime for onTick, fills the bottom bar and hands the list to
 * EmptyManager. Row clicks open a user info dialog through a ForbidManager taken from the host
 * activity, and gift-button clicks post a CommonEvent.
 */
package com.talreria.common.ui.live.rank.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.forbid.ForbidManager;
import com.talreria.common.ui.live.model.RankBean;
import com.talreria.common.ui.live.rank.adapter.RankingLiveRoomAdapter;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.CommonCountDown;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GlideUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RankingFragment extends BaseLazyFragment
    implements OnRefreshListener, CommonCountDown.OnCountDownTick, View.OnClickListener {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView mRecyclerView;
    private RankingLiveRoomAdapter mAdapter;
    private TextView mTvCountDown;
    private View mBottomInfo;
    private ImageView mBottomImg;
    private TextView mBottomName;
    private TextView mBottomValue;
    private TextView mSendGiftBtn;
    private TextView mBottomDesTv;

    private String url;
    private String liveId;
    /**
     * Stays -1 until the first successful load, so onTick leaves the countdown text alone until
     * then. On each tick it is passed to TimeUtils.getFitTimeSpanByNow, which reads it as a time
     * in milliseconds.
     */
    private long remainingTime = -1;
    /**
     * True only when a logged-in user's id equals liveId. It keeps the bottom bar hidden.
     */
    private boolean isSelf = false;
    private EmptyManager emptyManager;
    /**
     * Fetched lazily on the first row click and then reused.
     */
    private ForbidManager manager;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ranking;
    }

    public static RankingFragment newInstance(String url, String liveId) {
        RankingFragment mFragment = new RankingFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("url", url);
        mBundle.putString("liveId", liveId);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        try {
            url = bundle.getString("url");
            liveId = bundle.getString("liveId");
            if (UserConfig.getInstance().isLogin() && TextUtils.equals(UserConfig.getInstance().getUser().id, liveId)) {
                isSelf = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindView(View rootView) {
        try {
            smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
            smartRefreshLayout.setOnRefreshListener(this);
            mRecyclerView = findViewById(R.id.recyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mAdapter = new RankingLiveRoomAdapter();
            mRecyclerView.setAdapter(mAdapter);
            mTvCountDown = findViewById(R.id.tv_countdown);
            mBottomInfo = findViewById(R.id.ll_bottom);
            mBottomImg = findViewById(R.id.rank_user_icon);
            mBottomName = findViewById(R.id.rank_user_name);
            mBottomValue = findViewById(R.id.tv_value);
            mSendGiftBtn = findViewById(R.id.tv_send_gift);
            mBottomDesTv = findViewById(R.id.tv_tip);
            mSendGiftBtn.setOnClickListener(this);
            // Set here so the room owner never sees the bar; handleBottomInfo applies the same
            // rule again after each load.
            mBottomInfo.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            mAdapter.setOnItemClickListener((adapter, itemView, position) -> showUserInfoDialog(position));
            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(mAdapter)
                    .setRefreshLayout(smartRefreshLayout)
                    .setLayoutRes(R.layout.layout_empty_view_rank_anchor_normal)
                    .bindLifecycle(this)
                    .setListener(this)
                    .create();
            // The true flag registers this fragment; onDestroy passes false to remove it.
            CommonCountDown.getInstance().registerCountDownTick(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUserInfoDialog(int position) {
        try {
            // The lookup is retried on each click until it succeeds. If the host activity is not
            // an ActiveAreaInf, manager stays null and row clicks do nothing.
            if (manager == null) {
                BaseActivity baseActivity = getBaseActivity();
                if (baseActivity instanceof ActiveAreaInf) {
                    manager = ((ActiveAreaInf) baseActivity).getManager(ForbidManager.class);
                }
            }
            if (manager != null) {
                RankBean.RankInfo item = mAdapter.getItem(position);
                manager.showUserInfoDialog(item.getUid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the shared countdown stops calling onTick on a destroyed fragment.
        CommonCountDown.getInstance().registerCountDownTick(this, false);
    }

    @Override
    public void loadData() {
        // With either part missing, no request is made and the refresh state is not started.
        if (StringUtils.isEmpty(liveId) || StringUtils.isEmpty(url)) {
            return;
        }
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        // The endpoint is plain concatenation, so url must end with "/": for example,
        // "dc-rank/v2/rank-room-user/day/" + liveId.
        ApiJava.getInstance().get(url + liveId, new SimpleCallBack<RankBean>() {
            @Override
            public void onError(Throwable e) {
                try {
                    emptyManager.refreshError();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onSuccess(RankBean t) {
                try {
                    List<RankBean.RankInfo> list = t.getData().getRankRoomUserVOList();
                    // A list of 4 entries gets 6 blank RankInfo rows, giving 10. Empty lists, null
                    // lists and lists of 10 or more are not changed. The list must be mutable,
                    // otherwise add throws and the catch skips the rest of this callback.
                    if (list != null && list.size() > 0 && list.size() < 10) {
                        int count = list.size();
                        for (int i = count; i < 10; i++) {
                            list.add(new RankBean.RankInfo());
                        }
                    }
                    remainingTime = t.getData().getRemainingTime();
                    // The bottom bar is filled only when the list has rows; an empty or null list
                    // hides it.
                    if (list != null && list.size() > 0) {
                        handleBottomInfo(t.getData().getBottomUserVO());
                    } else {
                        mBottomInfo.setVisibility(View.GONE);
                    }
                    // EmptyManager was built with this adapter and refresh layout, and it receives
                    // the padded list.
                    emptyManager.fitEmptyView(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 自己的账号不显示，没上榜单，显示暂未上榜
     */
    private void handleBottomInfo(RankBean.DataBean.BottomUserVOBean info) {
        if (info == null) {
            mBottomInfo.setVisibility(View.GONE);
            return;
        }
        // Even with a valid bottom entry, the bar stays hidden for the room owner.
        mBottomInfo.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        GlideUtils.loadAvatarImage(mBottomImg, info.getFigureUrl());
        mBottomName.setText(info.getNickname());
        mBottomDesTv.setText(info.getDescFull());
        // A score of exactly 0 shows the fixed text instead of the number.
        mBottomValue.setText(info.getCurScore() == 0 ? "暂未上榜" : info.getCurScore() + "");
        mBottomDesTv.setVisibility(info.isIsShowDesc() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResumeData() {
        super.onResumeData();
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onTick() {
        // Skips ticks before bindView has run and before a positive remainingTime has arrived.
        if (mTvCountDown != null && remainingTime > 0) {
            // The precision argument 4 limits the shown span to four time units.
            mTvCountDown.setText(TimeUtils.getFitTimeSpanByNow(remainingTime, 4));
        }
    }

    @Override
    public void onClick(View v) {
        // Also matches empty_gift_button, because EmptyManager was given this fragment as its
        // listener.
        if (v.getId() == R.id.empty_gift_button || v.getId() == R.id.tv_send_gift) {
            // The event code is passed through as it is; whichever EventBus subscribers handle it
            // act on the gift request.
            EventBus.getDefault().post(new CommonEvent(-1817117064));
        }
    }
}
