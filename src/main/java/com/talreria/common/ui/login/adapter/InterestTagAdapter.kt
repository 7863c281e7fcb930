/*
 * Fills each interest-tag row of item_interset_select with the tag text, an icon loaded through
 * GlideUtils, and a tag_filter mark that shows only while the tag is selected.
 */
package com.talreria.common.ui.login.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.user.InterestTags
import com.talreria.common.utils.GlideUtils

class InterestTagAdapter : BaseQuickAdapter<InterestTags.TagInfo, BaseViewHolder>(R.layout.item_interset_select,null) {
    override fun convert(holder: BaseViewHolder, item: InterestTags.TagInfo) {
        holder.setText(R.id.tag_name, item.tag)
        GlideUtils.loadAvatarImage(holder.getView(R.id.tag_image), item.icon, true)
        // Both branches are set on every bind because recycled rows keep the previous tag's
        // visibility.
        holder.getView<ImageView>(R.id.tag_filter).visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }
}
