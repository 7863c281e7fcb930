/*
 * Binds each expert into a card of the full expert list, with profession and fan count,
 * introduction, follow button, last-hit and streak texts, a hit rate drawn as a large number with
 * a small percent sign, a nested strip of recent results, a type tag and a live animation. Tapping
 * follow calls UserConfig.expertFollow with the expert id and current follow state. On success,
 * the callback flips the item's follow flag, moves the fan count by one and rebinds that row. A
 * failed request shows the message as a toast, and binding errors are printed and skipped.
 */
package com.talreria.common.ui.redlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.model.CommonBooleanBean;
import com.talreria.common.ui.redlist.model.RedListExpertInfo;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.utils.TypefaceUtils;
import com.talreria.common.widget.LottieView;

public class RedListExpertAllAdapter extends BaseQuickAdapter<RedListExpertInfo, BaseViewHolder> {
    /**
     * One instance serves every row this adapter binds.
     */
    private TypefaceUtils typefaceUtils = new TypefaceUtils();

    public RedListExpertAllAdapter() {
        super(R.layout.item_red_list_expert_all);
    }

    @Override
    protected void convert(BaseViewHolder holder, RedListExpertInfo item) {
        try {
            // Captured at bind time and handed to the follow handler, which refreshes this index
            // once the request succeeds.
            int pos = holder.getAdapterPosition();

            holder.setText(R.id.red_list_expert_name, item.getNickname());
            holder.setText(R.id.red_list_expert_profession_info, item.getProfessionInfo() + " | 粉丝：" + item.getFormatFansNum());
            holder.setText(R.id.red_list_expert_des, item.getIntroduction());
            TextView expertDes = holder.getView(R.id.red_list_expert_des);
            holder.setText(R.id.red_list_expert_follow, item.isFollow() ? R.string.live_followed : R.string.live_follow);
            holder.getView(R.id.red_list_expert_follow).setSelected(item.isFollow());

            holder.setText(R.id.red_list_scheme_last_hit, StringUtils.format(
                    StringUtils.getString(R.string.red_list_scheme_last_hit), item.getLastGames(), item.getLastHitGames()));
            holder.setText(R.id.red_list_scheme_continue_red, StringUtils.format(
                    StringUtils.getString(R.string.red_list_scheme_continue_red), item.getContinuityHistoryRedNum()));

            // The digits are sized at 28dp and the percent sign at 10dp, so 82 renders as a large
            // "82" followed by a small "%".
            SpanUtils.with(holder.getView(R.id.red_list_scheme_last_hit_rate))
                    .append("" + item.getGamesHitRate())
                    .setFontSize(SizeUtils.dp2px(28))
                    .append("%")
                    .setFontSize(SizeUtils.dp2px(10))
                    .create();
            typefaceUtils.setDinBoldTypeface(holder.getView(R.id.red_list_scheme_last_hit_rate));

            // The result strip appears only when there are three or more entries, and a new layout
            // manager and adapter are created for it on every bind.
            boolean hasHit = item.getContinuityHistoryRedInfo().size() >= 3;
            holder.setGone(R.id.red_list_expert_hits, !hasHit);
            RecyclerView expertHits = holder.getView(R.id.red_list_expert_hits);
            expertHits.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            expertHits.setAdapter(new RedListExpertAllHitAdapter(item.getContinuityHistoryRedInfo()));

            // When the strip shows, the introduction is cut to a single line so the card height
            // stays close to its two-line version.
            expertDes.setMaxLines(hasHit ? 1 : 2);
            expertDes.setSingleLine(hasHit);

            // The last-hit text and the rate are both hidden below 60 while keeping their space;
            // 59 hides them and 60 shows them.
            holder.setVisible(R.id.red_list_scheme_last_hit, item.getGamesHitRate() >= 60);
            holder.setVisible(R.id.red_list_scheme_last_hit_rate, item.getGamesHitRate() >= 60);
            // The streak text appears from three consecutive reds upward.
            holder.setVisible(R.id.red_list_scheme_continue_red, item.getContinuityHistoryRedNum() >= 3);

            GlideUtils.loadAvatarImage(holder.getView(R.id.red_list_expert_avatar), item.getFigureUrl());
            ImageView expertTag = holder.getView(R.id.red_list_expert_tag);

            // A value of -1 means no tag: the image is left unset and the view is gone.
            int imageRes = item.getExpertTypeRes();
            if (imageRes != -1) {
                expertTag.setImageResource(imageRes);
            }
            expertTag.setVisibility(imageRes != -1 ? View.VISIBLE : View.GONE);

            holder.getView(R.id.red_list_expert_avatar).setOnClickListener(v -> {
                if (!item.isLive()) {
                    GoToManager.getInstance().goExpertDetail(item.getExpertId(), "all_expert");
                } else {
                    GoToManager.getInstance().goToLive(item.getUid(), "all_expert");
                }
            });
            holder.getView(R.id.red_list_expert_follow).setOnClickListener(
                    v -> handlerExpertFollow(pos, item));
            LottieView expertStatus = holder.getView(R.id.red_list_expert_status);
            expertStatus.setEnablePlay(item.isLive());
            // The live animation plays and shows only while the expert is live.
            expertStatus.setVisibility(!item.isLive() ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the current follow state along with the id; the local item changes only in onSuccess.
     */
    private void handlerExpertFollow(int pos, RedListExpertInfo expertInfo) {
        if (expertInfo == null) return;
        UserConfig.getInstance().expertFollow(expertInfo.getExpertId(), expertInfo.isFollow(), new CommonCall<CommonBooleanBean>() {
            @Override
            public void onSuccess(CommonBooleanBean model) {
                if (expertInfo != null) {
                    // The flag is flipped first, so the sign of the fan change follows the new
                    // state: 100 fans becomes 101 after following and 99 after unfollowing.
                    expertInfo.setFollow(!expertInfo.isFollow());
                    expertInfo.setFansNum(expertInfo.getFansNum() + (!expertInfo.isFollow() ? -1 : 1));
                    // Rebinding re-reads the follow text, the selected state and the fan text from
                    // the updated item.
                    notifyItemChanged(pos);
                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure the item is left unchanged, so the button keeps its old state.
                ToastUtils.showLong(msg);
            }
        });
    }
}
