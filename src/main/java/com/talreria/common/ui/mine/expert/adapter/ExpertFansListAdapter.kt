/*
 * Binds one fan of an expert to a list row showing avatar, nickname and a formatted scheme text.
 */
package com.talreria.common.ui.mine.expert.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.mine.expert.model.ExpertFansEntity
import com.talreria.common.utils.GlideUtils

class ExpertFansListAdapter :
    BaseQuickAdapter<ExpertFansEntity.ExpertFansUserEntity, BaseViewHolder>(R.layout.item_expert_fans_list) {

    override fun convert(holder: BaseViewHolder, item: ExpertFansEntity.ExpertFansUserEntity) {
        // The avatar uses GlideUtils.loadAvatarImage, the same loader the expert center header
        // uses for its avatar.
        GlideUtils.loadAvatarImage(holder.getView<ImageView>(R.id.iv_user_avatar), item.figureUrl)
        holder.setText(R.id.tv_nickname, item.nickname)

        holder.setText(R.id.tv_scheme, item.schemeFormat)
    }
}
