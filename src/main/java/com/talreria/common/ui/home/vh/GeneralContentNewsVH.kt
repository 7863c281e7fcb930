/*
 * Binds the home news marquee. The factory is attached on the first bind, and each bind that has
 * data reloads the items and starts flipping.
 */
package com.talreria.common.ui.home.vh

import androidx.recyclerview.widget.RecyclerView
import com.talreria.common.databinding.ItemHomeGeneralNewsBinding
import com.talreria.common.ui.home.adapter.NewsMFAdapter
import com.talreria.common.ui.home.model.HomeGeneralNewsEntity

class GeneralContentNewsVH(private val binding: ItemHomeGeneralNewsBinding) : RecyclerView.ViewHolder(binding.root){
    private val newsAdapter by lazy { NewsMFAdapter(binding.root.context) }
    fun bindData(headerEntity: HomeGeneralNewsEntity) {
        // isSelected serves as a set-once flag, so the marquee factory is attached only on this
        // holder's first bind.
        if (!binding.recommendNews.isSelected) {
            binding.recommendNews.isSelected = true
            binding.recommendNews.setMarqueeFactory(newsAdapter)
        }
        // Null data leaves the earlier items and flipping state as they were.
        headerEntity.data?.let { list ->
            newsAdapter.setData(list)
            binding.recommendNews.startFlipping()
        }
    }

}
