/*
 * Shows a lazily loaded home tab whose list is fed by HomePageVM.homeGeneralData, with a scheme
 * page section appended when the red list is open. Reloads come from pull-to-refresh, the lazy
 * loadData and onResumeData hooks, EventBus events, and MainVM.refreshApiData, which is observed
 * only between onResume and onPause. Scroll offset drives the header alpha and the status-bar font
 * colour. An event can set scrollScheme so that the next data emission jumps to the scheme
 * section.
 */
package com.talreria.common.ui.home

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.gyf.immersionbar.ImmersionBar
import com.talreria.common.R
import com.talreria.common.base.ScrollStatusAlpha
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentHomeGeneralBinding
import com.talreria.common.event.CommonEvent
import com.talreria.common.ui.home.adapter.HomeGeneralAdapter
import com.talreria.common.ui.home.adapter.HomeSchemePageAdapter
import com.talreria.common.ui.home.model.HomeGeneralBannerEntity
import com.talreria.common.ui.home.vm.HomePageVM
import com.talreria.common.ui.vm.MainVM
import com.talreria.common.user.UserConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

class HomeGeneralFragment : BaseLazyFragment() {
    private val homeVM by activityViewModels<HomePageVM>()
    private val mainVM by activityViewModels<MainVM>()

    var binding: FragmentHomeGeneralBinding? = null
    /**
     * Compared by identity, so the same value delivered twice triggers only one refresh.
     */
    private var handledRefreshEvent: Any? = null
    var generalAdapter: HomeGeneralAdapter = HomeGeneralAdapter(this)
    var schemePageAdapter: HomeSchemePageAdapter? = null
    /**
     * Caches the last applied font mode so ImmersionBar is re-initialised only when the mode
     * changes.
     */
    var darkFont = false
    /**
     * True when the first item is a banner, in which case the header fades in with scrolling
     * instead of staying opaque.
     */
    var isTopBanner = true
    var scrollScheme = false

    companion object {
        @JvmStatic
        fun newInstance(): HomeGeneralFragment {
            return HomeGeneralFragment()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_home_general
    }

    override fun bindView(contentView: View) {
        super.bindView(contentView)


        val binding = FragmentHomeGeneralBinding.bind(contentView)

        this.binding = binding
        val linearLayoutManager = LinearLayoutManager(mContext)

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.setItemAnimator(null)
        binding.recyclerView.stickyHeight = barHeight


        // force applies the cached mode even though it equals the current field.
        updateStatusBarDarkFont(darkFont, true)

        // The fade spans the status bar height plus 44dp. The callback value is used directly as
        // header alpha, and values above 0.5 switch the status bar to dark font.
        val distance = barHeight + SizeUtils.dp2px(44f)

        binding.recyclerView.addOnScrollListener(
            ScrollStatusAlpha(distance.toFloat(), false).apply {
                onScrollListener = {
                    if (isTopBanner) {
                        updateStatusBarDarkFont(it > 0.5f)
                        binding.customHeader.alpha = it
                    } else {
                        binding.customHeader.alpha = 1f
                        updateStatusBarDarkFont(true)
                    }
                }
            }
        )

        binding.recyclerView.stickyListener = {
            if (it) {
                binding.customHeader.alpha = 1f
            }
        }

        QuickAdapterHelper.Builder(generalAdapter)
            .attachTo(binding.recyclerView).apply {

                // Checked once per view binding, so a change to the flag takes effect only when
                // the view is rebuilt.
                if (UserConfig.getInstance().isRedListOpen()) {
                    schemePageAdapter = HomeSchemePageAdapter().apply {
                        item = Any()
                        addAfterAdapter(this)
                    }
                }
            }


        homeVM.homeGeneralData.observe(this) {
            // getOrNull keeps an empty list from throwing, and an empty list counts as having no
            // top banner.
            isTopBanner = it.getOrNull(0) is HomeGeneralBannerEntity
            generalAdapter.submitList(it)
            loadDataFinish()

            // Position it.size is the first row after the general items. With 5 items it is
            // position 5, the scheme section's first row when that adapter is attached. The delay
            // lets the new list lay out first.
            if (scrollScheme) {
                scrollScheme = false
                handler.postDelayed({
                    linearLayoutManager.scrollToPositionWithOffset(it.size, 0)
                }, 150)
            }
        }


        // The spinner started by this pull is stopped in loadDataFinish once new data arrives.
        binding.smartRefreshLayout.setOnRefreshListener {
            refreshData()
            schemePageAdapter?.refreshData()
        }

        registerEvent(true)
    }

    override fun onPause() {
        super.onPause()
        // binding is set in bindView, so the observer exists only while the view is bound and the
        // fragment is resumed.
        if (binding != null) {
            mainVM.refreshApiData.removeObservers(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding != null) {
            handledRefreshEvent = mainVM.refreshApiData.value
            mainVM.refreshApiData.observe(this) {
                // The value already held when observing starts is replayed, so it is skipped.
                if (it === handledRefreshEvent) return@observe
                handledRefreshEvent = it
                // Only refreshes aimed at tab 0 with refresh set reload data and scroll the list.
                if (it.tabIndex == 0 && it.refresh) {
                    refreshData()
                    scrollToTop()
                }
            }
        }
    }

    /**
     * Stops any fling first, then after the delay resets the MainVM UI state and jumps to the top.
     * binding is re-read inside the runnable because the view may be gone by then.
     */
    fun scrollToTop(delay: Long = 500) {
        binding?.recyclerView?.stopScroll()
        mHandler.postDelayed({
            val manager = binding?.recyclerView?.layoutManager as LinearLayoutManager?
            mainVM.refreshUi(0, false)
            manager?.scrollToPositionWithOffset(0, 0)
        }, delay)
    }


    fun updateStatusBarDarkFont(darkFont: Boolean, force: Boolean = false) {

        if (darkFont != this.darkFont || force) {
            ImmersionBar.with(this).statusBarDarkFont(darkFont).init()
            this.darkFont = darkFont

        }
    }

    fun refreshData() {
        homeVM.getGeneralData()
    }

    private fun loadDataFinish() {
        loadingFinish()
        binding?.smartRefreshLayout?.finishRefresh()
        // Pull-to-refresh is enabled here, after the first data arrives.
        binding?.smartRefreshLayout?.setEnableRefresh(true)
    }


    override fun loadData() {
        super.loadData()
        refreshData()
    }

    override fun onResumeData() {
        super.onResumeData()
        refreshData()
        updateStatusBarDarkFont(darkFont, true)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommonEvent) {
        // One code only signals the activity handler. Three codes reload the data. The last code
        // also arms scrollScheme for the next data emission.
        when (event.msg.what) {
            -615635115 -> {
                baseActivity.handler.sendEmptyMessage(0)
            }

            418806276, 1009588101, 1359958384 -> {
                refreshData()
            }

            -846576196 -> {
                scrollScheme = true
                baseActivity.handler.sendEmptyMessage(0)
            }
        }
    }

    /**
     * Returning true makes the base class show its loading state until loadingFinish is called
     * from loadDataFinish.
     */
    override fun needLoading(): Boolean {
        return true
    }


}
