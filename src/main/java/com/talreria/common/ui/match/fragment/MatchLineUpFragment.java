/*
 * Lazily loaded tab that shows a match's lineup in a two-column grid. It shares the match detail
 * view model with its host activity and asks it for lineup data each time the tab resumes.
 * Whatever list the view model publishes is fed to the empty manager built over the adapter.
 */
package com.talreria.common.ui.match.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.match.adapter.MatchLineUpAdapter;
import com.talreria.common.ui.match.model.MatchLineUpEntity;
import com.talreria.common.ui.match.vm.MatchDetailVM;
import com.talreria.common.utils.EmptyManager;

public class MatchLineUpFragment extends BaseLazyFragment {

    private MatchLineUpAdapter mAdapter;
    private MatchDetailVM matchDetailVM;
    private RecyclerView recyclerView;
    private EmptyManager emptyManager;

    public static MatchLineUpFragment newInstance() {
        MatchLineUpFragment fragment = new MatchLineUpFragment();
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
        // The view model is scoped to the activity, so other tabs of the same activity reuse this
        // instance and its data.
        matchDetailVM = new ViewModelProvider(getBaseActivity()).get(MatchDetailVM.class);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new MatchLineUpAdapter();
        recyclerView.setAdapter(mAdapter);
        // 视图类型 1003、1004 占半行，其余占整行
        mAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> viewType == MatchLineUpEntity.ITEM_TYPE_REPLACE_LINEUP
                || viewType == MatchLineUpEntity.ITEM_TYPE_REPLACE_LINEUP_TOP ? 1 : 2);
        emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(mAdapter).bindLifecycle(this).create();
        // Each lineup list the view model publishes goes straight to the empty manager. The
        // request itself is made in loadData.
        matchDetailVM.getFootballLineupData().observe(this, list -> emptyManager.fitEmptyView(list));
    }

    @Override
    protected void onResumeData() {
        loadData();
    }

    @Override
    public void loadData() {
        // This only starts the request; results arrive through the observer registered in
        // bindView.
        matchDetailVM.getFootballLineup();
    }
}
