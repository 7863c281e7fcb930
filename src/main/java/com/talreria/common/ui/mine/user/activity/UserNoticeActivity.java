package com.talreria.common.ui.mine.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.OnSystemMsgReceive;
import com.talreria.common.im.OnUserMsgReceive;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.ui.mine.user.adapter.UserNoticeAdapter;
import com.talreria.common.ui.mine.user.model.UserNoticeBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.NoticeManager;
import com.talreria.common.widget.CommonTitleView;

import java.util.List;

/**
 * Lists the message accounts. The data never comes straight from a request here; it arrives
 * through NoticeManager in onNoticeChange or onNoticeChangeError.
 */
public class UserNoticeActivity extends BaseActivity
        implements OnSystemMsgReceive, OnUserMsgReceive, OnRefreshListener, NoticeManager.OnNoticeChangeListener {

    private CommonTitleView titleView;
    private TextView titleRightView;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private UserNoticeAdapter mAdapter;
    private EmptyManager emptyManager;
    private UserNoticeBean.UserNoticeInfo noticeInfo;
    private boolean reading = false;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_user_notice;
    }

    @Override
    protected void bindView(View view) {
        titleView = findViewById(R.id.custom_header_view);
        titleView.setOnLeftClick(view1 -> finish());
        titleRightView = findViewById(R.id.tv_custom_header_right);
        titleRightView.setOnClickListener(view12 -> {
            fetchNoticeReadAll();
        });

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new XSpaceDecoration(8, 0, 12));
        recyclerView.setAdapter(mAdapter = new UserNoticeAdapter());
        mAdapter.setOnItemClickListener((adapter, view13, position) -> {
            handlerItemClick(position);
        });
        emptyManager = new EmptyManager.Builder(mContext)
                .setAdapter(mAdapter)
                .setRefreshLayout(smartRefreshLayout)
                .setDesRes(R.string.empty_no_system_msg)
                .bindLifecycle(this)
                .create();

        //监听系统消息
        LIMKit.getInstance().observeReceiveMessage(this, true);
        //监听用户消息
        LIMKit.getInstance().observeReceiveUserMessage(this, true);
        //监听通知变化
        NoticeManager.getInstance().registerNoticeChangeListener(this, true);
    }

    /**
     * 处理列表点击
     */
    private void handlerItemClick(int position) {
        // The detail page always opens. The unread counts change only when this item had unread
        // messages.
        UserNoticeBean.UserNoticeInfo.UserNotice userNotice = mAdapter.getItem(position);

        //跳转到消息详情页面
        UserNoticeDetailActivity.startActivity(mContext, userNotice.getAccountId(), userNotice.getAccountName());

        if (userNotice.getUnReadNum() <= 0)
            return;

        // The total must be reduced before the item is zeroed, because the subtraction uses the
        // item's count. For example, a total of 5 and an item with 2 leaves 3.
        noticeInfo.setUnReadNum(noticeInfo.getUnReadNum() - userNotice.getUnReadNum());
        // Broadcasts the new total to every registered listener. This screen is one of them and
        // refits its list from the same info.
        NoticeManager.getInstance().onNoticeChange(noticeInfo);
        userNotice.setUnReadNum(0);
        mAdapter.notifyItemChanged(position);
    }

    public static void startActivity(Context context) {
        // When checkNeedLogin returns true, the screen is not opened.
        if (UserConfig.getInstance().checkNeedLogin())
            return;

        Intent intent = new Intent(context, UserNoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean needLoading() {
        return true;
    }

    @Override
    protected void initData() {
        // Asks NoticeManager to reload. The result reaches this screen only through its listener
        // callbacks.
        NoticeManager.getInstance().updateNotice(null);
    }

    /**
     * 全部已读
     */
    private void fetchNoticeReadAll() {
        // The flag blocks overlapping "read all" requests. onCompleted clears it after both
        // success and error.
        if (reading)
            return;
        reading = true;
        ApiJava.getInstance().get("dc-push/message/set-unread-message-to-read", new SimpleCallBack<CommonBooleanBean>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        errorInfo.show();
                    }

                    @Override
                    public void onSuccess(CommonBooleanBean booleanBean) {
                        if (booleanBean.isData()) {
                            // The toast reflects the counts from before the reload that follows.
                            ToastUtils.showShort(noticeInfo != null && noticeInfo.getUnReadNum() > 0 ? "消息全部已读" : "暂无未读消息");
                            initData();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        reading = false;
                    }
                });

    }

    @Override
    protected boolean isShowTitleView() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LIMKit.getInstance().observeReceiveMessage(this, false);
        LIMKit.getInstance().observeReceiveUserMessage(this, false);
        NoticeManager.getInstance().registerNoticeChangeListener(this, false);
    }


    @Override
    public void onSystemMsgReceive(List<BaseIMMessage> messages) {
        handlerMsgReceive(messages);
    }

    private void handlerMsgReceive(List<BaseIMMessage> messages) {
        for (BaseIMMessage message : messages) {
            // Only type 90001 triggers a reload. A batch holding several of them reloads once for
            // each.
            if (message.getType() == 90001) {//消息提醒
                initData();
            }
        }
    }

    @Override
    public void onUserMsgReceive(List<BaseIMMessage> messages) {
        handlerMsgReceive(messages);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }


    @Override
    public void onNoticeChange(UserNoticeBean.UserNoticeInfo info) {
        noticeInfo = info;
        // A null or empty account list shows the empty view.
        if (info.getMessageAccountList() == null || info.getMessageAccountList().isEmpty()) {
            emptyManager.fitEmptyView();
        } else {
            emptyManager.fitEmptyView(info.getMessageAccountList());
        }
    }

    @Override
    public void onNoticeChangeError(String message) {
        ToastUtils.showShort(message);
        if(emptyManager != null){
            emptyManager.refreshError();
        }
    }
}
