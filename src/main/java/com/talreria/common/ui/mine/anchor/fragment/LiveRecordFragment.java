/*
 * Broadcast-record list for one type: the type comes from the fragment arguments, and both lazy
 * load and pull-to-refresh request "dc-asset/play/playlong/" plus that type through ApiJava. The
 * returned period list goes to EmptyManager, which fills the adapter or shows the empty or error
 * state, and the total play length goes to an optional OnPlayLongTotalCall. A response with no
 * body, no data or no period list is shown as empty with a total of 0.
 */
package com.talreria.common.ui.mine.anchor.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.ui.mine.anchor.adapter.LiveRecordingAdapter;
import com.talreria.common.ui.mine.wallet.model.PlayLongDataBean;
import com.talreria.common.utils.EmptyManager;

/**
 * 直播记录
 */
public class LiveRecordFragment extends BaseLazyFragment implements OnRefreshListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private LiveRecordingAdapter mAdapter;
    private EmptyManager emptyManager;
    /**
     * Suffix of the request path, and when it is empty or null nothing is requested.
     */
    private String type = "";
    private OnPlayLongTotalCall longTotalCall;

    /**
     * Stores the type in the arguments under "type" so that the framework restores it with the
     * fragment, where initBundleData reads it back.
     */
    public static LiveRecordFragment newInstance(String type) {
        LiveRecordFragment liveRecordFragment = new LiveRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        liveRecordFragment.setArguments(bundle);
        return liveRecordFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_live_record;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        // getString returns null when the key is missing, and StringUtils.isEmpty treats null as
        // empty, so loadData then does nothing.
        type = bundle.getString("type");
    }

    @Override
    protected void bindView(View view) {
        try {
            recyclerView = findViewById(R.id.recyclerView);
            smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
            smartRefreshLayout.setOnRefreshListener(this);

            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(manager);
            mAdapter = new LiveRecordingAdapter();
            recyclerView.setAdapter(mAdapter);
            // Ties the empty/error display to the refresh layout, the adapter and this fragment's
            // lifecycle, with the no-record text for an empty list.
            emptyManager = new EmptyManager.Builder(mContext)
                    .setRefreshLayout(smartRefreshLayout)
                    .setAdapter(mAdapter)
                    .setDesRes(R.string.empty_no_record)
                    .bindLifecycle(this)
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadData() {
        // Refresh goes through here too, so a missing type blocks both paths.
        if (StringUtils.isEmpty(type)) return;
        getDataList();
    }

    private void getDataList() {
        try {
            // Signals the start of a load before the request goes out.
            if (emptyManager != null) emptyManager.refreshStart();
            ApiJava.getInstance()
                    .get("dc-asset/play/playlong/" + type,
                            new SimpleCallBack<PlayLongDataBean>() {
                                @Override
                                public void onError(Throwable e) {
                                    try {
                                        ToastUtils.showShort(e.getMessage());
                                        // Shows the exception message, then switches to the error
                                        // state.
                                        emptyManager.refreshError();
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }

                                @Override
                                public void onSuccess(PlayLongDataBean playLongDataBean) {
                                    try {
                                        // A missing body, data or period list counts as no
                                        // records.
                                        if (playLongDataBean == null ||
                                                playLongDataBean.getData() == null ||
                                                playLongDataBean.getData().getPlayLongPeriodDTOS() == null
                                        ) {
                                            if (longTotalCall != null) longTotalCall.onPlayLongTotal(0);
                                            emptyManager.fitEmptyView();
                                        } else {
                                            // The list is handed over first, and the total is
                                            // reported after it.
                                            emptyManager.fitEmptyView(playLongDataBean.getData().getPlayLongPeriodDTOS());
                                            if (longTotalCall != null) longTotalCall.onPlayLongTotal(playLongDataBean.getData().getPlayLongTotal());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this for chaining, as in newInstance(type).setOnPlayLongTotalCall(listener).
     */
    public LiveRecordFragment setOnPlayLongTotalCall(OnPlayLongTotalCall listener) {
        this.longTotalCall = listener;
        return this;
    }

    public interface OnPlayLongTotalCall {
        /**
         * The total is passed on as returned, and 0 means no data.
         */
        void onPlayLongTotal(long total);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reuses loadData, so a pull-to-refresh follows the same type check and request as the
        // first load.
        loadData();
    }
}
