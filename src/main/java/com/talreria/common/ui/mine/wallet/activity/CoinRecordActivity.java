/*
 * Shows coin records on two levels. A row of type tabs picks a ViewPager page, and each page is a
 * CoinRecordFragment built from one type entry. A row of time tabs passes its selected position to
 * whichever page is current. Both rows and all pages are built once, from bindView through
 * initPages, and a type change re-sends the current time tab to the newly shown page.
 */
package com.talreria.common.ui.mine.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.CommonVPSwitch;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity;
import com.talreria.common.ui.mine.user.model.TabItemEntity;
import com.talreria.common.ui.mine.wallet.adapter.RecordTabAdapter;
import com.talreria.common.ui.mine.wallet.fragment.CoinRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class CoinRecordActivity extends BaseActivity {

    private RecordTabAdapter mRecordTimeTabAdapter;
    private RecordTabAdapter mRecordTypeTabAdapter;
    private RecyclerView wallet_record_type, wallet_record_time;
    private ViewPager view_pager;
    /**
     * Holds one fragment per type tab, in the same order, so a type tab position is also the pager
     * page index into this list.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CoinRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_wallet_record;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.wallet_record_coin_title);
    }

    @Override
    protected void bindView(View rootView) {
        wallet_record_time = findViewById(R.id.wallet_record_time);
        wallet_record_type = findViewById(R.id.wallet_record_type);

        wallet_record_time.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        wallet_record_time.setAdapter(mRecordTimeTabAdapter = new RecordTabAdapter());

        wallet_record_type.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        wallet_record_type.setAdapter(mRecordTypeTabAdapter = new RecordTabAdapter());

        // The clicked adapter position is used directly as the tab index for both rows.
        mRecordTimeTabAdapter.setOnItemClickListener((adapter, view, position) -> handlerTabTimeSelect(position));
        mRecordTypeTabAdapter.setOnItemClickListener((adapter, view, position) -> handlerTabTypeSelect(position));

        view_pager = findViewById(R.id.view_pager);
        // Disable swiping; pages are switched only through the type tabs
        view_pager.setOnTouchListener((v, event) -> true);

        initPages();
    }

    /**
     * Highlights the chosen type and jumps the pager there without animation. It then re-applies
     * the current time tab, so with time tab 1 selected, tapping type 0 shows the recharge page
     * and calls its onSwitch(1).
     */
    private void handlerTabTypeSelect(int position) {
        if (mRecordTypeTabAdapter != null) {
            mRecordTypeTabAdapter.setPosition(position);
            mRecordTypeTabAdapter.notifyDataSetChanged();
        }
        if (view_pager != null) {
            // Must run before the time handler below, which reads getCurrentItem to find the page
            // to notify.
            view_pager.setCurrentItem(position, false);
        }

        handlerTabTimeSelect(mRecordTimeTabAdapter.getPosition());
    }

    private void handlerTabTimeSelect(int position) {
        if (mRecordTimeTabAdapter != null) {
            mRecordTimeTabAdapter.setPosition(position);
            mRecordTimeTabAdapter.notifyDataSetChanged();
        }

        // Only pages that implement CommonVPSwitch receive the time position; other pages just
        // keep the highlight change.
        Fragment fragment = fragments.get(view_pager.getCurrentItem());
        if (fragment instanceof CommonVPSwitch) {
            ((CommonVPSwitch) fragment).onSwitch(position);
        }
    }

    private void initPages() {
        // Time tabs are built first because every type entry is given this same list instance.
        List<TabItemEntity> timeList = buildTabTimeData();
        List<TabItemEntity> typeList = buildTabTypeData(timeList);

        mRecordTypeTabAdapter.setList(typeList);
        mRecordTimeTabAdapter.setList(timeList);

        // Adding fragments in type order makes page i match type tab i.
        typeList.forEach(tabItemEntity -> fragments.add(CoinRecordFragment.newInstance(tabItemEntity)));
        view_pager.setAdapter(new SimpleViewPagerAdapter<>(getSupportFragmentManager(), fragments));
    }

    // 类型：第一级
    private List<TabItemEntity> buildTabTypeData(List<TabItemEntity> timeList) {
        List<TabItemEntity> typeList = new ArrayList<>();
        typeList.add(new TabItemEntity(StringUtils.getString(R.string.recharge), "RECHARGE", timeList));
        // Unlike the other titles, the AI tab title comes from AiSchemeHeaderEntity rather than a
        // string resource.
        typeList.add(new TabItemEntity(AiSchemeHeaderEntity.getAiZXTitle(), "AI", timeList));
        typeList.add(new TabItemEntity(StringUtils.getString(R.string.wallet_coin_send_gift), "GIFT", timeList));
        typeList.add(new TabItemEntity(StringUtils.getString(R.string.wallet_coin_red_packet), "RED_PACKET", timeList));
        typeList.add(new TabItemEntity(StringUtils.getString(R.string.red_list_schemes), "SCHEME", timeList));
        typeList.add(new TabItemEntity(StringUtils.getString(R.string.wallet_coin_open_noble), "NOBLE", timeList));
        typeList.add(new TabItemEntity(StringUtils.getString(R.string.wallet_coin_other), "OTHER", timeList));
        return typeList;
    }

    // 时间：第二级
    private List<TabItemEntity> buildTabTimeData() {
        List<TabItemEntity> list = new ArrayList<>();

        // Titles and keys are paired by index, so the key array needs at least as many entries as
        // the title array; any extra keys are ignored.
        String[] titles = StringUtils.getStringArray(R.array.record_time_tabs);
        String[] keys = StringUtils.getStringArray(R.array.record_time_tab_keys);
        for (int i = 0; i < titles.length; i++) {
            list.add(new TabItemEntity(titles[i], keys[i]));
        }
        return list;
    }

}
