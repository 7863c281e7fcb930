/*
 * Shows the anchors the user follows as a paged list with pull-to-refresh, load-more, an empty
 * state and a follow toggle on each row. loadData resets to page 1, and getData requests pages of
 * 20 from the follows endpoint, handing each result to EmptyManager, whose return value becomes
 * the next page number. The dating flag keeps one request in flight at a time. Tapping a row
 * records its position and opens that anchor's live room; onEvent later uses the position to copy
 * a changed follow status back into the row. The follow button calls UserConfig and flips the
 * status locally on success.
 */
package com.talreria.common.ui.follow.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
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
import com.talreria.common.databinding.FragmentFollowAnchorBinding;
import com.talreria.common.event.CommonEvent;
import com.talreria.common.ui.follow.adapter.FollowAnchorAdapter;
import com.talreria.common.ui.follow.model.FollowsAnchorInfo;
import com.talreria.common.ui.follow.model.FollowsListBean;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.ButtonUtils;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注的主播
 */
public class FollowAnchorListFragment extends BaseLazyFragment implements OnLoadMoreListener, OnRefreshListener {

    private FollowAnchorAdapter mAdapter;
    /**
     * True while a page request is in flight; set in getData and cleared only in the request's
     * onCompleted callback.
     */
    private boolean dating;
    /**
     * Page to request next; loadData resets it to 1, and each successful response replaces it with
     * the value EmptyManager returns.
     */
    private int page = 1;
    /**
     * Position of the last tapped row, read by onEvent to find which item an incoming follow
     * status belongs to.
     */
    private int currentPosition;
    private EmptyManager emptyManager;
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

        mAdapter = new FollowAnchorAdapter();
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
        // Enables event registration for this fragment, which the @Subscribe handler onEvent
        // depends on to receive follow-status updates.
        registerEvent(true);
    }

    @Override
    public void loadData() {
        page = 1;
        getData();
    }

    private void getData() {
        // A second pull or load-more while a request is pending is dropped rather than queued, so
        // the same page is not fetched twice at once.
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
        ApiJava.getInstance().get("dc-fans/follows", params, new SimpleCallBack<FollowsListBean>() {
            @Override
            public void onError(Throwable e) {
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(FollowsListBean bean) {
                try {
                    // EmptyManager, built with the adapter and refresh layout, receives the paging
                    // meta and the list, and its return value becomes the next page. If bean or
                    // its data is null, the exception is printed and page keeps its old value.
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
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests whatever page the last success left in page, without resetting it.
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        try {
            // Stored before navigating so that a later follow-status event can be matched to this
            // row.
            currentPosition = position;
            FollowsAnchorInfo item = mAdapter.getItem(position);
            GoToManager.getInstance().goToLive(item.getId(), "follow_list");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onChildItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Repeat taps that ButtonUtils reports as a fast double click on this position are
        // ignored, which keeps a double tap from sending follow and unfollow back to back.
        if (ButtonUtils.isFastDoubleClick(position)) {
            return;
        }
        FollowsAnchorInfo item = mAdapter.getItem(position);
        if (view.getId() == R.id.tv_follow_anchor_btn) {
            handlerFollow(item, position);
        }
    }

    private void handlerFollow(FollowsAnchorInfo item, int position) {
        // A status of 1 means already followed, so the tap unfollows; any other value follows.
        boolean follow = item.getFollowStatus() == 1;
        CommonCall call = new CommonCall() {
            @Override
            public void onSuccess(Object body) {
                try {
                    // Flips from the status captured before the request, so 1 becomes 0 after a
                    // successful unfollow; the response body is not read.
                    item.setFollowStatus(follow ? 0 : 1);
                    if (item.getFollowStatus() == 1) {
                        // Only a new follow prompts for notification permission, shown on the
                        // topmost activity.
                        UserConfig.getInstance().showSmallNotifyPermissionDialog(ActivityUtils.getTopActivity());
                    }
                    // Rebinds only the tapped row, using the position captured when the button was
                    // tapped.
                    mAdapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort(message);
            }
        };
        if (follow) {
            UserConfig.getInstance().unFollow(item.getId(), call);
        } else {
            UserConfig.getInstance().follow(item.getId(), call);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        try {
            if (event.msg.what == -1052874806) {
                LiveRoomInfo liveRoomInfo = (LiveRoomInfo) event.msg.obj;
                // A refresh can shrink the list after the tap, so the stored position is checked
                // against the current size before getItem.
                if (currentPosition < 0 || currentPosition >= mAdapter.getData().size()) return;
                FollowsAnchorInfo item = mAdapter.getItem(currentPosition);
                // The event's room id must equal this anchor's id, and the row is rebound only
                // when the follow status actually differs.
                if (item != null && item.getId().equals(liveRoomInfo.getId())) {
                    if (item.getFollowStatus() != liveRoomInfo.getFollowStatus()) {
                        item.setFollowStatus(liveRoomInfo.getFollowStatus());
                        mAdapter.notifyItemChanged(currentPosition);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean needLoading() {
        return true;
    }
}
