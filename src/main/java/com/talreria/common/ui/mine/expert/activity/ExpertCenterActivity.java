/*
 * Shows an expert's dashboard as one RecyclerView whose sections are ExpertDataBean rows. Each row
 * is kept in a field, filled in place, and refreshed by looking up its adapter position. Loading
 * is a chain: basic info updates the user row, then the message list is fetched, and only after
 * that the recent-record and data-statistics requests. The chain restarts on every resume and on
 * every pull-to-refresh. A user without expert data gets a toast and the screen closes; an expert
 * whose status flag is false sees the no-data layout.
 */
package com.talreria.common.ui.mine.expert.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.ActivityExpertCenterBinding;
import com.talreria.common.ui.mine.base.model.MineDataTool;
import com.talreria.common.ui.mine.expert.adapter.ExpertCenterAdapter;
import com.talreria.common.ui.mine.expert.model.ExpertBasicInfo;
import com.talreria.common.ui.mine.expert.model.ExpertDataBean;
import com.talreria.common.ui.mine.expert.model.ExpertDataCenterBean;
import com.talreria.common.ui.mine.expert.model.ExpertDataCenterEntity;
import com.talreria.common.ui.mine.expert.model.ExpertInfo;
import com.talreria.common.ui.mine.expert.model.ExpertMessageEntity;
import com.talreria.common.ui.mine.expert.model.ExpertRecentRedList;
import com.talreria.common.ui.redlist.activity.RedListSchemeReleaseActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.QiMoorKeFuUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpertCenterActivity extends BaseActivity
        implements OnRefreshListener {
    private ActivityExpertCenterBinding binding;
    private ExpertCenterAdapter mAdapter;
    private EmptyManager emptyManager;
    private ExpertInfo expertBasicInfo;
    /**
     * These row objects are located with getItemPosition, so the same instances must stay in the
     * adapter. Replacing them would make lookups fail.
     */
    private ExpertDataBean expertInfoData, messageBean, dataCenterBean, recentRecordData;
    /**
     * The latest statistics response. It is also checked before the release-plan button opens the
     * release screen.
     */
    private ExpertDataCenterEntity.ExpertDataCenterDataEntity dataCenterEntity;

    /**
     * The screen is not started when checkNeedLogin returns true.
     */
    public static void startActivity(Context context) {
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        context.startActivity(new Intent(context, ExpertCenterActivity.class));
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_expert_center;
    }

    @Override
    protected boolean[] transparentBar() {
        return trsBarDarkFont(true, true);
    }

    /**
     * The right-hand title text opens the expert's home page, but only after basic info has loaded
     * and set expertBasicInfo.
     */
    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.mine_expert_center);
        commonTitleView.setRightText(R.string.expert_center_home, v -> {
            if (expertBasicInfo != null) {
                GoToManager.getInstance().goExpertDetail(expertBasicInfo.getId(), "expert_home");
            }
        });
    }

    @Override
    protected void bindView(View v) {
        binding = ActivityExpertCenterBinding.bind(v);
        binding.btnGoService.setOnClickListener(view -> goToKeFu());

        mAdapter = new ExpertCenterAdapter();
        mAdapter.setOnItemClickListener(this::onItemClick);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildItemClick(view));
        mAdapter.setToolClick(this::onToolClick);
        mAdapter.setDataCenterClick(this::onDataCenterClick);

        binding.smartRefreshLayout.setOnRefreshListener(this);
        // Stretches the header background with the pull distance. For example, percent 0.5 gives
        // scaleY 1.5, and releasing back to percent 0 restores 1.
        binding.smartRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                binding.customHeaderBg.setScaleY(1 + percent);
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // refreshStart is called before the basic-info request and refreshFinish when it returns,
        // on both the success and error paths.
        emptyManager = new EmptyManager.Builder(mContext)
                .bindLifecycle(this)
                .setAdapter(mAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .create();

        // Must run after mAdapter exists. It installs the row objects that later responses fill
        // in.
        buildPage();
    }

    @Override
    protected void onResumeData() {
        // Runs the whole loading chain again each time the screen resumes.
        getExpertData();
    }

    // 下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getExpertData();
    }

    // 查询基础数据
    private void getExpertData() {
        if (emptyManager != null) {
            emptyManager.refreshStart();
        }
        ApiJava.getInstance().get("dc-lottery/v2/redlist/expert-center/basic-info", new SimpleCallBack<ExpertBasicInfo>() {
            @Override
            public void onSuccess(ExpertBasicInfo t) {
                // Missing data or a missing expertDTO means the user is not an expert. The toast
                // and finish happen before refreshFinish is reached on this path.
                if (t.getData() == null || t.getData().getExpertDTO() == null) {
                    ToastUtils.showShort("您还不是专家！");
                    finish();
                    return;
                }
                if (emptyManager != null) emptyManager.refreshFinish();
                expertBasicInfo = t.getData().getExpertDTO();
                if (expertBasicInfo != null) {
                    // The fans count arrives in dataDTO and is copied onto the expert object so
                    // the user-info row can show it.
                    expertBasicInfo.setFansNum(t.getData().getDataDTO().getFansNum());
                }

                // A false status flag hides the list and header and stops the chain. Otherwise the
                // list is shown and loading continues through refreshUserInfo.
                if (!expertBasicInfo.isStatus()) {
                    showEmptyView();
                } else {
                    binding.customHeaderBg.setVisibility(View.VISIBLE);
                    binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                    binding.llNoData.setVisibility(View.GONE);
                    refreshUserInfo();
                }

            }

            @Override
            public void onError(ErrorInfo error) {
                ToastUtils.showShort(error.getErrorMsg());
                if (emptyManager != null) emptyManager.refreshFinish();
            }
        });
    }

    private void showEmptyView() {
        binding.customHeaderBg.setVisibility(View.GONE);
        binding.smartRefreshLayout.setVisibility(View.GONE);
        binding.llNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Any exception here is printed and swallowed. Because getMessageList is called inside the
     * try, an exception also stops the rest of the chain.
     */
    private void refreshUserInfo() {
        try {
            if (expertBasicInfo != null) {
                expertInfoData.setData(expertBasicInfo);
                int index = mAdapter.getItemPosition(expertInfoData);
                // The position is captured now and used when the notify runs 100 ms later.
                mHandler.postDelayed(() -> mAdapter.notifyItemChanged(index), 100);

                getMessageList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 查询近期记录数据
    private void getRecentRedList() {
        // The record row is only refreshed when data is present. Otherwise the row keeps what it
        // showed before.
        ApiJava.getInstance().get("dc-lottery/v2/redlist/expert-center/expert-data", new SimpleCallBack<ExpertRecentRedList>() {
            @Override
            public void onSuccess(ExpertRecentRedList t) {
                if (t.getData() != null) {
                    recentRecordData.setData(t.getData());
                    int index = mAdapter.getItemPosition(recentRecordData);
                    mHandler.postDelayed(() -> mAdapter.notifyItemChanged(index), 100);
                }
            }
        });
    }

    // 查询系统消息
    private void getMessageList() {
        // Only the first page of five messages is requested for the dashboard preview.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("pageNum", "1");
        parameter.put("pageSize", "5");
        ApiJava.getInstance().get("dc-lottery/v2/redlist/expert-center/message", parameter, new SimpleCallBack<ExpertMessageEntity>() {

            // The response is held here and processed in onCompleted, which also starts the next
            // two requests.
            private ExpertMessageEntity messageData;

            @Override
            public void onSuccess(ExpertMessageEntity t) {
                messageData = t;
            }

            @Override
            public void onCompleted() {
                try {
                    // The message row is not part of the initial list. The first non-empty result
                    // inserts it at position 1, just below the user info. For example, with 3
                    // messages, index -1 leads to addData(1, ...) and the data-center row shifts
                    // to 2. An empty result removes the row.
                    if (messageData != null && messageData.getData().getList().size() > 0) {
                        messageBean.setData(messageData.getData().getList());
                        int index = mAdapter.getItemPosition(messageBean);
                        if (index == -1) {
                            mAdapter.addData(1, messageBean);
                        } else {
                            mHandler.postDelayed(() -> mAdapter.notifyItemChanged(index), 100);
                        }
                    } else {
                        mAdapter.remove(messageBean);
                    }

                    // These requests start only after the message row has been inserted or
                    // removed, so the positions they look up reflect that change.
                    getRecentRedList();
                    getDataCenterList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 查询实时数据中心
    private void getDataCenterList() {
        ApiJava.getInstance().get("dc-lottery/v2/redlist/expert-center/data-statistics", new SimpleCallBack<ExpertDataCenterEntity>() {
            @Override
            public void onSuccess(ExpertDataCenterEntity t) {
                // A null response leaves the data-center row unchanged; a null data field produces
                // the all-"0" tiles.
                if (t == null) {
                    return;
                }
                try {
                    dataCenterEntity = t.getData();
                    dataCenterBean.setData(buildDataCenterList());
                    int index = mAdapter.getItemPosition(dataCenterBean);
                    mHandler.postDelayed(() -> mAdapter.notifyItemChanged(index), 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Always builds four tiles in a fixed order: published, sold, sales amount, fans. Without
     * statistics each tile gets "0" and "0", which is what the page shows before the first
     * response.
     */
    private List<ExpertDataCenterBean> buildDataCenterList() {
        List<ExpertDataCenterBean> list = new ArrayList<>();
        if (dataCenterEntity != null) {
            list.add(buildDataCenter(R.string.expert_center_today_publish_scheme_num, dataCenterEntity.getTodayPublishSchemeNum(), dataCenterEntity.getPublishSchemeNum()));
            list.add(buildDataCenter(R.string.expert_center_today_sell_scheme_num, dataCenterEntity.getTodaySellSchemeNum(), dataCenterEntity.getSellSchemeNum()).setShowQuestion(true));
            list.add(buildDataCenter(R.string.expert_center_today_scheme_sales_num, dataCenterEntity.getTodaySchemeSales(), dataCenterEntity.getSchemeSales()).setShowQuestion(true).setTextRed(true));
            list.add(buildDataCenter(R.string.expert_center_today_fans_num, dataCenterEntity.getTodayFansNum(), dataCenterEntity.getFansNum()));
        } else {
            list.add(buildDataCenter(R.string.expert_center_today_publish_scheme_num, "0", "0"));
            list.add(buildDataCenter(R.string.expert_center_today_sell_scheme_num, "0", "0").setShowQuestion(true));
            list.add(buildDataCenter(R.string.expert_center_today_scheme_sales_num, "0", "0").setShowQuestion(true).setTextRed(true));
            list.add(buildDataCenter(R.string.expert_center_today_fans_num, "0", "0"));
        }
        return list;
    }

    /**
     * todayValue goes into the money field and total into the total field. The string resource id
     * becomes the key that onDataCenterClick compares against.
     */
    private ExpertDataCenterBean buildDataCenter(int key, String todayValue, String total) {
        ExpertDataCenterBean dataCenterBean = new ExpertDataCenterBean();
        dataCenterBean.setTitleKey(key);
        dataCenterBean.setMoney(todayValue);
        dataCenterBean.setTotal(total);
        return dataCenterBean;
    }

    /**
     * Initial rows, in order: user info, data center, recent record, services. The message row is
     * absent until getMessageList finds messages.
     */
    private void buildPage() {
        expertInfoData = new ExpertDataBean(ExpertDataBean.ITEM_TYPE_USER_INFO);
        messageBean = new ExpertDataBean(ExpertDataBean.ITEM_TYPE_MESSAGE_LIST);
        dataCenterBean = new ExpertDataBean(ExpertDataBean.ITEM_TYPE_DATA_CENTER).setData(buildDataCenterList());
        recentRecordData = new ExpertDataBean(ExpertDataBean.ITEM_TYPE_RECORD_RATE);

        ExpertDataBean data = new ExpertDataBean(ExpertDataBean.ITEM_TYPE_EXPERT_SERVICE);
        data.setData(getDataTool());

        List<ExpertDataBean> dateList = new ArrayList<>();
        dateList.add(expertInfoData);
        dateList.add(dataCenterBean);
        dateList.add(recentRecordData);
        dateList.add(data);

        mAdapter.setList(dateList);
    }

    // 专家服务
    private List<MineDataTool> getDataTool() {
        List<MineDataTool> list = new ArrayList<>();
        list.add(new MineDataTool(R.string.red_list_scheme_all, R.drawable.icon_expert_service_scheme, 4));

        list.add(new MineDataTool(R.string.expert_sale_history, R.drawable.icon_expert_service_history, 4));
        list.add(new MineDataTool(R.string.expert_award, R.drawable.icon_expert_service_earnings, 4));
        list.add(new MineDataTool(R.string.expert_center_service_fans, R.drawable.icon_expert_service_fans, 4));
        list.add(new MineDataTool(R.string.anchor_center_customer, R.drawable.icon_expert_service_customer, 4));
        return list;
    }

    /**
     * Only the user-info row reacts to a whole-item click. Other row types rely on child or tool
     * clicks.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adp, View view, int position) {
        int type = adp.getItemViewType(position);
        if (type == ExpertDataBean.ITEM_TYPE_USER_INFO) {  // 专家信息
            ExpertInfoEditActivity.startActivity(mContext, expertBasicInfo);
        }
    }

    /**
     * The keys match the ids used in getDataTool, so renaming a string there requires the same
     * change here.
     */
    private void onToolClick(MineDataTool item) {
        if (item.getKey() == R.string.red_list_scheme_all) {
            ExpertAllSchemeActivity.startActivity(mContext);
        } else if (item.getKey() == R.string.expert_sale_history) {
            ExpertSaleHistoryActivity.startActivity(mContext);
        } else if (item.getKey() == R.string.expert_award) {
            ExpertEarningsActivity.startActivity(mContext);
        } else if (item.getKey() == R.string.expert_center_service_fans) {
            ExpertFansListActivity.startActivity(mContext);
        } else if (item.getKey() == R.string.anchor_center_customer) {// 在线客服
            goToKeFu();
        }
    }

    /**
     * Only the two tiles built with setShowQuestion(true) show a hint toast. The other tiles do
     * nothing when tapped.
     */
    private void onDataCenterClick(ExpertDataCenterBean item) {
        if (item.getTitleKey() == R.string.expert_center_today_sell_scheme_num) {//今日售出方案
            ToastUtils.showShort(R.string.expert_center_today_sell_scheme_num_hint);
        } else if (item.getTitleKey() == R.string.expert_center_today_scheme_sales_num) {//今日方案销售额
            ToastUtils.showShort(R.string.expert_center_today_scheme_sales_num_hint);
        }
    }

    /**
     * Release needs both basic info and statistics loaded, plus a remaining daily quota. For
     * example, todayCanPublishSchemeNum 0 shows the error toast instead of opening the release
     * screen.
     */
    private void onChildItemClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_release_plan) {
            if (expertBasicInfo == null || dataCenterEntity == null) {
                return;
            }
            if (dataCenterEntity.getTodayCanPublishSchemeNum() > 0) {
                RedListSchemeReleaseActivity.startActivity(mContext, expertBasicInfo.getId());
            } else {
                ToastUtils.showShort(R.string.expert_center_publish_error_hint);
            }
        } else if (id == R.id.cl_user_info_root) {
            if (expertBasicInfo != null) {
                ExpertInfoEditActivity.startActivity(mContext, expertBasicInfo);
            }
        } else if (id == R.id.cl_record_rate_root) {
            // The record screen needs the recent-record data, which is only set once its request
            // returns data.
            if (recentRecordData == null || recentRecordData.getData() == null) {
                return;
            }
            ExpertMyRecordActivity.startActivity(mContext, recentRecordData.getData());
        }
    }


    /**
     * Opens the customer-service dialog with argument "2". Any exception from the helper is
     * printed and ignored.
     */
    private void goToKeFu() {
        try {
            QiMoorKeFuUtil.getInstance().showCustomerDialog(getSupportFragmentManager(), "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
