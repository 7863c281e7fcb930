/*
 * Binds one news item: title, category tag, optional rounded picture, pinned marker and a
 * formatted publish time. The title's minimum height depends on whether a picture is present.
 */
package com.talreria.common.ui.match.worldcup.vh

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.databinding.ItemWordCupNewBinding
import com.talreria.common.ui.match.worldcup.model.WordCupNewEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.TimeUtil

class WordCupNewVH(val binding: ItemWordCupNewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(newsInfo: WordCupNewEntity) {
        binding.newsTitle.text = newsInfo.title
        // The title's minimum height is 24dp when pic is null or empty and 48dp otherwise.
        binding.newsTitle.minHeight = SizeUtils.dp2px(if (newsInfo.pic.isNullOrEmpty()) 24f else 48f)
        binding.newsCategoryTag.text = newsInfo.categoryName
        // Visibility is set on every bind, so a recycled holder never keeps a previous item's
        // picture showing.
        binding.newsPicture.isVisible = !newsInfo.pic.isNullOrEmpty()
        if (!newsInfo.pic.isNullOrEmpty()) {
            GlideUtils.loadRoundedImage(binding.newsPicture, newsInfo.pic, 2, true)
        }
        binding.newsTagTop.isVisible = newsInfo.isTop

        binding.newsPushTime.text = TimeUtil.getFitTimeFormat(newsInfo.originPublishTime)
        // The tag is hidden when the category name is null or empty, even though its text was set
        // above.
        binding.newsCategoryTag.isVisible = !newsInfo.categoryName.isNullOrEmpty()
    }

}
