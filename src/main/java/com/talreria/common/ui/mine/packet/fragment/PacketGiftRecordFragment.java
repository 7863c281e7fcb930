package com.talreria.common.ui.mine.packet.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonSimpleCalls;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentPacketInfoBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.mine.packet.adapter.PacketGiftAdapter;
import com.talreria.common.ui.mine.packet.model.PacketGiftRecordBean;
import com.talreria.common.user.OnPacketUpdateListener;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.widget.datepicker.date.RewardDatePickerDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows a paged history of backpack gift records, fetched from the backpack-record-page endpoint
 * 20 at a time. An optional day range comes from the fragment arguments or from showTimeSelect's
 * date picker. page holds the next page to request, and the dating flag stops a second request
 * while one is in flight. Refresh, resume, a picker choice and loadData all restart at page 1, and
 * load-more continues from the page that the empty manager returned after the last success.
 */
public class PacketGiftRecordFragment extends BaseLazyFragment implements OnRefreshListener, OnPacketUpdateListener, OnLoadMoreListener {

    /**
     * Starts at 1. onRefresh resets it to 1, and each successful response replaces it with the
     * value returned by fitEmptyView.
     */
    private int page = 1;
    private FragmentPacketInfoBinding binding;
    private PacketGiftAdapter packetGiftAdapter;
    private EmptyManager emptyManager;
    /**
     * Passed unchanged to the date picker factory on each showTimeSelect call.
     */
    private int FILTER_DAY = 1;
    private RewardDatePickerDialog datePickerDialog;
    /**
     * The range is held as "yyyy-MM-dd" strings. A filter is sent only when both are non-empty.
     */
    private String startTime,endTime;

    /**
     * The dates are stored in the arguments so they survive re-creation. initBundleData reads them
     * back under the same keys.
     */
    public static PacketGiftRecordFragment newInstance(String startTime,String endTime) {
        Bundle args = new Bundle();
        args.putString("startTime", startTime);
        args.putString("endTime", endTime);
        PacketGiftRecordFragment fragment = new PacketGiftRecordFragment();
        fragment.setArguments(args);
        return fragment;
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
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new XSpaceDecoration(8,0,8,12));
        binding.recyclerView.setAdapter(packetGiftAdapter = new PacketGiftAdapter());
        emptyManager = new EmptyManager.Builder(getActivity())
                .setAdapter(packetGiftAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .bindLifecycle(this)
                .create();
    }

    @Override
    public void loadData() {
        super.loadData();
        // onRefresh never reads its RefreshLayout argument, so passing null only resets the page
        // and fetches.
        onRefresh(null);
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        startTime = bundle.getString("startTime");
        endTime = bundle.getString("endTime");
    }

    private void getPacketGiftData(){
        // While a request is in flight, another refresh or load-more is dropped, not queued.
        // onCompleted clears the flag.
        if(dating)
            return;
        dating = true;
        Map<String,Object> params = new HashMap<>();
        params.put("pageNum", page);
        if(!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime)){
            // The start is sent as the millis of its day's 00:00, and the end as 23:59:59 on its
            // day, so a one-day range such as start = end covers that whole day.
            params.put("startTime", TimeUtils.string2Millis(startTime,"yyyy-MM-dd"));
            params.put("endTime",TimeUtils.string2Millis(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss"));
        }
        params.put("pageSize", 20);
        ApiJava.getInstance().get("dc-gift/gift/backpack/backpack-record-page", params, new SimpleCallBack<PacketGiftRecordBean>() {
            @Override
            public void onSuccess(PacketGiftRecordBean t) {
                // fitEmptyView gets the paging meta and the list, fills or appends rows, and
                // returns the page number to request next.
                page = emptyManager.fitEmptyView(t.getData().getMeta(), t.getData().getList());
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // The error is shown and page is left unchanged, so the next load-more asks for
                // the same page again.
                errorInfo.show();
            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });

    }

    @Override
    protected void onResumeData() {
        super.onResumeData();
        // Resuming restarts the list from page 1 with the current range.
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getPacketGiftData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is not advanced here. It already holds the next page, set by the last successful
        // response.
        getPacketGiftData();
    }

    /**
     * A second call is ignored while the picker is showing. A chosen range replaces startTime and
     * endTime, is passed to call as a two-element array {start, end} when call is non-null, and
     * reloads from page 1.
     */
    public void showTimeSelect(CommonSimpleCalls<String> call){
        if(datePickerDialog!=null && datePickerDialog.isShowing())
            return;
        datePickerDialog = RewardDatePickerDialog.Companion.newInstance(startTime,endTime, FILTER_DAY);
        datePickerDialog.setOnDateChooseListener((chosenStart, chosenEnd) -> {
            startTime = chosenStart;
            endTime = chosenEnd;
            if(call!=null)
                call.onSuccess(new String[]{chosenStart,chosenEnd});
            onRefresh(null);
        });
        // Dismissing the dialog clears the reference, so the next call builds a fresh picker
        // seeded with the current range.
        datePickerDialog.addOnDismissListener(dialog -> closeDatePickerDialog());
        datePickerDialog.show(getChildFragmentManager());
    }

    /**
     * Returns the current range start, which changes after each picker choice.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Dismisses only if the dialog is still showing, and drops the reference either way. Any
     * exception is printed and swallowed.
     */
    private void closeDatePickerDialog() {
        try {
            if (datePickerDialog != null && datePickerDialog.isShowing())
                datePickerDialog.dismiss();
            datePickerDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
