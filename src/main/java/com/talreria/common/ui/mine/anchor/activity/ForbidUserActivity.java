/*
 * Shows the paged list of users banned from chatting in one live room, and lets the owner lift a
 * ban or open the add screen. startActivity passes in the room id and title. initData,
 * pull-to-refresh, load-more, resume and a RESULT_OK from the add screen all lead to getDataList.
 * It sends the current page to the chat-ban endpoint for that room and hands the result to
 * EmptyManager. The dating flag allows one list request at a time, and a lifted ban removes its
 * row locally only after the server call succeeds.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.talreria.common.ui.mine.anchor.model.ForbidUserBean;
import com.talreria.common.ui.mine.user.adapter.TabooUserAdapter;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.ButtonUtils;
import com.talreria.common.utils.EmptyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 名    称：禁言用户列表
 */
public class ForbidUserActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private RecyclerView recyclerView;
    private TabooUserAdapter mAdapter;
    private EmptyManager emptyManager;
    /**
     * Room id from the intent; it is part of the chat-ban URL and fills the chatRoom field of each
     * unban request.
     */
    private String liveId;
    private String name = "";
    /**
     * Page number sent as pageNum; onRefresh resets it to 1, and each successful load replaces it
     * with the value EmptyManager.fitEmptyView returns.
     */
    private int page = 1;
    private SmartRefreshLayout smartRefreshLayout;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_forbid_user;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        // Request code 1200 is the one onActivityResult checks to reload the list when the add
        // screen returns RESULT_OK.
        commonTitleView.setRightText("添加禁言", v -> ForbidUserAddActivity.startActivity(mContext, liveId, 1200));
        commonTitleView.setRightTextColor(R.color.main_color);
        commonTitleView.setTitle(name);
    }

    @Override
    protected void initIntent(Intent intent) {
        liveId = intent.getStringExtra("liveId");
        name = intent.getStringExtra("name");
    }

    @Override
    protected void bindView(View view) {
        recyclerView = findViewById(R.id.recyclerView);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new XSpaceDecoration(10, 0, 0, 12));
        recyclerView.setAdapter(mAdapter = new TabooUserAdapter());
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view1, position) -> {
            // A tap is dropped when ButtonUtils.isFastDoubleClick reports true for this row
            // position; only the tv_but child opens the confirm dialog.
            if (ButtonUtils.isFastDoubleClick(position))
                return;
            if (view1.getId() == R.id.tv_but) {
                showForbidDialog(position);
            }
        });

        // Built after the adapter and refresh layout exist, since it is given both; getDataList
        // skips refreshStart while this is still null.
        emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(mAdapter)
                .setRefreshLayout(smartRefreshLayout)
                .bindLifecycle(this)
                .create();
    }

    private void showForbidDialog(int position) {
        // The item is captured at tap time, so the dialog text and the uid belong to the row that
        // was tapped, even if the list reloads before the user confirms.
        ForbidUserBean.ForbidUser.TaBooUserInfo item = mAdapter.getItem(position);
        final CustomDialog dialog = new CustomDialog(mContext, "确定解除<" + item.getNickname() + ">的禁言吗？");
        // The row with this uid is looked up and removed once the server confirms.
        dialog.setOnSureClick(v -> onDeleteData(item.getUid()));
        dialog.show();
    }

    /**
     * 取消禁言
     */
    private void onDeleteData(String uid) {
        ForbidModel forbidModel = new ForbidModel();
        forbidModel.chatRoom = liveId;
        forbidModel.uid = uid;
        UserConfig.getInstance().unForbidUser(forbidModel, new CommonCall() {
            @Override
            public void onSuccess(Object o) {
                // Rows are matched by uid instead of the tapped position, so removal still hits
                // the right row if positions shifted. The loop stops at the first match and does
                // nothing if the uid is gone.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (TextUtils.equals(uid, mAdapter.getData().get(i).getUid())) {
                        mAdapter.removeAt(i);
                        break;
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure the row stays and only the message is shown.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void initData() {
        onRefresh(smartRefreshLayout);
    }

    /**
     * True while a list request is in flight: set before sending and cleared in onCompleted, so
     * overlapping refresh, load-more and resume calls return at once.
     */
    private boolean dating;

    public void getDataList() {
        if (dating) return;
        dating = true;
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        // Page size is fixed at 20 rows.
        params.put("pageSize", "20");
        if (emptyManager != null)
            emptyManager.refreshStart();
        ApiJava.getInstance().get("dc-live/lives/chatbans/" + liveId, params, new SimpleCallBack<ForbidUserBean>() {
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShort(throwable.getMessage());
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(ForbidUserBean bean) {
                try {
                    // The returned value becomes the page for the next call; any exception, such
                    // as a null data field, is printed and leaves page unchanged.
                    page = emptyManager.fitEmptyView(bean.getData().getMeta(), bean.getData().getList());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });
    }

    public static void startActivity(Context context, String liveId, String name) {
        Intent intent = new Intent(context, ForbidUserActivity.class);
        intent.putExtra("liveId", liveId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 1200:
                onRefresh(smartRefreshLayout);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // If a request is still running, page is reset here but getDataList returns at the dating
        // check, so the next call starts from page 1.
        page = 1;
        getDataList();
    }

    @Override
    protected void onResumeData() {
        // Resume reloads the current page rather than resetting to 1.
        getDataList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more sends whatever page the last successful load stored.
        getDataList();
    }

    @Override
    protected boolean needLoading() {
        return true;
    }
}
