/*
 * Lazily loaded tab listing the live rooms for a match in a two-column grid. Room data comes from
 * the match detail view model shared with the host activity. Each resume requests the list, and
 * the observer set in bindView pushes what arrives into the empty manager, which has the no-anchor
 * text set for the empty case. Tapping a card opens that room.
 */
package com.talreria.common.ui.match.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.decoration.NormalSpaceDecoration;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.match.adapter.MatchDetailLiveRoomsAdapter;
import com.talreria.common.ui.match.vm.MatchDetailVM;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

public class MatchLiveRoomsFragment extends BaseLazyFragment {
    public String scheduleId;
    private MatchDetailLiveRoomsAdapter mAdapter;
    private MatchDetailVM matchDetailVM;
    private EmptyManager emptyManager;
    private RecyclerView recyclerView;

    public static MatchLiveRoomsFragment newInstance() {
        MatchLiveRoomsFragment fragment = new MatchLiveRoomsFragment();
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        // Hosts implementing ActiveAreaInf get the live-room child layout. Both layouts must
        // contain a view with id recyclerView.
        if (getActivity() instanceof ActiveAreaInf) {
            return R.layout.fragment_live_room_child;
        }
        return R.layout.fragment_match_detail_child;
    }

    @Override
    protected void bindView(View rootView) {
        // The view model is scoped to the activity, so its data is shared with other tabs of the
        // same activity.
        matchDetailVM = new ViewModelProvider(getBaseActivity()).get(MatchDetailVM.class);
        recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new NormalSpaceDecoration(2, 8, 12, 12));
        mAdapter = new MatchDetailLiveRoomsAdapter();
        recyclerView.setAdapter(mAdapter);
        // The item is looked up by adapter position at click time, inside gotoLiveRoom.
        mAdapter.setOnItemClickListener((adapter, view, position) -> gotoLiveRoom(position));
        emptyManager = new EmptyManager.Builder(mContext).setAdapter(mAdapter).setDesRes(R.string.empty_no_match_anchor).bindLifecycle(this).create();
        matchDetailVM.getMatchLiveRoomsData().observe(this, list -> emptyManager.fitEmptyView(list));
    }

    private void gotoLiveRoom(int position) {
        try {
            // Any failure, such as an out-of-range position or a missing item, is swallowed, so
            // the tap simply does nothing.
            LiveRoomInfo matchLiveBean = mAdapter.getItem(position);
            GoToManager.getInstance().goToLive(matchLiveBean.getId(), "match_detail");
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onResumeData() {
        // This runs on every resume, so returning to the tab requests the room list again.
        matchDetailVM.getMatchLiveRooms();
    }
}
