package com.talreria.common.ui.mine.packet.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentPacketInfoBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.live.model.PropCardInfo;
import com.talreria.common.ui.mine.packet.adapter.PacketPropCardAdapter;
import com.talreria.common.user.OnPacketUpdateListener;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;

import java.util.List;

/**
 * Lists the user's prop cards in the same way the gift page lists gifts. loadData asks the shared
 * UserConfig to refresh the cards, and the result arrives through onPacketPropCardsUpdate, because
 * this fragment registers as a packet-update listener in bindView and removes itself in onDestroy.
 * Refresh and resume both call loadData, and the EmptyManager built over the adapter and refresh
 * layout shows the rows or the empty state.
 */
public class PacketPropCardFragment extends BaseLazyFragment implements OnRefreshListener, OnPacketUpdateListener {

    private PacketPropCardAdapter propCardAdapter;
    private EmptyManager emptyManager;
    private FragmentPacketInfoBinding binding;

    public static PacketPropCardFragment newInstance() {
        return new PacketPropCardFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_packet_info;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        binding = FragmentPacketInfoBinding.bind(contentView);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new XSpaceDecoration(8,0,8,12));
        binding.recyclerView.setAdapter(propCardAdapter = new PacketPropCardAdapter());
        emptyManager = new EmptyManager.Builder(getActivity())
                .setAdapter(propCardAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .bindLifecycle(this)
                .create();
        // Registration with true is undone by the false call in onDestroy. Both must stay paired,
        // or UserConfig would keep a reference to this destroyed fragment.
        UserConfig.getInstance().observeReceivePacketUpdate(this,true);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Nothing comes back from this call. The cards are delivered to onPacketPropCardsUpdate.
        UserConfig.getInstance().updatePropCard();
    }

    @Override
    protected void onResumeData() {
        super.onResumeData();
        // Reloads on every resume so the list reflects cards used or expired since the page was
        // last visible.
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        UserConfig.getInstance().observeReceivePacketUpdate(this,false);
    }

    @Override
    public void onPacketPropCardsUpdate(List<PropCardInfo> data) {
        // The full list replaces what is shown, with the empty view used when the list holds no
        // cards.
        emptyManager.fitEmptyView(data);
    }
}
