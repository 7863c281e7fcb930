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
import com.talreria.common.ui.live.model.PackageGiftInfo;
import com.talreria.common.ui.mine.packet.adapter.PacketGiftAdapter;
import com.talreria.common.user.OnPacketUpdateListener;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;

import java.util.List;

/**
 * Lists the user's backpack gifts. It does not fetch data itself. loadData asks the shared
 * UserConfig to refresh the gifts, and the result comes back through onPacketGiftUpdate, because
 * this fragment registers as a packet-update listener in bindView and unregisters in onDestroy.
 * Pull-to-refresh and each resume go through loadData, and the EmptyManager, built over the
 * adapter and refresh layout, shows either the rows or the empty state.
 */
public class PacketGiftFragment extends BaseLazyFragment implements OnRefreshListener, OnPacketUpdateListener {

    private FragmentPacketInfoBinding binding;
    private PacketGiftAdapter giftAdapter;
    private EmptyManager emptyManager;

    public static PacketGiftFragment newInstance() {
        return new PacketGiftFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_packet_info;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        binding = FragmentPacketInfoBinding.bind(contentView);
        binding = FragmentPacketInfoBinding.bind(contentView);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new XSpaceDecoration(8,0,8,12));
        binding.recyclerView.setAdapter(giftAdapter = new PacketGiftAdapter());
        emptyManager = new EmptyManager.Builder(getActivity())
                .setAdapter(giftAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .bindLifecycle(this)
                .create();
        // The flag true registers this listener. The matching false in onDestroy removes it, so
        // the shared UserConfig stops calling a destroyed fragment.
        UserConfig.getInstance().observeReceivePacketUpdate(this,true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        UserConfig.getInstance().observeReceivePacketUpdate(this,false);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The fresh list arrives later through onPacketGiftUpdate, not as a return value.
        UserConfig.getInstance().updatePacketGifts();
    }

    @Override
    protected void onResumeData() {
        super.onResumeData();
        // Each resume reloads, so counts changed elsewhere, for example gifts sent in a live room,
        // show up when the user returns.
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onPacketGiftUpdate(List<PackageGiftInfo> data) {
        // The whole list is handed over, and the empty manager decides between rows and the empty
        // view.
        emptyManager.fitEmptyView(data);
    }

    @Override
    protected boolean needLoading() {
        return false;
    }
}
