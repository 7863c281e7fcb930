/*
 * Builds the scrolling list of a World Cup page, in which each row is a header image, a section
 * title, a banner, a match strip, a horizontal sub-list, a news item or an expert card. When the
 * list asks for a row type, onItemViewType maps the item's class to one of the type constants. The
 * listener registered for that constant by addItemType then creates the holder and binds the item.
 * Every onBind checks the item's class again before calling bindData. The LifecycleOwner given to
 * the adapter is shared by the banner, active-banner and match holders. Title and news rows also
 * handle taps, opening other screens or posting events.
 */
package com.talreria.common.ui.match.worldcup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.R
import com.talreria.common.api.BaseUrl
import com.talreria.common.base.activity.WebViewActivity
import com.talreria.common.databinding.ItemWordCupBannerBinding
import com.talreria.common.databinding.ItemWordCupExpertBinding
import com.talreria.common.databinding.ItemWordCupHeaderBinding
import com.talreria.common.databinding.ItemWordCupNewBinding
import com.talreria.common.databinding.ItemWordCupTitleBinding
import com.talreria.common.event.CommonEvent
import com.talreria.common.ui.match.worldcup.activity.WordCupDetailActivity
import com.talreria.common.ui.match.worldcup.model.WordCupActiveBannerEntity
import com.talreria.common.ui.match.worldcup.model.WordCupAiModelEntity
import com.talreria.common.ui.match.worldcup.model.WordCupBannerEntity
import com.talreria.common.ui.match.worldcup.model.WordCupExpertEntity
import com.talreria.common.ui.match.worldcup.model.WordCupHeaderEntity
import com.talreria.common.ui.match.worldcup.model.WordCupKingKongsEntity
import com.talreria.common.ui.match.worldcup.model.WordCupMatchEntity
import com.talreria.common.ui.match.worldcup.model.WordCupNewEntity
import com.talreria.common.ui.match.worldcup.model.WordCupSchemeEntity
import com.talreria.common.ui.match.worldcup.model.WordCupTitleEntity
import com.talreria.common.ui.match.worldcup.model.WordCupVideoEntity
import com.talreria.common.ui.match.worldcup.vh.WordCupActiveBannerVH
import com.talreria.common.ui.match.worldcup.vh.WordCupAiModelVH
import com.talreria.common.ui.match.worldcup.vh.WordCupBannerVH
import com.talreria.common.ui.match.worldcup.vh.WordCupExpertVH
import com.talreria.common.ui.match.worldcup.vh.WordCupKingKongVH
import com.talreria.common.ui.match.worldcup.vh.WordCupMatchVH
import com.talreria.common.ui.match.worldcup.vh.WordCupNewVH
import com.talreria.common.ui.match.worldcup.vh.WordCupSchemeVH
import com.talreria.common.ui.match.worldcup.vh.WordCupVideoVH
import com.talreria.common.ui.redlist.activity.RedListExpertRankActivity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import org.greenrobot.eventbus.EventBus

/**
 * Rows are typed as Any, so any object can be in the list. Only the eleven entity classes checked
 * in onItemViewType get a matching holder.
 */
class WordCupAdapter(val lifecycleOwner: LifecycleOwner) :
    BaseMultiItemAdapter<Any>() {
    /**
     * Each constant is both the key passed to addItemType and the value returned by
     * onItemViewType, so the two must agree and every value must be distinct.
     */
    companion object {
        private const val TYPE_BANNER = 1//轮播
        private const val TYPE_KING_KONG = 2//金刚区
        private const val TYPE_EXPERT = 3//专家
        private const val TYPE_MATCH = 4//比赛
        private const val TYPE_AI = 5//大模型
        private const val TYPE_NEWS = 6//新闻
        private const val TYPE_VIDEO = 7//视频
        private const val TYPE_SCHEME = 8//方案
        private const val TYPE_TITLE = 9//标题
        private const val TYPE_HEADER = 10//头部
        private const val TYPE_ACTIVE_BANNER = 11//活动轮播
    }

    /**
     * All eleven types are registered in init, so every type onItemViewType can return already has
     * a listener when the first row is created.
     */
    init {
        addItemType(
            TYPE_HEADER,
            object : OnMultiItemAdapterListener<Any, HeaderVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                    return HeaderVH(ItemWordCupHeaderBinding.inflate(LayoutInflater.from(context), parent, false))
                }

                // If a non-header item ever reaches this holder, nothing is bound and the recycled
                // view keeps whatever it showed before.
                override fun onBind(holder: HeaderVH, position: Int, item: Any?) {
                    if (item is WordCupHeaderEntity) {
                        holder.bindData(item)
                    }
                }
            }
        )
        addItemType(
            TYPE_TITLE,
            object : OnMultiItemAdapterListener<Any, TitleVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TitleVH {
                    return TitleVH(ItemWordCupTitleBinding.inflate(LayoutInflater.from(context), parent, false))
                }

                override fun onBind(holder: TitleVH, position: Int, item: Any?) {
                    if (item is WordCupTitleEntity) {
                        holder.bindData(item)
                    }
                }
            }
        )
        addItemType(
            TYPE_BANNER,
            object : OnMultiItemAdapterListener<Any, WordCupBannerVH> {
                // Banner, active-banner and match rows all inflate ItemWordCupBannerBinding and
                // differ only in the holder class and the entity they bind.
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): WordCupBannerVH {
                    return WordCupBannerVH(
                        lifecycleOwner,
                        ItemWordCupBannerBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                override fun onBind(holder: WordCupBannerVH, position: Int, item: Any?) {
                    if (item is WordCupBannerEntity) {
                        holder.bindData(item)
                    }
                }
            }
        )
        addItemType(
            TYPE_ACTIVE_BANNER,
            object : OnMultiItemAdapterListener<Any, WordCupActiveBannerVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): WordCupActiveBannerVH {
                    return WordCupActiveBannerVH(
                        lifecycleOwner,
                        ItemWordCupBannerBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                override fun onBind(holder: WordCupActiveBannerVH, position: Int, item: Any?) {
                    if (item is WordCupActiveBannerEntity) {
                        holder.bindData(item)
                    }
                }
            }
        )
        addItemType(
            TYPE_MATCH,
            object : OnMultiItemAdapterListener<Any, WordCupMatchVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): WordCupMatchVH {
                    return WordCupMatchVH(
                        lifecycleOwner,
                        ItemWordCupBannerBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                override fun onBind(holder: WordCupMatchVH, position: Int, item: Any?) {
                    if (item is WordCupMatchEntity) {
                        holder.bindData(item)
                    }
                }
            }
        )
        addItemType(
            TYPE_KING_KONG,
            object : OnMultiItemAdapterListener<Any, WordCupKingKongVH> {
                // This holder's view is a RecyclerView built in code from the context, with no
                // layout inflated and no parent passed. The scheme, video and AI-model rows are
                // created the same way.
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): WordCupKingKongVH {
                    return WordCupKingKongVH(RecyclerView(context))
                }

                override fun onBind(holder: WordCupKingKongVH, position: Int, item: Any?) {
                    if (item is WordCupKingKongsEntity) {
                        holder.bindData(item)
                    }
                }
            }
        )
        addItemType(
            TYPE_SCHEME,
            object : OnMultiItemAdapterListener<Any, WordCupSchemeVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): WordCupSchemeVH {
                    return WordCupSchemeVH(RecyclerView(context))
                }

                override fun onBind(holder: WordCupSchemeVH, position: Int, item: Any?) {
                    if (item is WordCupSchemeEntity) {
                        holder.bindData(item)
                    }
                }
            }
        )
        addItemType(
            TYPE_VIDEO,
            object : OnMultiItemAdapterListener<Any, WordCupVideoVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): WordCupVideoVH {
                    return WordCupVideoVH(RecyclerView(context))
                }

                override fun onBind(holder: WordCupVideoVH, position: Int, item: Any?) {
                    if (item is WordCupVideoEntity) {
                        holder.bindData(item)
                    }
                }
            }
        )
        addItemType(
            TYPE_AI,
            object : OnMultiItemAdapterListener<Any, WordCupAiModelVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): WordCupAiModelVH {
                    return WordCupAiModelVH(RecyclerView(context))
                }

                override fun onBind(holder: WordCupAiModelVH, position: Int, item: Any?) {
                    if (item is WordCupAiModelEntity) {
                        holder.bindData(item)
                    }
                }
            }
        )
        addItemType(
            TYPE_NEWS,
            object : OnMultiItemAdapterListener<Any, WordCupNewVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): WordCupNewVH {
                    // The tap handler is attached once, when the holder is created, not on every
                    // bind. A recycled holder therefore keeps a single listener.
                    val vh = WordCupNewVH(ItemWordCupNewBinding.inflate(LayoutInflater.from(context), parent, false))
                    vh.binding.root.setOnClickListener {
                        // The row is looked up at tap time through bindingAdapterPosition, so the
                        // handler follows the item the holder shows now, even after rows have
                        // moved since creation.
                        val item = getItem(vh.bindingAdapterPosition)
                        if (item is WordCupNewEntity) {
                            // For an item whose id is 42, the page opened is BASE_H5_URL followed
                            // by "/sportsNews/42". The tap does nothing unless the looked-up item
                            // is a WordCupNewEntity.
                            val url = BaseUrl.BASE_H5_URL + "/sportsNews/" + item.id
                            // The web page is launched from whatever activity is on top, with the
                            // news string resource as its title argument, not from the context the
                            // view was created with.
                            WebViewActivity.launch(ActivityUtils.getTopActivity(), R.string.home_type_news, url)
                        }
                    }
                    return vh
                }

                override fun onBind(holder: WordCupNewVH, position: Int, item: Any?) {
                    if (item is WordCupNewEntity) {
                        holder.bindData(item)
                    }
                }
            }
        )
        addItemType(
            TYPE_EXPERT,
            object : OnMultiItemAdapterListener<Any, WordCupExpertVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): WordCupExpertVH {
                    return WordCupExpertVH(ItemWordCupExpertBinding.inflate(LayoutInflater.from(context), parent, false))
                }

                override fun onBind(holder: WordCupExpertVH, position: Int, item: Any?) {
                    if (item is WordCupExpertEntity) {
                        holder.bindData(item)
                    }
                }
            }
        )
        // The checks run top to bottom and the first match wins, so a WordCupNewEntity yields
        // TYPE_NEWS (6). An object of any other class falls through to TYPE_TITLE, whose onBind
        // binds only WordCupTitleEntity and otherwise leaves the row unbound.
        onItemViewType { position, list ->
            val item = list[position]
            when {
                item is WordCupHeaderEntity -> TYPE_HEADER
                item is WordCupTitleEntity -> TYPE_TITLE
                item is WordCupBannerEntity -> TYPE_BANNER
                item is WordCupMatchEntity -> TYPE_MATCH
                item is WordCupKingKongsEntity -> TYPE_KING_KONG
                item is WordCupSchemeEntity -> TYPE_SCHEME
                item is WordCupVideoEntity -> TYPE_VIDEO
                item is WordCupAiModelEntity -> TYPE_AI
                item is WordCupExpertEntity -> TYPE_EXPERT
                item is WordCupNewEntity -> TYPE_NEWS
                item is WordCupActiveBannerEntity -> TYPE_ACTIVE_BANNER
                else -> TYPE_TITLE
            }
        }
    }

    /**
     * Passes both the entity's url and its resId to GlideUtils for the header image view.
     */
    inner class HeaderVH(val binding: ItemWordCupHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: WordCupHeaderEntity) {
            GlideUtils.loadImage(binding.wordCupHeader, data.url, data.resId)
        }
    }


    /**
     * The holder is inner, which gives it access to the adapter's members.
     */
    inner class TitleVH(val binding: ItemWordCupTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: WordCupTitleEntity) {
            binding.wordCupTitle.setText(data.titleResId)
            // The value -1 for desResId hides the description. Visibility is set on every bind
            // because a recycled title row could still carry the state of the row it showed
            // before.
            binding.wordCupTitleDes.visibility = if (data.desResId != -1) View.VISIBLE else View.GONE
            // setText runs only for a real resource id, so -1 is never looked up as a string
            // resource.
            if (data.desResId != -1) {
                binding.wordCupTitleDes.setText(data.desResId)
            }
            // The listener is replaced on every bind, so it always reads the key of the title
            // currently shown. A key not listed below makes the tap do nothing.
            binding.wordCupTitleDes.setOnClickListener {
                when (data.key) {
                    "aiModel" -> {
                        // The event is posted before the other activities are finished, so
                        // subscribers on the main page get it while returning there. The aiModel,
                        // video and scheme branches differ only in the code passed to CommonEvent.
                        EventBus.getDefault().post(CommonEvent(-615635115))
                        // Finishing every activity except the main page returns the user to it,
                        // wherever this list is shown.
                        ActivityUtils.finishOtherActivities(GoToManager.getInstance().mainPage)
                    }

                    "video" -> {
                        EventBus.getDefault().post(CommonEvent(-1612033861))
                        ActivityUtils.finishOtherActivities(GoToManager.getInstance().mainPage)
                    }

                    "scheme" -> {
                        EventBus.getDefault().post(CommonEvent(-846576196))
                        ActivityUtils.finishOtherActivities(GoToManager.getInstance().mainPage)
                    }

                    "match" -> {
                        // This branch opens WordCupDetailActivity from the top activity and keeps
                        // the back stack, unlike the three event-posting branches.
                        WordCupDetailActivity.startActivity(ActivityUtils.getTopActivity())
                    }

                    "expert" -> {
                        //足球类型专家排行
                        RedListExpertRankActivity.startActivity(ActivityUtils.getTopActivity(), -1, "jczq")
                    }
                }
            }
        }
    }
}
