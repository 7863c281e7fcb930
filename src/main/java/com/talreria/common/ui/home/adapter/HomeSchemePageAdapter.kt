/*
 * Hosts a single list item that builds a vertical layout in code, with a MagicIndicator tab strip
 * above a ViewPager holding two HomeSchemeFragment pages (football, then basketball). The adapter
 * keeps the state its holders share: the lazily made fragment list, the selected page index, the
 * BaseActivity looked up from the adapter's context, and that activity's MainVM. bindData wires
 * the pager adapter, tab navigator and page listener once per holder. A page change stores the new
 * index and asks MainVM to refresh, and refreshData forwards to the fragment at that index.
 */
package com.talreria.common.ui.home.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.base.adapter.SimpleViewPagerAdapter
import com.talreria.common.magictab.MagicPageHelper
import com.talreria.common.magictab.MagicTabAdapter
import com.talreria.common.model.ViewPagerTitle
import com.talreria.common.ui.home.HomeSchemeFragment
import com.talreria.common.ui.vm.MainVM
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HomeSchemePageAdapter :
    BaseSingleItemAdapter<Any, HomeSchemePageAdapter.VH>(null) {
    /**
     * Builds its whole view tree in init, so onCreateViewHolder only needs to supply an empty
     * LinearLayout.
     */
    inner class VH(val view: LinearLayout) : RecyclerView.ViewHolder(view) {
        lateinit var tabLayout: MagicIndicator
        lateinit var content: ViewPager

        init {
            tabLayout = MagicIndicator(itemView.context)
            // Tab strip is 40dp tall, with 12dp side margins and an 8dp top margin; the pager
            // below fills the rest.
            tabLayout.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, SizeUtils.dp2px(40f))
                .apply {
                    leftMargin = SizeUtils.dp2px(12f)
                    rightMargin = leftMargin
                    topMargin = SizeUtils.dp2px(8f)
                }

            content = ViewPager(view.context).apply {
                id = R.id.view_pager
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            }
            view.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            view.orientation = LinearLayout.VERTICAL
            view.gravity = Gravity.CENTER
            view.addView(tabLayout)
            view.addView(content)
        }

        // Sets up the tabs and pages only once, when an activity is available
        fun bindData(item: Any?) {
            // A holder whose pager already has an adapter is left as is, so rebinding never adds a
            // second page listener or replaces the fragments.
            if (content.adapter != null) return
            // When the context does not resolve to a BaseActivity, nothing is set up and the pager
            // stays empty.
            if (activity != null) {
                val titles = listOf(
                    ViewPagerTitle { StringUtils.getString(R.string.match_football) },
                    ViewPagerTitle { StringUtils.getString(R.string.match_basketball) },
                )
                // Pages come from the adapter-level fragments list, so their order must match
                // titles: index 0 football, index 1 basketball.
                content.adapter = SimpleViewPagerAdapter(
                    activity!!.supportFragmentManager, fragments, titles
                )
                val tabAdapter = MagicTabAdapter(titles)
                tabAdapter.setTitleColors(R.color.tcs, R.color.tcp)
                    .setTitleTextSizes(15f, 15f)
                    .setIndicatorFollow(true)
                    .setTitlePadding(4, 0, 4, 0)
                    .setIndicatorRadius(2F)
                    .setIndicatorColor(R.color.main_color)
                    .setLineHeight(3F)
                val commonNavigator = CommonNavigator(context).apply {
                    isAdjustMode = true
                    adapter = tabAdapter
                }
                tabLayout.navigator = commonNavigator
                MagicPageHelper.bind(tabAdapter, tabLayout, content)
                content.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Example: currentIndex 0 and the user swipes to page 1, so currentIndex
                        // becomes 1 and refreshUi runs once; a repeat callback for page 1 does
                        // nothing.
                        if (currentIndex != position) {
                            currentIndex = position
                            mainVM?.value?.refreshUi(0, false)
                        }
                    }
                })
                // Restores the kept index. Because the listener is already attached, the callback
                // for, say, page 1 sees currentIndex already 1 and skips the refresh.
                content.currentItem = currentIndex
            }
        }

    }

    /**
     * Held by the adapter rather than the holder, so the chosen page outlives holder rebinds.
     */
    var currentIndex = 0
    /**
     * Null whenever activity is null; the ViewModel is scoped to that activity.
     */
    internal val mainVM: Lazy<MainVM>? by lazy { activity?.viewModels<MainVM>() }
    /**
     * Resolved on first access and cached, a null result included, so every later bind sees the
     * same value.
     */
    private val activity: BaseActivity? by lazy { ActivityUtils.getActivityByContext(context) as? BaseActivity }

    /**
     * Created once on first use and shared by every holder's pager adapter.
     */
    val fragments: List<HomeSchemeFragment> by lazy {
        listOf(
            HomeSchemeFragment.newInstance("zq"),
            HomeSchemeFragment.newInstance("jclq")
        )
    }

    override fun onBindViewHolder(holder: VH, item: Any?) {
        holder.bindData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(LinearLayout(context))
    }

    /**
     * getOrNull makes an index outside the list a no-op.
     */
    fun refreshData() {
        fragments.getOrNull(currentIndex)?.refreshData()
    }


}
