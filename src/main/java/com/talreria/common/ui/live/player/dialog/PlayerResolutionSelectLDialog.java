/*
 * Shows a full-screen dialog anchored to the bottom, with a horizontal list of player resolutions.
 * newInstance stores the list in the arguments, initBundleData reads it back, and initView hands
 * it to the adapter. A tap dismisses the dialog and then passes the tapped resolution to the
 * listener set through setOnSelect, if there is one.
 */
package com.talreria.common.ui.live.player.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.ui.live.model.PlayerResolution;
import com.talreria.common.ui.live.player.adapter.PlayerResolutionAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: 底部选择清晰度的dialog
 */
public class PlayerResolutionSelectLDialog extends BaseDialogFragment {
    private RecyclerView recyclerView;
    private PlayerResolutionAdapter mAdapter;
    private List<PlayerResolution> resolutions;
    private OnSelect onSelect;

    public static PlayerResolutionSelectLDialog newInstance(List<PlayerResolution> resolutions) {
        Bundle bundle = new Bundle();
        PlayerResolutionSelectLDialog fragment = new PlayerResolutionSelectLDialog();
        // The cast requires the caller's list to be Serializable, such as an ArrayList. Any other
        // list type fails here with a ClassCastException.
        bundle.putSerializable("resolutions", (Serializable) resolutions);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle args) {
        super.initBundleData(args);
        // An unchecked cast back from the arguments, yielding the list that newInstance stored.
        resolutions = (List<PlayerResolution>) args.getSerializable("resolutions");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_player_resolution_select, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.BOTTOM); //底部显示
            mWindow.setWindowAnimations(R.style.BottomAnimation);
            // Fills the screen in both directions even though the window is anchored to the
            // bottom.
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected boolean hideStatusBar() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView(final View view) {
        try {
            /***初始化清晰度列表**/
            recyclerView = view.findViewById(R.id.recyclerView);
            mAdapter = new PlayerResolutionAdapter();
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            mAdapter.setOnItemClickListener((adapter, def_view, position) -> {
                // Dismisses before the callback, so the listener runs after the dismissal is
                // requested. With no listener set, a tap only closes the dialog.
                dismiss();
                if (onSelect != null) {
                    onSelect.onSelect(mAdapter.getItem(position));
                }
            });
            // An exception anywhere in this setup is caught and printed, which can leave the list
            // unfilled.
            mAdapter.setList(resolutions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //选择事件
    public void setOnSelect(OnSelect onSelect) {
        // The listener is held only in this field, not in the arguments, so it must be set on each
        // dialog instance before a tap.
        this.onSelect = onSelect;
    }

    public interface OnSelect {
        void onSelect(PlayerResolution resolution);
    }
}
