/*
 * Bottom-sheet dialog that lists live rooms bound to a match, plus an optional button leading to
 * the match detail page. newInstance packs the room list, match descriptor and source module into
 * arguments and initBundleData restores them. initView builds the list from them, so the arguments
 * must be read before the view is set up. Tapping a room opens it and closes the dialog, and the
 * cancel and detail buttons share one click handler that always dismisses.
 */
package com.talreria.common.ui.match.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.model.MatchGotoInt;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.match.adapter.MatchBindLivesAdapter;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.io.Serializable;
import java.util.List;

public class MatchBindLivesDialog extends BaseDialogFragment implements View.OnClickListener {
    private MatchGotoInt matchGotoInt;
    private RecyclerView match_bind_lives;
    private MatchBindLivesAdapter mAdapter;
    private EmptyManager emptyManager;
    private View match_m_live_goto;
    private List<LiveRoomInfo> lives;
    private String sourceModule;

    public static MatchBindLivesDialog newInstance(List<LiveRoomInfo> lives, MatchGotoInt m, String sourceModule) {
        MatchBindLivesDialog dialog = new MatchBindLivesDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("matchGotoInt", m);
        // Because of this cast, the caller's list must be a Serializable implementation at
        // runtime, or a ClassCastException is thrown.
        bundle.putSerializable("lives", (Serializable) lives);
        bundle.putString("sourceModule", sourceModule);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        sourceModule = bundle.getString("sourceModule");
        lives = (List<LiveRoomInfo>) bundle.getSerializable("lives");
        // Either restored value is null if the caller passed null.
        matchGotoInt = (MatchGotoInt) bundle.getSerializable("matchGotoInt");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_match_bind_lives,inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        // The window may not exist yet, so gravity and animation are applied only when it does.
        if(mWindow != null){
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.BottomAnimation);
        }
    }

    @Override
    protected void initView(View view) {
        try {
            view.findViewById(R.id.dialog_cancel).setOnClickListener(this);
            match_bind_lives = findViewById(R.id.match_bind_lives);
            match_m_live_goto = findViewById(R.id.match_m_live_goto);
            match_m_live_goto.setOnClickListener(this);
            match_bind_lives.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter = new MatchBindLivesAdapter();
            match_bind_lives.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view1, position) -> {
                try {
                    // The room id comes from the adapter's item at the tapped position. A failure
                    // such as a bad position is printed and the dialog stays open, because dismiss
                    // is never reached.
                    GoToManager.getInstance().goToLive(mAdapter.getItem(position).getId(), "match_bind_live");
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            emptyManager = new EmptyManager.Builder(getContext())
                    .setAdapter(mAdapter)
                    .setDesRes(R.string.empty_no_match_lives)
                    .bindLifecycle(this)
                    .create();
            // The bundled rooms go to the empty manager built on this adapter, which has the
            // no-match-lives text set for the empty case.
            emptyManager.fitEmptyView(lives);
            // For example, a live match with an empty URL gets GONE. A null matchGotoInt throws
            // here, and the outer catch then skips the visibility step.
            boolean showMLive = matchGotoInt.isLive() && !StringUtils.isEmpty(matchGotoInt.getMliveUrl());
            match_m_live_goto.setVisibility(showMLive ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the detail button navigates, and only when a descriptor exists. Every click, cancel
        // included, then falls through to dismiss.
        if (R.id.match_m_live_goto == v.getId()) {
            // 跳转到比赛赛事详情
            if (matchGotoInt != null) {
                GoToManager.getInstance().gotoMatchDetail(matchGotoInt.getId(), matchGotoInt.getType(), sourceModule);
            }
        }
        dismiss();
    }
}
