/*
 * Shows the experts the user follows as a paged list with refresh, load-more, an empty state and,
 * on each row, follow and reminder toggles. Paging matches the anchor list: loadData resets to
 * page 1, getData fetches pages of 20 from the expert follow endpoint while the dating flag blocks
 * overlapping requests, and EmptyManager applies each page and supplies the next page number. Row
 * taps open the expert's detail page, and avatar taps open the live room when the expert is live.
 * Both record the position onEvent uses to sync a follow change arriving as RedListExpertInfo. The
 * follow and reminder buttons call UserConfig and flip the local flag on success.
 */
package com.talreria.common.ui.follow.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.FragmentFollowAnchorBinding;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.ui.follow.adapter.FollowExpertAdapter;
import com.talreria.common.ui.follow.model.FollowsExpertListEntity;
import com.talreria.common.ui.follow.model.FollowsExpertListEntity.ExpertEntity;
import com.talreria.common.ui.redlist.model.RedListExpertInfo;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.ButtonUtils;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注的专家
 */
public class FollowExpertListFragment extends BaseLazyFragment implements OnLoadMoreListener, OnRefreshListener {

    private FollowExpertAdapter mAdapter;
    private boolean dating;
    private int page = 1;
    private int currentPosition;
    private EmptyManager emptyManager;
    /**
     * Reuses the anchor list's binding class and layout, so this page depends on the same
     * srlRefreshLayout and rvRecy views.
     */
    private FragmentFollowAnchorBinding binding;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_follow_anchor;
    }

    @Override
    protected void bindView(View rootView) {
        binding = FragmentFollowAnchorBinding.bind(contentView);
        binding.srlRefreshLayout.setOnRefreshListener(this);
        binding.srlRefreshLayout.setOnLoadMoreListener(this);

        mAdapter = new FollowExpertAdapter();
        mAdapter.setOnItemChildClickListener(this::onChildItemClick);
        mAdapter.setOnItemClickListener(this::onItemClick);
        binding.rvRecy.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvRecy.setAdapter(mAdapter);

        emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(mAdapter)
                .setRefreshLayout(binding.srlRefreshLayout)
                .setDesRes(R.string.empty_no_follow)
                .bindLifecycle(this)
                .create();
        registerEvent(true);
    }

    @Override
    public void loadData() {
        page = 1;
        getData();
    }

    private void getData() {
        // Refresh or load-more requests made while one is outstanding are dropped; onCompleted
        // clears the flag.
        if (dating) {
            return;
        }
        dating = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("pageSize", "20");
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        ApiJava.getInstance().get("dc-lottery/v2/redlist/expert/follow/user/page", params, new SimpleCallBack<FollowsExpertListEntity>() {
            @Override
            public void onError(Throwable e) {
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(FollowsExpertListEntity bean) {
                try {
                    // The returned value is the next page to request. If bean or its data is null,
                    // the exception is printed and page stays as it was.
                    page = emptyManager.fitEmptyView(bean.getData().getMeta(), bean.getData().getList());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from the page stored by the last success, with no reset.
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        try {
            // Recorded so a later follow-status event can be matched to this row.
            currentPosition = position;
            ExpertEntity item = mAdapter.getItem(position);
            GoToManager.getInstance().goExpertDetail(item.getExpertId(), "follow_list");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onChildItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Fast repeat taps on the same position, as ButtonUtils judges them, are dropped before
        // any button action runs.
        if (ButtonUtils.isFastDoubleClick(position)) {
            return;
        }
        ExpertEntity item = mAdapter.getItem(position);
        if (view.getId() == R.id.tv_follow_anchor_btn) {
            handlerFollow(item, position);
        } else if (view.getId() == R.id.tv_remind_btn) {
            handlerRemind(item, position);
        } else if (view.getId() == R.id.iv_avatar) {
            // Avatar taps also record the position, so onEvent can match a later follow change to
            // this row.
            currentPosition = position;
            ExpertEntity expertEntity = mAdapter.getItem(position);
            // The live room opens only when the expert has a non-empty room id and also reports
            // being live. Otherwise the detail page opens; for example, an empty room id with
            // isLive true still goes to the detail page.
            if (StringUtils.isEmpty(expertEntity.getRoomId()) || !expertEntity.isLive()) {
                GoToManager.getInstance().goExpertDetail(expertEntity.getExpertId(), "follow_list");
                return;
            }
            GoToManager.getInstance().goToLive(expertEntity.getRoomId(), "follow_list");
        }
    }

    private void handlerFollow(ExpertEntity item, int position) {
        // A status of 1 means followed. That current flag, not the target state, is passed to
        // expertFollow along with the expert id.
        boolean follow = item.getStatus() == 1;
        UserConfig.getInstance().expertFollow(item.getExpertId(), follow, new CommonCall<CommonBooleanBean>() {
            @Override
            public void onSuccess(CommonBooleanBean bean) {
                try {
                    // Flips from the captured flag, so a followed expert at 1 becomes 0 after
                    // success; the returned CommonBooleanBean is not read.
                    item.setStatus(follow ? 0 : 1);
                    mAdapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void handlerRemind(ExpertEntity item, int position) {
        // Reminders use the same scheme: 1 means on, the current flag goes to expertRemind, and
        // success flips it.
        boolean remind = item.getIsRemind() == 1;
        UserConfig.getInstance().expertRemind(item.getExpertId(), remind, new CommonCall<Object>() {
            @Override
            public void onSuccess(Object o) {
                item.setIsRemind(remind ? 0 : 1);
                // Only the tapped row, at the position captured when it was tapped, is rebound.
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        try {
            // Only this event code is handled; its payload is cast to RedListExpertInfo, which
            // carries the expert id and the follow flag.
            if (event.msg.what == -2075313633) {
                RedListExpertInfo redListInfo = (RedListExpertInfo) event.msg.obj;
                if (redListInfo == null) {
                    return;
                }
                // The stored position may be stale after a refresh shrank the list, so it is
                // bounds-checked before reading.
                if (currentPosition < 0 || currentPosition >= mAdapter.getData().size()) return;
                ExpertEntity item = mAdapter.getItem(currentPosition);
                // The boolean follow flag is mapped to the list's 1/0 status so the two can be
                // compared; for example, isFollow true against a status of 0 rebinds the row as
                // followed.
                int followStatus = redListInfo.isFollow() ? 1 : 0;
                if (item != null && item.getExpertId().equals(redListInfo.getId())) {
                    if (item.getStatus() != followStatus) {
                        item.setStatus(followStatus);
                        mAdapter.notifyItemChanged(currentPosition);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
