/*
 * Lists coin red packets in a vertical RecyclerView and tracks which one is selected. newInstance
 * serialises the list into the arguments under "bundleData", and initBundleData reads it back from
 * the same key, so the two must agree. currentPosition is the shared selection. Item clicks set it
 * and report the item to the listener, refresh and onResume push it to the adapter, and updateData
 * swaps the list while keeping the selection in range. getCurrentRedPacket returns null whenever
 * the position falls outside the list.
 */
package com.talreria.common.ui.live.active.redpacket.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.model.SimpleBundleData;
import com.talreria.common.ui.live.active.redpacket.adapter.RedPacketCoinAdapter;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketCoin;

import java.util.List;

public class RedPacketCoinFragment extends BaseLazyFragment {

    private RecyclerView redPacketContent;

    private RedPacketCoinAdapter redPacketAdapter;

    /**
     * Index into redPackets of the selected item. It starts at the first item and becomes -1 after
     * updateData receives an empty list.
     */
    private int currentPosition = 0;

    private List<RedPacketCoin> redPackets;

    public static RedPacketCoinFragment newInstance(List<RedPacketCoin> redPackets) {
        RedPacketCoinFragment fragment = new RedPacketCoinFragment();
        SimpleBundleData<List<RedPacketCoin>> bundleData = new SimpleBundleData<>(redPackets);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundleData", bundleData);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Receives the item at the new position after a click; it is null when that position lies
     * outside the list.
     */
    public interface OnRedPacketSelectListener {
        void onRedPacketSelect(RedPacketCoin redPacket);
    }

    private OnRedPacketSelectListener listener;

    public void setOnRedPacketSelectListener(OnRedPacketSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_gift_panel_item;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        try {
            // The unchecked cast relies on newInstance having stored a SimpleBundleData of this
            // list type under the same key.
            SimpleBundleData<List<RedPacketCoin>> bundleData = (SimpleBundleData<List<RedPacketCoin>>) bundle.getSerializable("bundleData");
            redPackets = bundleData.getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindView(View parentView) {
        try {
            redPacketContent = findViewById(R.id.recyclerView);
            redPacketContent.setLayoutManager(new LinearLayoutManager(getContext()));
            redPacketContent.addItemDecoration(new XSpaceDecoration(12, 0, 12));
            redPacketAdapter = new RedPacketCoinAdapter();
            redPacketContent.setAdapter(redPacketAdapter);
            // The position is stored and pushed to the adapter before the listener is told, so
            // getCurrentRedPacket already returns the clicked item.
            redPacketAdapter.setOnItemClickListener((adapter, view, position) -> {
                setPosition(position);
                redPacketSelect();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadData() {
        try {
            // An empty list shows the empty state, with a 70 dp image and size-10 text, in place
            // of the list. A non-empty list goes to the adapter whether or not loadingLayout
            // exists.
            if (redPackets.isEmpty()) {
                if (loadingLayout != null) {
                    int size = SizeUtils.dp2px(70f);
                    loadingLayout.setImageSize(size, size);
                    loadingLayout.setTextSize(10);
                    loadingLayout.showEmpty(getString(R.string.empty_no_package));
                }
            } else {
                if (loadingLayout != null) {
                    loadingLayout.showContent();
                }
                redPacketAdapter.setList(redPackets);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void redPacketSelect() {
        try {
            if (listener != null) {
                listener.onRedPacketSelect(getCurrentRedPacket());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean needLoading() {
        return true;
    }

    public void setPosition(int position) {
        this.currentPosition = position;
        refresh();
    }

    /**
     * The adapter's selection is updated only while the adapter exists and the fragment is
     * visible. onResume calls this again, so a position set while hidden is applied later.
     */
    protected void refresh() {
        if (redPacketAdapter != null && isVisible()) {
            redPacketAdapter.setPosition(currentPosition);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public RedPacketCoin getCurrentRedPacket() {
        // The bounds check turns any out-of-range position, including -1, into null instead of an
        // exception.
        if (currentPosition >= 0 && currentPosition < redPackets.size()) {
            return redPackets.get(currentPosition);
        }
        return null;
    }

    public void updateData(List<RedPacketCoin> redPackets) {
        try {
            //记录当前位置
            int position = getCurrentPosition();
            //数据越界
            if (position >= redPackets.size()) {
                position = redPackets.size() - 1;
            }
            this.redPackets = redPackets;
            currentPosition = position;
            redPacketAdapter.setList(redPackets);
            // Unlike refresh, this pushes the position to the adapter even while the fragment is
            // hidden.
            redPacketAdapter.setPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
