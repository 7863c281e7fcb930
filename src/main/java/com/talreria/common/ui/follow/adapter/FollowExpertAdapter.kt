/*
 * Binds each followed-expert row: the avatar, name, on-sale count, fan count, category line,
 * follow and remind buttons, and the live indicators. The remind button, the follow button and the
 * avatar are registered as child-click views, so the hosting screen handles reminding, following
 * and opening the expert. Each conditional sets both the text and the color, or the visibility,
 * because rows are recycled.
 */
package com.talreria.common.ui.follow.adapter

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.follow.model.FollowsExpertListEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.widget.AnimationImageView
import com.talreria.common.widget.LottieView

/**
 * 功能描述: 关注专家tab下适配器
 */
class FollowExpertAdapter :
    BaseQuickAdapter<FollowsExpertListEntity.ExpertEntity, BaseViewHolder>(R.layout.item_follow_expert) {
    init {
        addChildClickViewIds(R.id.tv_remind_btn, R.id.tv_follow_anchor_btn, R.id.iv_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: FollowsExpertListEntity.ExpertEntity) {
        holder.getView<AnimationImageView>(R.id.iv_avatar).run {
            val image = this
            GlideUtils.loadAvatarImage(image.imageView,item.figureUrl)
        }
        holder.setText(R.id.tv_name, item.nickname)

        // A blank sellNum or the literal "0" shows the no-plan placeholder in the secondary color.
        // Any other string, such as "3", shows sellNumFormat in the main color.
        if (item.sellNum.isBlank() || item.sellNum == "0") {
            holder.setText(R.id.tv_sale_scheme, "暂无在售方案")
            holder.setTextColor(
                R.id.tv_sale_scheme,
                ColorUtils.getColor(R.color.tcs)
            )
        } else {
            holder.setText(R.id.tv_sale_scheme, item.sellNumFormat)
            holder.setTextColor(
                R.id.tv_sale_scheme,
                ColorUtils.getColor(R.color.main_color)
            )
        }

        holder.setText(R.id.tv_fans_total, item.fansNumFormat)
        // Categories are joined with a full-width bar separator. The line is shown only when type
        // is 0, 2 or 3 and is GONE for any other type.
        holder.setText(R.id.tv_title, item.getCategoryFormat(" ｜ "))
        if (item.type == 0 || item.type == 2 || item.type == 3) {
            holder.setGone(R.id.tv_title, false)
        } else {
            holder.setGone(R.id.tv_title, true)
        }
        // Only a status of exactly 1 counts as followed; for example, 2 shows the unselected
        // follow text.
        val isFollow = item.status == 1
        holder.getView<TextView>(R.id.tv_follow_anchor_btn).isSelected = isFollow
        holder.getView<TextView>(R.id.tv_follow_anchor_btn).text =
            if (isFollow) context.getString(R.string.live_followed) else context.getString(R.string.live_follow)

        // Likewise, only an isRemind of exactly 1 gives the selected, already-alerted state.
        val isRemind = item.isRemind == 1
        holder.getView<TextView>(R.id.tv_remind_btn).isSelected = isRemind
        holder.getView<TextView>(R.id.tv_remind_btn).text =
            if (isRemind) context.getString(R.string.follow_alerted) else context.getString(R.string.follow_alert)
        // The live badge and the avatar animation both follow isLive, so a non-live expert shows
        // neither.
        holder.getView<LottieView>(R.id.anchor_live_status).run {
            setEnablePlay(item.isLive)
            visibility = if (item.isLive) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        holder.getView<AnimationImageView>(R.id.iv_avatar).run {
            setEnablePlay(item.isLive)
        }
    }
}
