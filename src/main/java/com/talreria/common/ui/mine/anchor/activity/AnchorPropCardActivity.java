/*
 * Shows the user's prop cards in a pull-to-refresh list and lets a card be used from its row
 * button. Loading and refreshing both fetch the full card list and hand it to EmptyManager, which
 * fills the adapter or shows the empty or error view. Using a card sends one request for that card
 * and the current user, and reloads the list on success. A flag blocks a second use request until
 * the first one completes.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.ActivityAnchorCenterPropCardBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.live.model.PropCardInfo;
import com.talreria.common.ui.mine.anchor.adapter.AnchorPropCardAdapter;
import com.talreria.common.ui.mine.anchor.model.AnchorPropCardBean;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;

public class AnchorPropCardActivity extends BaseActivity implements OnRefreshListener {

    private ActivityAnchorCenterPropCardBinding binding;

    private AnchorPropCardAdapter propCardAdapter;

    private EmptyManager emptyManager;

    public static void startActivity(Context context) {
        // checkNeedLogin returns true when login is needed, and this screen is then not opened.
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        context.startActivity(new Intent(context, AnchorPropCardActivity.class));
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.anchor_center_prop_card);
    }

    @Override
    protected void bindView(View rootView) {
        binding = ActivityAnchorCenterPropCardBinding.bind(rootView);

        binding.smartRefreshLayout.setOnRefreshListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Three dp-style spacing values for the decoration; their meaning is defined by
        // XSpaceDecoration.
        binding.recyclerView.addItemDecoration(new XSpaceDecoration(8, 0, 8));

        binding.recyclerView.setAdapter(propCardAdapter = new AnchorPropCardAdapter());

        propCardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.anchor_prop_card_operate) {
                propCardUse(position);
            }
        });

        // The refresh layout is registered so EmptyManager can end the refresh when data or an
        // error arrives.
        emptyManager = new EmptyManager.Builder(this)
                .setAdapter(propCardAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .bindLifecycle(this)
                .setImageRes(R.drawable.empty_view_no_data)
                .setDesRes(R.string.empty_data_prop_card)
                .create();
    }

    /**
     * True while a use request is in flight; set only after the status checks pass and cleared in
     * onCompleted.
     */
    private boolean using;

    private void propCardUse(int position) {
        try {
            PropCardInfo item = propCardAdapter.getItem(position);
            // Only cards with status 2 can be used; taps on other cards are ignored.
            if (item.getStatus() != 2) {
                return;
            }
            if (using) {
                return;
            }
            using = true;
            // The card id and the current user's id are both path segments of the request.
            ApiJava.getInstance().put("dc-task/prop-card/use/v1/" + item.getId() + "/" + UserConfig.getInstance().getUser().id,
                    new SimpleCallBack<CommonBooleanBean>() {
                        @Override
                        public void onSuccess(CommonBooleanBean data) {
                            if (!data.isData()) {
                                ToastUtils.showShort(data.getMsg());
                            } else {
                                ToastUtils.showShort(R.string.anchor_prop_card_use_success);
                                // Reloads the full list so the used card shows its new status.
                                getPropCard();
                            }
                        }

                        @Override
                        public void onError(ErrorInfo err) {
                            err.show();
                        }

                        @Override
                        public void onCompleted() {
                            using = false;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_anchor_center_prop_card;
    }

    @Override
    protected void initData() {
        getPropCard();
    }

    private void getPropCard() {
        if (emptyManager != null) {
            // Starts the loading state before the request; onRefresh also calls this method.
            emptyManager.refreshStart();
        }
        ApiJava.getInstance().get("dc-task/prop-card/list", new SimpleCallBack<AnchorPropCardBean>() {
            @Override
            public void onSuccess(AnchorPropCardBean data) {
                emptyManager.fitEmptyView(data.getData());
            }

            @Override
            public void onError(ErrorInfo err) {
                err.show();
                // The error view is shown after the error message.
                emptyManager.refreshError();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view binding reference when the activity is destroyed.
        binding = null;
    }

    @Override
    protected boolean needLoading() {
        return true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getPropCard();
    }
}
