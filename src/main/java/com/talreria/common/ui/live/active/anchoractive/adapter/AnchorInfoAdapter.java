/*
 * Builds a list with two kinds of row for an anchor's live room: a header row (type 1) with the
 * anchor's profile, follow state, notice text and up to two ranking entries, and a pager row (type
 * 2) holding three fragment tabs driven by a tab indicator. convert dispatches on the item type to
 * handleBaseInfo or handlePager. Both expect item.getData() to be a LiveRoomInfo, and the header
 * also reads a list of ranking configs from getDataExr(). Exceptions thrown while binding are
 * caught and printed, so a bad row stays partly bound rather than stopping the list. The
 * FragmentManager given to the constructor is used only to back the pager's fragments.
 */
package com.talreria.common.ui.live.active.anchoractive.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.ui.home.model.ActiveRankBean;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.anchoractive.fragment.AnchorBasicInfoFragment;
import com.talreria.common.ui.live.active.anchoractive.fragment.AnchorLiveDetailFragment;
import com.talreria.common.ui.live.active.anchoractive.fragment.AnchorLiveNoticeFragment;
import com.talreria.common.ui.live.active.anchoractive.modle.AnchorInfoEntity;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TypefaceUtils;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;
import com.talreria.common.widget.expandtextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class AnchorInfoAdapter extends BaseMultiItemQuickAdapter<AnchorInfoEntity, BaseViewHolder> {
    /**
     * Created once in the constructor and reused on every header bind to set the typeface of the
     * two rank number views.
     */
    public TypefaceUtils typefaceUtils;
    /**
     * Handed to SimpleViewPagerAdapter in handlePager as the manager for the three tab fragments.
     */
    private final FragmentManager fragmentManager;

    public AnchorInfoAdapter(FragmentManager fragmentManager, List<AnchorInfoEntity> items) {
        super(items);
        this.fragmentManager = fragmentManager;
        // Type 1 maps to the header layout and type 2 to the pager layout; convert has no branch
        // for any other type.
        addItemType(1, R.layout.item_anchor_info_header);
        addItemType(2, R.layout.item_anchor_info_page);
        // Taps on these views reach the host's child-click listener: the three ranking slots, the
        // level icon and the follow button. handleBaseInfo fills only the first two slots.
        addChildClickViewIds(R.id.first_rank, R.id.second_rank, R.id.third_rank, R.id.anchor_info_level_icon, R.id.live_info_follow_status);
        typefaceUtils = new TypefaceUtils();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnchorInfoEntity item) {
        // A failed cast or null data in one row prints a stack trace, and that row keeps whatever
        // its views showed before, which can be a recycled row's content.
        try {
            if (item.getItemType() == 1) {
                handleBaseInfo(helper, item);
            } else if (item.getItemType() == 2) {
                handlePager(helper, item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlePager(BaseViewHolder helper, AnchorInfoEntity item) {
        ViewPager viewPager = helper.getView(R.id.view_pager);
        // The pager is set up only once per view. When the holder is bound again, even for a
        // different item, the existing tabs and fragments are kept and the method returns here.
        if (viewPager.getAdapter() != null) {
            return;
        }
        LiveRoomInfo bean = (LiveRoomInfo) item.getData();
        /*step 2*/
        // 初始化ViewPager指示器 和切换动画
        MagicIndicator magicIndicator = helper.getView(R.id.tab_layout);
        /*step3*/
        // 开启3个Fragment作为ViewPager的Page
        String[] tabs = StringUtils.getStringArray(R.array.live_room_anchor_info_tabs);
        // The first two fragments take the room id, while the detail fragment is created empty and
        // gets the whole LiveRoomInfo through updateAnchorData below.
        AnchorBasicInfoFragment basicInfoFragment = AnchorBasicInfoFragment.newInstance(bean.getId());
        AnchorLiveNoticeFragment noticeFragment = AnchorLiveNoticeFragment.newInstance(bean.getId());
        AnchorLiveDetailFragment detailFragment = AnchorLiveDetailFragment.newInstance();
        // Fragments are paired with the tabs array by index: 0 basic info, 1 notice, 2 detail.
        List fragments = new ArrayList();
        fragments.add(basicInfoFragment);
        fragments.add(noticeFragment);
        fragments.add(detailFragment);
        detailFragment.updateAnchorData(bean);
        /*step4*/
        // 初始化MagicIndicator切换动画参数
        MagicTabAdapter tabAdapter = new MagicTabAdapter(tabs);
        tabAdapter.setTitlePadding(12, 0, 12, 0);
        tabAdapter.setTitleColors(R.color.tcs, R.color.tcp).setTitleTextSizes(13f, 13f)
                .setIndicatorColor(R.color.tcp).setLineRoundRadius(0f)
                .setIndicatorYOffset(2f).setLineWidth(12f);
        /*step5*/
        // 将Indicator与ViewPager进行绑定
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(tabAdapter);
        magicIndicator.setNavigator(navigator);
        // Tab titles and fragments are passed together and matched by position.
        viewPager.setAdapter(new SimpleViewPagerAdapter(this.fragmentManager,fragments,tabs));
        /*step6*/
        // 绑定切换动画和Page
        MagicPageHelper.bind(tabAdapter, magicIndicator, viewPager);
        // The pager opens on index 1, the notice fragment, not on the first tab.
        viewPager.setCurrentItem(1);
    }

    private void handleBaseInfo(BaseViewHolder helper, AnchorInfoEntity item) {
        LiveRoomInfo user = (LiveRoomInfo) item.getData();
        List<ActiveRankBean.ActiveRank.ActiveRankConfig> topThree = (List<ActiveRankBean.ActiveRank.ActiveRankConfig>) item.getDataExr();
        ExpandableTextView textView = helper.getView(R.id.live_info_user_des);
        // The prefix is always added, and an empty notice is replaced by a fixed fallback
        // sentence.
        textView.setContent("直播公告：" + (StringUtils.isEmpty(user.getNotice()) ? "主播没有发布任何公告" : user.getNotice()));
        helper.setText(R.id.live_info_user_name, user.getNickname());
        helper.setText(R.id.live_anchor_fans_num, user.getFormatFansNum());
        // Concatenating with an empty string turns the count into text, so the CharSequence
        // overload of setText is used; a bare int would be taken as a string resource id.
        helper.setText(R.id.live_anchor_fans_group_num, item.getFansNum() + "");
        // Follow status values 1 and 2 both count as following; any other value, such as 0, shows
        // the follow label with the button unselected.
        boolean followStatus = user.getFollowStatus() == 1 || user.getFollowStatus() == 2;
        helper.getView(R.id.live_info_follow_status).setSelected(followStatus);
        helper.setText(R.id.live_info_follow_status, followStatus ? R.string.live_followed : R.string.live_follow);
        helper.setText(R.id.live_info_user_category, user.getCategoryName());
        AvatarPendantView avatarPendantView = helper.getView(R.id.live_info_user_icon);
        GlideUtils.loadAvatarImage(avatarPendantView.getAvatarView(), user.getFigureUrl());
        GlideUtils.loadImageNoDefault(avatarPendantView.getPendantView(), user.getAvatarPendantImg());
        GlideUtils.loadImage(helper.getView(R.id.anchor_info_level_icon), user.getAnchorLevelIcon());
        // Without a ranking list, the rank slots keep the visibility and text left by the layout
        // or an earlier bind, and the typeface call at the end is skipped.
        if (topThree == null) return;
        // Slot visibility follows the list size: an empty list hides both slots, one entry shows
        // only the first, and two or more show both. Entries past index 1 are never shown.
        helper.getView(R.id.first_rank).setVisibility(topThree.isEmpty() ? View.GONE : View.VISIBLE);
        if (!topThree.isEmpty()) {
            ActiveRankBean.ActiveRank.ActiveRankConfig topOne = topThree.get(0);
            boolean rank = topOne.getActivityAnchorIsOnVO().isIsOnRank();
            // An entry on the rank shows its number, for example rankOnNum 3 gives "NO.3"; an
            // entry off the rank shows a fixed one-character label.
            helper.setText(R.id.first_current_rank, rank ? "NO." + topOne.getActivityAnchorIsOnVO().getRankOnNum() : "未");
            helper.setText(R.id.tv_rank_first_name, topOne.getName());
            GlideUtils.loadImage(helper.getView(R.id.first_rank_icon), topOne.getRankIcon());
        }
        helper.getView(R.id.second_rank).setVisibility(topThree.size() > 1 ? View.VISIBLE : View.GONE);
        if (topThree.size() > 1) {
            ActiveRankBean.ActiveRank.ActiveRankConfig topTwo = topThree.get(1);
            boolean rank = topTwo.getActivityAnchorIsOnVO().isIsOnRank();
            helper.setText(R.id.second_current_rank, rank ? "NO." + topTwo.getActivityAnchorIsOnVO().getRankOnNum() : "未");
            helper.setText(R.id.tv_rank_two, topTwo.getName());
            GlideUtils.loadImage(helper.getView(R.id.second_rank_icon), topTwo.getRankIcon());
        }
        // Runs on every bind that has a ranking list, even when a slot is hidden.
        typefaceUtils.setDinBoldTypeface(helper.getView(R.id.first_current_rank), helper.getView(R.id.second_current_rank));

    }
}
