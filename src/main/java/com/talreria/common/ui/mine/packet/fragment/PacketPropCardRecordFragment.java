/*
 * Lists prop card backpack records page by page for a date range given in the arguments, loading
 * them into a pull-to-refresh list. A refresh resets the page to one, and load-more reuses the
 * page number returned by the empty-view manager. Both go through one request method, which the
 * dating flag guards so that only one request runs at a time. The range can be changed with a date
 * picker, after which the list reloads from the first page, and the host reads the range back
 * through the getters.
 */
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
import com.talreria.common.ui.mine.packet.adapter.PacketPropCardAdapter;
import com.talreria.common.ui.mine.packet.model.PacketPropCardRecordBean;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.widget.datepicker.date.RewardDatePickerDialog;

import java.util.HashMap;
import java.util.Map;

/****************************
 * 包裹 - 道具卡
 */
public class PacketPropCardRecordFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    private FragmentPacketInfoBinding binding;
    private PacketPropCardAdapter propCardAdapter;
    private EmptyManager emptyManager;
    /**
     * One-based page number sent as pageNum; it is reset on refresh and replaced after each
     * successful response.
     */
    private int page = 1;
    /**
     * Dates as yyyy-MM-dd text; if either one is empty or null, the request is sent without any
     * range.
     */
    private String startTime, endTime;

    private RewardDatePickerDialog datePickerDialog;
    private int FILTER_DAY = 1;

    /**
     * The keys stored here must match the ones read back in initBundleData.
     */
    public static PacketPropCardRecordFragment newInstance(String startTime, String endTime) {
        Bundle bundle = new Bundle();
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        PacketPropCardRecordFragment fragment = new PacketPropCardRecordFragment();
        fragment.setArguments(bundle);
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
        binding.recyclerView.addItemDecoration(new XSpaceDecoration(8, 0, 8, 12));
        binding.recyclerView.setAdapter(propCardAdapter = new PacketPropCardAdapter());
        emptyManager = new EmptyManager.Builder(getActivity())
                .setAdapter(propCardAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .bindLifecycle(this)
                .create();
    }

    @Override
    public void loadData() {
        super.loadData();
        // 加载刷新
        onRefresh(null);
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        startTime = bundle.getString("startTime");
        endTime = bundle.getString("endTime");
    }

    /**
     * Builds the query and issues a GET. A call made while another request is still in flight
     * returns at once, so a refresh during a pending load sets page to one but sends nothing.
     */
    private void getPropCardData() {
        if (dating) return;
        dating = true;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        if (!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime)) {
            // The start date parses to its local midnight and the end date is padded with
            // 23:59:59, so picking the same day for both covers that whole day.
            map.put("startTime", TimeUtils.string2Millis(startTime, "yyyy-MM-dd"));
            map.put("endTime", TimeUtils.string2Millis(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss"));
        }
        map.put("pageSize", 20);
        ApiJava.getInstance().get("dc-task/prop-card/backpack-record-page", map, new SimpleCallBack<PacketPropCardRecordBean>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
            }

            @Override
            public void onSuccess(PacketPropCardRecordBean recordBean) {
                // The value returned by the empty-view manager becomes the page used by the next
                // load-more; on error the page stays as it was.
                page = emptyManager.fitEmptyView(recordBean.getData().getMeta(), recordBean.getData().getList());
            }

            @Override
            public void onCompleted() {
                // Runs after success or error, reopening the guard for the next request.
                dating = false;
            }
        });
    }

    @Override
    protected void onResumeData() {
        super.onResumeData();
        // Every resume reloads from page one through loadData and onRefresh.
        loadData(); // 刷新数据
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getPropCardData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getPropCardData();
    }

    /**
     * Does nothing if a picker from this fragment is already showing. After a pick, the callback
     * gets a two-element array of start and end, then the list reloads from page one.
     */
    public void showTimeSelect(CommonSimpleCalls<String> call) {
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            return;
        }
        datePickerDialog = RewardDatePickerDialog.Companion.newInstance(startTime, endTime, FILTER_DAY);
        datePickerDialog.setOnDateChooseListener((startTime, endTime) -> {
            // The lambda parameters shadow the fields, so the fields need the explicit this.
            this.startTime = startTime;
            this.endTime = endTime;
            if (call != null) call.onSuccess(new String[]{startTime, endTime});
            onRefresh(null);
        });
        // Clearing the reference on dismiss lets the next call build a fresh dialog with the
        // current range.
        datePickerDialog.addOnDismissListener(dialog -> closeDatePickerDialog());
        datePickerDialog.show(getChildFragmentManager());
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    private void closeDatePickerDialog() {
        try {
            if (datePickerDialog != null && datePickerDialog.isShowing()) {
                datePickerDialog.dismiss();
            }
            datePickerDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
