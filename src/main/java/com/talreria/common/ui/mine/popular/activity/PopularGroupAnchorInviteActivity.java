/*
 * Lets a popular group manager look up one anchor by uid and invite them. The keyword field is
 * filled only when the keyboard search action fires, and any edit to the box clears it. Because of
 * this, initData and pull-to-refresh search only for a query that was submitted and not changed
 * since. A search sends a GET request and shows at most one row through the adapter, while
 * emptyManager is told when loading starts and ends and what the result is. Tapping a row's invite
 * button opens a confirmation dialog, and a successful invite closes the screen.
 */
package com.talreria.common.ui.mine.popular.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import com.talreria.common.base.SimpleTextWatcher;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.mine.popular.adapter.PopularGroupAnchorInviteAdapter;
import com.talreria.common.ui.mine.popular.model.PopularGroupAnchorInviteBean;
import com.talreria.common.utils.EmptyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人气组管理，邀请主播人群界面
 */
public class PopularGroupAnchorInviteActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener, OnRefreshListener {

    /**
     * Built in bindView with the adapter and the refresh layout. The search callbacks call it
     * directly inside try blocks.
     */
    private EmptyManager emptyManager;
    private EditText match_search;
    private PopularGroupAnchorInviteAdapter mAdapter;
    /**
     * The last submitted uid. When it is null or empty there is nothing to search.
     */
    private String keyword;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_popular_group_anchor_invite;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.popular_group_anchor_invite);
    }

    @Override
    protected void bindView(View view) {
        try {
            recyclerView = findViewById(R.id.recyclerView);
            smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
            match_search = findViewById(R.id.match_search);
            match_search.setOnEditorActionListener(this);
            smartRefreshLayout.setOnRefreshListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new PopularGroupAnchorInviteAdapter();
            recyclerView.setAdapter(mAdapter);
            findViewById(R.id.cancel_action).setOnClickListener(this);
            //邀请申请
            mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                try {
                    int id = view1.getId();
                    if (id == R.id.popular_group_anchor_invite) {
                        showAnchorInviteTip(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            match_search.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Because every edit clears the keyword, a refresh after typing does not
                    // search the new text until the search key is pressed.
                    keyword = "";
                }
            });
            //空状态管理
            emptyManager = new EmptyManager.Builder(mContext)
                    .setAdapter(mAdapter)
                    .setDesRes(R.string.empty_no_search_record)
                    .setRefreshLayout(smartRefreshLayout)
                    .bindLifecycle(this)
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 邀请提醒
     *
     * @param position
     */
    private void showAnchorInviteTip(int position) {
        try {
            CustomDialog dialog = new CustomDialog(mContext);
            dialog.setDialogTitle(R.string.popular_group_anchor_invite_tip);
            // The position is captured now, but the item is looked up only when sure is tapped.
            dialog.setTextSureBtn(R.string.dialog_sure, view -> handlerInviteAnchor(position));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 处理邀请主播事件
     *
     * @param position
     */
    private void handlerInviteAnchor(int position) {
        try {
            PopularGroupAnchorInviteBean.AnchorInfo item = mAdapter.getItem(position);
            Map<String, String> map = new HashMap<>();
            map.put("anchorUid", item.getAnchorUid());
            // Sends the row's anchorUid. A true reply toasts success and closes the screen. A
            // false reply shows the server message, or a fallback failure text if there is no
            // bean.
            ApiJava.getInstance().post("dc-popular/apply/popular-group/add", map, new SimpleCallBack<CommonBooleanBean>() {
                @Override
                public void onError(Throwable e) {
                    ToastUtils.showShort(e.getMessage());
                }

                @Override
                public void onSuccess(CommonBooleanBean bean) {
                    try {
                        if (bean.isData()) {
                            ToastUtils.showShort(R.string.option_success);
                            finish();
                        } else {
                            ToastUtils.showShort(bean != null ? bean.getMsg() : getString(R.string.option_failed));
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

    @Override
    protected void initData() {
        search();
    }

    /**
     * With no keyword, this stops the refresh spinner and sends nothing, so the first load does
     * nothing until a search is submitted.
     */
    public void search() {
        if (StringUtils.isEmpty(keyword)) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The submitted keyword goes out as the uid query parameter.
        map.put("uid", keyword);
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        ApiJava.getInstance().get("dc-popular/apply/find-anchor", map, new SimpleCallBack<PopularGroupAnchorInviteBean>() {
            @Override
            public void onError(Throwable e) {
                try {
                    ToastUtils.showShort(e.getMessage());
                    // An error ends in the no-argument fitEmptyView call, the same call made when
                    // a reply has no anchor.
                    emptyManager.fitEmptyView();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onSuccess(PopularGroupAnchorInviteBean bean) {
                try {
                    handlerSearchResult(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Pairs with the refreshStart call made before the request, and runs after either
            // onError or onSuccess.
            @Override
            public void onCompleted() {
                try {
                    emptyManager.refreshFinish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 处理搜索结果
     *
     * @param bean
     */
    private void handlerSearchResult(PopularGroupAnchorInviteBean bean) {
        // The reply holds a single anchor rather than a list, so it is wrapped in a one-element
        // list before it is handed to emptyManager. A null data field takes the no-argument path.
        try {
            if (bean.getData() != null) {
                List<PopularGroupAnchorInviteBean.AnchorInfo> mList = new ArrayList<>();
                mList.add(bean.getData());
                emptyManager.fitEmptyView(mList);
            } else {
                emptyManager.fitEmptyView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 页面跳转
     *
     * @param activity
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PopularGroupAnchorInviteActivity.class));
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the keyboard search action is handled, and returning true consumes it. With blank
        // input it shows a prompt and sends nothing. Any other action returns false and is left to
        // the framework.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            if (StringUtils.isEmpty(match_search.getText().toString().trim())) {
                ToastUtils.showShort("请输入想要搜索的内容");
                return true;
            }
            KeyboardUtils.hideSoftInput(match_search);
            // The keyword is stored trimmed, so surrounding spaces are not sent with the uid.
            this.keyword = match_search.getText().toString().trim();
            search();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_action) {
            finish();
        }
    }

    /**
     * Pull-to-refresh repeats the last submitted search, or only stops the spinner if the keyword
     * has been cleared by an edit.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        search();
    }
}
