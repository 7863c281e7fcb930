/*
 * Shows recommended live rooms in a two-column grid, fed by a LiveRoomVM scoped to the host
 * activity. bindView subscribes to the view model's recommend list and passes each new list to an
 * EmptyManager, which is built around the adapter and the refresh layout. Lists that arrive while
 * the fragment is not really visible are ignored. Pull-to-refresh and each resume both call
 * loadData, which asks the view model to fetch again; the result comes back through the same
 * observer. Tapping an item opens that room.
 */
package com.talreria.common.ui.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.decoration.NormalSpaceDecoration;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.vm.LiveRoomVM;
import com.talreria.common.ui.match.adapter.MatchLiveRoomsAdapter;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.List;

public class LiveRoomsFragment extends BaseLazyFragment implements OnRefreshListener {
    private static final String KEY_NAME = "KEY_NAME";

    private MatchLiveRoomsAdapter mAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private LiveRoomVM liveRoomVM;
    private EmptyManager emptyManager;
    public String liveRoomId;

    public static LiveRoomsFragment newInstance() {
        return new LiveRoomsFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_live_room_recommed;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        // The value is read from the fragment's arguments under KEY_NAME; newInstance sets no
        // arguments itself.
        liveRoomId = bundle.getString(KEY_NAME);
    }

    @Override
    protected void bindView(View rootView) {
        // The view model comes from the activity's ViewModelProvider rather than the fragment's,
        // so the recommend list lives as long as the activity and is shared by anything else that
        // asks that activity for LiveRoomVM.
        liveRoomVM=new ViewModelProvider(getBaseActivity()).get(LiveRoomVM.class);
        // emptyManager is assigned further down in this method, so this callback depends on not
        // firing before bindView returns; LiveData delivers only to an owner that is at least
        // started.
        liveRoomVM.getLiveRecommendData().observe(this,list->{
            // Updates that arrive while the fragment is hidden are dropped; the next resume
            // triggers loadData, which fetches again.
            if (isRealVisible()){
                emptyManager.fitEmptyView(list);
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new NormalSpaceDecoration(2, 8, 12, 12));
        recyclerView.setAdapter(mAdapter = new MatchLiveRoomsAdapter());
        mAdapter.setOnItemClickListener((adapter, view, position) -> gotoLiveRoom(position));

        emptyManager = new EmptyManager.Builder(mContext).setAdapter(mAdapter)
                .setRefreshLayout(smartRefreshLayout)
                .setDesRes(R.string.empty_no_match_anchor)
                .bindLifecycle(this)
                .create();
        // A list the shared view model already holds is shown straight away without waiting for a
        // new fetch. A null or empty cached list is skipped here and left to the observer.
        List<LiveRoomInfo> dataList=liveRoomVM.getLiveRecommendData().getValue();
        if (dataList!=null&&!dataList.isEmpty()){
            emptyManager.fitEmptyView(dataList);
        }
    }

    private void gotoLiveRoom(int position) {
        try {
            // Any exception here, such as a position with no item, is caught and printed, so the
            // tap simply does nothing.
            LiveRoomInfo liveRoomInfo = mAdapter.getItem(position);
            GoToManager.getInstance().goToLive(liveRoomInfo.getId(), "live_room_recommend");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected  void onResumeData(){
        loadData();
    }

    @Override
    public void loadData() {
        // Only starts the request; the data reaches the list through the observer registered in
        // bindView.
        liveRoomVM.getLiveRecommend();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    protected boolean needLoading() {
        return true;
    }
}
