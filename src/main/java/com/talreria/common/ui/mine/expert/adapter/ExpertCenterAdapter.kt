/*
 * Renders the expert center page as a list of mixed rows, each ExpertDataBean choosing its layout
 * by itemType and carrying a payload that convert passes to one of five handlers. Each handler
 * casts getData to the type it expects: an ExpertInfo for the profile header, an ExpertRecentList
 * for rate figures, or lists that fill nested adapters for messages, data-center cards and service
 * tools. Nested adapters are built once per RecyclerView and refilled on every bind. Taps on
 * nested rows reach the host only through dataCenterClick and toolClick.
 */
package com.talreria.common.ui.mine.expert.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.mine.base.model.MineDataTool
import com.talreria.common.ui.mine.expert.model.ExpertDataBean
import com.talreria.common.ui.mine.expert.model.ExpertDataCenterBean
import com.talreria.common.ui.mine.expert.model.ExpertInfo
import com.talreria.common.ui.mine.expert.model.ExpertMessageEntity
import com.talreria.common.ui.mine.expert.model.ExpertRecentRedList
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.GlideUtils
import com.talreria.common.widget.avtarpendantview.AvatarPendantView

/**
 * 专家中心
 */
class ExpertCenterAdapter : BaseMultiItemQuickAdapter<ExpertDataBean, BaseViewHolder>(null) {

    /**
     * Each itemType an ExpertDataBean can carry is mapped to its row layout here; convert handles
     * the same five types.
     */
    init {
        addItemType(ExpertDataBean.ITEM_TYPE_USER_INFO, R.layout.item_expert_center_user_info)
        addItemType(
            ExpertDataBean.ITEM_TYPE_MESSAGE_LIST,
            R.layout.item_expert_center_message_list_group
        )
        addItemType(
            ExpertDataBean.ITEM_TYPE_DATA_CENTER,
            R.layout.item_expert_center_data_center_group
        )
        addItemType(
            ExpertDataBean.ITEM_TYPE_RECORD_RATE,
            R.layout.item_expert_center_record_rate
        )
        addItemType(ExpertDataBean.ITEM_TYPE_EXPERT_SERVICE, R.layout.item_expert_center_service)

        // Taps on these three views go to the child click listener the host sets on this adapter,
        // not to the item click listener.
        addChildClickViewIds(
            R.id.cl_record_rate_root,
            R.id.cl_user_info_root,
            R.id.tv_release_plan
        )
    }

    override fun convert(holder: BaseViewHolder, item: ExpertDataBean) {
        // A type outside the five registered ones binds nothing.
        when (item.itemType) {
            ExpertDataBean.ITEM_TYPE_USER_INFO -> {
                handleUserInfo(holder, item)
            }

            ExpertDataBean.ITEM_TYPE_MESSAGE_LIST -> {
                handleMessageList(holder, item)
            }

            ExpertDataBean.ITEM_TYPE_DATA_CENTER -> {
                handleDataCenter(holder, item)
            }

            ExpertDataBean.ITEM_TYPE_RECORD_RATE -> {
                handleRecordRate(holder, item)
            }

            ExpertDataBean.ITEM_TYPE_EXPERT_SERVICE -> {
                handleExpertService(holder, item)
            }
        }
    }

    private fun handleUserInfo(holder: BaseViewHolder, item: ExpertDataBean) {
        try {
            // The payload may be null, in which case the nullable cast succeeds and the header
            // falls back to the UserConfig user's nickname; a payload of another type throws and
            // is caught below.
            val expertDataCenter = item.getData<Any>() as ExpertInfo?
            if (expertDataCenter != null) {
                holder.setText(R.id.tv_nickname, expertDataCenter.nickname)
                val expertStr = getExpertType(expertDataCenter.type)
                holder.setText(R.id.tv_type, getExpertStr(expertStr, expertDataCenter))
                holder.setText(R.id.tv_fans, expertDataCenter.fansNumFormat)
                val typeView = holder.getView<ImageView>(R.id.iv_type)
                val expertTypeRes = expertDataCenter.expertTypeRes
                // -1 means no type badge, so the icon is left unset and hidden.
                if (expertTypeRes != -1) {
                    typeView.setImageResource(expertTypeRes)
                }
                typeView.visibility =
                    if (expertTypeRes != -1) View.VISIBLE else View.GONE

            } else {
                holder.setText(R.id.tv_nickname, UserConfig.getInstance().getUser().nickname)
            }
            // Avatar and pendant come from the UserConfig user whether or not the payload is
            // present, and a null pendant URL is passed as an empty string.
            val user = UserConfig.getInstance().getUser()
            val avatar = holder.getView<AvatarPendantView>(R.id.user_avatar)
            GlideUtils.loadAvatarImage(avatar.getAvatarView(), user.figureUrl)
            GlideUtils.loadImageNoDefault(avatar.getPendantView(), user.avatarPendantImg ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleMessageList(holder: BaseViewHolder, item: ExpertDataBean) {
        try {
            val recyclerView = holder.getView<RecyclerView>(R.id.rv_message_list)
            // The layout manager and adapter are created only on the first bind of this row view;
            // later binds find them set and only swap in the new list.
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            }
            var adapter: ExpertCenterMessageListAdapter
            if (recyclerView.adapter == null) {
                adapter = ExpertCenterMessageListAdapter()
                recyclerView.adapter = adapter
            } else {
                adapter = recyclerView.adapter as ExpertCenterMessageListAdapter
            }
            // The cast checks only that the payload is a List; element types are not checked here.
            val messageList = item.getData<Any>() as List<ExpertMessageEntity.ExpertMessageListEntity>
            adapter.setList(messageList)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleDataCenter(holder: BaseViewHolder, item: ExpertDataBean) {
        try {
            val recyclerView = holder.getView<RecyclerView>(R.id.rv_recyclerview)
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            }
            var adapter: ExpertCenterDataCenterAdapter
            if (recyclerView.adapter == null) {
                adapter = ExpertCenterDataCenterAdapter()
                val dataCenterAdapter = adapter
                // The listener is attached once, when the adapter is created, and reads
                // dataCenterClick at tap time, so the host may assign the callback before or after
                // binding; while it is null the tap does nothing.
                adapter.setOnItemClickListener { _, _, position ->
                    try {
                        dataCenterClick?.onDataCenterClick(dataCenterAdapter.getItem(position))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                recyclerView.adapter = adapter
            } else {
                adapter = recyclerView.adapter as ExpertCenterDataCenterAdapter
            }
            val dataList = item.getData<Any>() as List<ExpertDataCenterBean>
            adapter.setList(dataList)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set by the host to receive taps on data-center cards; null ignores them.
     */
    var dataCenterClick: OnDataCenterClick? = null

    interface OnDataCenterClick {
         fun onDataCenterClick(data: ExpertDataCenterBean)
    }

    private fun handleRecordRate(holder: BaseViewHolder, item: ExpertDataBean) {
        try {
            // A null payload leaves the row's texts as the layout or an earlier bind left them.
            val expertRecentList =
                item.getData<Any>() as ExpertRecentRedList.ExpertRecentList?
            expertRecentList?.let {
                holder.setText(R.id.tv_hit_rate_description, it.maxHitRateGameFormat)
                holder.setText(R.id.tv_hit_rate, check(it.maxHitRateFormat))

                holder.setText(R.id.tv_response_rate_description, it.maxProfitRateGameFormat)
                holder.setText(R.id.tv_response_rate, check(it.maxProfitRateFormat))

                // A streak count of zero or less shows "-", while 5 shows "5".
                holder.setText(
                    R.id.tv_red,
                    it.continuityRedHistoryNum.takeIf { continuityRedHistoryNum -> continuityRedHistoryNum > 0 }
                        ?.toString() ?: "-"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a percent sign to a real value: "12.5" gives "12.5%", while "", "  " or "-" gives "-",
     * so a missing rate never appears as "-%".
     */
    private fun check(content: String): String {
        return content.takeIf { it.isNotBlank() && "-" != it }
            ?.let { "$it%" } ?: "-"
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleExpertService(holder: BaseViewHolder, item: ExpertDataBean) {
        try {
            val recyclerView = holder.getView<RecyclerView>(R.id.rv_expert_service)
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
            }
            var adapter: ExpertCenterServiceAdapter
            if (recyclerView.adapter == null) {
                adapter = ExpertCenterServiceAdapter()
                val serviceAdapter = adapter
                // As with the data-center list, the listener is attached once and reads toolClick
                // at tap time, passing on the tapped MineDataTool.
                adapter.setOnItemClickListener { _, _, position ->
                    try {
                        toolClick?.onToolClick(serviceAdapter.getItem(position))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                recyclerView.adapter = adapter
            } else {
                adapter = recyclerView.adapter as ExpertCenterServiceAdapter
            }
            val dataList = item.getData<Any>() as List<MineDataTool>
            adapter.setList(dataList)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set by the host to receive taps on service tools; null ignores them.
     */
    var toolClick: OnToolClick? = null

    interface OnToolClick {
        fun onToolClick(dataTool: MineDataTool)
    }

    /**
     * 获取专家称号
     * @param expertType String?
     * @return String
     */
    private fun getExpertStr(expertType: String?, info: ExpertInfo): String {
        // With both parts present the result is profession, separator and label, for example
        // professionInfo "Analyst" gives "Analyst | " followed by the label once the fromHtml text
        // is taken as plain text; with no professionInfo only the label is returned.
        return if (!TextUtils.isEmpty(expertType)) {
            info.professionInfo?.let {
                Html.fromHtml("$it<font color=\"#E6E9F5\"> | </font>$expertType").toString()
            } ?: expertType.orEmpty()
        } else {
            info.professionInfo!!
        }
    }

    /**专家类型
     * @param type Int
     * @return String
     */
    private fun getExpertType(type: Int): String {
        // Codes 0 to 3 map to fixed label strings, and any other code yields "", which makes
        // getExpertStr return only the profession.
        return when (type) {
            0 -> "特邀专家"
            1 -> "普通专家"
            2 -> "名人专家"
            3 -> "电竞专家"
            else -> ""
        }
    }
}
