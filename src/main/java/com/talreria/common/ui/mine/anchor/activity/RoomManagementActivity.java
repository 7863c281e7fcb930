/*
 * Lists the rooms in which the logged-in user is an admin, 20 rows per request, with
 * pull-to-refresh and load-more on a SmartRefreshLayout. Both gestures go through getDataList. The
 * shared page field decides which page is requested: onRefresh resets it to 1, and each successful
 * response replaces it with whatever EmptyManager.fitEmptyView returns. Tapping a row opens that
 * live room. The row's two buttons either open mute management or ask for confirmation before
 * resigning from the room, and a successful resignation reloads the list from page 1.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.anchor.adapter.RoomManagementAdapter;
import com.talreria.common.ui.mine.anchor.model.UserAdminRoomsBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.ButtonUtils;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers itself as both refresh and load-more listener, so both gestures end in getDataList
 * with only the page value differing.
 */
public class RoomManagementActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private SmartRefreshLayout smartRefreshLayout;

    private RecyclerView recyclerView;
    private EmptyManager emptyManager;

    private RoomManagementAdapter mAdapter;
    /**
     * Page number sent as pageNum on the next request, starting at 1; load-more relies on the
     * value left here by the previous response.
     */
    private int page=1;
    private TextView tv_content;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_room_management;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.mine_room_manager);
    }

    @Override
    protected void bindView(View view) {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        tv_content = findViewById(R.id.title_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RoomManagementAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Drops the tap when ButtonUtils reports a rapid repeat for this position, so one
            // press cannot open two dialogs or screens.
            if (ButtonUtils.isFastDoubleClick(position)) return;
            if (view1.getId()==R.id.tv_resignation) {
                handlerResignation(mAdapter.getItem(position));
            } else if (view1.getId()==R.id.tv_no_speaking) {
                handlerGoTaboo(mAdapter.getItem(position));
            }
        });
        mAdapter.setOnItemClickListener((adapter, view12, position) -> {
            try {
                // Passes the row's id and the fixed source tag "room_manager"; any exception is
                // only printed, so a failed navigation leaves the user on this list with no
                // message.
                GoToManager.getInstance().goToLive(mAdapter.getItem(position).getId(),"room_manager");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });



        emptyManager=new EmptyManager.Builder(mContext)
                .setAdapter(mAdapter)
                .setRefreshLayout(smartRefreshLayout)
                .bindLifecycle(this).create();



    }

    private void handlerGoTaboo(UserAdminRoomsBean.UserAdminRooms.UserAdminInfo item) {
        // The screen title is built from the logged-in user's nickname plus a fixed suffix, not
        // from anything in the tapped row; only the row id identifies the room.
        ForbidUserActivity.startActivity(mContext, item.getId(), UserConfig.getInstance().getUser().nickname+ "的禁言管理");
    }

    private void handlerResignation(UserAdminRoomsBean.UserAdminRooms.UserAdminInfo item) {
        CustomDialog dialog = new CustomDialog(mContext, "确定要从该房间辞职吗？");
        // The resignation request is sent only from the dialog's confirm button; dismissing the
        // dialog sends nothing.
        dialog.setOnSureClick(v -> onDeleteData(item.getId()));
        dialog.show();
    }

    @Override
    protected void initData() {
        // Delegates to onRefresh so the first load and every reload after a resignation both start
        // again from page 1.
        onRefresh(smartRefreshLayout);
    }


    public void onDeleteData(String id){
        HashMap<String,Object> params=new HashMap<>();
        // The room id goes into the URL path and the current user's id into the parameters, so the
        // call needs a logged-in user.
        params.put("userId",UserConfig.getInstance().getUser().id);
        ApiJava.getInstance().delete("dc-live/lives/admins/resignation/"+id, params, new SimpleCallBack<CommonBean>() {
            @Override
            public void onError(Throwable errorInfo) {
                ToastUtils.showShort(errorInfo.getMessage());
            }

            @Override
            public void onSuccess(CommonBean bean) {
                // Only code 0 reloads the list; any other code leaves the list unchanged and shows
                // nothing.
                if(bean.getCode()==0) {
                    initData();
                }
            }
        });

    }


    public void getDataList(){
        Map<String,Object> params=new HashMap<>();
        params.put("pageNum",page+"");
        params.put("pageSize","20");
        // refreshStart is skipped if bindView has not yet built the manager. The callbacks below
        // use it without this check.
        if(null!=emptyManager) {
            emptyManager.refreshStart();
        }

        ApiJava.getInstance().get("dc-live/lives/useradmin/rooms", params, new SimpleCallBack<UserAdminRoomsBean>() {
            @Override
            public void onError(Throwable errorInfo) {
                ToastUtils.showShort(errorInfo.getMessage());
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(UserAdminRoomsBean bean) {
                try {
                    // fitEmptyView receives the paging meta and the rows, and its return value
                    // becomes the next pageNum. For example, a refresh sends pageNum "1" with
                    // pageSize "20", and the next load-more sends whatever number this call
                    // returned.
                    page=emptyManager.fitEmptyView(bean.getData().getMeta(),bean.getData().getList());
                    // The count is the adapter's current size, that is, all rows loaded across
                    // pages so far rather than a server total.
                    tv_content.setText("管理房间 "+mAdapter.getData().size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }



    public static void startActivity(Context context) {
        // Callers that are not logged in are sent to LoginActivity instead, and this screen is not
        // opened.
        if (!UserConfig.getInstance().isLogin()) {
            LoginActivity.startActivity(context);
            return;
        }
        context.startActivity(new Intent( context, RoomManagementActivity.class));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        getDataList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Leaves page unchanged, so it requests the page number set by the last successful
        // response.
        getDataList();
    }

    @Override
    protected boolean needLoading() {
        return true;
    }
}
