/*
 * Shows a paged list of schemes for one lottery type, with a horizontal row of sort filters and,
 * only when the type is "jczq", a second row of type filters. Filter taps, EventBus events, a
 * view-model flag and refresh requests from the activity all lead to refreshData, which resets to
 * page 1 and calls loadRecommendData. loadRecommendData builds query parameters from the current
 * menus and asks RedListHomeVM for data. Results come back through LiveData observers set up in
 * bindView, where EmptyManager4 fits them into the adapter and returns the page number that the
 * load-more footer relies on. Scroll state is sent to the activity's MainVM, and while resumed the
 * fragment listens to MainVM for refresh requests aimed at tab index 2.
 */
package com.talreria.common.ui.redlist.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.base.ScrollStatusScreen
import com.talreria.common.base.activity.WebViewActivity
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentRedListChildBinding
import com.talreria.common.event.CommonEvent
import com.talreria.common.ui.home.adapter.HomeGeneralSchemeAdapter
import com.talreria.common.ui.redlist.model.RedListMenuContentEntity
import com.talreria.common.ui.redlist.model.RedListMenuEntity
import com.talreria.common.ui.redlist.vm.RedListHomeVM
import com.talreria.common.ui.vm.MainVM
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.widget.adapter.LoadMoreAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RedListHomeSchemeFragment : BaseLazyFragment() {
    /**
     * Read from the arguments in initBundleData and left empty when the key is missing; it decides
     * whether the type filter row is shown and which play type is requested.
     */
    private var lotteryType: String = ""
    /**
     * Set to 1 by refreshData and then overwritten with whatever fitEmptyView returns for each
     * response; load-more is only allowed while it is above 1.
     */
    var pageNum = 1
    var mAdapter: HomeGeneralSchemeAdapter? = null
    private lateinit var helper: QuickAdapterHelper
    var emptyManager: EmptyManager4<Any>? = null
    /**
     * Holds the last refreshApiData value already acted on, so the same instance is not handled
     * twice.
     */
    private var handledRefreshEvent: Any? = null
    var redListHomeVM: Lazy<RedListHomeVM> = viewModels()
    private val mainVM: Lazy<MainVM> = activityViewModels()
    lateinit var binding: FragmentRedListChildBinding
    /**
     * Built on first access; the "hitRateV2" entry is both the default and the starting current
     * menu, so the first request sorts by it.
     */
    private val sortMenu by lazy {
        RedListMenuContentEntity("排序").apply {
            entities.add(RedListMenuEntity(R.string.red_list_recommend, "hitRateV2").apply {
                defaultMenu = this
            })
            entities.add(RedListMenuEntity(R.string.red_list_expert_continuity_red, "continuityRed"))
            entities.add(RedListMenuEntity(R.string.red_list_expert_profit, "profitRateV2"))
            currentMenu = defaultMenu
        }
    }
    /**
     * Used only to supply the play type for "jczq", starting at the "all" entry; loadRecommendData
     * still builds it for every lottery type.
     */
    private val typeMenu by lazy {
        RedListMenuContentEntity("类型").apply {
            entities.add(RedListMenuEntity(R.string.home_type_all, "all").apply {
                defaultMenu = this
            })
            entities.add(RedListMenuEntity(R.string.red_list_scheme_play_type_football, "jczq"))
            entities.add(RedListMenuEntity(R.string.red_list_scheme_play_type_bd, "bdzq"))
            currentMenu = defaultMenu
        }
    }

    override fun setLayoutId(): Int = R.layout.fragment_red_list_child
    override fun needLoading(): Boolean = true

    override fun initBundleData(bundle: Bundle) {
        lotteryType = bundle.getString("lotteryType") ?: ""
    }

    override fun bindView(contentView: View) {
        binding = FragmentRedListChildBinding.bind(this.contentView)
        binding.redListFilterTab.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.redListFilterType.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.redListFilterTab.adapter = FilterTabAdapter().apply {
            submitList(sortMenu.entities)
            // A new sort choice is passed on to the scheme adapter through updatePlayType and then
            // reloads from page 1.
            onSelectListener = {
                sortMenu.currentMenu = it
                mAdapter?.updatePlayType(it.key)
                refreshData()
            }
        }
        // The type row is only visible and wired up for "jczq"; for other types it stays gone and
        // has no adapter.
        binding.redListFilterType.visibility = if ("jczq" == lotteryType) View.VISIBLE else View.GONE
        if ("jczq" == lotteryType) {
            binding.redListFilterType.adapter = FilterTypeTabAdapter().apply {
                submitList(typeMenu.entities)
                onSelectListener = {
                    typeMenu.currentMenu = it
                    refreshData()
                }
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter: BaseQuickAdapter<Any, out RecyclerView.ViewHolder> = HomeGeneralSchemeAdapter().apply { mAdapter = this }
        // The footer loads the next page only after a response has moved pageNum past 1, so
        // nothing triggers before the first page arrives.
        val loadMore = LoadMoreAdapter().apply {
            onLoadMore = { loadRecommendData() }
            onAllowLoading = { pageNum > 1 }
        }
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(loadMore) // 使用正常的尾部加载更多
            .build()
        val emptyManager4 =
            EmptyManager4.Builder<Any>(mContext).setAdapter(adapter).setHelper(helper).bindLifecycle(this).create()
        emptyManager = emptyManager4
        binding.recyclerView.adapter = helper.adapter
        // The screen height minus the bar height and a fixed 188dp is the threshold handed to
        // ScrollStatusScreen; scroll status changes are forwarded to MainVM for tab index 2.
        val viewHeight = ScreenUtils.getScreenHeight() - barHeight - SizeUtils.dp2px(188f)
        binding.recyclerView.addOnScrollListener(ScrollStatusScreen(viewHeight).apply {
            onScrollListener = {
                mainVM.value.refreshUi(2, it)
            }
        })
        // On a first-page response the list is scrolled to the top after a short 100ms delay,
        // before the new data is fitted in.
        redListHomeVM.value.schemeData.observe(this) {
            if (pageNum == 1) {
                scrollToTop(100)
            }
            // fitEmptyView uses the response meta and list to fill or empty the adapter, and its
            // return value becomes the next page to request.
            pageNum = emptyManager4.fitEmptyView(it.meta, it.list)
        }
        redListHomeVM.value.refreshData.observe(this) {
            if (it) refreshData()
        }
        // Delivers the list rebuilt by schemeBuyUpdate; a null or empty result leaves the current
        // items in place.
        redListHomeVM.value.schemeBuyUpdateData.observe(this) {
            if (!it.isNullOrEmpty()) {
                adapter.submitList(it)
            }
        }
        registerEvent(true)
    }

    override fun onPause() {
        super.onPause()
        // emptyManager is assigned in bindView, so this check skips the removal until the view has
        // been bound; removing here keeps onResume from stacking a second observer.
        if (emptyManager != null) {
            mainVM.value.refreshApiData.removeObservers(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Observation is renewed on each resume so that refresh requests only reach the fragment
        // while it is in the foreground.
        if (emptyManager != null) {
            handledRefreshEvent = mainVM.value.refreshApiData.value
            mainVM.value.refreshApiData.observe(this) {
                // The value already held when observing starts is replayed, so it is skipped.
                if (it === handledRefreshEvent) return@observe
                handledRefreshEvent = it
                // Only requests for tab index 2 are acted on; the list scrolls to the top whether
                // or not a reload was asked for.
                if (it.tabIndex == 2) {
                    if (it.refresh) {
                        refreshData()
                    }
                    scrollToTop()
                }
            }
        }
    }

    /**
     * stopScroll halts any fling in progress so the delayed jump to position 0 is not overridden
     * by leftover motion.
     */
    fun scrollToTop(duration: Long = 500L) {
        binding.recyclerView.stopScroll()
        mHandler.postDelayed({
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        }, duration)
    }

    private fun goActivePage() {
        WebViewActivity.launch(mContext, R.string.app_name, "/quiz")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommonEvent) {
        // Events are matched by their numeric what codes; any other code is ignored.
        when (event.msg.what) {
            1363219783 -> {
                // The purchased scheme id and the items now in the adapter go to the view model,
                // and the updated list comes back through schemeBuyUpdateData.
                val schemeID = event.msg.obj as String
                redListHomeVM.value.schemeBuyUpdate(schemeID, emptyManager?.adapter4?.items)
            }

            418806276, 1009588101 -> {
                refreshData()
            }
        }
    }

    fun refreshData() {
        // Requests are dropped while the fragment is not really visible, so filter taps or events
        // on a hidden page do not reload it.
        if (!isRealVisible) {
            return
        }
        pageNum = 1
        loadRecommendData()
    }

    override fun loadData() {
        refreshData()
    }

    /**
     * 加载推荐
     */
    private fun loadRecommendData() {
        // The local names shadow the menu properties; both are read again on every request, so a
        // tap takes effect on the next load.
        val sortMenu = sortMenu.currentMenu
        val typeMenu = typeMenu.currentMenu
        // Every lottery type except "follow" requests type "all"; "follow" sends itself.
        val type = if ("follow" != lotteryType) "all" else lotteryType
        // Example: "jclq" sends "jclq"; "jczq" with the football entry selected sends "jczq"; any
        // other type sends "all".
        val playType = when {
            lotteryType == "jclq" -> lotteryType
            lotteryType == "jczq" && typeMenu != null -> typeMenu.key ?: "all"
            else -> "all"
        }
        // The second argument is fixed to "all" and the last to an empty string; only the page,
        // sort key, play type and type change between calls.
        redListHomeVM.value.getGeneralSchemeData(
            pageNum, "all", sortMenu?.key ?: "all", playType, type,
            ""
        )
    }

    /**
     * Sort filter row; the selected state drives RTextView's selected colours and border.
     */
    inner class FilterTabAdapter : BaseQuickAdapter<RedListMenuEntity, FilterTabAdapter.TabVH>() {
        var currentItem = 0
            set(value) {
                val lastItem = field
                field = value
                // Both the new and the old positions are redrawn so the highlight moves; choosing
                // the same item just redraws it twice.
                notifyItemChanged(value)
                notifyItemChanged(lastItem)
            }
        var onSelectListener: ((RedListMenuEntity) -> Unit)? = null

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TabVH {
            return TabVH(RTextView(context))
        }

        override fun onBindViewHolder(holder: TabVH, position: Int, item: RedListMenuEntity?) {
            item?.let { holder.bindData(it) }
        }

        inner class TabVH(val view: RTextView) : RecyclerView.ViewHolder(view) {
            init {
                view.setTextSize(12f)
                view.layoutParams = RecyclerView.LayoutParams(SizeUtils.dp2px(50f), SizeUtils.dp2px(25f))
                view.gravity = Gravity.CENTER
                view.helper.apply {
                    setBackgroundColorSelected(ColorUtils.getColor(R.color.color_04FB233B))
                    setBackgroundColorNormal(ColorUtils.getColor(R.color.transparent))
                    setTextColorSelected(ColorUtils.getColor(R.color.main_color))
                    setTextColorNormal(ColorUtils.getColor(R.color.tcs))
                    setBorderColorNormal(ColorUtils.getColor(R.color.transparent))
                    setBorderColorSelected(ColorUtils.getColor(R.color.main_color))
                    setBorderWidthNormal(SizeUtils.dp2px(1f))
                    setCornerRadius(SizeUtils.dp2px(2f))
                }
                // The item is looked up by the bound position at click time, and if no item is
                // found the click does nothing.
                view.setOnClickListener {
                    getItem(bindingAdapterPosition)?.let { item ->
                        currentItem = bindingAdapterPosition
                        onSelectListener?.invoke(item)
                    }
                }
            }

            /**
             * The pressed colours copy whichever state is active, so pressing a tab does not
             * change how it looks; every tab but the first gets a 4dp start margin.
             */
            fun bindData(item: RedListMenuEntity) {
                view.text = item.title
                view.isSelected = currentItem == bindingAdapterPosition
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                layoutParams.marginStart = if (bindingAdapterPosition != 0) SizeUtils.dp2px(4f) else 0
                view.helper.setBackgroundColorPressed(
                    if (view.isSelected) view.helper.backgroundColorSelected else view.helper.backgroundColorNormal)
                view.helper.setTextColorPressed(
                    if (view.isSelected) view.helper.textColorSelected else view.helper.textColorNormal)
                view.helper.setBorderColorPressed(
                    if (view.isSelected) view.helper.borderColorSelected else view.helper.borderColorNormal)
            }
        }
    }

    /**
     * Type filter row; same selection logic as FilterTabAdapter but narrower, with a black_2
     * background, no border and a 10dp gap between tabs.
     */
    inner class FilterTypeTabAdapter : BaseQuickAdapter<RedListMenuEntity, FilterTypeTabAdapter.TypeTabVH>() {
        var currentItem = 0
            set(value) {
                val lastItem = field
                field = value
                notifyItemChanged(value)
                notifyItemChanged(lastItem)
            }
        var onSelectListener: ((RedListMenuEntity) -> Unit)? = null

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TypeTabVH {
            return TypeTabVH(RTextView(context))
        }

        override fun onBindViewHolder(holder: TypeTabVH, position: Int, item: RedListMenuEntity?) {
            item?.let { holder.bindData(it) }
        }

        inner class TypeTabVH(val view: RTextView) : RecyclerView.ViewHolder(view) {
            init {
                view.setTextSize(12f)
                view.helper.apply {
                    setBackgroundColorNormal(ColorUtils.getColor(R.color.black_2))
                    setTextColorSelected(ColorUtils.getColor(R.color.main_color))
                    setTextColorNormal(ColorUtils.getColor(R.color.tcs))
                    setCornerRadius(SizeUtils.dp2px(2f))
                }
                view.layoutParams = RecyclerView.LayoutParams(SizeUtils.dp2px(36f), SizeUtils.dp2px(25f))
                view.gravity = Gravity.CENTER
                view.setOnClickListener {
                    getItem(bindingAdapterPosition)?.let { item ->
                        currentItem = bindingAdapterPosition
                        onSelectListener?.invoke(item)
                    }
                }
            }

            fun bindData(item: RedListMenuEntity) {
                view.text = item.title
                view.isSelected = currentItem == bindingAdapterPosition
                view.helper.setBackgroundColorPressed(
                    if (view.isSelected) view.helper.backgroundColorSelected else view.helper.backgroundColorNormal)
                view.helper.setTextColorPressed(
                    if (view.isSelected) view.helper.textColorSelected else view.helper.textColorNormal)
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                // The margin is set after layoutParams was replaced in init, so it is applied to
                // the 36dp by 25dp params of each holder.
                layoutParams.marginStart = if (bindingAdapterPosition != 0) SizeUtils.dp2px(10f) else 0
            }
        }
    }

    companion object {
        /**
         * The lottery type travels in the arguments under "lotteryType", which initBundleData
         * reads back.
         */
        fun newInstance(lotteryType: String) = RedListHomeSchemeFragment().apply {
            val bundle = Bundle()
            bundle.putString("lotteryType", lotteryType)
            arguments = bundle
        }
    }
}
