/*
 * Screen for searching users by keyword and appointing one as a manager of the current user's chat
 * room. A keyboard search stores the trimmed text in key and queries the user-list endpoint, and
 * pull-to-refresh repeats that query. EmptyManager then fills the list or shows an empty or error
 * state. Tapping an item's button opens a confirmation dialog whose confirm step submits the
 * appointment. On success the screen returns RESULT_OK and closes; on failure it shows the message
 * and stays open.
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
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.live.forbid.modle.ForbidModel;
import com.talreria.common.ui.mine.anchor.adapter.AddRoomAdapter;
import com.talreria.common.ui.mine.anchor.model.BasicUserListBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.ButtonUtils;
import com.talreria.common.utils.EmptyManager;

import java.util.HashMap;

public class AddRoomAdminActivity extends BaseActivity implements TextView.OnEditorActionListener, View.OnClickListener, OnRefreshListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private EditText edit_search;
    private AddRoomAdapter mAdapter;
    private EmptyManager emptyManager;
    /**
     * Holds the last submitted search text. It starts empty, so the first load sends no request
     * until a search sets it.
     */
    private String key = "";

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_forbid_user_add;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("添加房管");
    }

    @Override
    protected void bindView(View view) {
        recyclerView = findViewById(R.id.recyclerView);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        edit_search = findViewById(R.id.edit_search);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        edit_search.setOnEditorActionListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter = new AddRoomAdapter());
        recyclerView.addItemDecoration(new XSpaceDecoration(10, 0,0,12));
        // Child clicks are dropped when ButtonUtils reports a fast repeat for the same position.
        // Only the tv_but child opens the dialog; taps on other children are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (!ButtonUtils.isFastDoubleClick(position)) {
                BasicUserListBean.BasicUser item = mAdapter.getItem(position);
                if (view1.getId() == R.id.tv_but) {
                    showAddRoomAdminDialog(item);
                }
            }
        });

        emptyManager = new EmptyManager
                .Builder(mContext)
                .setAdapter(mAdapter)
                .setRefreshLayout(smartRefreshLayout)
                .bindLifecycle(this)
                .create();
    }

    private void showAddRoomAdminDialog(BasicUserListBean.BasicUser user) {
        CustomDialog dialog = new CustomDialog(mContext, "确定设置<" + user.getNickname() + ">为房间管理员吗？");
        // Nothing is sent until the user confirms; the nickname and uid captured here are what
        // onAddData submits.
        dialog.setOnSureClick(view -> onAddData(user.getNickname(), user.getUid()));
        dialog.show();
    }

    @Override
    protected void initData() {
        getDataList();
    }

    public void getDataList() {
        // With no key, the refresh spinner is stopped and no request is made. This means the first
        // load, and a pull before any search, both end at once.
        if (StringUtils.isEmpty(key)) {
            smartRefreshLayout.finishRefresh();
            return;
        }
        HashMap<String, Object> paramMap = new HashMap<>();
        // The stored key is sent as the keywords query parameter.
        paramMap.put("keywords", key);
        ApiJava.getInstance().get("dc-user/users/basic-user-list", paramMap, new SimpleCallBack<BasicUserListBean>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(BasicUserListBean data) {
                // Any exception while fitting the result into the list is printed and swallowed,
                // and the list keeps its previous contents.
                try {
                    emptyManager.fitEmptyView(data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void onAddData(String nickname, String uid) {
        ForbidModel forbidModel = new ForbidModel();
        forbidModel.nickname = nickname;
        forbidModel.uid = uid;
        // The room is identified by the logged-in user's own id, so the chosen user becomes a
        // manager of that user's room.
        forbidModel.chatRoom = UserConfig.getInstance().getUser().id;
        UserConfig.getInstance().submitRoomAdmin(forbidModel, new CommonCall() {
            @Override
            public void onSuccess(Object data) {
                // Tells the caller that started this screen for a result that a manager was added,
                // then closes. Failures leave the screen open so the user can try again.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Started for a result, so the caller can act on RESULT_OK under the given requestCode after a
     * successful appointment.
     */
    public static void startActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AddRoomAdminActivity.class), requestCode);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The blank check uses the trimmed text, and key stores the trimmed text too.
            if (StringUtils.isEmpty(edit_search.getText().toString().trim())) {
                ToastUtils.showShort("请输入想要搜索的内容");
            } else {
                KeyboardUtils.hideSoftInput(edit_search);
                this.key = edit_search.getText().toString().trim();
                getDataList();
            }
            // Search actions are reported as handled whether or not they ran a query; other
            // actions return false so the system handles them.
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getDataList();
    }
}
