/*
 * Lists the anchors currently in the popular group. Each row can be removed from the group or
 * opened in its live room. onResumeData and pull-to-refresh both call loadData, which GETs the
 * anchor list, reports its size to the activity under this page's key, and fills the list through
 * the EmptyManager. Removal is offered only for anchors whose exitStatus is 0. After confirmation
 * it POSTs the anchor's uid, and a true result reloads. setUpdateCountListener must be set before
 * a load succeeds, because onSuccess reports the count before filling the list.
 */
package com.talreria.common.ui.mine.popular.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.mine.popular.activity.PopularGroupMemberActivity;
import com.talreria.common.ui.mine.popular.adapter.PopularGroupAnchorAdapter;
import com.talreria.common.ui.mine.popular.model.PopularGroupAnchorBean;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.Map;

public class PopularGroupAnchorFragment extends BaseLazyFragment
        implements OnRefreshListener {

    /**
     * Argument key shared by newInstance and initBundleData.
     */
    private static final String KEY_NAME = "KEY_NAME";
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private PopularGroupAnchorAdapter mAdapter;
    private EmptyManager emptyManager;
    /**
     * Receives this list's size after every successful load.
     */
    private PopularGroupMemberActivity.OnUpdateCountCall onUpdateCountCall;
    /**
     * Page identifier sent with each count update.
     */
    private int key;

    /**
     * Stores the key in the fragment arguments for initBundleData to read.
     */
    public static PopularGroupAnchorFragment newInstance(int key) {
        PopularGroupAnchorFragment fragment = new PopularGroupAnchorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_NAME, key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_popular_group_anchor;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        // Unlike the exit list, there is no try here, so the bundle must be non-null. A missing
        // key still yields 0.
        key = bundle.getInt(KEY_NAME);
    }

    @Override
    protected void bindView(View view) {
        try {
            recyclerView = findViewById(R.id.recyclerView);
            smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
            // Pull-to-refresh calls onRefresh, which reloads everything via loadData.
            smartRefreshLayout.setOnRefreshListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // The inline assignment makes this adapter the one used by the clicks, the delete
            // lookup and the EmptyManager.
            recyclerView.setAdapter(mAdapter = new PopularGroupAnchorAdapter());
            recyclerView.addItemDecoration(
                    new XSpaceDecoration(8, 0,
                            12));
            // Both actions receive the tapped row's position and resolve the item themselves.
            mAdapter.setOnItemChildClickListener((adapter, view1, position)
                    -> {
                if (view1.getId() == R.id.popular_group_anchor_delete) {//删除
                    showPopularGroupDelete(position);
                } else if (view1.getId() == R.id.popular_group_anchor_live) {//直播
                    handlerAnchorLive(position);
                }
            });

            // This builder also sets a layout resource, which the exit-request list's builder does
            // not.
            emptyManager = new EmptyManager.Builder(mContext)
                    .setRefreshLayout(smartRefreshLayout)
                    .setAdapter(mAdapter)
                    .setLayoutRes(R.layout.layout_empty_view_no_popular_anchor)
                    .bindLifecycle(this)
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before removing the anchor, but only for rows that are eligible.
     */
    private void showPopularGroupDelete(int position) {
        try {
            PopularGroupAnchorBean.PopularGroupAnchor anchor = mAdapter.getItem(position);
            // Any exitStatus other than 0 returns silently with no dialog. For example, a row with
            // exitStatus 1 ignores the delete tap.
            if (anchor.getExitStatus() != 0) {
                return;
            }
            CustomDialog dialog = new CustomDialog(mContext);
            dialog.setDialogTitle(R.string.popular_group_anchor_delete_tip);
            dialog.setContent(R.string.popular_group_anchor_delete_content_tip);
            // The anchor object is captured when the dialog opens. A reload before confirming
            // therefore does not change which uid is sent.
            dialog.setTextSureBtn(R.string.dialog_sure, view ->
                    handlerAnchorDelete(anchor.getAnchorUid()));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an exit request for one anchor, identified by uid rather than by list position.
     */
    private void handlerAnchorDelete(String anchorUid) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("anchorUid", anchorUid);
            ApiJava.getInstance().post("dc-popular/apply/popular-group/exit",
                    map,
                    new SimpleCallBack<CommonBooleanBean>() {
                        @Override
                        public void onSuccess(CommonBooleanBean t) {
                            // A true result reloads the list, so the row's new state and the new
                            // count both come from the server.
                            if (t.isData()) {
                                onRefresh(smartRefreshLayout);
                            } else {
                                // A false result keeps the list unchanged and shows the server's
                                // message.
                                ToastUtils.showShort(t.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            ToastUtils.showShort(t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.option_failed);
        }
    }

    /**
     * Opens the live room of the anchor at position, tagging the navigation with the
     * "popular_group" source string. Any failure is only logged.
     */
    private void handlerAnchorLive(int position) {
        try {
            GoToManager.getInstance()
                    .goToLive(
                            mAdapter.getItem(position).getAnchorUid(),
                            "popular_group");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResumeData() {
        loadData();
    }

    @Override
    public void loadData() {
        // Same load flow as the exit list, but against the anchor-list endpoint.
        ApiJava.getInstance().get("dc-popular/apply/popular-group/anchor-list",
                new SimpleCallBack<PopularGroupAnchorBean>() {
                    @Override
                    public void onCompleted() {
                        try {
                            emptyManager.refreshFinish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(PopularGroupAnchorBean bean) {
                        try {
                            // The size is reported before the list is shown, so a missing callback
                            // makes this load skip fitEmptyView.
                            onUpdateCountCall.onUpdate(key, bean.getData().size());
                            emptyManager.fitEmptyView(bean.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        try {
                            // Failures are routed to the EmptyManager's error state.
                            emptyManager.refreshError();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The layout argument is not used; a refresh always reloads the full list.
        loadData();
    }

    /**
     * Must be called before the first successful load so that the count report in onSuccess has a
     * target.
     */
    public void setUpdateCountListener(PopularGroupMemberActivity.OnUpdateCountCall onUpdateCountCall) {
        this.onUpdateCountCall = onUpdateCountCall;
    }
}
