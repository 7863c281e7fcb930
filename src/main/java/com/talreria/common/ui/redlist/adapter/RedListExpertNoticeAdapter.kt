/*
 * Shows MatchCommonEntity items as rows inflated from the expert detail notice layout. Binding
 * passes each item, which may be null, to the holder's bindData together with the expertUid given
 * to the constructor, so every row of one adapter shares the same expert id.
 */
package com.talreria.common.ui.redlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.databinding.ItemRedListExpertDetailNoticeBinding
import com.talreria.common.ui.match.model.MatchCommonEntity

class RedListExpertNoticeAdapter(private val expertUid: String)  :
    BaseQuickAdapter<MatchCommonEntity, VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: MatchCommonEntity?) {
        holder.bindData(item, expertUid)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {

        // Inflated with attachToParent false because the RecyclerView attaches each row itself
        // when it lays it out.
        val inflate = ItemRedListExpertDetailNoticeBinding.inflate(LayoutInflater.from(context), parent, false)


        return VH(inflate)
    }

}
