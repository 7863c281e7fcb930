/*
 * Shows a two-column grid of live rooms inside the player, either recommended rooms or followed
 * rooms depending on the tab passed to newInstance. Data comes from the activity-scoped
 * LiveRoomVM. loadData and pull-to-refresh ask it to fetch, and its LiveData observers pass the
 * results to EmptyManager, which fills the adapter and drives the refresh layout. Tapping a room
 * dismisses an enclosing dialog fragment, if there is one, and then opens that room.
 */
package com.talreria.common.ui.live.player.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.decoration.NormalSpaceDecoration;
import com.talreria.common.ui.home.model.AppBarItem;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.player.adapter.LiveRoomRecommendAdapter;
import com.talreria.common.ui.live.vm.LiveRoomVM;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.List;

public class LivePlayerRecommendFragment extends BaseLazyFragment implements OnRefreshListener {
    private static final String KEY_NAME = "KEY_NAME";

    private SmartRefreshLayout mRefreshLayout;

    private RecyclerView mRecyclerview;

    private LiveRoomRecommendAdapter mRecyAdapter;

    private LiveRoomVM liveRoomVM;

    private boolean hasRecommend;

    private EmptyManager emptyManager;

    public static LivePlayerRecommendFragment newInstance(AppBarItem tab_name) {
        LivePlayerRecommendFragment fragment = new LivePlayerRecommendFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_NAME, tab_name);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_player_recommend_lives_type;
    }

    @Override
    protected void initBundleData(Bundle b) {
        AppBarItem tabName = (AppBarItem) b.getSerializable(KEY_NAME);
        // Only a tab whose bar name equals the recommend_lives string shows recommendations; every
        // other tab shows followed lives. A missing argument would throw here.
        hasRecommend = getString(R.string.recommend_lives).equals(tabName.getBarName());
    }

    @Override
    protected void bindView(View mContentView) {
        // The ViewModel is scoped to the activity, so its LiveData can already hold data fetched
        // for an earlier instance of this fragment.
        liveRoomVM = new ViewModelProvider(getBaseActivity()).get(LiveRoomVM.class);
        if (hasRecommend) {
            liveRoomVM.getLiveRecommendData().observe(this, live_bean -> {
                // Results arriving while the fragment is not really visible are dropped; the
                // cached value applied at the end of bindView covers the case where the view is
                // rebuilt.
                if (isRealVisible())emptyManager.fitEmptyView(live_bean);
            });
        } else {
            liveRoomVM.getLiveFollowLivesData().observe(this, live_bean -> {
                if (isRealVisible())emptyManager.fitEmptyView(live_bean);
            });
        }

        mRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);

        mRecyclerview = findViewById(R.id.recyclerView);
        mRecyclerview.addItemDecoration(new NormalSpaceDecoration(2, 8, 24, 0));
        mRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerview.setAdapter(mRecyAdapter = new LiveRoomRecommendAdapter(LiveRoomRecommendAdapter.TYPE_D));
        mRecyAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                Fragment fragment = getParentFragment();
                // An enclosing dialog is closed before navigating, so it does not stay over the
                // newly opened room.
                if(fragment instanceof BaseDialogFragment){
                    ((BaseDialogFragment)fragment).dismiss();
                }
                // The same source tag is sent from both the recommended and the followed tab.
                GoToManager.getInstance()
                        .goToLive(mRecyAdapter.getItem(position).getId(), "live_room_recommend");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        emptyManager = new EmptyManager.Builder(getActivity())
                .setRefreshLayout(mRefreshLayout)
                .setAdapter(mRecyAdapter)
                .bindLifecycle(this).create();
        // The ViewModel's current value is shown right away so a rebuilt view does not sit empty
        // until the next fetch. A null or empty list is skipped.
        List<LiveRoomInfo> data=null;
        if (hasRecommend) {
            data=(List) liveRoomVM.getLiveRecommendData().getValue();
        } else {
           data=(List) liveRoomVM.getLiveFollowLivesData().getValue();
        }
        if(data!=null&&!data.isEmpty()){
            emptyManager.fitEmptyView(data);
        }
    }

    @Override
    public void loadData() {
        initData();
    }

    /**
     * Nothing is returned; results arrive later through the observers registered in bindView.
     */
    private void initData() {
        if (hasRecommend) {
            liveRoomVM.getLiveRecommend();
        } else {
            liveRoomVM.getFollowLives();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    protected boolean needLoading() {
        return false;
    }
}
