/*
 * Shows one noble level as a short list. The level entity comes in through the arguments and is
 * reshaped into a header row, plus a privilege row when the level has privileges, for
 * NobleHomeLevelAdapter. Tapping a badge that has intro content opens NobleBadgeDescDialog, whose
 * switch sends the enter-room or honour-rank hidden status to the server. If the request fails,
 * the switch is turned back to its earlier state. Lifecycle hooks start and pause the adapter's
 * animation and release the adapter and the dialog.
 */
package com.talreria.common.ui.mine.noble.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.FragmentNobleHomeLevelBinding;
import com.talreria.common.ui.mine.noble.adapter.NobleHomeLevelAdapter;
import com.talreria.common.ui.mine.noble.dialog.NobleBadgeDescDialog;
import com.talreria.common.ui.mine.noble.model.NobleHomeLevelEntity;
import com.talreria.common.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 贵族首页中某个等级面板
 */
public class NobleHomeLevelFragment extends BaseLazyFragment {

    private FragmentNobleHomeLevelBinding binding;

    private NobleHomeLevelEntity dataEntity;

    private NobleHomeLevelAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_noble_home_level;
    }

    /**
     * The "data" key must match the one read in initBundleData.
     */
    public static NobleHomeLevelFragment newInstance(NobleHomeLevelEntity dataEntity){
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataEntity);
        NobleHomeLevelFragment fragment = new NobleHomeLevelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle savedInstanceState) {
        // A null result is allowed; handleData then returns before binding anything.
        dataEntity = (NobleHomeLevelEntity)savedInstanceState.getSerializable("data");
    }

    @Override
    protected void bindView(View view) {
        binding = FragmentNobleHomeLevelBinding.bind(contentView);
        //初始化recyclerview，并设置adapter
        binding.recyView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NobleHomeLevelAdapter();
        binding.recyView.setAdapter(adapter);
        // Badge taps are routed to onBadgeClick; onDestroy unhooks this callback again.
        adapter.setBadgeClick(this::onBadgeClick);
        //数据处理
        handleData();
    }

    @Override
    protected boolean needLoading() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is only created in bindView, so it can still be null here; the same holds in
        // onPause and onDestroy.
        if(adapter != null){
            adapter.startAnimation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(adapter != null){
            adapter.pauseAnimation();
        }
    }

    @Override
    public void onDestroy() {
        binding = null;
        // The click callback is cleared before recycle so the adapter no longer calls back into
        // this fragment.
        if(adapter != null){
            adapter.setBadgeClick(null);
            adapter.recycle();
        }
        super.onDestroy();
    }

    /** 数据处理 */
    private void handleData() {
        try {
            if(dataEntity == null){
                return;
            }
            //重新进行数据封装
            List<NobleHomeLevelEntity> newList = new ArrayList<>();
            // #1 加入头部的类型
            NobleHomeLevelEntity headEntity = new NobleHomeLevelEntity(NobleHomeLevelEntity.ITEM_TYPE_IDENTITY);
            headEntity.setName(dataEntity.getName());
            headEntity.setIcon(dataEntity.getIcon());
            headEntity.setDescImg(dataEntity.getDescImg());
            newList.add(headEntity);
            // #2 加入中间icon
            if(dataEntity.getPrivilegeConfigList().size() > 0){
                dataEntity.setItemType(NobleHomeLevelEntity.ITEM_TYPE_PRIVILEGE);
                newList.add(dataEntity);
            }

            //绑定数据
            adapter.setList(newList);
            // The whole list has been replaced, so a full refresh is used.
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Holds the badge dialog while it is open and is null otherwise. onBadgeClick checks it to
     * avoid stacking a second dialog.
     */
    NobleBadgeDescDialog nobleBadgeDescDialog;

    //小标被点击了
    public void onBadgeClick(View view, NobleHomeLevelEntity.PrivilegeConfig item) {
        try {
            if(ButtonUtils.isFastDoubleClick()){
                return;
            }
            if(!item.isIntroduceContent()){
                return;
            }
            if(nobleBadgeDescDialog != null){
                if(nobleBadgeDescDialog.isShowing()){
                    return;
                }
            }
            nobleBadgeDescDialog = NobleBadgeDescDialog.Companion.newInstance(item);
            // The listener captures the tapped item so badgeOperate knows which privilege the
            // switch belongs to.
            nobleBadgeDescDialog.setOnOperateListener((switchView, isSelect) -> badgeOperate(item,switchView,isSelect));
            //显示弹框
            nobleBadgeDescDialog.show(getChildFragmentManager());
            // Every dismissal goes through closeDialog, which nulls the field so the next badge
            // tap can open a fresh dialog.
            nobleBadgeDescDialog.addOnDismissListener(dialogInterface -> closeDialog());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //标签的操作按钮被点击了（目前2个按钮1个是进场展示隐身，1个是荣耀榜隐身）
    private void badgeOperate(NobleHomeLevelEntity.PrivilegeConfig item, CompoundButton view, boolean isSelect) {
        // A disabled switch means a request for it has not completed yet, so a further toggle is
        // ignored.
        if(!view.isEnabled()){
            return;
        }
        // Only ids "30" (enter-room hidden) and "29" (rank hidden) have actions; any other id does
        // nothing.
        if("30".equals(item.getId())){
            //进场隐身
            badgeOperateEnterRoomHidden(view, isSelect);
        }else if("29".equals(item.getId())){
            //荣耀榜隐身
            badgeOperateRankHidden(view, isSelect);
        }
    }

    //荣耀榜隐身【贵族徽章】
    private void badgeOperateRankHidden(CompoundButton view, boolean isSelect) {
        // The switch stays disabled until onCompleted re-enables it, which prevents overlapping
        // requests from the same switch.
        view.setEnabled(false);
        //status-1-隐身，0-不隐身
        String url = "dc-user-vip/noble-vip/rank/hidden/status/"+(isSelect ? 1 : 0);
        ApiJava.getInstance().post(url, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
                // Both a request error and a false data flag set the switch back to !isSelect,
                // undoing the user's toggle.
                view.setChecked(!isSelect);
            }

            @Override
            public void onSuccess(CommonBooleanBean t) {
                if(!t.isData()) {
                    ToastUtils.showShort(t.getMsg());
                    view.setChecked(!isSelect);
                }
            }

            @Override
            public void onCompleted() {
                view.setEnabled(true);
            }
        });
    }


    //进场隐身
    private void badgeOperateEnterRoomHidden(CompoundButton view, boolean isSelect) {
        view.setEnabled(false);
        // Unlike the rank call, the status here is sent as a body field in a PUT.
        Map param = new HashMap();
        param.put("status",isSelect ? 1 : 0);//status-1-隐身，0-不隐身

        ApiJava.getInstance().putBody("dc-user-vip/noble-vip/enter-room/hidden", param, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
                view.setChecked(!isSelect);
            }

            @Override
            public void onSuccess(CommonBooleanBean t) {
                if(!t.isData()) {
                    ToastUtils.showShort(t.getMsg());
                    view.setChecked(!isSelect);
                }
            }

            @Override
            public void onCompleted() {
                view.setEnabled(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is closed with the view so it does not stay open after the panel's view is
        // gone.
        closeDialog();
    }

    /** 关闭弹框 */
    private void closeDialog() {
        try {
            // The dialog is dismissed only if it is showing, but the field is cleared in every
            // case.
            if (nobleBadgeDescDialog != null) {
                if (nobleBadgeDescDialog.isShowing()) {
                    nobleBadgeDescDialog.dismiss();
                }
            }
            nobleBadgeDescDialog = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
