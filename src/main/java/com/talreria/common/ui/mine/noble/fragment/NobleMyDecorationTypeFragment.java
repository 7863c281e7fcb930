/*
 * Lists the user's owned decorations of one category in a two-column grid with pull-to-refresh.
 * The category is picked by a type code: avatar pendant, noble card or entrance effect. The list
 * comes from dc-user/dress/list and is handed to EmptyManager, which fills the adapter or shows
 * the empty or error state. Tapping an item's operate icon sends dc-user/dress/wear to toggle
 * wearing that item. On success, the local flags are updated so at most one item is worn. The
 * flags dating and switching each allow only one request of their kind at a time, and user updates
 * trigger a reload while logged in.
 */
package com.talreria.common.ui.mine.noble.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.databinding.FragmentNobleMyDecorationTypeBinding;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.mine.noble.adapter.NobleMyDecorationTypeAdapter;
import com.talreria.common.ui.mine.noble.model.NobleMyDecorationEntity;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 贵族我的装扮中按分类的展示
 */
public class NobleMyDecorationTypeFragment extends BaseLazyFragment implements OnRefreshListener, OnUserUpdateListener {

    /**
     * These codes are sent to the server as the "code" parameter.
     */
    public static final int TYPE_PENDANT = 1;//头像挂件
    public static final int TYPE_CARD = 2;//贵族名帖
    public static final int TYPE_ANIMATION = 3;//进场特效

    private static final String KEY_TYPE = "type_code";

    private FragmentNobleMyDecorationTypeBinding binding;

    private NobleMyDecorationTypeAdapter mAdapter;

    private EmptyManager emptyManager;

    /**
     * initBundleData overwrites this default. Bundle.getInt gives 0 for a missing key, and 0
     * matches no constant, so getEmptyDes then falls through to the entrance-effect text.
     */
    private int typeCode = TYPE_ANIMATION;//分类 TYPE_PENDANT ； TYPE_CARD ； TYPE_ANIMATION

    /**
     * True while the list request runs; onCompleted clears it.
     */
    private boolean dating;//是否正在请求网络

    /**
     * The item whose operate icon was tapped last. fetchSwitch sends its id, and handleSwitch
     * matches against it.
     */
    private NobleMyDecorationEntity.Data selDecorate;

    /**
     * True while a wear request runs. Taps are ignored meanwhile so selDecorate cannot change
     * before handleSwitch reads it.
     */
    private boolean switching;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_noble_my_decoration_type;
    }

    public static NobleMyDecorationTypeFragment newInstance(int typeCode){
        NobleMyDecorationTypeFragment fragment = new NobleMyDecorationTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, typeCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle savedInstanceState) {
        typeCode = savedInstanceState.getInt(KEY_TYPE);
    }

    @Override
    protected void bindView(View view) {
        binding = FragmentNobleMyDecorationTypeBinding.bind(contentView);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.recyView.setLayoutManager(new GridLayoutManager(getContext(),2));
        binding.recyView.setAdapter(mAdapter = new NobleMyDecorationTypeAdapter());
        // 设置item间距
        binding.recyView.addItemDecoration(new XSpaceDecoration(12,12,12));
        // Only the operate icon is registered for child clicks, and the listener checks its id
        // again.
        mAdapter.addChildClickViewIds(R.id.iv_selected_operate);
        mAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
            if(childView.getId() == R.id.iv_selected_operate){
                if(mAdapter == null){
                    return;
                }
                if(switching){
                    return;
                }
                selDecorate = mAdapter.getItem(position);
                fetchSwitch();
            }
        });
        emptyManager = new EmptyManager.Builder(getContext())
                .setAdapter(mAdapter)
                .setRefreshLayout(binding.smartRefreshLayout)
                .setOperateBg(R.drawable.noble_home_open_btn_bg)
                .setOperateDes(R.string.empty_no_noble_go_get)
                .setGrayStyle(true)
                .setListener(clickedView -> {
                    if(clickedView.getId() == R.id.empty_operate){
                        GoToManager.getInstance().gotoNobleHome("","",-1);
                    }
                })
                .bindLifecycle(this)
                .setDesRes(getEmptyDes())
                .create();
        //设置用户监听
        UserConfig.getInstance().observeOnUserUpdate(this,true);

    }

    /** 空页面提示 */
    private int getEmptyDes() {
        // For example, typeCode 2 picks the noble-card empty text.
        if(typeCode == TYPE_PENDANT){
            return R.string.empty_no_noble_avatar_pendant;
        }else if(typeCode == TYPE_CARD){
            return R.string.empty_no_noble_card_bg;
        }else{
            return R.string.empty_no_noble_enter_effect;
        }
    }

    @Override
    protected boolean needLoading() {
        return true;
    }

    @Override
    public void loadData() {
        fetchPageData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    /** 获取当前页面数据 */
    private void fetchPageData() {
        // A refresh that arrives while a load is running is dropped rather than queued.
        if(dating){
            return;
        }
        dating = true;
        Map param = new HashMap();
        param.put("code",typeCode+"");//1-头像挂件 2-贵族名帖 3-进场特效
        ApiJava.getInstance().get("dc-user/dress/list", param, new SimpleCallBack<NobleMyDecorationEntity>() {
            @Override
            public void onError(ErrorInfo error) {
                emptyManager.refreshError();
            }

            @Override
            public void onSuccess(NobleMyDecorationEntity t) {
                // A non-empty list goes to fitEmptyView; an empty one goes to refreshError with
                // argument 2.
                if(t.getData().size() > 0){
                    emptyManager.fitEmptyView(t.getData());
                }else{
                    emptyManager.refreshError(2);
                }
            }

            @Override
            public void onCompleted() {
                dating = false;
            }
        });
    }

    /** 请求切换当前使用的 */
    private void fetchSwitch() {
        if(selDecorate == null){
            return;
        }
        if(switching){
            return;
        }
        switching = true;
        Map param = new HashMap();
        param.put("code",typeCode+"");//1-头像挂件 2-贵族名帖 3-进场特效
        // The status is the inverse of the current flag. A worn item sends "false" to take it off;
        // an unworn one sends "true". Both are sent as strings.
        param.put("configId",selDecorate.getId());//装饰ID,如果当前已使用,传入此ID即为取消装饰
        param.put("status",selDecorate.isUse() ? "false" : "true");//装饰使用状态 true-使用 false-取消使用
        ApiJava.getInstance().put("dc-user/dress/wear", param, new SimpleCallBack<CommonBooleanBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onSuccess(CommonBooleanBean t) {
                if(t.isData()){
                    //成功应该是需要刷新页面
                    handleSwitch();
                }else {
                    ToastUtils.showShort(R.string.noble_user_decorate_switch_fail);
                }
            }

            @Override
            public void onCompleted() {
                switching = false;
            }
        });
    }

    /** 此时选中项要么使用，要么取消使用 */
    private void handleSwitch() {
        try {
            if(selDecorate == null){
                return;
            }
            // Items are matched by id with equals. For example, with A worn and B tapped, B
            // becomes worn and A is cleared; tapping a worn A leaves every item unworn.
            for (NobleMyDecorationEntity.Data datum : mAdapter.getData()) {
                if(datum.getId().equals(selDecorate.getId())){
                    datum.setUse(!datum.isUse());
                }else{
                    datum.setUse(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onUserUpdate(User user) {
        try {
            // The reload happens only while logged in, so a logout update does not trigger a list
            // request.
            if(UserConfig.getInstance().isLogin()){
                loadData();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // This removes the observer added in bindView; any exception is logged so
            // super.onDestroy still runs.
            UserConfig.getInstance().observeOnUserUpdate(this,false);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
