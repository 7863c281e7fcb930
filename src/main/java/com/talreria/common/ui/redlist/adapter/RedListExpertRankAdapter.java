/*
 * Binds an expert ranking list with two row types: one header row that shows the top three experts
 * side by side, and normal rows for the rest. `convert` checks each item's type and casts it to
 * the matching model before passing it to `handlerRankExpertHeader` or `handlerNormalExpert`. Any
 * exception thrown while binding is printed and swallowed, so a bad item leaves its row partly
 * bound instead of crashing the list. Both binders pick the metric from a type string:
 * `continuity_red` shows a streak count, `hits_rate` a hit rate, and any other value the profit
 * rate. One `TypefaceUtils` instance is shared by every bind.
 */
package com.talreria.common.ui.redlist.adapter;

import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.ui.redlist.model.RedListRankExpertInfo;
import com.talreria.common.ui.redlist.model.RedListRankingHeader;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TypefaceUtils;
import com.talreria.common.widget.LottieView;

public class RedListExpertRankAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Item type values that each entity's `getItemType` must return; each maps to its layout in
     * the constructor, and an item with any other type is left unbound by `convert`.
     */
    public static final int RANK_ITEM_TYPE_HEADER = 1;
    public static final int RANK_ITEM_TYPE_NORMAL = 2;
    private final TypefaceUtils typefaceUtils;
    /**
     * Metric selectors compared with the header's or expert's `getType`; a string that matches
     * none of them falls through to the profit rate.
     */
    public static final String TYPE_PROFIT_RATE = "profit_rate";
    public static final String TYPE_HITS_RATE = "hits_rate";
    public static final String TYPE_CONTINUITY_RED = "continuity_red";

    public RedListExpertRankAdapter() {
        addItemType(RANK_ITEM_TYPE_HEADER, R.layout.item_red_list_rank_expert_header);
        addItemType(RANK_ITEM_TYPE_NORMAL, R.layout.item_red_list_rank_expert);
        // The three podium slots of the header are registered for child clicks, so the adapter's
        // child click listener can tell which slot was tapped.
        addChildClickViewIds(R.id.red_list_expert_rank_first, R.id.red_list_expert_rank_second, R.id.red_list_expert_rank_third);
        typefaceUtils = new TypefaceUtils();
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        try {
            if (item.getItemType() == RANK_ITEM_TYPE_HEADER) {
                handlerRankExpertHeader(holder, (RedListRankingHeader) item);
            } else if (item.getItemType() == RANK_ITEM_TYPE_NORMAL) {
                handlerNormalExpert(holder, (RedListRankExpertInfo) item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerRankExpertHeader(BaseViewHolder holder, RedListRankingHeader rankingHeader) {
        String type = rankingHeader.getType();
        String rateDesc;
        // Suffix shown beside each podium metric: a streak gets the two-space-prefixed text, every
        // other type gets a percent sign.
        rateDesc = TYPE_CONTINUITY_RED.equals(type) ? "  连" : "%";

        RedListRankExpertInfo first = rankingHeader.getFirstRanking();
        // A null slot is shown as vacant: rate views hidden, the `place_vacant` string as the
        // name, an empty and hidden sale count, and the default ranking avatar.
        boolean firstEmpty = first ==null;
        holder.setVisible(R.id.red_list_expert_rank_rate_t_first, !firstEmpty);
        holder.setVisible(R.id.red_list_expert_rank_rate_first, !firstEmpty);
        holder.setText(R.id.red_list_expert_rank_name_first, firstEmpty ? StringUtils.getString(R.string.place_vacant) : first.getNickname());
        holder.setText(R.id.red_list_expert_rank_sale_first, firstEmpty ? "" : first.getSellNum() + "");
        // The sale count is visible only when it is above zero; the short-circuit keeps a null
        // slot from being dereferenced.
        holder.setVisible(R.id.red_list_expert_rank_sale_first, !firstEmpty && first.getSellNum() > 0);
        if (!firstEmpty) {
            holder.setText(R.id.red_list_expert_rank_rate_t_first, rateDesc);
            // The metric is chosen from the header's type, not the expert's own; for example,
            // `hits_rate` binds `getGamesHitRate`, and an unknown type binds `getGamesProfitRate`.
            holder.setText(R.id.red_list_expert_rank_rate_first, TYPE_CONTINUITY_RED.equals(type) ? first.getContinuityRedNum() :
                    TYPE_HITS_RATE.equals(type) ? first.getGamesHitRate() : first.getGamesProfitRate());
            GlideUtils.loadAvatarImage(holder.getView(R.id.red_list_expert_rank_avatar_first), first.getFigureUrl());
        } else {
            holder.setImageResource(R.id.red_list_expert_rank_avatar_first, R.drawable.red_list_expert_ranking_default);
        }
        // The live badge is enabled and visible only for a present expert who is live; otherwise
        // it is GONE and its playback flag is false.
        boolean firstLive = first != null && first.isLive();
        LottieView firstLiveView = holder.getView(R.id.red_list_expert_status_first);
        firstLiveView.setEnablePlay(firstLive);
        firstLiveView.setVisibility(firstLive ? View.VISIBLE : View.GONE);

        // The second and third slots repeat the first slot's steps with their own view ids, so a
        // change to one slot must be copied to the others.
        RedListRankExpertInfo second = rankingHeader.getSecondRanking();
        boolean secondEmpty = second ==null;
        holder.setVisible(R.id.red_list_expert_rank_rate_t_second, !secondEmpty);
        holder.setVisible(R.id.red_list_expert_rank_rate_second, !secondEmpty);
        holder.setText(R.id.red_list_expert_rank_name_second, secondEmpty ? StringUtils.getString(R.string.place_vacant) : second.getNickname());
        holder.setText(R.id.red_list_expert_rank_sale_second, secondEmpty ? "" : second.getSellNum() + "");
        holder.setVisible(R.id.red_list_expert_rank_sale_second, !secondEmpty && second.getSellNum() > 0);
        if (!secondEmpty) {
            holder.setText(R.id.red_list_expert_rank_rate_t_second, rateDesc);
            holder.setText(R.id.red_list_expert_rank_rate_second, TYPE_CONTINUITY_RED.equals(type) ? second.getContinuityRedNum() :
                    TYPE_HITS_RATE.equals(type) ? second.getGamesHitRate() : second.getGamesProfitRate());
            GlideUtils.loadAvatarImage(holder.getView(R.id.red_list_expert_rank_avatar_second), second.getFigureUrl());
        } else {
            holder.setImageResource(R.id.red_list_expert_rank_avatar_second, R.drawable.red_list_expert_ranking_default);
        }
        boolean secondLive = second != null && second.isLive();
        LottieView secondLiveView = holder.getView(R.id.red_list_expert_status_second);
        secondLiveView.setEnablePlay(secondLive);
        secondLiveView.setVisibility(secondLive ? View.VISIBLE : View.GONE);

        RedListRankExpertInfo third = rankingHeader.getThirdRanking();
        boolean thirdEmpty = third ==null;
        holder.setVisible(R.id.red_list_expert_rank_rate_third, !thirdEmpty);
        holder.setVisible(R.id.red_list_expert_rank_rate_t_third, !thirdEmpty);
        holder.setText(R.id.red_list_expert_rank_name_third, thirdEmpty ? StringUtils.getString(R.string.place_vacant) : third.getNickname());
        holder.setText(R.id.red_list_expert_rank_sale_third, thirdEmpty ? "" : third.getSellNum() + "");
        holder.setVisible(R.id.red_list_expert_rank_sale_third, !thirdEmpty && third.getSellNum() > 0);
        if (!thirdEmpty) {
            holder.setText(R.id.red_list_expert_rank_rate_t_third, rateDesc);
            holder.setText(R.id.red_list_expert_rank_rate_third, TYPE_CONTINUITY_RED.equals(type) ? third.getContinuityRedNum() :
                    TYPE_HITS_RATE.equals(type) ? third.getGamesHitRate() : third.getGamesProfitRate());
            GlideUtils.loadAvatarImage(holder.getView(R.id.red_list_expert_rank_avatar_third), third.getFigureUrl());
        } else {
            holder.setImageResource(R.id.red_list_expert_rank_avatar_third, R.drawable.red_list_expert_ranking_default);
        }
        boolean thirdLive = third != null && third.isLive();
        LottieView thirdLiveView = holder.getView(R.id.red_list_expert_status_third);
        thirdLiveView.setEnablePlay(thirdLive);
        thirdLiveView.setVisibility(thirdLive ? View.VISIBLE : View.GONE);


        // The typeface is applied to all six rate views on every bind, including views just hidden
        // for vacant slots.
        typefaceUtils.setBebasTypeface(holder.getView(R.id.red_list_expert_rank_rate_first), holder.getView(R.id.red_list_expert_rank_rate_t_first),
                holder.getView(R.id.red_list_expert_rank_rate_second), holder.getView(R.id.red_list_expert_rank_rate_t_second),
                holder.getView(R.id.red_list_expert_rank_rate_third), holder.getView(R.id.red_list_expert_rank_rate_t_third));
    }

    /**
     * Sends the expert's id together with the current follow state to `UserConfig`; the outcome is
     * delivered through `commonCall`.
     */
    private void handlerFollow(RedListRankExpertInfo info, CommonCall<CommonBooleanBean> commonCall) {
        UserConfig.getInstance().expertFollow(info.getId(), info.isFollow(), commonCall);
    }


    private void handlerNormalExpert(BaseViewHolder holder, RedListRankExpertInfo expert) {
        // The holder's adapter position drives zebra striping: even positions get the light grey
        // colour, odd positions get white.
        int adapterPosition = holder.getAdapterPosition();
        holder.setBackgroundResource(R.id.red_list_expert_rank_root, adapterPosition % 2 == 0 ? R.color.color_FAFAFC : R.color.white);


        // A row whose expert id is empty is a vacant placeholder: it shows the vacant name, "--"
        // for the profession, a hidden metric and the default avatar.
        boolean itemEmpty = StringUtils.isEmpty(expert.getId());


        holder.setText(R.id.red_list_expert_name, itemEmpty ? StringUtils.getString(R.string.place_vacant) : expert.getNickname());
        holder.setText(R.id.red_list_expert_profession_info, itemEmpty ? "--" : expert.getProfessionInfo());
        // The profession line is removed only for a real expert with empty profession text; vacant
        // rows keep it to show "--".
        holder.setGone(R.id.red_list_expert_profession_info, !itemEmpty && expert.getProfessionInfo().isEmpty());

        // the first three experts are shown in the header, so list rows start at rank 4
        int position = adapterPosition + 3;
        // Ranks below ten are zero-padded; adapter position 1 gives rank 4 shown as "04", and
        // position 7 gives "10".
        holder.setText(R.id.red_list_expert_rank_num, (position < 10 ? "0" : "") + position);
        holder.setVisible(R.id.red_list_expert_last_profit, !itemEmpty);
        // The extra tip is shown only for a real expert whose own type is `continuity_red`.
        holder.setGone(R.id.red_list_scheme_last_profit_tip, itemEmpty || !TYPE_CONTINUITY_RED.equals(expert.getType()));
        // The metric is built as a span from each expert's own type. The value is drawn at 28dp,
        // followed, for rate types, by a 5-pixel space and a "%" at 10dp; for example, a hit rate
        // of "62" renders as a large 62 and a small %. A streak gets no gap and an empty suffix.
        SpanUtils.with(holder.getView(R.id.red_list_expert_last_profit))
                .append(TYPE_CONTINUITY_RED.equals(expert.getType()) ? expert.getContinuityRedNum() : TYPE_HITS_RATE.equals(expert.getType()) ? expert.getGamesHitRate() : expert.getGamesProfitRate())
                .setFontSize(SizeUtils.dp2px(28))
                .appendSpace(TYPE_CONTINUITY_RED.equals(expert.getType()) ? 0 : 5)
                .append(TYPE_CONTINUITY_RED.equals(expert.getType()) ? "" : "%")
                .setFontSize(SizeUtils.dp2px(10))
                .create();
        typefaceUtils.setDinBoldTypeface(holder.getView(R.id.red_list_expert_last_profit));
        // The sale count is set even for vacant rows and is visible only when it is above zero.
        holder.setText(R.id.red_list_expert_sale, expert.getSellNum() + "");
        holder.setVisible(R.id.red_list_expert_sale, expert.getSellNum() > 0);
        if (itemEmpty) {
            holder.setImageResource(R.id.red_list_expert_avatar, R.drawable.user_default_avatar);
        } else {
            GlideUtils.loadAvatarImage(holder.getView(R.id.red_list_expert_avatar), expert.getFigureUrl());
        }
        // The live animation is enabled and shown only when the expert is live; otherwise it is
        // GONE.
        LottieView live = holder.getView(R.id.red_list_expert_status);
        live.setEnablePlay(expert.isLive());
        live.setVisibility(expert.isLive() ? View.VISIBLE : View.GONE);
    }
}
