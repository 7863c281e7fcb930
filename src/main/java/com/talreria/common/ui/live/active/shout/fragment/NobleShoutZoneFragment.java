/*
 * Lists zone shout templates for the type in shoutType and gates the page on shoutOpenTypeZone.
 * Only a value of 1 loads the list, shows the add button and allows pull-to-refresh; other values
 * show an empty view offering to open, renew or upgrade. bindView creates the binding, adapter and
 * EmptyManager before initNobleInfo and updateShoutLimit use them. Send, delete, add and
 * empty-view clicks go to a NobleShoutManager from the host activity. Each load redraws the tab
 * counts and reports them to the OnNobleShoutOperate listener, and the host pushes changes back
 * through updateShoutOpenType and updateShoutLeft.
 */
package com.talreria.common.ui.live.active.shout.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentNobleShoutZoneBinding;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.shout.NobleShoutManager;
import com.talreria.common.ui.live.active.shout.adapter.NobleShoutAdapter;
import com.talreria.common.ui.live.active.shout.modle.NobleShoutBean;
import com.talreria.common.ui.live.active.shout.modle.OnNobleShoutOperate;
import com.talreria.common.utils.EmptyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据皇冠等级展示领域喊话文案
 */
public class NobleShoutZoneFragment extends BaseLazyFragment implements OnRefreshListener {
    //领域和全站喊话开通类型
    private int shoutOpenTypeZone = -1, shoutOpenTypeAll = -1;
    //喊话类型，1 为领域喊话
    private int shoutType;

    private NobleShoutAdapter shoutAdapter;
    private EmptyManager emptyManager;
    /**
     * This is null when the host activity does not implement ActiveAreaInf. Every caller checks
     * it, so the send, delete, add and open actions then do nothing.
     */
    private NobleShoutManager shoutManager;
    /**
     * Cleared in onDestroy. The success callback checks it before using views, because a response
     * can arrive after destruction.
     */
    private FragmentNobleShoutZoneBinding binding;

    //是否已开通喊话、是否需要续费
    private boolean shoutEnable,shoutRenew;
    //剩余领域和全站喊话次数
    private int shoutCategoryNumLeft,shoutAllNumLeft;
    //可添加的自定义文案条数和文案最大长度
    private int customNumExtra,maxContentLength;

    private OnNobleShoutOperate onNobleShoutOperate;

    /**
     * The arguments carry both open types because the tab labels need the all-site type as well as
     * the zone type.
     */
    public static NobleShoutZoneFragment newInstance(int osTypeZone, int osTypeAll, int shoutType) {
        Bundle args = new Bundle();
        NobleShoutZoneFragment fragment = new NobleShoutZoneFragment();
        args.putInt("shoutOpenTypeZone", osTypeZone);
        args.putInt("shoutOpenTypeAll", osTypeAll);
        args.putInt("shoutType", shoutType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle arguments) {
        // A missing key reads as 0 rather than the -1 default, and a zone type of 0 shows the open
        // prompt.
        shoutType = arguments.getInt("shoutType");
        shoutOpenTypeZone = arguments.getInt("shoutOpenTypeZone");
        shoutOpenTypeAll = arguments.getInt("shoutOpenTypeAll");
        //1 为已开通领域喊话，2 为需要续费
        shoutEnable = shoutOpenTypeZone == 1;
        // Only type 1 enables the page and only type 2 counts as a renewal. Any other value leaves
        // both flags false.
        shoutRenew = shoutOpenTypeZone == 2;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_noble_shout_zone;
    }

    @Override
    protected void bindView(View view) {
        binding = FragmentNobleShoutZoneBinding.bind(contentView);

        // Tab clicks only pass an index to the listener, 0 for zone and 1 for all-site; this
        // fragment does not switch pages itself.
        binding.nobleShoutTabZone.setOnClickListener( v -> tabSwitch(0));
        binding.nobleShoutTabAll.setOnClickListener(v -> tabSwitch(1));

        binding.smartRefreshLayout.setOnRefreshListener(this);
        //界面内容
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(shoutAdapter = new NobleShoutAdapter());
        // Tapping a row asks to send it, and tapping the delete child view asks to remove it. Both
        // look up the item by adapter position.
        shoutAdapter.setOnItemClickListener((adapter, view1, position) -> sendShoutInfo(position));
        shoutAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
            if (childView.getId() == R.id.noble_shout_delete) {
                deleteShoutInfo(position);
            }
        });

        //页面初始化，默认显示领域喊话列表,自定义空页面
        emptyManager = new EmptyManager.Builder(getContext())
                .setRefreshLayout(binding.smartRefreshLayout)
                .setAdapter(shoutAdapter)
                .setLayoutRes(R.layout.layout_empty_view_noble_shout)
                .create();

        BaseActivity activity = getBaseActivity();
        if (activity instanceof ActiveAreaInf)
            shoutManager = ((ActiveAreaInf) activity).getManager(NobleShoutManager.class);
        //界面初始化
        initNobleInfo();
        //获取喊话列表
        getShoutList();
    }

    //删除喊话文案
    private void deleteShoutInfo(int position) {
        NobleShoutBean.NobleShout.NobleShoutInfo noble = shoutAdapter.getItem(position);
        if (shoutManager != null) shoutManager.showDeleteShoutInfo(noble);
    }

    //发送喊话文案
    private void sendShoutInfo(int position) {
        NobleShoutBean.NobleShout.NobleShoutInfo noble = shoutAdapter.getItem(position);
        // Rows whose status is not 1 ignore the tap. The counts passed along are 0 until a list
        // response or updateShoutLeft fills them.
        if (1 == noble.getStatus()) {
            if (shoutManager != null)
                shoutManager.showSendShoutInfo(noble,shoutAllNumLeft,shoutCategoryNumLeft);
        }
    }

    //切换标签
    private void tabSwitch(int position){
        if (onNobleShoutOperate != null) onNobleShoutOperate.onTabSwitch(position);
    }

    //界面初始化
    private void initNobleInfo() {
        //动态修改空页面布局内容
        try {
            // The empty layout is reused, so its image, tip, and action label and click are set
            // from shoutType and the zone type each time this runs. Any exception skips the
            // remaining steps and is only printed.
            ImageView imageView = emptyManager.getEmptyView().findViewById(R.id.noble_shout_tip);
            imageView.setImageResource(shoutType == 1 ? R.drawable.noble_shout_zone_tip
                    : R.drawable.noble_shout_all_tip);
            //喊话空页面展示不同文案
            TextView textViewTip = emptyManager.getEmptyView().findViewById(R.id.noble_shout_des_tip);
            textViewTip.setText(shoutType == 1 ? R.string.noble_shout_zone_tip
                    : R.string.noble_shout_all_tip);

            //开通、续费或升级贵族的提示文本
            TextView textView = emptyManager.getEmptyView().findViewById(R.id.noble_open);
            textView.setOnClickListener(v -> goHomeNoble());
            // A zone type of 0 gives the open text, 2 gives renew, and anything else, including 1
            // or -1, gives upgrade.
            textView.setText(shoutOpenTypeZone == 0 ? R.string.noble_open
                    : (shoutRenew? R.string.noble_renew : R.string.noble_update));

            //是否显示添加按钮
            binding.nobleShoutAdd.setVisibility(shoutEnable ? View.VISIBLE : View.GONE);
            // This starts from shoutEnable and is replaced once a list load has counted the free
            // custom slots.
            binding.nobleShoutAddDes.setSelected(shoutEnable);

            binding.nobleShoutAdd.setOnClickListener(v -> addNobleShout());

            updateShoutLimit();

            //是否不可进行列表刷新
            if (!shoutEnable) {
                // No list is requested while the feature is off, so the empty view is fitted here
                // with no data, and pull-to-refresh is disabled.
                binding.smartRefreshLayout.setEnableRefresh(false);
                emptyManager.fitEmptyView();
            } else {
                binding.smartRefreshLayout.setEnableRefresh(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打开贵族开通页面
    private void goHomeNoble() {
        if (shoutManager != null) shoutManager.goHomeNoble(shoutType);
    }

    private void getShoutList() {
        // This guard also applies to reloads from refresh, resume and updateShoutOpenType, so a
        // closed zone shout never hits the server.
        if (!shoutEnable) return;

        Map<String, Object> params = new HashMap<>();
        params.put("shoutType", shoutType);
        ApiJava.getInstance().get("dc-user-vip/noble-vip/shout/list",params,new SimpleCallBack<NobleShoutBean>() {
            @Override
            public void onSuccess(NobleShoutBean response) {
                if (binding == null) return;
                emptyManager.fitEmptyView(response.getData().getShouts());

                checkAddShoutEnable(response.getData());
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                emptyManager.fitEmptyView();
                errorInfo.show();
            }
        });
    }

    //是否可以继续编辑喊话文案
    private void checkAddShoutEnable(NobleShoutBean.NobleShout shout) {
        shoutAllNumLeft = shout.getShoutAllNumLeft();
        shoutCategoryNumLeft = shout.getShoutCategoryNumLeft();
        maxContentLength = shout.getMaxContentLength();
        // Free slots are the template limit minus the rows with templateType 2. For example, a
        // limit of 4 with one such row gives 3. The count can go negative, and addNobleShout
        // treats that as none.
        customNumExtra = shout.getMaxTemplateNum();

        for(NobleShoutBean.NobleShout.NobleShoutInfo info : shout.getShouts()) {
            if (2 == info.getTemplateType()) {
                customNumExtra--;
            }
        }

        // Tab labels are redrawn with the counts just received before they are reported to the
        // listener.
        updateShoutLimit();

        // The add label stays selected only while at least one custom slot is free.
        binding.nobleShoutAddDes.setSelected(customNumExtra > 0);

        if (onNobleShoutOperate != null) onNobleShoutOperate.updateShoutLeft(shoutCategoryNumLeft,shoutAllNumLeft);
    }

    @Override
    protected boolean needLoading() {
        return false ;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    protected void onResumeData() {
        super.onResumeData();
        // Every onResumeData call reloads the templates and the counts.
        getShoutList();
    }

    //添加自定义喊话文案
    private void addNobleShout() {
        // Zero or negative free slots make the add button do nothing. Otherwise, the limits from
        // the last load go to the add flow.
        if (customNumExtra <= 0) return;
        if (shoutManager != null) shoutManager.showAddNobleShout(shoutType, maxContentLength, customNumExtra);
    }

    public void setOnNobleShoutListener(OnNobleShoutOperate listener) {
        onNobleShoutOperate = listener;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getShoutList();
    }

    /**
     * Uses the same flag rules as initBundleData, redraws the views, then reloads. The reload
     * happens only when the new zone type is 1.
     */
    public void updateShoutOpenType(int osTypeZone, int osTypeAll) {
        shoutOpenTypeZone = osTypeZone;
        shoutOpenTypeAll = osTypeAll;
        shoutEnable = shoutOpenTypeZone == 1;
        shoutRenew = shoutOpenTypeZone == 2;

        initNobleInfo();

        //获取喊话列表
        getShoutList();
    }

    /**
     * Takes counts from the host and redraws the labels without notifying the listener, so the
     * update does not loop back to it.
     */
    public void updateShoutLeft(int shoutCategoryNumLeft,int shoutAllNumLeft) {
        try {
            this.shoutCategoryNumLeft = shoutCategoryNumLeft;
            this.shoutAllNumLeft = shoutAllNumLeft;

            updateShoutLimit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A tab shows its remaining count only when its own type is 1. For example, all-site type 1
     * with 2 left formats noble_shout_all_limit with 2, and other types show the plain name.
     * Failures, such as a null binding after onDestroy, are printed and ignored.
     */
    private void updateShoutLimit() {
        try {
            if (shoutOpenTypeZone == 1) {
                binding.nobleShoutTabZone.setText(StringUtils.format(StringUtils.getString(
                        R.string.noble_shout_zone_limit), shoutCategoryNumLeft));
            } else {
                binding.nobleShoutTabZone.setText(R.string.noble_shout_zone);
            }

            if (shoutOpenTypeAll == 1) {
                binding.nobleShoutTabAll.setText(StringUtils.format(StringUtils.getString(
                        R.string.noble_shout_all_limit), shoutAllNumLeft));
            } else {
                binding.nobleShoutTabAll.setText(R.string.noble_shout_all);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
