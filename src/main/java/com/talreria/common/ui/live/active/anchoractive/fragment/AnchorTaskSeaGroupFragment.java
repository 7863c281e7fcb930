/*
 * Shows one sailing task group as a vertical list: a title row for the group, then one row per
 * task. newInstance puts the group into the arguments as a Serializable, and initBundleData
 * restores it. bindView builds the rows once and gives them to a new AnchorTaskSeaGroupAdapter,
 * and nothing here fetches data from the network.
 */
package com.talreria.common.ui.live.active.anchoractive.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.R;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.live.active.anchoractive.adapter.AnchorTaskSeaGroupAdapter;
import com.talreria.common.ui.live.active.anchoractive.modle.AnchorTaskSeaEntity;
import com.talreria.common.ui.mine.anchor.model.AnchorSailingTask;
import com.talreria.common.ui.mine.anchor.model.AnchorSailingTaskGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * @ des 主播任务海
 */
public class AnchorTaskSeaGroupFragment extends BaseLazyFragment {
    /**
     * Set only from the arguments in initBundleData and read once by buildData when the view is
     * bound.
     */
    private AnchorSailingTaskGroup taskGroup;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_anchor_task_sea_group;
    }

    public static AnchorTaskSeaGroupFragment newInstance(AnchorSailingTaskGroup taskGroup) {
        AnchorTaskSeaGroupFragment fragment = new AnchorTaskSeaGroupFragment();
        Bundle bundle =new Bundle();
        // putSerializable requires AnchorSailingTaskGroup to be Serializable, and the group is
        // restored by the same "taskGroup" key.
        bundle.putSerializable("taskGroup", taskGroup);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        taskGroup=(AnchorSailingTaskGroup) bundle.getSerializable("taskGroup");
    }

    @Override
    protected void bindView(View view) {
        RecyclerView recyclerView= findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new XSpaceDecoration(8, 10, 8, 12));
        // The rows are built once here. Later changes to taskGroup are not shown unless the
        // adapter is rebuilt.
        recyclerView.setAdapter(new AnchorTaskSeaGroupAdapter(buildData()));
    }

    @Override
    protected boolean needLoading() {
        return false;
    }

    /**
     * 构建数据
     */
    private List<AnchorTaskSeaEntity> buildData() {
        List<AnchorTaskSeaEntity> list = new ArrayList<>();
        // The title row, which wraps the whole group, comes first. The tasks then follow in
        // getTaskVOS order, so a group of 3 tasks gives 4 rows.
        list.add(new AnchorTaskSeaEntity(AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_INFO_TITLE, taskGroup));
        //任务
        List<AnchorSailingTask> taskVOsList = taskGroup.getTaskVOS();
        for (int i = 0; i < taskVOsList.size(); i++) {
            AnchorSailingTask task = taskVOsList.get(i);
            list.add(new AnchorTaskSeaEntity(AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_INFO, task));
        }

        return list;
    }
}
