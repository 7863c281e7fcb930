/*
 * Lists anchors' requests to leave the popular group and lets the user approve or reject each one.
 * Both onResumeData and pull-to-refresh call loadData, which GETs the exit list. It reports the
 * item count to the activity callback under this page's key, then hands the list to the
 * EmptyManager. Tapping agree or refuse opens a confirmation dialog. Confirming POSTs the
 * decision, and a true result reloads the list. setUpdateCountListener must be called before a
 * load succeeds, because the count is reported before the list is shown.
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
import com.talreria.common.ui.mine.popular.adapter.PopularGroupAnchorExitAdapter;
import com.talreria.common.ui.mine.popular.model.PopularGroupAnchorBean;
import com.talreria.common.utils.EmptyManager;

import java.util.HashMap;
import java.util.Map;

public class PopularGroupAnchorExitFragment extends BaseLazyFragment
        implements OnRefreshListener {

    /**
     * Argument key under which newInstance stores the page key and initBundleData reads it back.
     */
    private static final String KEY_NAME = "KEY_NAME";
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private PopularGroupAnchorExitAdapter mAdapter;
    private EmptyManager emptyManager;
    /**
     * Supplied through setUpdateCountListener; loadData reports each fetched list size to it.
     */
    private PopularGroupMemberActivity.OnUpdateCountCall onUpdateCountCall;
    /**
     * Page identifier passed back with every count update so the activity can tell this list apart
     * from others.
     */
    private int key;

    /**
     * Puts the key in the fragment arguments rather than a field, so initBundleData can read it
     * from the Bundle.
     */
    public static PopularGroupAnchorExitFragment newInstance(int key) {
        PopularGroupAnchorExitFragment fragment = new PopularGroupAnchorExitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_NAME, key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_popular_group_anchor_exit;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        try {
            // Bundle.getInt returns 0 when the key is absent. The catch also absorbs a null
            // bundle, leaving key at 0.
            key = bundle.getInt(KEY_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindView(View view) {
        try {
            recyclerView = findViewById(R.id.recyclerView);
            smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
            // A pull gesture reaches onRefresh, which simply reloads through loadData.
            smartRefreshLayout.setOnRefreshListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // The adapter is assigned inline so the click handler, the audit request and the
            // EmptyManager all use this same instance.
            recyclerView.setAdapter(mAdapter = new PopularGroupAnchorExitAdapter());
            recyclerView.addItemDecoration(
                    new XSpaceDecoration(8, 0, 0,
                            12));
            // position is the tapped row's index in the adapter. It is forwarded unchanged and
            // resolved to an item only after the dialog is confirmed.
            mAdapter.setOnItemChildClickListener((adapter, view1, position)
                    -> {
                if (view1.getId() == R.id.popular_group_anchor_agree) {//审批通过
                    showPopularGroupRefuseAudit(position, true);
                } else if (view1.getId() == R.id.popular_group_anchor_refuse) {//拒绝审批
                    showPopularGroupRefuseAudit(position, false);
                }
            });

            // The EmptyManager is bound to both the refresh layout and the adapter. loadData's
            // callbacks finish refreshes, fill the list or report errors only through it.
            emptyManager = new EmptyManager.Builder(mContext)
                    .setRefreshLayout(smartRefreshLayout)
                    .setAdapter(mAdapter)
                    .bindLifecycle(this)
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is sent until the sure button is pressed. result true shows the approve title and
     * false shows the refuse title, and the same flag becomes the request's pass value.
     */
    private void showPopularGroupRefuseAudit(
            int position,
            boolean result) {
        try {
            CustomDialog dialog = new CustomDialog(mContext);
            dialog.setDialogTitle(result ?
                    R.string.popular_group_anchor_agree_audit_tip : R.string.popular_group_anchor_refuse_audit_tip);
            // The row is looked up by position when the button is pressed, not when the dialog
            // opens. If the list reloads in between, the item now at that position is used.
            dialog.setTextSureBtn(R.string.dialog_sure, view ->
                    handlerAnchorExitAudit(position, result));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerAnchorExitAudit(
            int position, boolean result) {
        try {
            Map<String, Object> map = new HashMap<>();
            // applyId is the id of the item at position. Any exception while building or sending
            // the request falls to the catch below and shows the option_failed toast.
            map.put("applyId", mAdapter.getItem(position).getId());
            map.put("pass", result);
            ApiJava.getInstance().post("dc-popular/apply/popular-group/exit-audit",
                    map,
                    new SimpleCallBack<CommonBooleanBean>() {
                        @Override
                        public void onSuccess(CommonBooleanBean t) {
                            // isData true means the server accepted the decision. Reloading
                            // refreshes both the list and the count reported to the activity.
                            if (t.isData()) {
                                onRefresh(smartRefreshLayout);
                            } else {
                                // On a false result the list is left as it is and the server's
                                // message is shown.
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

    @Override
    protected void onResumeData() {
        loadData();
    }

    @Override
    public void loadData() {
        ApiJava.getInstance().get("dc-popular/apply/popular-group/exit-list",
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
                            // The count is sent first; for example, three pending requests give
                            // onUpdate(key, 3). If the callback is unset, the exception skips
                            // fitEmptyView for this load.
                            onUpdateCountCall.onUpdate(key, bean.getData().size());
                            emptyManager.fitEmptyView(bean.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        try {
                            // Network or parse failures go to the EmptyManager's error state
                            // instead of changing the list.
                            emptyManager.refreshError();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The layout argument is ignored; each refresh is a full reload.
        loadData();
    }

    /**
     * Must be set before the first successful load, because onSuccess calls it unconditionally.
     */
    public void setUpdateCountListener(PopularGroupMemberActivity.OnUpdateCountCall onUpdateCountCall) {
        this.onUpdateCountCall = onUpdateCountCall;
    }
}
