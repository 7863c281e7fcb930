/*
 * Binds each VIP rank entry to one row of the live VIP ranking list: the name in its VIP colour,
 * the avatar with its pendant frame, and optional badges for user level, VIP level, fan group and
 * noble status. All badge visibility is set from the item before any image is loaded. Rows are
 * recycled, so every badge is shown or hidden again on each bind.
 */
package com.talreria.common.ui.live.vip.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.live.model.LiveVIPRankBean
import com.talreria.common.utils.GlideUtils
import com.talreria.common.widget.FansGroupPendantView
import com.talreria.common.widget.avtarpendantview.AvatarPendantView

/**
Description: 直播vip榜单适配器
 */
class LiveVipListAdapter : BaseQuickAdapter<LiveVIPRankBean.LiveVIPRank, BaseViewHolder>(R.layout.item_live_vip_rank) {
    override fun convert(holder: BaseViewHolder, item: LiveVIPRankBean.LiveVIPRank) {
        holder.setText(R.id.live_vip_rank_user_name, item.nickname)
            .setTextColor(R.id.live_vip_rank_user_name, item.nicknameVipColor)
        val innerFansLevelInfo = item.innerFansLevelInfo
        val hasFans = innerFansLevelInfo != null
        // The fan-group badge is hidden when the item has no fan level info, so a recycled row
        // does not keep the previous user's badge.
        holder.setGone(R.id.live_vip_rank_user_fans_pendant, !hasFans) //判断是否需要显示粉丝团勋章
        // StringUtils.isEmpty is true for null as well as "", so a missing icon URL also hides the
        // badge.
        holder.setGone(R.id.live_vip_rank_user_level, StringUtils.isEmpty(item.userLevelIcon))
        holder.setGone(R.id.live_vip_rank_user_vip, StringUtils.isEmpty(item.userVipLevelIcon))
        holder.setGone(R.id.live_vip_rank_user_noble, !item.isNobleVip)

        val picView = holder.getView<AvatarPendantView>(R.id.live_vip_rank_user_avatar)
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.live_vip_rank_user_level), item.userLevelIcon)
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.live_vip_rank_user_vip), item.userVipLevelIcon, SizeUtils.dp2px(20f), true)

        GlideUtils.loadAvatarImage(picView.avatarView, item.figureUrl)
        GlideUtils.loadImageNoDefault(picView.pendantView, item.avatarPendantImg)
        // hasFans was computed from the same local copy, so the !! below only runs when that value
        // was non-null.
        if (hasFans) {
            val inFans = holder.getView<FansGroupPendantView>(R.id.live_vip_rank_user_fans_pendant)
            inFans.setFcvNameText(innerFansLevelInfo!!.fansGroupName)
            GlideUtils.loadImage(inFans.getFcvImage(), innerFansLevelInfo.fansLevelIcon)
            inFans.setFcvBackgroundColor(innerFansLevelInfo.fansLevelBgColor)
        }
        // When the user is not noble the view is already gone, so no image is loaded for it.
        if (item.isNobleVip) {
            GlideUtils.loadImageNoDefault(holder.getView<ImageView>(R.id.live_vip_rank_user_noble), item.nobleVipIcon)
        }
    }
}
