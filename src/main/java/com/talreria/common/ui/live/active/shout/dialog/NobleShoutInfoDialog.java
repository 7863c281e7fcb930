/*
 * Panel that lists shouts on two pages, zone and all, in a ViewPager. It reads the noble level
 * from its arguments and derives an open type for each page from privilege ids "31" and "32".
 * Those values set the panel height and are passed to both child fragments. As their
 * OnNobleShoutOperate, it switches tabs for them and passes remaining counts to both. The manager
 * calls updateShout after an add, delete or send to refresh the current page, and updateNoble when
 * new noble info arrives.
 */
package com.talreria.common.ui.live.active.shout.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogNobleShoutInfoBinding;
import com.talreria.common.ui.live.active.shout.fragment.NobleShoutAllFragment;
import com.talreria.common.ui.live.active.shout.fragment.NobleShoutZoneFragment;
import com.talreria.common.ui.live.active.shout.modle.OnNobleShoutOperate;
import com.talreria.common.ui.mine.noble.model.NobleHomeLevelEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 贵族喊话
 */
public class NobleShoutInfoDialog extends BaseDialogFragment implements OnNobleShoutOperate {

    private NobleHomeLevelEntity nobleHomeLevel;
    /**
     * Starts at -1 and is replaced in initBundleData by 0, -1 or the configured open type.
     */
    private int shoutOpenTypeZone = -1, shoutOpenTypeAll = -1;
    private DialogNobleShoutInfoBinding shoutInfoBinding;
    private NobleShoutZoneFragment zoneFragment;
    private NobleShoutAllFragment allFragment;
    /**
     * Index 0 holds the zone page and index 1 the all page; updateShout depends on this order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static NobleShoutInfoDialog newInstance(NobleHomeLevelEntity nobleHomeLevel) {
        Bundle args = new Bundle();
        args.putSerializable("nobleHomeLevel", nobleHomeLevel);
        NobleShoutInfoDialog fragment = new NobleShoutInfoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        // Must be set before the two lookups below, which read it.
        nobleHomeLevel = (NobleHomeLevelEntity) bundle.getSerializable("nobleHomeLevel");
        shoutOpenTypeZone = getShoutOpenType("31");
        shoutOpenTypeAll = getShoutOpenType("32");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_noble_shout_info, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        //更改原来设置
        if (mWindow != null) {
            // Portrait shows the panel as a bottom sheet; landscape shows it full height on the
            // right.
            boolean isPortrait = getBaseActivity().isPortrait();
            //需要展示底部tab按钮
            boolean hasTab = shoutOpenTypeZone == 1 || shoutOpenTypeAll == 1;
            mWindow.setGravity(isPortrait ? Gravity.BOTTOM : Gravity.RIGHT);
            mWindow.setWindowAnimations(isPortrait ? R.style.BottomAnimation : R.style.RightAnimation);
            mWindow.getAttributes().dimAmount = 0f;
            // In portrait the panel is 375 dp wide and 388 dp tall with tabs, or 324 dp without;
            // in landscape it fills the height.
            mWindow.setLayout(
                    SizeUtils.dp2px(375),
                    isPortrait ? SizeUtils.dp2px(hasTab ? 388 : 324) : WindowManager.LayoutParams.MATCH_PARENT
            );
        }
    }

    @Override
    public void initView(View rootView) {
        shoutInfoBinding = DialogNobleShoutInfoBinding.bind(rootView);
        // Both pages get both open types; the zone page gets 1 and the all page gets 2 as the last
        // argument.
        zoneFragment = NobleShoutZoneFragment.newInstance(shoutOpenTypeZone, shoutOpenTypeAll, 1);
        allFragment = NobleShoutAllFragment.newInstance(shoutOpenTypeZone, shoutOpenTypeAll, 2);

        // Each page reports tab switches and remaining counts back through this dialog.
        zoneFragment.setOnNobleShoutListener(this);
        allFragment.setOnNobleShoutListener(this);

        fragments.add(zoneFragment);
        fragments.add(allFragment);

        shoutInfoBinding.viewPager.setAdapter(new SimpleViewPagerAdapter<>(getChildFragmentManager(), fragments));
    }

    private int getShoutOpenType(String privilegeId) {
        // No noble info gives 0, which differs from the -1 returned when the privilege is missing
        // or disabled.
        if (nobleHomeLevel == null) return 0;
        List<NobleHomeLevelEntity.PrivilegeConfig> privilegeConfigs = nobleHomeLevel.getPrivilegeConfigList();
        for (NobleHomeLevelEntity.PrivilegeConfig privilege : privilegeConfigs) {
            if (privilegeId.equals(privilege.getId()) && privilege.isEnable()) {
                // The first enabled match returns the open type from the price status config, so
                // both privileges can yield the same value.
                return nobleHomeLevel.getPriceStatusConfig().getOpenType();
            }
        }
        return -1;
    }

    /**
     * tab按钮切换
     */
    @Override
    public void onTabSwitch(int shoutType) {
        // shoutType is used directly as the page index (0 zone, 1 all), and the page changes
        // without animation.
        shoutInfoBinding.viewPager.setCurrentItem(shoutType, false);
    }

    @Override
    public void updateShoutLeft(int allNum, int zoneNum) {
        try {
            // Both pages get the same counts so they show the same numbers.
            zoneFragment.updateShoutLeft(allNum, zoneNum);
            allFragment.updateShoutLeft(allNum, zoneNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新喊话
     */
    public void updateShout() {
        try {
            int currentItem = shoutInfoBinding.viewPager.getCurrentItem();
            // Page 0 is refreshed as the zone fragment and any other page as the all fragment, so
            // the casts rely on the list order.
            if (currentItem == 0) {
                ((NobleShoutZoneFragment) fragments.get(currentItem)).onRefresh(null);
            } else {
                ((NobleShoutAllFragment) fragments.get(currentItem)).onRefresh(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新贵族信息
     */
    public void updateNoble(NobleHomeLevelEntity nobleHomeLevel) {
        try {
            this.nobleHomeLevel = nobleHomeLevel;
            shoutOpenTypeZone = getShoutOpenType("31");
            shoutOpenTypeAll = getShoutOpenType("32");
            // The window setup runs again because the new open types can change the panel height.
            initDialogConfig();
            fitNavigationBar();
            // Before initView has run the fragments are null; the exception is caught and only
            // logged, but the new values are already stored.
            zoneFragment.updateShoutOpenType(shoutOpenTypeZone, shoutOpenTypeAll);
            allFragment.updateShoutOpenType(shoutOpenTypeZone, shoutOpenTypeAll);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
