/*
 * Builds the anchor task screen from two chained requests: daily tasks first, then sailing tasks,
 * both queried with the current user's id as anchorId. The daily result is stored in a field, and
 * the combined list is built on the main thread in handleAllTaskData. That list has a daily row,
 * then a sailing title row and one row per sailing group when any groups exist. EmptyManager then
 * fills the adapter or shows the empty view.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.OnApiError;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.databinding.ActivityAnchorTaskLayoutBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.live.active.anchoractive.modle.AnchorTaskSeaEntity;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.anchor.adapter.AnchorTaskAdapter;
import com.talreria.common.ui.mine.anchor.model.AnchorDailyTaskBean;
import com.talreria.common.ui.mine.anchor.model.AnchorSailingTaskGroup;
import com.talreria.common.ui.mine.anchor.model.SailingTaskBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AnchorTaskActivity extends BaseActivity implements OnRefreshListener {
    private ActivityAnchorTaskLayoutBinding binding;
    private EmptyManager emptyManager;
    private AnchorTaskAdapter mAnchorTaskAdapter;

    public static void startActivity(Context context) {
        // A logged-out user is sent to login and this screen is not opened.
        if (!UserConfig.getInstance().isLogin()) {
            LoginActivity.startActivity(context);
            return;
        }
        context.startActivity(new Intent(context, AnchorTaskActivity.class));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only a pull refresh calls refreshStart; the first load from initData goes straight to
        // getAllData.
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        getAllData();
    }

    private void getAllData() {
        // The same map is used for both requests.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("anchorId", UserConfig.getInstance().getUser().id);
        // The chain runs on the io scheduler and delivers the result on the main thread, where the
        // adapter can be touched.
        ApiJava.getInstance()
                .getRx("dc-task/tasks/anchor/task", hashMap, AnchorDailyTaskBean.class)
                .subscribeOn(Schedulers.io())
                .flatMap(anchorDailyTask -> {
                    // Stored as a side effect, so handleAllTaskData can read it alongside the
                    // sailing result.
                    this.anchorDailyTask = anchorDailyTask;
                    return ApiJava.getInstance().getRx("dc-task/tasks/anchor/sea-task", hashMap, SailingTaskBean.class);
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleAllTaskData,
                        (OnApiError) errorInfo -> handleAllTaskData(new SailingTaskBean())
                );
    }

    @Override
    protected void bindView(View rootView) {
        commonTitleView.setTitle("任务中心");
        // The rule page opens with the key "anchorTaskRule".
        commonTitleView.setRightText("规则", view -> QuickAgreementActivity.launch(this, "规则", "anchorTaskRule"));
        binding = ActivityAnchorTaskLayoutBinding.bind(rootView);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.anchorTasks.addItemDecoration(new XSpaceDecoration(8, 8, 12, 12));
        binding.anchorTasks.setLayoutManager(new LinearLayoutManager(mContext));
        binding.anchorTasks.setAdapter(mAnchorTaskAdapter = new AnchorTaskAdapter());
        emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(mAnchorTaskAdapter)
                .setDesRes(R.string.empty_no_anchor)
                .setRefreshLayout(binding.refreshLayout)
                .bindLifecycle(this)
                .create();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_anchor_task_layout;
    }

    /**
     * Never reset between loads, so after a failed refresh the daily data from an earlier
     * successful load is still shown.
     */
    private AnchorDailyTaskBean anchorDailyTask;

    @Override
    protected void initData() {
        getAllData();
    }

    /**
     * Rows are appended in display order. For example, daily data present and two sailing groups
     * give four rows: daily, title, group, group.
     */
    private void handleAllTaskData(SailingTaskBean sailingTaskBean) {
        List<AnchorTaskSeaEntity> seaEntityList = new ArrayList<>();
//        先添加每日任务
        if (anchorDailyTask != null) {
            seaEntityList.add(new AnchorTaskSeaEntity(AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_DAILY_TASK, anchorDailyTask.getData()));
        }
        SailingTaskBean.SailingTask sailingTask = sailingTaskBean.getData();
        // A missing sailing payload counts as no groups, which leaves out the title row and the
        // group rows.
        List<AnchorSailingTaskGroup> taskGroupList = sailingTask == null ? new ArrayList<>() : sailingTask.getTaskGroupList();
        if (!taskGroupList.isEmpty()) {
//            只有海航任务组有数据时才增加标题项
            seaEntityList.add(
                    new AnchorTaskSeaEntity(
                            AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_TITLE,
                            sailingTask
                    ));

            for (AnchorSailingTaskGroup anchorSailingTaskGroup : taskGroupList) {
                // The title row carries the whole sailing task, while each info row carries one
                // group.
                seaEntityList.add(new AnchorTaskSeaEntity(
                                AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_INFO,
                                anchorSailingTaskGroup
                        )
                );
            }
        }
        // The list holds the daily row whenever daily data was received.
        emptyManager.fitEmptyView(seaEntityList);
    }
}
