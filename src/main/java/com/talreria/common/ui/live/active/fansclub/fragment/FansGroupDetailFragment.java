/*
 * Shows a room's fan-group panel: a two-column list, a daily gift bar and a join bar, all drawn
 * from one fans-level-info response. That request runs on lazy load, on resume, on
 * pull-to-refresh, and after a successful sign-in or gift claim. Each success is stored on
 * FansClubManager and then passed, in a fixed order, to the list builder, the gift bar and the
 * join bar. The fragment registers with FansClubManager when its view is bound and unregisters in
 * onDestroy. In between, refreshFansState redraws everything from the manager's stored detail
 * without a request. Task clicks other than the daily sign-in go out through an optional
 * OnTaskOptionListener.
 */
package com.talreria.common.ui.live.active.fansclub.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.activity.QuickAgreementActivity;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.databinding.FragmentFansGroupDetailBinding;
import com.talreria.common.decoration.NormalSpaceDecoration;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.fansclub.FansClubEventListener;
import com.talreria.common.ui.live.active.fansclub.FansClubManager;
import com.talreria.common.ui.live.active.fansclub.adapter.FansGroupDetailAdapter;
import com.talreria.common.ui.live.active.fansclub.model.UserFansGroupDailyGiftBean;
import com.talreria.common.ui.live.active.fansclub.model.UserFansGroupDetailBean;
import com.talreria.common.ui.live.gift.GiftManager;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FansGroupDetailFragment extends BaseLazyFragment implements FansClubEventListener, OnRefreshListener {

    /**
     * The room id goes into the arguments under "roomId", the same key initBundleData reads back,
     * and every request below sends it as its only parameter.
     */
    public static FansGroupDetailFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        FansGroupDetailFragment fragment = new FansGroupDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentFansGroupDetailBinding fansGroupBinding;
    private EmptyManager emptyManager;
    private String roomId;
    /**
     * Set only when the host activity implements ActiveAreaInf and returns a manager, so it can
     * stay null and every use checks it first.
     */
    private FansClubManager fansClubManager;
    /**
     * True while a fans-level-info request is in flight: getFansGroupDetail returns at once while
     * it is set, and the request's onCompleted clears it.
     */
    private boolean dating;

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        roomId = bundle.getString("roomId");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_fans_group_detail;
    }

    @Override
    protected void bindView(View view) {
        // Looking up the manager and registering happens before any data loads, so
        // refreshFansState callbacks can reach this fragment; onDestroy undoes the registration.
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity instanceof ActiveAreaInf) {
            fansClubManager = ((ActiveAreaInf) baseActivity).getManager(FansClubManager.class);
            if (fansClubManager != null) {
                fansClubManager.registerClubStatus(this, true);
            }
        }
        fansGroupBinding = FragmentFansGroupDetailBinding.bind(contentView);
        FansGroupDetailAdapter adapter = new FansGroupDetailAdapter();
        NormalSpaceDecoration decoration = new NormalSpaceDecoration(2, 8, 12, 12);
        decoration.setExtras(1);
        // Only two child views react: the rule view opens the agreement page under the "fansClub"
        // key, and the task option button hands its item to handlerTaskOption.
        adapter.setOnItemChildClickListener((baseAdapter, itemView, position) -> {
            if (itemView.getId() == R.id.user_fans_group_rule) {
                QuickAgreementActivity.launch(mContext, R.string.fans_group_pendant_title, "fansClub");

            } else if (itemView.getId() == R.id.user_fans_group_task_option) {
                handlerTaskOption(adapter.getItem(position));
            }
        });
        fansGroupBinding.recyclerView.addItemDecoration(decoration);
        fansGroupBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        fansGroupBinding.recyclerView.setAdapter(adapter);
        // item type 3 takes one column, everything else spans the full row
        adapter.setGridSpanSizeLookup((gridLayoutManager, itemType, position) -> itemType == 3 ? 1 : 2);
        fansGroupBinding.smartRefreshLayout.setOnRefreshListener(this);
        emptyManager = new EmptyManager.Builder(getContext())
                .setRefreshLayout(fansGroupBinding.smartRefreshLayout)
                .bindLifecycle(this)
                .setAdapter(adapter)
                .setBackgroundColor(R.color.color_F5F6FA)
                .create();
        // Join bar styling depends only on orientation, so it is set once here; its visibility and
        // price text are set later, each time data arrives.
        updateFansJoinRootStatus();
    }

    /**
     * Only items of type 2 are handled, and the cast relies on type 2 always being a task object;
     * clicks on any other type do nothing.
     */
    private void handlerTaskOption(MultiItemEntity entity) {
        if (entity.getItemType() == 2) {
            UserFansGroupDetailBean.UserFansGroupDetail.UserFansGroupTask task = (UserFansGroupDetailBean.UserFansGroupDetail.UserFansGroupTask) entity;
            if ("dailySignIn".equals(task.getCode())) {
                userFansDailySignIn();
            } else {
                onTaskOption(task.getCode());
            }
        }
    }

    /**
     * Errors are only shown; on success a toast appears and the detail is reloaded so the task
     * list shows the new sign-in state.
     */
    private void userFansDailySignIn() {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        ApiJava.getInstance().get("dc-fans/fans-group/daily-signin", params, new SimpleCallBack<CommonBean>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
            }

            @Override
            public void onSuccess(CommonBean bean) {
                ToastUtils.showLong(R.string.fans_group_user_daily_sign_in_success);
                getFansGroupDetail();
            }
        });
    }


    /**
     * In portrait the bar gets a rounded background and 16dp left, right and bottom margins; in
     * landscape a square background and 0 margins, e.g. portrait yields dp2px(16) for all three.
     * Top margin is 0 in both cases.
     */
    private void updateFansJoinRootStatus() {
        boolean portrait = getBaseActivity().isPortrait();
        GlideUtils.loadImage(fansGroupBinding.userFansGroupInfoBg, R.drawable.fans_group_info_bg);
        fansGroupBinding.userFansGroupJoinRoot.setBackgroundResource(portrait ? R.drawable.shape_bg_sff6680_eff3355_radius_25 : R.drawable.shape_bg_sff6680_eff3355);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fansGroupBinding.userFansGroupJoinRoot.getLayoutParams();
        int dp2px = SizeUtils.dp2px(portrait ? 16 : 0);
        layoutParams.leftMargin = dp2px;
        layoutParams.rightMargin = dp2px;
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = dp2px;
        fansGroupBinding.userFansGroupJoinRoot.setOnClickListener(view -> {
            if (fansClubManager != null) {
                fansClubManager.joinClub();
            }
        });
    }


    /**
     * The binding is null after onDestroy, and a late request callback can still reach this
     * method, so it stops there. Members see no join bar; the price comes from the manager, or
     * "10" when there is no manager.
     */
    private void updateFansJoinStatus(UserFansGroupDetailBean.UserFansGroupDetail fansGroupDetail) {
        if (fansGroupBinding == null) {
            return;
        }
        fansGroupBinding.userFansGroupJoinRoot.setVisibility(fansGroupDetail.isInFansGroup() ? View.GONE : View.VISIBLE);
        fansGroupBinding.userFansGroupJoinValue.setText(StringUtils.format(StringUtils.getString(R.string.user_fans_group_join_value), fansClubManager != null ? fansClubManager.getFansPrice() : "10"));
    }

    @Override
    public void loadData() {
        getFansGroupDetail();
    }

    /**
     * A call made while another request is running is dropped rather than queued, so a refresh
     * during a load gets that load's result.
     */
    private void getFansGroupDetail() {
        if (dating) {
            return;
        }
        dating = true;
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        ApiJava.getInstance().get("dc-fans/fans-group/fans-level-info", params, new SimpleCallBack<UserFansGroupDetailBean>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
                // Switches the empty manager to its error state, so a failed pull-to-refresh still
                // ends visibly.
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(UserFansGroupDetailBean bean) {
                // All three steps read the same detail object: the list first, then the gift bar,
                // then the join bar. The manager keeps it too, for the pages that refreshFansState redraws.
                if (fansClubManager != null) {
                    fansClubManager.setUserFansGroupDetail(bean.getData());
                }
                handlerPageData(bean.getData());
                handlerDailyGift(bean.getData());
                updateFansJoinStatus(bean.getData());
            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });
    }

    /**
     * The gift bar shows only for members who have not yet got today's gift bag. The amount is
     * prefixed with "+", and the bottom space turns white while the bar shows and transparent
     * otherwise. Any exception, such as a null detail, is printed and leaves the bar as it was.
     */
    private void handlerDailyGift(UserFansGroupDetailBean.UserFansGroupDetail fansGroupDetail) {
        try {
            boolean has = fansGroupDetail.isInFansGroup() && !fansGroupDetail.isGotDailyGiftBag();
            fansGroupBinding.userFansGroupAwardRoot.setVisibility(has ? View.VISIBLE : View.GONE);
            fansGroupBinding.userFansGroupAwardValue.setText("+" + fansGroupDetail.getDailyGiftBag());
            fansGroupBinding.bottomSpace.setBackgroundResource(has ? R.color.white : R.color.transparent);
            fansGroupBinding.userFansGroupAwardGet.setOnClickListener(view -> userFansGroupAwardGet());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the host's GiftManager is told to update its free gift, then the detail is
     * reloaded so the gift bar reflects the claimed state; errors are only shown.
     */
    private void userFansGroupAwardGet() {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        ApiJava.getInstance().get("dc-fans/fans-group/daily-giftbag", params, new SimpleCallBack<UserFansGroupDailyGiftBean>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                errorInfo.show();
            }

            @Override
            public void onSuccess(UserFansGroupDailyGiftBean bean) {
                updateFreeGift(bean);
                getFansGroupDetail();
            }
        });
    }

    /**
     * Does nothing when the host is not an ActiveAreaInf or has no GiftManager; the response bean
     * is not read here.
     */
    private void updateFreeGift(UserFansGroupDailyGiftBean bean) {
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity instanceof ActiveAreaInf) {
            GiftManager giftManager = ((ActiveAreaInf) baseActivity).getManager(GiftManager.class);
            if (giftManager != null) {
                giftManager.updateFreeGift();
            }
        }
    }

    /**
     * The detail object itself is the first item, followed by its tasks for members or its
     * privileges for non-members. For example, a member with 3 tasks gives 4 items. Because the
     * detail is always present, the list passed to the empty manager is never empty.
     */
    private void handlerPageData(UserFansGroupDetailBean.UserFansGroupDetail fansGroupDetail) {
        List<MultiItemEntity> mData = new ArrayList<>();
        mData.add(fansGroupDetail);
        if (fansGroupDetail.isInFansGroup()) {
            mData.addAll(fansGroupDetail.getTasks());
        } else {
            mData.addAll(fansGroupDetail.getPrivileges());
        }
        emptyManager.fitEmptyView(mData);
    }


    /**
     * Unregistering stops manager callbacks into a dead view, and nulling the binding lets
     * updateFansJoinStatus detect late callbacks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fansClubManager != null) {
            fansClubManager.registerClubStatus(this, false);
        }
        fansGroupBinding = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getFansGroupDetail();
    }

    /**
     * Reloads on every resume; the dating guard folds this into any load already running.
     */
    @Override
    protected void onResumeData() {
        getFansGroupDetail();
    }

    /**
     * Redraws in the same order as a request success, but from the manager's stored detail. If
     * nothing is stored yet, for example before the first load, the resulting exception is caught
     * and printed.
     */
    @Override
    public void refreshFansState() {
        try {
            if (fansClubManager != null) {
                handlerPageData(fansClubManager.getUserFansGroupDetail());
                handlerDailyGift(fansClubManager.getUserFansGroupDetail());
                updateFansJoinStatus(fansClubManager.getUserFansGroupDetail());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the code of every clicked task except "dailySignIn"; if no listener is set, those
     * clicks do nothing.
     */
    public interface OnTaskOptionListener {
        void onTaskOption(String code);
    }

    public void setOnTaskOptionListener(OnTaskOptionListener listener) {
        this.optionListener = listener;
    }

    private OnTaskOptionListener optionListener;

    private void onTaskOption(String code) {
        if (optionListener != null) {
            optionListener.onTaskOption(code);
        }
    }

}
