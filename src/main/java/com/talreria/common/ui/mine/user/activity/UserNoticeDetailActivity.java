/*
 * Shows one account's notices as a paged list, 20 rows per request, loaded from the push message
 * endpoint into UserNoticeDetailAdapter through EmptyManager. The first load, pull-to-refresh,
 * load-more and incoming IM messages of type 90001 all lead to getDataList. The dating flag allows
 * only one request at a time, and refreshPending holds back a refresh until that request
 * completes. The page field is shared by these paths: onRefresh resets it to 1, and each
 * successful response replaces it with what fitEmptyView returns. A banner shown while
 * notifications are off opens the system notice settings when tapped.
 */
package com.talreria.common.ui.mine.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnSystemMsgReceive;
import com.talreria.common.im.OnUserMsgReceive;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.user.adapter.UserNoticeDetailAdapter;
import com.talreria.common.ui.mine.user.model.UserNoticeDetailBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.permission.PermissionManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户通知详情
 */
public class UserNoticeDetailActivity extends BaseActivity implements OnSystemMsgReceive
        , OnUserMsgReceive, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private RecyclerView recyclerView;
    private UserNoticeDetailAdapter mAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private EmptyManager emptyManager;
    private View notice_open;
    private PermissionManager permissionManager;
    /**
     * True from the start of getDataList until the request's onCompleted; while it is set, further
     * loads are dropped and refreshes are deferred or ignored.
     */
    private boolean dating;
    /**
     * Set when a refresh arrives while a later page is still loading; the refresh runs once that
     * request completes.
     */
    private boolean refreshPending;
    /**
     * initIntent replaces these empty defaults with getStringExtra results, which are null when an
     * extra is absent.
     */
    private String accountId = "";
    private String accountName = "";
    /**
     * Sent as pageNum; reset to 1 by onRefresh and otherwise set from fitEmptyView's return after
     * each successful response.
     */
    private int page = 1;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_user_notice_detial;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        // Uses the accountName read in initIntent, so the title is only correct if the intent has
        // already been read.
        commonTitleView.setTitle(accountName);
    }

    @Override
    protected void initIntent(Intent intent) {
        accountId = intent.getStringExtra("accountId");
        accountName = intent.getStringExtra("accountName");
    }

    @Override
    protected void bindView(View rootView) {
        // All view setup sits in one try block, so an exception in any step skips every step after
        // it, including the IM observer registration.
        try {
            smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
            smartRefreshLayout.setOnRefreshListener(this);
            smartRefreshLayout.setOnLoadMoreListener(this);
            recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new XSpaceDecoration(20, 0, 12));
            recyclerView.setAdapter(this.mAdapter = new UserNoticeDetailAdapter());
            notice_open = findViewById(R.id.notice_open);
            // Notification permission is checked only once here, so the banner reflects the
            // setting at bind time.
            notice_open.setVisibility(NotificationUtils.areNotificationsEnabled() ? View.GONE : View.VISIBLE);
            // Taps on the child views the adapter registers, the message root and the image, open
            // the target page for that row.
            this.mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                handlerNoticeGoto(position);
            });
            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(this.mAdapter).setDesRes(R.string.empty_no_system_msg)
                    .setRefreshLayout(smartRefreshLayout)
                    .bindLifecycle(this).create();
            // Registers this activity for system and user messages; onDestroy passes false to the
            // same two calls, so keep the two places paired.
            LIMKit.getInstance().observeReceiveMessage(this, true);
            LIMKit.getInstance().observeReceiveUserMessage(this, true);
            ClickUtils.applyGlobalDebouncing(new View[]{notice_open}, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerNoticeGoto(int position) {
        try {
            UserNoticeDetailBean.UserNoticeDetail userNoticeDetail = mAdapter.getItem(position);
            GoToManager.getInstance().goToPages(userNoticeDetail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a logged-out user to login instead. If this screen is already on top, the call does
     * nothing, even for a different account. If an instance is lower in the stack, it is finished
     * and the whole call is repeated after a 100 ms delay on the UI thread.
     */
    public static void startActivity(Context context, String accountId, String accountName) {
        try {
            if (!UserConfig.getInstance().isLogin()) {
                LoginActivity.startActivity(context);
                return;
            }
            if (ActivityUtils.getTopActivity() instanceof UserNoticeDetailActivity) {
                return;
            }
            if (ActivityUtils.isActivityExistsInStack(UserNoticeDetailActivity.class)) {
                ActivityUtils.finishActivity(UserNoticeDetailActivity.class);
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    startActivity(context, accountId, accountName);
                }, 100);
                return;
            }
            Intent intent = new Intent(context, UserNoticeDetailActivity.class);
            intent.putExtra("accountId", accountId);
            intent.putExtra("accountName", accountName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean needLoading() {
        return true;
    }

    @Override
    protected void initData() {
        // The first load goes through onRefresh, so it resets page to 1 and obeys the in-flight
        // guard.
        onRefresh(smartRefreshLayout);
    }

    private void handlerUserNotices(UserNoticeDetailBean userNoticeBeans) {
        try {
            // fitEmptyView receives the page just requested and the returned rows, and its return
            // becomes the page used by the next load-more.
            page = emptyManager.fitEmptyView(page, userNoticeBeans.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSystemMsgReceive(List<BaseIMMessage> list) {
        handlerMsgReceive(list);
    }

    @Override
    public void onUserMsgReceive(List<BaseIMMessage> list) {
        handlerMsgReceive(list);
    }

    /**
     * Both the system and the user message callbacks end up here; a null list throws inside the
     * try and is only logged.
     */
    private void handlerMsgReceive(List<BaseIMMessage> list) {
        try {
            for (BaseIMMessage userMsg : list) {
                // Each 90001 message in the batch calls initData again, but onRefresh ignores
                // the extra calls while a page-one request is still in flight.
                if (userMsg.getType() == 90001) {
                    initData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh during a page-one request is dropped, because that request already loads the
        // first page; during a later page it is queued through refreshPending.
        if (dating) {
            if (page != 1) refreshPending = true;
            return;
        }
        page = 1;
        getDataList();
    }

    /**
     * Requests the current page value; if a request is already running, getDataList returns and
     * this load-more is dropped.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getDataList();
    }

    private void getDataList() {
        // A refresh that arrives during a load-more is held back by onRefresh and run once that
        // request completes.
        if (dating) return;
        dating = true;
        if (null != emptyManager) emptyManager.refreshStart();
        Map<String, String> params = new HashMap<>();
        // After onRefresh, for example, this sends pageNum=1 and pageSize=20 to the path ending in
        // the account id.
        params.put("pageNum", page + "");
        params.put("pageSize", "20");
        ApiJava.getInstance().get("dc-push/message/" + accountId, params, new SimpleCallBack<UserNoticeDetailBean>() {
            @Override
            public void onError(Throwable t) {
                ToastUtils.showShort(t.getMessage());
                if (null != emptyManager) emptyManager.refreshError();
            }

            @Override
            public void onSuccess(UserNoticeDetailBean userNoticeBeans) {
                handlerUserNotices(userNoticeBeans);
            }

            @Override
            public void onCompleted() {
                // dating is cleared only here; a refresh deferred during a load-more is replayed
                // now that no request is running.
                dating = false;
                if (refreshPending) {
                    refreshPending = false;
                    onRefresh(smartRefreshLayout);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LIMKit.getInstance().observeReceiveMessage(this, false);
        LIMKit.getInstance().observeReceiveUserMessage(this, false);
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.notice_open) {
                if (null == permissionManager) permissionManager = new PermissionManager();
                permissionManager.openNoticeSetting(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
