/*
 * Shows wave records as three pages (gift, reward, other) in a ViewPager steered by two horizontal
 * tab rows. The type row selects the page and the time row selects a time option shared by all
 * pages. Touches on the pager are swallowed, so only type tabs change pages. After any type change
 * the active time position is pushed again to the new page through CommonVPSwitch.onSwitch,
 * keeping each page in step with the time row.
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
import com.talreria.common.ui.mine.user.model.TabItemEntity;
import com.talreria.common.ui.mine.wallet.adapter.RecordTabAdapter;
import com.talreria.common.ui.mine.wallet.fragment.WavesRecordGiftFragment;
import com.talreria.common.ui.mine.wallet.fragment.WavesRecordOtherFragment;
import com.talreria.common.ui.mine.wallet.fragment.WavesRecordRewardFragment;

import java.util.ArrayList;
import java.util.List;

public class WavesRecordActivity extends BaseActivity {

    private RecyclerView wallet_record_type;
    private RecyclerView wallet_record_time;

    private RecordTabAdapter mRecordTypeTabAdapter;
    private RecordTabAdapter mRecordTimeTabAdapter;

    private ViewPager view_pager;
    /**
     * Holds the pages in the same order as the type tabs, since tab positions double as indexes
     * here and in the pager.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_wallet_record;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.wallet_waves_record_title);
    }

    @Override
    protected void bindView(View rootView) {
        wallet_record_time = super.findViewById(R.id.wallet_record_time);
        wallet_record_type = super.findViewById(R.id.wallet_record_type);

        wallet_record_time.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        wallet_record_time.setAdapter(mRecordTimeTabAdapter = new RecordTabAdapter());

        wallet_record_type.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        wallet_record_type.setAdapter(mRecordTypeTabAdapter = new RecordTabAdapter());

        mRecordTimeTabAdapter.setOnItemClickListener((adapter, view, position) -> handlerTabTimeSelect(position));
        mRecordTypeTabAdapter.setOnItemClickListener((adapter, view, position) -> handlerTabTypeSelect(position));

        view_pager = super.findViewById(R.id.view_pager);
        // Consuming every touch stops swiping, leaving the type tabs as the only way to change
        // page.
        view_pager.setOnTouchListener((v, event) -> true);

        initPages();
    }

    private void handlerTabTypeSelect(int position) {

        if (mRecordTypeTabAdapter != null) {
            mRecordTypeTabAdapter.setPosition(position);
            mRecordTypeTabAdapter.notifyDataSetChanged();
        }

        if (view_pager != null) {
            // The jump is immediate, so the time re-send below reaches the page just selected.
            view_pager.setCurrentItem(position, false);
        }

        //因为 view pager 的 切换 不能通知 fragment 为最新需要的状态
        //所以 需要主动 将当前 tab time 的 active 传过去, 以纠正状态
        handlerTabTimeSelect(mRecordTimeTabAdapter.getPosition());
    }

    private void handlerTabTimeSelect(int position) {

        if (mRecordTimeTabAdapter != null) {
            mRecordTimeTabAdapter.setPosition(position);
            mRecordTimeTabAdapter.notifyDataSetChanged();
        }

        // Looks up the shown page by pager index; a page without CommonVPSwitch gets no time
        // update.
        Fragment fragment = fragments.get(view_pager.getCurrentItem());
        if (fragment instanceof CommonVPSwitch) {
            ((CommonVPSwitch) fragment).onSwitch(position);
        }
    }

    private void initPages() {

        List<TabItemEntity> tabTimeList = buildTabTimeData();
        // Every type entity carries the same time list, so it must exist before the type list is
        // built.
        List<TabItemEntity> tabTypeList = buildTabTypeData(tabTimeList);

        mRecordTypeTabAdapter.setList(tabTypeList);
        mRecordTimeTabAdapter.setList(tabTimeList);

        // Gift, reward and other pages take type entries 0, 1 and 2, matching their tab positions.
        fragments.add(WavesRecordGiftFragment.newInstance(tabTypeList.get(0)));
        fragments.add(WavesRecordRewardFragment.newInstance(tabTypeList.get(1)));
        fragments.add(WavesRecordOtherFragment.newInstance(tabTypeList.get(2)));

        SimpleViewPagerAdapter adapter = new SimpleViewPagerAdapter(getSupportFragmentManager(), fragments);

        view_pager.setAdapter(adapter);

    }

    private List<TabItemEntity> buildTabTypeData(List<TabItemEntity> mTabTimeEntities) {

        List<TabItemEntity> mTabTypeEntities = new ArrayList<>();
        mTabTypeEntities.add(new TabItemEntity("送礼物", "Gift", mTabTimeEntities));
        mTabTypeEntities.add(new TabItemEntity("奖励", "Reward", mTabTimeEntities));
        mTabTypeEntities.add(new TabItemEntity("其他", "Other", mTabTimeEntities));

        return mTabTypeEntities;
    }


    private List<TabItemEntity> buildTabTimeData() {
        List<TabItemEntity> mTabTimeEntities = new ArrayList<>();

        // Entries pair label i with key i; the key array must be at least as long as the label
        // array the loop walks.
        String[] items = StringUtils.getStringArray(R.array.record_time_tabs);
        String[] keys = StringUtils.getStringArray(R.array.record_time_tab_keys);
        for (int i = 0; i < items.length; i++) {
            mTabTimeEntities.add(new TabItemEntity(items[i], keys[i]));
        }
        return mTabTimeEntities;
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WavesRecordActivity.class);
        context.startActivity(intent);
    }
}
