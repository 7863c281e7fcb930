/*
 * Shows a live room's fan group panel as a two-page dialog, a detail page and a pendant page,
 * switched by a tab strip above a view pager. The room id, starting page and portrait height go
 * into the argument bundle in newInstance and are read back in initBundleData, so initDialogConfig
 * and initView rely on that read having already happened. The window's size and side depend on
 * screen orientation. The detail page reports task actions through onTaskOption, which opens the
 * hosting activity's gift panel and then closes this dialog.
 */
package com.talreria.common.ui.live.active.fansclub.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.databinding.DialogFansGroupBinding;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.fansclub.FansClubEventListener;
import com.talreria.common.ui.live.active.fansclub.fragment.FansGroupDetailFragment;
import com.talreria.common.ui.live.active.fansclub.fragment.FansGroupPendantFragment;
import com.talreria.common.ui.live.gift.GiftManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class FansGroupDialog extends BaseDialogFragment implements FansClubEventListener, FansGroupDetailFragment.OnTaskOptionListener {

    private DialogFansGroupBinding fansGroupBinding;
    /**
     * activeAreaHeight is a pixel height used only in portrait, where 0 means fit the content.
     * index is the page shown first: 0 for detail and 1 for pendant, following the order in which
     * initView adds the fragments.
     */
    private int activeAreaHeight, index;
    private String roomId;

    /**
     * The keys written here must match the ones initBundleData reads. index should be 0 or 1,
     * since the pager holds exactly two pages.
     */
    public static FansGroupDialog newInstance(int activeAreaHeight, String roomId, int index) {
        Bundle args = new Bundle();
        args.putInt("activeAreaHeight", activeAreaHeight);
        args.putString("roomId", roomId);
        args.putInt("index", index);
        FansGroupDialog fragment = new FansGroupDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_fans_group, inflater, container, savedInstanceState);
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        activeAreaHeight = bundle.getInt("activeAreaHeight");
        roomId = bundle.getString("roomId");
        index = bundle.getInt("index");
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (null != mWindow) {
            // Portrait docks the dialog at the bottom across the full width. Landscape docks it on
            // the right, 375 dp wide and full height. A dimAmount of 0 leaves the screen behind it
            // undimmed in both cases.
            boolean isPortrait = getBaseActivity().isPortrait();
            mWindow.setGravity(isPortrait ? Gravity.BOTTOM : Gravity.RIGHT);
            mWindow.getAttributes().dimAmount = 0f;
            mWindow.setWindowAnimations(isPortrait ? R.style.BottomAnimation : R.style.RightAnimation);
            int width = isPortrait ? ViewGroup.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(375);
            // Examples: portrait with activeAreaHeight 0 gives WRAP_CONTENT, and portrait with 600
            // gives 600 px. Landscape always gives MATCH_PARENT, whatever the stored height.
            int height = isPortrait ? activeAreaHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : activeAreaHeight : ViewGroup.LayoutParams.MATCH_PARENT;
            mWindow.setLayout(width, height);
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        fansGroupBinding = DialogFansGroupBinding.bind(rootView);
        List<Fragment> fragmentList = new ArrayList<>();
        FansGroupDetailFragment groupDetailFragment = FansGroupDetailFragment.newInstance(roomId);
        // Registering this dialog as the listener is what lets the detail page call onTaskOption.
        groupDetailFragment.setOnTaskOptionListener(this);
        fragmentList.add(groupDetailFragment);
        fragmentList.add(FansGroupPendantFragment.newInstance(roomId));
        // Titles are listed in the same order as fragmentList, so tab i selects page i. Adding or
        // reordering a page needs a matching title here.
        MagicTabAdapter<?> adapter = new MagicTabAdapter<>(StringUtils.getString(R.string.user_fans_group_tab), StringUtils.getString(R.string.user_fans_group_pendant_tab));
        adapter.setTitleColors(R.color.tcs, R.color.tcp).setLineHeight(3).setLineWidth(20).setLineRoundRadius(3)
                .setIndicatorColor(R.color.color_FF6680, R.color.color_FF3355).setIndicatorFollow(true).setIndicatorMode(LinePagerIndicator.MODE_EXACTLY);
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(adapter);
        fansGroupBinding.tabLayout.setNavigator(navigator);
        fansGroupBinding.viewPager.setAdapter(new SimpleViewPagerAdapter<>(getChildFragmentManager(), fragmentList));
        // Opens on the page given to newInstance. A value outside 0 and 1 is left to the pager to
        // handle.
        fansGroupBinding.viewPager.setCurrentItem(index);
        MagicPageHelper.bind(adapter, fansGroupBinding.tabLayout, fansGroupBinding.viewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding holds references to views, so it is dropped once the fragment is destroyed.
        fansGroupBinding = null;
    }

    @Override
    public void onTaskOption(String liveId) {
        // The gift panel opens only when the hosting activity implements ActiveAreaInf and returns
        // a GiftManager. Otherwise nothing opens, but the dialog still closes below.
        if (getBaseActivity() instanceof ActiveAreaInf) {
            GiftManager giftManager = ((ActiveAreaInf) getBaseActivity()).getManager(GiftManager.class);
            if (null != giftManager) {
                giftManager.showSendGift();
            }
        }
        dismiss();
    }
}
