/*
 * Lets the room owner search users by keyword and ban one of them from chatting in the given live
 * room. The search box's keyboard search action stores the trimmed text in key and sends it to the
 * basic user list endpoint, and EmptyManager fills the adapter from the response. Tapping a row's
 * tv_but lazily creates one ForbidManager bound to the room id and opens its ban dialog for that
 * user. bindView calls UserConfig.getLiveUserInfo for the room, and onDestroy destroys the
 * ForbidManager and calls exitChatRoom.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.live.forbid.ForbidManager;
import com.talreria.common.ui.mine.anchor.adapter.AddNoTalkingAdapter;
import com.talreria.common.ui.mine.anchor.model.BasicUserListBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.ButtonUtils;
import com.talreria.common.utils.EmptyManager;

import java.util.HashMap;

/**
 * @description: 添加禁言用户
 */
public class ForbidUserAddActivity extends BaseActivity
        implements TextView.OnEditorActionListener,
        View.OnClickListener, OnRefreshListener {
    private RecyclerView recyclerView;
    private EditText edit_search;

    private AddNoTalkingAdapter mAdapter;
    /**
     * Last submitted search term, already trimmed; it stays empty until the first search, and
     * getDataList sends nothing while it is empty.
     */
    private String key = "";
    private EmptyManager emptyManager;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Room id from the intent, handed to ForbidManager and to getLiveUserInfo.
     */
    private String liveId;
    /**
     * Created on the first row tap rather than in bindView, and reused for every later tap;
     * onDestroy releases it only if it was created.
     */
    private ForbidManager forbidManager;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_forbid_user_add;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("添加禁言");
    }

    @Override
    protected void initIntent(Intent intent) {
        liveId = intent.getStringExtra("liveId");
    }

    @Override
    protected void bindView(View view) {
        recyclerView = findViewById(R.id.recyclerView);
        edit_search = findViewById(R.id.edit_search);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        edit_search.setOnEditorActionListener(this);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter = new AddNoTalkingAdapter());
        recyclerView.addItemDecoration(new XSpaceDecoration(10, 0, 12));

        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view1, position) -> {
            // Every child click comes here; handlerForbid itself drops fast repeats and ignores
            // views other than tv_but.
            handlerForbid(view1, position);

        });
        // Passes null as the callback, so nothing here waits for or reads the result.
        UserConfig.getInstance().getLiveUserInfo(liveId, null);
        emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(mAdapter)
                .setRefreshLayout(smartRefreshLayout)
                .bindLifecycle(this)
                .create();
    }

    private void handlerForbid(View view, int position) {
        if (ButtonUtils.isFastDoubleClick(position)) return;
        BasicUserListBean.BasicUser item = mAdapter.getItem(position);

        if (forbidManager == null) {
            forbidManager = new ForbidManager(this);
            // The room id is set only when the manager is created; liveId is assigned once in
            // initIntent, so later taps use the same value.
            forbidManager.updateLiveId(liveId);
        }
        if (view.getId() == R.id.tv_but) {
            if (forbidManager != null) {
                forbidManager.showUserForbidDialog(item.getUid(), true);
            }
        }
    }

    public void getDataList() {
        // Before any search, pull-to-refresh only stops the spinner, so no request goes out with
        // an empty keyword.
        if (StringUtils.isEmpty(key)) {
            smartRefreshLayout.finishRefresh();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("keywords", key);

        if (emptyManager != null)
            emptyManager.refreshStart();
        // No page parameters are sent, and the response data goes to fitEmptyView without the meta
        // the ban list uses.
        ApiJava.getInstance().get("dc-user/users/basic-user-list", params, new SimpleCallBack<BasicUserListBean>() {
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShort(throwable.getMessage());
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(BasicUserListBean bean) {
                try {
                    emptyManager.fitEmptyView(bean.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Takes an Activity because startActivityForResult is needed for the caller to get the result
     * under the given request code.
     */
    public static void startActivity(Activity context, String liveId, int requestCode) {
        Intent intent = new Intent(context, ForbidUserAddActivity.class);
        intent.putExtra("liveId", liveId);
        context.startActivityForResult(intent, requestCode);
    }



    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The emptiness check uses the trimmed text, and the trimmed text is stored as key,
            // so " ab " is sent as "ab".
            if (StringUtils.isEmpty(edit_search.getText().toString().trim())) {
                ToastUtils.showShort("请输入想要搜索的内容");
            } else {
                KeyboardUtils.hideSoftInput(edit_search);
                key = edit_search.getText().toString().trim();
                getDataList();
            }
            // Returning true consumes the search action whether or not a search ran; any other
            // action returns false and keeps its default handling.
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs after super.onDestroy, and exitChatRoom is called whether or not a ban was
        // made.
        super.onDestroy();
        if (forbidManager != null) {
            forbidManager.destroy();
        }
        UserConfig.getInstance().exitChatRoom();
    }

    @Override
    public void onClick(View v) {
        // Only tv_cancel is registered with this listener, so any click here closes the screen.
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh repeats the search with the stored key, not with whatever is now typed in the
        // box.
        getDataList();
    }
}
