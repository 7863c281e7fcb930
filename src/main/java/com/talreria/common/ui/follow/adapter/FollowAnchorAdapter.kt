/*
 * Binds each followed-anchor row: the avatar, name, fan count, follow button, title and a time
 * line that reads either as a live banner or as the last-live text. Taps on the follow button go
 * to the hosting screen through the adapter's child-click listener, which is registered in init.
 * Rows are recycled, so both the live branch and the not-live branch set the time color and the
 * title visibility. This keeps state from a previously bound item from showing on the next one.
 */
package com.talreria.common.ui.follow.adapter

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.follow.model.FollowsAnchorInfo
import com.talreria.common.utils.GlideUtils
import com.talreria.common.widget.AnimationImageView
import com.talreria.common.widget.LottieView

class FollowAnchorAdapter :
    BaseQuickAdapter<FollowsAnchorInfo, BaseViewHolder>(R.layout.item_follow_anchor) {
    init {
        // Registers the follow button as a child-click view, so its taps are sent to the adapter's
        // item child click listener.
        addChildClickViewIds(R.id.tv_follow_anchor_btn)
    }

    override fun convert(holder: BaseViewHolder, item: FollowsAnchorInfo) {
        holder.getView<AnimationImageView>(R.id.user_avatar).run {
            val image = this
            GlideUtils.loadAvatarImage(image.imageView,item.figureUrl)
        }
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_fans_total, "粉丝${item.formatFansNum}")
        // Any non-zero followStatus counts as followed; only 0 gives the unselected button with
        // the add-follow text.
        val isFollow = item.followStatus != 0
        holder.getView<TextView>(R.id.tv_follow_anchor_btn).isSelected = isFollow
        holder.getView<TextView>(R.id.tv_follow_anchor_btn).text =
            if (isFollow) context.getString(R.string.live_followed) else context.getString(R.string.live_add_follow)
        holder.setText(R.id.tv_title, item.liveName)
        // The avatar animation plays only while the anchor is live.
        holder.getView<AnimationImageView>(R.id.user_avatar).run {
            setEnablePlay(item.isLive)
        }
        // A live anchor shows "正在直播" plus its category in the accent color and always reveals the
        // title, which the not-live branch may have hidden on this recycled row.
        if (item.isLive) {
            holder.setTextColor(R.id.tv_anchor_time, ColorUtils.getColor(R.color.color_FF404F))
            holder.setText(R.id.tv_anchor_time, StringUtils.format("正在直播 %s", item.categoryName))
            holder.setGone(R.id.tv_title, false)
        } else {
            holder.setTextColor(R.id.tv_anchor_time, ColorUtils.getColor(R.color.tcs))
            //以天为单位
            val dayInterval =
                TimeUtils.getTimeSpan(TimeUtils.getNowMills(), item.lastLiveTime, TimeConstants.DAY)
            // The unit is one day, so dayInterval is whole days since the last live, truncated.
            // 31.5 days gives 31 and hides the title; 30.9 days gives 30 and still shows the last
            // live time.
            if (dayInterval > 30) {
                holder.setGone(R.id.tv_title, true)
                holder.setText(R.id.tv_anchor_time, "最近没有开播")
            } else {
                holder.setGone(R.id.tv_title, false)
                holder.setText(R.id.tv_anchor_time, item.lastLiveTimeFormat)
            }
        }
        // The Lottie live badge is animated and shown only when live; otherwise it is GONE, so it
        // takes no layout space.
        holder.getView<LottieView>(R.id.anchor_live_status).run {
            setEnablePlay(item.isLive)
            visibility = if (item.isLive) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
