/*
 * Binds a multi-type list for an expert's detail screen: a header row with the expert's profile,
 * follow button, live-schedule strip, stats banner, recent-results strip and streak tags, then a
 * section title row, scheme rows and an empty-placeholder row. convert dispatches each item by its
 * type to one handler. handlerSchemeHeader fills the profile, then calls the live-plan, banner,
 * hit and tag handlers in that order. Those four sections all read the item's data object and hide
 * themselves when it is null. State kept across binds includes the activity-scoped view model, the
 * single follow observer, the notice adapter, and listeners and decorations stored on the recycled
 * views.
 */
package com.talreria.common.ui.redlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.redlist.model.RedListExpertDetail;
import com.talreria.common.ui.redlist.model.RedListExpertInfo;
import com.talreria.common.ui.redlist.model.RedListSchemeInfo;
import com.talreria.common.ui.redlist.model.RedListSchemesTitleEntity;
import com.talreria.common.ui.redlist.view.SchemeInfoView;
import com.talreria.common.ui.redlist.vm.RedListExpertVM;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.TypefaceUtils;
import com.talreria.common.widget.expandtextview.ExpandableTextView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RedListExpertDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Created on the first header bind that has data and reused afterwards; it keeps the expert
     * uid it was built with, and later binds only submit a new notice list.
     */
    RedListExpertNoticeAdapter expertNoticeAdapter;
    private final BaseActivity activity;
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance the activity and
     * anything else scoped to it receive.
     */
    RedListExpertVM redListExpertVM;
    /**
     * The one observer currently registered on the expert-info LiveData; each follow click removes
     * it before registering a replacement, so repeated clicks don't pile up observers.
     */
    private Observer<RedListExpertInfo> followObserver;

    public RedListExpertDetailAdapter(BaseActivity activity) {
        super();
        this.activity = activity;
        addItemType(RedListSchemeInfo.ITEM_TYPE_HEADER, R.layout.item_red_list_expert_detail_header);
        addItemType(RedListSchemeInfo.ITEM_TYPE_TITLE, R.layout.item_red_list_expert_detail_title);
        addItemType(RedListSchemeInfo.ITEM_TYPE_OTHER, R.layout.item_red_list_expert_detail_scheme);
        addItemType(RedListSchemeInfo.ITEM_TYPE_EMPTY, R.layout.layout_empty_view_no_scheme);

        redListExpertVM = new ViewModelProvider(activity).get(RedListExpertVM.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        // Any exception thrown by a handler, including a failed cast when an item's type doesn't
        // match its class, is caught and dropped, leaving that row partly bound; ITEM_TYPE_EMPTY
        // rows get no binding here.
        try {
            if (multiItemEntity.getItemType() == RedListSchemeInfo.ITEM_TYPE_HEADER) {
                handlerSchemeHeader(helper, (RedListExpertDetail) multiItemEntity);
            } else if (multiItemEntity.getItemType() == RedListSchemeInfo.ITEM_TYPE_OTHER) {
                handlerSchemeOther(helper, (RedListSchemeInfo) multiItemEntity);
            } else if (multiItemEntity.getItemType() == RedListSchemeInfo.ITEM_TYPE_TITLE) {
                handlerSchemesTitle(helper, (RedListSchemesTitleEntity) multiItemEntity);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 专家方案
     */
    private void handlerSchemesTitle(BaseViewHolder helper, RedListSchemesTitleEntity schemesTitleEntity) {
        // The count is appended in full-width parentheses only when positive: title "X" with count
        // 5 gives "X（5）", and count 0 gives just "X".
        helper.setText(R.id.red_list_scheme_detail_other_title, schemesTitleEntity.getTitle() + (schemesTitleEntity.getCount() <= 0 ? "" : "（" + schemesTitleEntity.getCount() + "）"));
    }

    /**
     * 方案头
     */
    private void handlerSchemeHeader(BaseViewHolder helper, RedListExpertDetail item) {
        RedListExpertInfo expertInfo = item.getExpertDTO();
        helper.setText(R.id.red_list_expert_name, expertInfo.getNickname());
        updateExpertFollowStatus(helper, expertInfo);
        View view = helper.getView(R.id.red_list_expert_follow);
        // On click the follow request is sent first, then the observer is swapped; the new
        // observer ignores emissions for other expert ids and redraws the button from the bound
        // expertInfo, not from the emitted value.
        view.setOnClickListener(v -> {
            redListExpertVM.expertFollow(expertInfo);
            if (followObserver != null) {
                redListExpertVM.getExpertInfoData().removeObserver(followObserver);
            }
            followObserver = redListExpertInfo -> {
                if (!Objects.equals(expertInfo.getExpertId(), redListExpertInfo.getExpertId())) {
                    return;
                }
                updateExpertFollowStatus(helper, expertInfo);
            };
            // Observing with the activity as owner means LiveData removes this observer when the
            // activity is destroyed.
            redListExpertVM.getExpertInfoData().observe(activity, followObserver);
        });

        ExpandableTextView introduction = helper.getView(R.id.red_list_expert_introduction);
        introduction.setContent(expertInfo.getIntroduction());

        ImageView expertAvatar = helper.getView(R.id.red_list_expert_avatar);
        GlideUtils.loadAvatarImage(expertAvatar, expertInfo.getFigureUrl());
        // Tapping the avatar opens the live room only while the expert is live, and does nothing
        // when the host activity is an ActiveAreaInf whose room id equals the expert's uid.
        helper.getView(R.id.red_list_expert_avatar).setOnClickListener(v -> {
            if (expertInfo.isLive()) {
                if (activity instanceof ActiveAreaInf && Objects.equals(((ActiveAreaInf) activity).getRoomInfo().getId(), expertInfo.getUid())) {
                    return;
                }
                GoToManager.getInstance().goToLive(expertInfo.getUid(), "expert_detail");
            }
        });
        handlerLivePlan(helper, item);
        handlerBannerData(helper, item);
        handlerHitData(helper, item);
        handlerExpertTagsData(helper, item);
    }

    private void updateExpertFollowStatus(BaseViewHolder helper, RedListExpertInfo expertInfo) {
        helper.setText(R.id.red_list_expert_follow, expertInfo.isFollow() ? R.string.live_followed : R.string.live_follow);
        helper.getView(R.id.red_list_expert_follow).setSelected(expertInfo.isFollow());
    }

    /**
     * 预约直播
     */
    private void handlerLivePlan(BaseViewHolder helper, RedListExpertDetail item) {
        View root = helper.getView(R.id.live_plan);
        TextView matchHotCount = helper.getView(R.id.match_hot_count);
        // A null notice list counts as zero, so the text reads "0场" and the section is hidden; the
        // section is also hidden when the data object is null, even if notices exist.
        final int itemCount = item.getLiveNotice() == null ? 0 : item.getLiveNotice().size();
        matchHotCount.setText(itemCount + "场");
        root.setVisibility(itemCount == 0 || item.getDataDTO() == null ? View.GONE : View.VISIBLE);
        if (item.getDataDTO() == null) {
            return;
        }

        RecyclerView recyclerView = helper.getView(R.id.match_recommend);
        // The horizontal list is set up once, and again only if the RecyclerView has lost its
        // adapter or the field is null.
        if (recyclerView.getAdapter() == null || expertNoticeAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

            expertNoticeAdapter = new RedListExpertNoticeAdapter(item.getDataDTO().getExpertUid());
            recyclerView.setAdapter(expertNoticeAdapter);
        }
        expertNoticeAdapter.submitList(item.getLiveNotice());
    }


    /**
     * 专家的连红信息
     */
    private void handlerExpertTagsData(BaseViewHolder helper, RedListExpertDetail item) {
        // 专家名称 单场连红文本
        // 专家名称 单场命中率超60%
        // N连红
        // 历史最长

        RedListExpertDetail.RedListExpertData itemData = item.getDataDTO();

        TextView singleCompetition = helper.getView(R.id.red_list_single_competition);
        TextView singleHistory = helper.getView(R.id.red_list_history_continue_red);
        TextView contRed = helper.getView(R.id.red_list_scheme_continue_red_tag);
        View contRedRoot = helper.getView(R.id.red_list_scheme_continue_red_tag_bg);
        TextView recentHit = helper.getView(R.id.red_list_scheme_recent_hit);
        // Without stats every tag view is hidden, so a recycled header shows no stale tags.
        if (itemData == null) {
            singleCompetition.setVisibility(View.GONE);
            singleHistory.setVisibility(View.GONE);
            contRedRoot.setVisibility(View.GONE);
            recentHit.setVisibility(View.GONE);
            return;
        }

        // 连红标签
        if (itemData.getSingleCompetitionContinuityRedNum() >= 3) {
            singleCompetition.setVisibility(View.VISIBLE);
            singleCompetition.setText(StringUtils.getString(R.string.red_list_single_competition_continue_red, itemData.getSingleCompetitionName(), itemData.getSingleCompetitionContinuityRedNum()));
        } else if (itemData.getSingleCompetitionMaxHitRate() >= 60) {
            singleCompetition.setVisibility(View.VISIBLE);
            singleCompetition.setText(StringUtils.getString(R.string.red_list_single_competition_hit_rate, itemData.getSingleCompetitionName(), itemData.getSingleCompetitionMaxHitRate()));
        } else {
            singleCompetition.setVisibility(View.GONE);
        }

        //连续10次以上历史最长连红
        singleHistory.setVisibility(itemData.getContinuityRedHistoryNum() >= 10 ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden; only visibility depends on the threshold
        // of 10.
        singleHistory.setText(StringUtils.getString(R.string.red_list_history_continue_red, itemData.getContinuityRedHistoryNum()));


        //Nx连红
        if (itemData.getContinuityRedNum() >= 3) {
            contRed.setText("" + itemData.getContinuityRedNum());
            new TypefaceUtils().setBebasTypeface(contRed);
            contRedRoot.setVisibility(View.VISIBLE);
            recentHit.setVisibility(View.GONE);
            //近N场命中M场
        } else if (itemData.getHitGamesNum() > 0) {
            // The 1.0F factor forces float division: 7 hits in 8 games gives 87.5 and the tag
            // shows, 4 in 8 gives 50 and it hides, whereas int division would make 7/8 zero; the
            // enclosing check keeps the game count above zero.
            if ((1.0F * itemData.getHitGamesHitNum() / itemData.getHitGamesNum() * 100) >= 60) {
                // 近N场命中M场，M/N不低于60%，显示该标签。如：近8场命中7场
                recentHit.setText(StringUtils.getString(R.string.red_list_scheme_last_hit, itemData.getHitGamesNum(), itemData.getHitGamesHitNum()));
                recentHit.setVisibility(View.VISIBLE);
                contRedRoot.setVisibility(View.GONE);
            } else {
                contRedRoot.setVisibility(View.GONE);
                recentHit.setVisibility(View.GONE);
            }
        } else {
            contRedRoot.setVisibility(View.GONE);
            recentHit.setVisibility(View.GONE);
        }
    }

    /**
     * 专家的命中信息
     */
    private void handlerHitData(BaseViewHolder helper, RedListExpertDetail item) {
        RedListExpertDetail.RedListExpertData itemData = item.getDataDTO();

        // The results strip is hidden when there are no stats or the last-games list is empty.
        helper.setGone(R.id.red_list_expert_scheme_hit_root, itemData == null || itemData.getLast10GamesContinuityRedInfo().isEmpty());
        if (itemData == null) {
            return;
        }
        RecyclerView schemeHits = helper.getView(R.id.red_list_expert_scheme_hits);

        // The previous spacing decoration is kept in the view's tag and removed before a new one
        // is added; otherwise each rebind of a recycled holder would stack another gap.
        if (schemeHits.getTag() != null && schemeHits.getTag() instanceof RecyclerView.ItemDecoration) {
            schemeHits.removeItemDecoration((RecyclerView.ItemDecoration) schemeHits.getTag());
        }

        XSpaceDecoration spaceDecoration = new XSpaceDecoration(15, 16, 0);
        // The layout manager and the hit adapter are replaced on every bind rather than reused.
        schemeHits.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        schemeHits.setTag(spaceDecoration);
        schemeHits.addItemDecoration(spaceDecoration);
        schemeHits.setAdapter(new RedListExpertDetailHitAdapter(itemData.getLast10GamesContinuityRedInfo()));
    }

    /**
     * 专家的信息
     */
    private void handlerBannerData(BaseViewHolder helper, RedListExpertDetail item) {
        RedListExpertDetail.RedListExpertData itemData = item.getDataDTO();

        // 相关数据没有的时候需要全部都隐藏
        helper.setGone(R.id.red_list_expert_data_banner, itemData == null);
        helper.setGone(R.id.red_list_hit_rate_tab, itemData == null);
        helper.setGone(R.id.red_list_profit_rate_tab, itemData == null);

        Banner banner = helper.getView(R.id.red_list_expert_data_banner);
        // Each bind resets the selection to tab and page 0, the hit-rate page built first by
        // buildExpertData.
        handlerBannerTab(helper, banner, 0);

        // The adapter's type marks whether this Banner was already set up, so the tab listeners,
        // page listener and lifecycle observer are attached once per view rather than on every
        // bind.
        if (!(banner.getAdapter() instanceof RedListExpertDataAdapter)) {
            // 切换
            helper.getView(R.id.red_list_hit_rate_tab).setOnClickListener(tab -> handlerBannerTab(helper, banner, 0));
            helper.getView(R.id.red_list_profit_rate_tab).setOnClickListener(tab -> handlerBannerTab(helper, banner, 1));

            banner.setAdapter(new RedListExpertDataAdapter()).addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Passing null skips setCurrentItem, so a swipe only updates the tab highlight
                    // instead of moving the banner again.
                    handlerBannerTab(helper, null, position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            }).addBannerLifecycleObserver(activity);
        }

        // With no stats the list is empty; otherwise it holds two pages, hit rate then profit
        // rate.
        List<RedListExpertDetail.RedListExpertData> banners = buildExpertData(itemData);
        banner.setDatas(banners);
    }

    /**
     * 处理banner 上的tab切换
     */
    private void handlerBannerTab(BaseViewHolder helper, Banner banner, int position) {
        // A null banner updates only the tab selection; position 0 selects the hit-rate tab, 1
        // selects the profit-rate tab, and any other value clears both.
        if (banner != null) {
            banner.setCurrentItem(position, false);
        }
        helper.getView(R.id.red_list_hit_rate_tab).setSelected(position == 0);
        helper.getView(R.id.red_list_profit_rate_tab).setSelected(position == 1);
    }

    private List<RedListExpertDetail.RedListExpertData> buildExpertData(RedListExpertDetail.RedListExpertData itemData) {
        List<RedListExpertDetail.RedListExpertData> banners = new ArrayList<>();
        if (itemData == null) {
            return banners;
        }
        try {
            // Each page is a clone, so setting its item type leaves the shared itemData unchanged;
            // if cloning fails the list is returned with whatever pages were already added,
            // possibly none.
            RedListExpertDetail.RedListExpertData blBanner = itemData.clone();
            blBanner.setItemType(RedListExpertDetail.RedListExpertData.TYPE_HIT_RATE);
            banners.add(blBanner);

            RedListExpertDetail.RedListExpertData rateBanner = itemData.clone();
            rateBanner.setItemType(RedListExpertDetail.RedListExpertData.TYPE_PROFIT_RATE);
            banners.add(rateBanner);
        } catch (Exception e) {
            //nothing
        }
        return banners;
    }

    /**
     * 专家其它方案
     */
    private void handlerSchemeOther(BaseViewHolder helper, RedListSchemeInfo item) {
        SchemeInfoView schemeInfoView = helper.getView(R.id.schemeInfoView);
        schemeInfoView.setData(item, false);
    }
}
