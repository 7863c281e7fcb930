/*
 * Holds a nested pager with a gift page and a prop-card page, shown as one page inside the packet
 * activity. bindView pairs two titles with two fragments, styles the tabs as bordered pills whose
 * background colour marks the selection, and links tabs and pager through MagicPageHelper. Its own
 * data loading is turned off, because each child page loads its own list.
 */
package com.talreria.common.ui.mine.packet.fragment;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talreria.common.R;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentPacketBinding;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.model.ViewPagerTitle;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PacketFragment extends BaseLazyFragment {

    private FragmentPacketBinding binding;

    public static PacketFragment newInstance() {
        return new PacketFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_packet;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        binding = FragmentPacketBinding.bind(contentView);
        // Titles and fragments are matched by index, so the gift title labels PacketGiftFragment
        // and the prop-card title labels PacketPropCardFragment.
        List<ViewPagerTitle> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add(() -> getString(R.string.package_gift));
        titles.add(() -> getString(R.string.package_prop_card));
        fragments.add(PacketGiftFragment.newInstance());
        fragments.add(PacketPropCardFragment.newInstance());
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        MagicTabAdapter adapter = new MagicTabAdapter<>(titles)
                .setTitleColors(R.color.color_828699, R.color.white)
                .setTitleTextTypefaces(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
                .setTitleTextSizes(13, 13)
                .setLineHeight(0)
                .setBorderColor(R.color.color_E6E9F5, R.color.main_color)
                .setBorderHeight(0.5f)
                .setIndicatorRadius(2)
                .setTitleBgColors(R.color.white, R.color.main_color);
        commonNavigator.setAdapter(adapter);
        binding.tabLayout.setNavigator(commonNavigator);
        // The child fragment manager ties the inner pages to this fragment's lifecycle, because
        // this fragment is itself a page of the activity's pager.
        binding.viewPager.setAdapter(new SimpleViewPagerAdapter<>(getChildFragmentManager(), fragments));
        MagicPageHelper.bind(adapter, binding.tabLayout, binding.viewPager);
        // The date-filter view in the shared layout is hidden, since neither inner page filters by
        // time.
        binding.packetFilterTime.setVisibility(View.GONE);
    }

    @Override
    protected boolean needLoading() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
