/*
 * Manages the admins of the current user's live room as a paged list with pull-to-refresh and
 * load-more. page holds the next page to request: onRefresh resets it to 1 and onLoadMore reuses
 * it. getDataList fetches a page through ApiJava and lets EmptyManager fill the adapter and return
 * the next page number. Tapping a row's button opens a confirm dialog whose sure action calls
 * cancelRoomAdmin and then drops that admin's row locally. The title's add button opens
 * AddRoomAdminActivity for result, and a RESULT_OK return reloads from the first page.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.live.forbid.modle.ForbidModel;
import com.talreria.common.ui.mine.anchor.adapter.RoomAdministrationAdapter;
import com.talreria.common.ui.mine.anchor.model.LiveRoomAdminBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.ButtonUtils;
import com.talreria.common.utils.EmptyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播间 房管设置
 */
public class RoomAdministrationActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Next page number to request; replaced by the value fitEmptyView returns after each
     * successful load.
     */
    private int page = 1;
    private EmptyManager emptyManager;
    private RoomAdministrationAdapter mAdapter;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_forbid_user;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("房间管理员");
        // 1200 is the request code that onActivityResult checks to trigger a reload.
        commonTitleView.setRightText("添加房管", view -> {
            AddRoomAdminActivity.startActivity(mContext, 1200);
        });
        commonTitleView.setRightTextColor(R.color.main_color);
    }

    @Override
    protected void bindView(View view) {
        recyclerView = findViewById(R.id.recyclerView);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new XSpaceDecoration(10, 0, 12));
        mAdapter = new RoomAdministrationAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // The row position is passed to ButtonUtils.isFastDoubleClick, and a tap it reports as
            // a fast repeat is dropped.
            if (ButtonUtils.isFastDoubleClick(position)) {
                return;
            }
            if (view1.getId() == R.id.tv_but) {
                showRoomAdminDialog(position);
            }
        });
        // EmptyManager handles the adapter and the refresh layout's loading state. The callbacks
        // in getDataList use it without a null check, so it must exist before any request
        // finishes.
        emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(mAdapter)
                .setRefreshLayout(smartRefreshLayout)
                .bindLifecycle(this)
                .create();
    }

    private void showRoomAdminDialog(int position) {
        // The row with this id is looked up and removed after a successful revoke.
        LiveRoomAdminBean.LiveRoomAdmin.LiveRoomAdminInfo info = mAdapter.getItem(position);
        CustomDialog customDialog = new CustomDialog(mContext, "确定撤销<" + info.getNickname() + ">的房间管理员吗？");
        customDialog.setOnSureClick(view -> {
            onDeleteData(info.getId());
        });
        customDialog.show();
    }

    @Override
    protected void initData() {
        // The first load goes through onRefresh so page starts at 1.
        onRefresh(smartRefreshLayout);
    }

    public void getDataList() {
        Map<String, String> params = new HashMap<>();
        // Requests 20 rows per page, numbered from the current page field.
        params.put("pageNum", "" + page);
        params.put("pageSize", "20");
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        // The current user's id is used as the room id in the path, the same id that onDeleteData
        // sends as chatRoom.
        ApiJava.getInstance()
                .get("dc-live/lives/admins/" + UserConfig.getInstance().getUser().id, params,
                        new SimpleCallBack<LiveRoomAdminBean>() {
                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showShort(e.getMessage());
                                emptyManager.refreshError();
                            }

                            @Override
                            public void onSuccess(LiveRoomAdminBean res) {
                                try {
                                    // fitEmptyView is given the paging meta and the list and
                                    // returns the next page number. If the response lacks data,
                                    // the exception is printed and page keeps its old value.
                                    page = emptyManager.fitEmptyView(res.getData().getMeta(), res.getData().getList());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
    }


    public void onDeleteData(String uid) {
        ForbidModel forbidModel = new ForbidModel();
        forbidModel.uid = uid;
        // The room is identified by the current user's id, matching the list request.
        forbidModel.chatRoom = UserConfig.getInstance().getUser().id;

        UserConfig.getInstance().cancelRoomAdmin(forbidModel, new CommonCall() {
            @Override
            public void onSuccess(Object object) {
                try {
                    // Linear search by admin id that removes only the first match; break stops the
                    // loop so no later index is used after removeAt shifts the list. If the row is
                    // already gone, nothing changes.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (TextUtils.equals(uid, mAdapter.getData().get(i).getId())) {
                            mAdapter.removeAt(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String text) {
                ToastUtils.showShort(text);
            }
        });
    }


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RoomAdministrationActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns never reload the list.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1200) {
            onRefresh(smartRefreshLayout);
        }

    }

    @Override
    protected boolean needLoading() {
        return true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getDataList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests whatever page the last successful load left in page, without resetting it.
        getDataList();
    }
}
