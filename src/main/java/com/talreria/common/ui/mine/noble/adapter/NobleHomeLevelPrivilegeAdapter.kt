/*
 * Binds one privilege cell per PrivilegeConfig: loads its icon and dims it to 0.3 alpha when
 * isAvailable is false, colours the name by availability and fills the description. The name is
 * built with SpanUtils when both introduce and introduceImg are set, which appends a tag image;
 * otherwise it is plain coloured text. Any exception is printed and leaves the cell partly bound.
 */
package com.talreria.common.ui.mine.noble.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.mine.noble.model.NobleHomeLevelEntity
import com.talreria.common.utils.GlideUtils

/**
 * 贵族首页等级-特权适配器
 */
class NobleHomeLevelPrivilegeAdapter :
    BaseQuickAdapter<NobleHomeLevelEntity.PrivilegeConfig, BaseViewHolder>(R.layout.item_noble_home_level_privilege) {

    override fun convert(
        holder: BaseViewHolder,
        item: NobleHomeLevelEntity.PrivilegeConfig)
    {
        try {
            val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
            GlideUtils.loadImage(iv_icon, item.icon)
            iv_icon.alpha = if (item.isAvailable) 1f else 0.3f
            // StringUtils.isEmpty counts null and the empty string as empty, so both fields must
            // have text before the tag is shown.
            if (!StringUtils.isEmpty(item.introduce) && !StringUtils.isEmpty(item.introduceImg)) {
                val name = SpanUtils.with(holder.getView<TextView>(R.id.tv_name))
                    .append(item.name)
                    .setForegroundColor(
                        ColorUtils.getColor(
                            if (item.isAvailable) R.color.color_FFCC99 else R.color.color_73737F
                        )
                    )
                    .appendImage(R.drawable.noble_level_privilege_tag)
                // create() writes the built span into tv_name and replaces any earlier text.
                name.create()
            } else {
                holder.setText(R.id.tv_name, item.name)
                holder.setTextColor(
                    R.id.tv_name,
                    ColorUtils.getColor(if (item.isAvailable) R.color.color_FFCC99 else R.color.color_73737F)
                )
            }
            // When isShow is false, a fixed placeholder text replaces desc.
            holder.setText(R.id.tv_description, if (item.isShow) item.desc else "敬请期待")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
