/*
 * Shows the user's decorations in three swipeable tabs, each page a NobleMyDecorationTypeFragment
 * built for one type id (3, 1, then 2). Once the binding is inflated, bindView builds a
 * MagicIndicator tab strip and a ViewPager2 from the same pair of lists and links them so that
 * tapping and swiping stay in step. The static startActivity entry point opens the screen only
 * after the login check passes.
 */
package com.talreria.common.ui.mine.noble.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPager2Adapter;
import com.talreria.common.databinding.ActivityNobleMyDecorationBinding;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.ui.home.model.AppBarItem;
import com.talreria.common.ui.mine.noble.fragment.NobleMyDecorationTypeFragment;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class NobleMyDecorationActivity extends BaseActivity {

    /**
     * Returns without launching anything when checkNeedLogin() reports true.
     */
    public static void startActivity(Context context){
        if (UserConfig.getInstance().checkNeedLogin()) {
            return;
        }
        Intent intent = new Intent(context, NobleMyDecorationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Set in bindView and cleared in onDestroy; buildPages depends on it already being set.
     */
    private ActivityNobleMyDecorationBinding binding;

    @Override
    protected boolean isShowTitleLine() {
        return false;
    }

    @Override
    protected boolean[] transparentBar() {
        return trsBarDarkFont(false,false);
    }

    @Override
    protected int statusBarColorRes() {
        return R.color.color_1B1B26;
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_noble_my_decoration;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        // The title bar uses the same colour as statusBarColorRes, so the bar and the status area
        // read as one dark strip.
        commonTitleView.setTitle(R.string.noble_user_decorate_title);
        commonTitleView.setTitleTextColor(R.color.white);
        commonTitleView.setBackgroundResource(R.color.color_1B1B26);
        commonTitleView.setLeftIcon(R.drawable.common_arrow_left_white);
    }

    @Override
    protected boolean needLoading() {
        return false;
    }

    @Override
    protected void bindView(View rootView) {
        // Binding must happen before buildPages, which reads binding.viewPager and
        // binding.tabLayout.
        binding = ActivityNobleMyDecorationBinding.bind(rootView);
        this.buildPages();
    }

    @Override
    protected void onDestroy() {
        // Drops the reference to the view tree before the activity is torn down.
        binding = null;
        super.onDestroy();
    }

    private void buildPages(){
        // These are parallel lists: index i in barItemList must pair with the fragment at index i,
        // and each string id matches the int passed to newInstance. A new tab must be added to
        // both lists at the same position.
        List<AppBarItem> barItemList = new ArrayList<>();
        List<Fragment> tabFragments = new ArrayList<>();
        barItemList.add(new AppBarItem().setBarName("\u8fdb\u573a\u7279\u6548").setId("3"));
        tabFragments.add(NobleMyDecorationTypeFragment.newInstance(3));
        barItemList.add(new AppBarItem().setBarName("\u5934\u50cf\u6302\u4ef6").setId("1"));
        tabFragments.add(NobleMyDecorationTypeFragment.newInstance(1));
        barItemList.add(new AppBarItem().setBarName("\u7528\u6237\u540d\u7247").setId("2"));
        tabFragments.add(NobleMyDecorationTypeFragment.newInstance(2));
        // The paired arguments give one value per title state. Both sizes are 13, while the
        // typeface and colour change.
        MagicTabAdapter<AppBarItem> tabAdapter = new MagicTabAdapter<>(barItemList)
                .setLineHeight(3)
                .setIndicatorColor(R.color.main_color)
                .setTitleTextSizes(13,13)
                .setTitleTextTypefaces(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
                .setIndicatorMode(1)
                .setIndicatorXOffset(10)
                .setTitleColors(R.color.tcs, R.color.white)
                .setIndicatorFollow(true);
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setLeftPadding(SizeUtils.dp2px(8));
        // Adjust mode makes the three titles share the navigator's full width instead of
        // scrolling.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdapter(tabAdapter);
        // With 3 tabs the limit is 3, which covers both neighbours of any page, so every fragment
        // stays created once it has loaded.
        binding.viewPager.setOffscreenPageLimit(barItemList.size());
        binding.tabLayout.setNavigator(mCommonNavigator);
        // The adapter gets the same two lists, so page order matches tab order.
        binding.viewPager.setAdapter(new SimpleViewPager2Adapter<>(this,tabFragments,barItemList));
        // 关联起来
        MagicPageHelper.bind(tabAdapter,binding.tabLayout,binding.viewPager);
    }

}
