/*
 * Binds the noble purchase list from four row types: user header, section title, level summary and
 * payment method. Each NoblePayBean carries a payload that each handler reads through getData() as
 * the type its row needs: User, a String, NobleHomeLevelEntity or NoblePayMethod. convert sends
 * each row to its handler by itemType, and every handler catches and prints its own exceptions, so
 * a bad row stays partly bound without affecting the others. Payment rows show availability twice,
 * as a text suffix and as the status icon, while selection comes from isSelected.
 */
package com.talreria.common.ui.mine.noble.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.mine.noble.model.NobleHomeLevelEntity
import com.talreria.common.ui.mine.noble.model.NoblePayBean
import com.talreria.common.ui.mine.noble.model.NoblePayMethod
import com.talreria.common.user.User
import com.talreria.common.utils.GlideUtils
import com.talreria.common.widget.avtarpendantview.AvatarPendantView

/**
 * 开通贵族-支付
 */
class NoblePayAdapter :
    BaseMultiItemQuickAdapter<NoblePayBean, BaseViewHolder>(null) {

    init {
        addItemType(NoblePayBean.ITEM_TYPE_USERINFO, R.layout.item_noble_pay_userinfo)
        addItemType(NoblePayBean.ITEM_TYPE_TITLE, R.layout.item_noble_pay_title)
        addItemType(NoblePayBean.ITEM_TYPE_LEVEL, R.layout.item_noble_pay_level)
        addItemType(NoblePayBean.ITEM_TYPE_PAY_METHOD, R.layout.item_noble_pay_method)
    }

    override fun convert(holder: BaseViewHolder, item: NoblePayBean) {
        when (item.itemType) {
            NoblePayBean.ITEM_TYPE_USERINFO -> {
                handleHead(holder, item)
            }
            NoblePayBean.ITEM_TYPE_TITLE -> {
                handleTitle(holder, item)
            }
            NoblePayBean.ITEM_TYPE_LEVEL -> {
                handleLevel(holder, item)
            }
            NoblePayBean.ITEM_TYPE_PAY_METHOD -> {
                handlePayMethod(holder, item)
            }
        }
    }

    private fun handleHead(holder: BaseViewHolder, data: NoblePayBean) {
        try {
            val item: User = data.getData()

            val ivHead: AvatarPendantView = holder.getView(R.id.iv_avatar_pendant)
            // The avatar goes through loadAvatarImage and the pendant through loadImageNoDefault;
            // null URLs become empty strings.
            GlideUtils.loadAvatarImage(ivHead.avatarView, item.figureUrl ?: "")
            GlideUtils.loadImageNoDefault(ivHead.pendantView, item.avatarPendantImg ?: "")

            holder.setText(R.id.tv_nickname, item.nickname)
            holder.setText(R.id.tv_user_id, "用户ID：${item.id}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleTitle(holder: BaseViewHolder, data: NoblePayBean) {
        try {
            // A null title is shown as an empty string.
            holder.setText(R.id.tv_title, data.getData() ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleLevel(holder: BaseViewHolder, data: NoblePayBean) {
        try {
            val item: NobleHomeLevelEntity = data.getData()
            // Uses staticDescImg here, while the home list plays descImg as an SVGA animation.
            GlideUtils.loadImage(holder.getView(R.id.iv_level_icon), item.staticDescImg)
            holder.setText(R.id.tv_level_name, item.name)

            val tvAnchorId = holder.getView<TextView>(R.id.tv_anchor_id)
            // A null or empty anchorName shows a fixed text; otherwise three spans follow: the
            // label in tcs, the name in tcp and the room ID in tcs. For example, anchorName "A"
            // with roomId 12 reads label + "A" + "（ID：12）", and a null roomId gives "（ID：）".
            if (StringUtils.isEmpty(item.anchorName)) {
                tvAnchorId.text = "暂无受益主播"
            } else {
                val append = SpanUtils.with(tvAnchorId)
                    .append("受益主播：")
                    .setForegroundColor(ColorUtils.getColor(R.color.tcs))
                    .append(item.anchorName ?: "")
                    .setForegroundColor(ColorUtils.getColor(R.color.tcp))
                    .append("（ID：${item.roomId ?: ""}）")
                    .setForegroundColor(ColorUtils.getColor(R.color.tcs))
                append.create()
            }
            // The expiry comes from priceStatusConfig; a null payEndTimeFormat leaves the brackets
            // with only the fixed prefix.
            holder.setText(R.id.tv_time, "(有效期至 ${item.priceStatusConfig.payEndTimeFormat ?: ""})")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handlePayMethod(holder: BaseViewHolder, data: NoblePayBean) {
        try {
            val item: NoblePayMethod = data.getData()
            // icon is a drawable resource id, not a URL, so it is set directly without Glide.
            holder.setImageResource(R.id.iv_pay_icon, item.icon)
            holder.setText(R.id.tv_name, item.name ?: "")

            val tvExtra = holder.getView<TextView>(R.id.tv_extra)
            val append = SpanUtils.with(tvExtra)
                .append(item.desc)
                .setForegroundColor(ColorUtils.getColor(R.color.tcs))
            // An unavailable method gets a fixed suffix in color_FF404F after its description.
            if (!item.isHasAvailable) {
                append.append("（余额不足）")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FF404F))
            }
            append.create()
            // An unavailable method always shows the disabled icon; the next line sets the
            // selected state from isSelected whatever the availability.
            holder.setImageResource(
                R.id.iv_status,
                if (item.isHasAvailable) R.drawable.noble_pay_method_select else R.drawable.icon_choice_no_gray_disabled
            )
            holder.getView<ImageView>(R.id.iv_status).isSelected = item.isSelected
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
