/*
 * Hosts two record lists in a ViewPager driven by a MagicIndicator tab strip: gifts at index zero
 * and prop cards at index one. Both children start with the same range, the last thirty days up to
 * today, but each keeps its own range after that. A shared label shows the range of the current
 * page. Tapping it opens the date picker of that page's child, and both the picker callback and
 * page scrolling copy the child's range back into the label.
 */
package com.talreria.common.ui.mine.packet.fragment;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentPacketBinding;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.model.ViewPagerTitle;
import com.talreria.common.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PacketRecordFragment extends BaseLazyFragment {

    private FragmentPacketBinding binding;
    private PacketGiftRecordFragment giftRecordFragment;
    private PacketPropCardRecordFragment propCardRecordFragment;
    /**
     * Copy of the range of whichever child the label last showed.
     */
    private String startTime, endTime; // 过滤时间

    public static PacketRecordFragment newInstance() {
        return new PacketRecordFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_packet;
    }

    @Override
    protected boolean needLoading() {
        return false;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        binding = FragmentPacketBinding.bind(contentView);
        // Title order must match fragment order, because the filter code treats index zero as the
        // gift list.
        List<ViewPagerTitle> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        titleList.add(() -> getString(R.string.package_gift));
        titleList.add(() -> getString(R.string.package_prop_card));
        // Start is the day thirty days back (offset -30) and end is today (offset 0), both
        // formatted as yyyy-MM-dd.
        startTime = TimeUtil.getTime(TimeUtil.getOffsetDay(-30), "yyyy-MM-dd");
        endTime = TimeUtil.getTime(TimeUtil.getOffsetDay(0), "yyyy-MM-dd");
        binding.packetFilterTime.setText(startTime + "~" + endTime);
        fragmentList.add(giftRecordFragment = PacketGiftRecordFragment.newInstance(startTime, endTime));
        fragmentList.add(propCardRecordFragment = PacketPropCardRecordFragment.newInstance(startTime, endTime));
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        MagicTabAdapter adapter = new MagicTabAdapter<>(titleList)
                .setTitleColors(R.color.color_828699, R.color.white)
                .setTitleTextTypefaces(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
                .setTitleTextSizes(13, 13)
                .setLineHeight(0)
                .setBorderColor(R.color.color_E6E9F5, R.color.main_color)
                .setBorderHeight(0.5f)
                .setIndicatorRadius(2f)
                .setTitleBgColors(R.color.white, R.color.main_color);
        navigator.setAdapter(adapter);
        binding.tabLayout.setNavigator(navigator);
        binding.viewPager.setAdapter(new SimpleViewPagerAdapter<>(getChildFragmentManager(), fragmentList));
        MagicPageHelper.bind(adapter, binding.tabLayout, binding.viewPager);
        // onPageScrolled fires repeatedly during a swipe with the index of the first page being
        // displayed, so the label updates as soon as a page starts to move.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                packetFilterTime(position);
            }
        });
        // 开放时间切换
        binding.packetFilterTime.setVisibility(View.VISIBLE);
        binding.packetFilterTime.setOnClickListener(v -> showPacketFilterTime());
    }

    /**
     * Copies the range of the child at the given position into the fields and the label; any
     * position other than zero reads the prop card list. Exceptions are printed and otherwise
     * ignored.
     */
    private void packetFilterTime(int position) {
        try {
            // 赋值一次当前列表数据
            if (position == 0 && giftRecordFragment != null) {
                startTime = giftRecordFragment.getStartTime();
                endTime = giftRecordFragment.getEndTime();
            } else if (propCardRecordFragment != null) {
                startTime = propCardRecordFragment.getStartTime();
                endTime = propCardRecordFragment.getEndTime();
            }
            binding.packetFilterTime.setText(startTime + "~" + endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPacketFilterTime() {
        try {
            // Captured once, so the callback updates the label from the same child that opened the
            // picker.
            int currentItem = binding.viewPager.getCurrentItem();
            if (currentItem == 0 && giftRecordFragment != null) {
                // The callback ignores the picked array and re-reads the range through the child's
                // getters.
                giftRecordFragment.showTimeSelect(s -> packetFilterTime(currentItem));
            } else if (propCardRecordFragment != null) {
                propCardRecordFragment.showTimeSelect(s -> packetFilterTime(currentItem));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
