/*
 * Binds one worn-decoration entry: the avatar with its pendant, the name, the expiry text and a
 * use/remove button. The single isUse flag sets the button's label, the selected state of the
 * button and of the root layout, and whether the top badge shows, so the whole in-use look of a
 * row switches on that one field.
 */
package com.talreria.common.ui.mine.noble.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.ui.mine.noble.model.NobleMyDecorationEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.widget.avtarpendantview.AvatarPendantView

/**
 * 贵族-佩戴装扮
 */
class NobleMyDecorationTypeAdapter :
    BaseQuickAdapter<NobleMyDecorationEntity.Data, BaseViewHolder>(R.layout.item_noble_my_decoration_type) {

    override fun convert(
        holder: BaseViewHolder,
        item: NobleMyDecorationEntity.Data)
    {
        try {
            val pendantView = holder.getView<AvatarPendantView>(R.id.iv_avatar_pendant)
            // Null image URLs are passed as empty strings.
            GlideUtils.loadImageNoDefault(pendantView.avatarView, item.figureUrl?:"")
            GlideUtils.loadImageNoDefault(pendantView.pendantView, item.img?:"")

            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_date, StringUtils.format("有效期至 %s", item.endTimeFormat))
            // isUse true shows the remove label and false the use label; the next line sets the
            // same view's selected state to match.
            holder.setText(R.id.iv_selected_operate, if(item.isUse) R.string.noble_pendant_remove else R.string.noble_pendant_use)
            holder.getView<RTextView>(R.id.iv_selected_operate).isSelected = item.isUse
            // GONE hides the badge and also frees its space in the layout.
            holder.getView<RTextView>(R.id.tv_selected_top).visibility = if(item.isUse) View.VISIBLE else View.GONE
            holder.getView<ConstraintLayout>(R.id.cl_root_layout).isSelected = item.isUse
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
