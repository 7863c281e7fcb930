/*
 * Shows the user's packet screen as a two-page pager, a packet page and a packet-record page, with
 * a tab strip above it. bindView builds a title list and a fragment list, styles the tabs through
 * a MagicTabAdapter placed in a CommonNavigator, gives the pager an adapter over the fragments,
 * and then links tabs and pager with MagicPageHelper. The static entry point opens the screen only
 * when checkNeedLogin returns false.
 */
package com.talreria.common.ui.mine.packet.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.databinding.ActivityUserPacketBinding;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.model.ViewPagerTitle;
import com.talreria.common.ui.mine.packet.fragment.PacketFragment;
import com.talreria.common.ui.mine.packet.fragment.PacketRecordFragment;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class UserPacketActivity extends BaseActivity {

    private ActivityUserPacketBinding binding;

    /**
     * Returns without starting anything when checkNeedLogin reports true, so callers need no login
     * check of their own.
     */
    public static void startActivity(Context context) {
        if(UserConfig.getInstance().checkNeedLogin())
            return;
        context.startActivity(new Intent(context,UserPacketActivity.class));
    }

    @Override
    protected boolean isShowTitleView() {
        return false;
    }

    @Override
    protected void bindView(View view) {
        binding = ActivityUserPacketBinding.bind(view);
        binding.pageClose.setOnClickListener(v -> finish());
        // Titles and fragments are paired by index: the first title labels PacketFragment and the
        // second labels PacketRecordFragment, so both lists must keep the same length and order.
        List<ViewPagerTitle> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add(() -> getString(R.string.mine_user_packet));
        titles.add(() -> getString(R.string.user_package_record));
        fragments.add(PacketFragment.newInstance());
        fragments.add(PacketRecordFragment.newInstance());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // In MagicIndicator, adjust mode spreads the two tabs evenly across the navigator's width
        // instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        MagicTabAdapter adapter = new MagicTabAdapter<>(titles)
                .setTitleColors(R.color.color_828699,R.color.tcp)
                .setTitleTextTypefaces(Typeface.DEFAULT,Typeface.DEFAULT_BOLD)
                .setTitleTextSizes(17,17)
                .setLineHeight(3)
                .setLineRoundRadius(0)
                .setLineWidth(20)
                .setIndicatorFollow(true)
                .setIndicatorColor(R.color.main_color);
        commonNavigator.setAdapter(adapter);
        binding.tabLayout.setNavigator(commonNavigator);
        binding.viewPager.setAdapter(new SimpleViewPagerAdapter<>(getSupportFragmentManager(), fragments));
        // Runs after the navigator and the pager adapter are both set, because the helper links
        // two components that must already exist.
        MagicPageHelper.bind(adapter,binding.tabLayout,binding.viewPager);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_user_packet;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the activity no longer holds the binding's view tree
        // once it is destroyed.
        binding = null;
    }
}
