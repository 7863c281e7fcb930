/*
 * Builds a five-tab bottom navigation bar from an inflated layout and wraps each tab's container,
 * icon and label in a BarHolder keyed by a tab constant. A click resolves the view id to a tab,
 * and tabSwitch updates the selection look, stores position and notifies the listener. Tapping the
 * tab that is already selected while it is in refresh mode asks MainVM to reload that tab and
 * spins its icon. Once setOnBottomBarClick has run, MainVM's refreshUiData stream switches each
 * tab's refresh mode on or off.
 */
package com.talreria.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.LayoutBottomBarViewBinding
import com.talreria.common.ui.vm.MainVM

open class BottomBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The five bar tabs use 0 to 4 and are the keys of mBottomBarTabs; the sub-page values 10 and
     * 11 are not keys, so passing one to tabSwitch leaves every bar tab unselected.
     */
    companion object {
        const val HOME_TAB = 0
        const val MATCH_TAB = 1
        const val RED_LIST_TAB = 2
        const val NEWS_TAB = 3
        const val MINE_TAB = 4

        //二级页面tab
        const val HOME_TAB_SUB_LIVE = 10
        const val MATCH_TAB_SUB_HOT = 11
    }

    var binding: LayoutBottomBarViewBinding = LayoutBottomBarViewBinding.bind(
        View.inflate(context, R.layout.layout_bottom_bar_view, this)
    )

    private var mBarClick: OnBottomBarClick? = null
    private val mBottomBarTabs = mutableMapOf<Int, BarHolder>()

    /**
     * Null unless the view's context resolves to a BaseActivity; mainVM and the refresh observer
     * depend on this.
     */
    val activity by lazy { ActivityUtils.getActivityByContext(context) as BaseActivity? }

    /**
     * Holds the Lazy from viewModels, not the MainVM itself, so callers read .value to reach the
     * shared activity-scoped model.
     */
    val mainVM by lazy { activity?.viewModels<MainVM>() }

    private val mBottomBarIcons by lazy {
        mapOf(
            HOME_TAB to R.drawable.main_tab_home_selected,
            MATCH_TAB to R.drawable.main_tab_match_selected,
            RED_LIST_TAB to R.drawable.main_tab_redlist_selected,
            NEWS_TAB to R.drawable.main_tab_news_selected,
            MINE_TAB to R.drawable.main_tab_mine_selected
        )
    }

    private val mBottomBarIconsActive by lazy {
        mapOf(
            HOME_TAB to R.drawable.main_tab_home_active,
            MATCH_TAB to R.drawable.main_tab_match_active,
            RED_LIST_TAB to R.drawable.main_tab_redlist_active,
            NEWS_TAB to R.drawable.main_tab_news_active,
            MINE_TAB to R.drawable.main_tab_mine_active
        )
    }
    /**
     * Switching to active icons makes the bar 58dp instead of 50dp, loads full-colour 32dp icons
     * with no tint, and stores the new drawable in each holder as the icon restored after refresh
     * mode; switching back loads tinted 24dp icons.
     */
    private var activeIconEnable = false
        set(value) {
            field = value
            layoutParams?.height = SizeUtils.dp2px(if (value) 58f else 50f)
            mBottomBarTabs.values.forEach {
                if (value) {
                    it?.imageView?.setImageResource(
                        mBottomBarIconsActive[it.tabIndex] ?: R.drawable.main_tab_match_selected
                    )
                    it?.imageView?.imageTintList = null
                    it?.drawable = it?.imageView?.drawable
                    it?.imageView?.layoutParams?.height = SizeUtils.dp2px(32f)
                    it?.imageView?.layoutParams?.width = it?.imageView?.layoutParams?.height!!
                } else {
                    it?.imageView?.setImageResource(
                        mBottomBarIcons[it.tabIndex] ?: R.drawable.main_tab_match_selected
                    )
                    it?.imageView?.imageTintList = getColors(false)
                    it?.drawable = it?.imageView?.drawable
                    it?.imageView?.layoutParams?.height = SizeUtils.dp2px(24f)
                    it?.imageView?.layoutParams?.width = it?.imageView?.layoutParams?.height!!
                }
            }
        }


    /**
     * Resolved once on first use, so it keeps the icon style that activeIconEnable had at that
     * moment.
     */
    val refreshDrawable by lazy { ResourceUtils.getDrawable(if (activeIconEnable) R.drawable.main_tab_refresh_active else R.drawable.main_tab_refresh) }
    val refreshStr by lazy { StringUtils.getString(R.string.main_tab_efresh) }

    init {
        mBottomBarTabs[HOME_TAB] =
            BarHolder(HOME_TAB, binding.bottomBarHome, binding.bottomBarHomeIv, binding.bottomBarHomeTxt)
        mBottomBarTabs[MATCH_TAB] = BarHolder(
            MATCH_TAB,
            binding.bottomBarMatch,
            binding.bottomBarMatchIv,
            binding.bottomBarMatchTxt
        )
        mBottomBarTabs[NEWS_TAB] =
            BarHolder(NEWS_TAB, binding.bottomBarNews, binding.bottomBarNewsIv, binding.bottomBarNewsTxt)
        mBottomBarTabs[RED_LIST_TAB] = BarHolder(
            RED_LIST_TAB,
            binding.bottomBarRedList,
            binding.bottomBarRedListIv,
            binding.bottomBarRedListTxt
        )
        mBottomBarTabs[MINE_TAB] =
            BarHolder(MINE_TAB, binding.bottomBarMine, binding.bottomBarMineIv, binding.bottomBarMineTxt)
        // Every container routes through tabSwitchById, which maps the clicked view's id back to
        // its tab constant.
        mBottomBarTabs.forEach { (_, value) -> value.container.setOnClickListener { tabSwitchById(it.id) } }
        setNightMode(false)
        // mBarClick is still null here, so selecting Home at construction does not notify any
        // listener.
        tabSwitch(HOME_TAB)

    }

    var position = HOME_TAB
        private set

    /**
     * Setting hide already applies GONE to all three views through the BarHolder setter.
     */
    fun hideTabBar(tabIndex: Int) {
        mBottomBarTabs[tabIndex]?.let {
            it.hide = true
            it.container.visibility = View.GONE
            it.imageView.visibility = View.GONE
            it.textView.visibility = View.GONE
        }
    }

    /**
     * Unknown tab indices report not hidden.
     */
    fun isHideTabBar(tabIndex: Int) = mBottomBarTabs[tabIndex]?.hide ?: false

    fun setNightMode(nightMode: Boolean) {
        mBottomBarTabs.forEach { _, barHolder ->
            barHolder?.textView?.setTextColor(getColors(nightMode))
            // Active icons are drawn in their own colours, so only the plain icon set gets the day
            // or night tint.
            if (!activeIconEnable) barHolder?.imageView?.imageTintList = getColors(nightMode)
        }
        setBackgroundResource(if (nightMode) R.color.color_141414 else R.color.white)
        binding.spaceLine.setBackgroundResource(if (nightMode) R.color.color_141414 else R.color.color_F7F7F7)
    }

    /**
     * Returns a selector list, so the colour follows each view's isSelected state that tabSwitch
     * sets.
     */
    private fun getColors(isNight: Boolean): ColorStateList {
        val colorResId = if (isNight) R.color.home_tab_text_color_night_selector
        else R.color.home_tab_text_color_selector
        return resources.getColorStateList(colorResId, null)
    }

    /**
     * Stops any running rotation before storing the new refresh mode and redrawing the icon and
     * label.
     */
    private fun tabSetRefresh(tabIndex: Int, refresh: Boolean) {
        mBottomBarTabs[tabIndex]?.let { barHolder ->
            barHolder.imageView.animate()?.cancel()
            barHolder.refreshStatus = refresh
            barHolder.updateRefreshState()
        }
    }

    /**
     * Runs for every holder: the chosen tab gets the selected state and bold text, and all others
     * are cleared.
     */
    fun tabSwitch(tabIndex: Int) {
        mBottomBarTabs.forEach { (_, barHolder) ->
            barHolder?.apply {
                val isSelected = this.tabIndex == tabIndex
                textView.isSelected = isSelected
                textView.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                // A Lottie icon plays once when it becomes selected and is reset to frame 0 when
                // deselected; it never enters refresh mode.
                if (imageView is LottieAnimationView) {
                    if (isSelected && !imageView.isAnimating) {
                        imageView.playAnimation()
                    } else if (!isSelected) {
                        imageView.cancelAnimation()
                        imageView.frame = 0
                    }
                } else {
                    imageView.isSelected = isSelected
                    // Reload fires only on a repeat tap: for example, with position == MATCH_TAB,
                    // refreshStatus true and no spin running, tapping Match again calls
                    // refreshApi(1) and starts the rotation.
                    if (refreshStatus && position == tabIndex && isSelected && !refreshIng) {
                        mainVM?.value?.refreshApi(tabIndex)
                        refreshAnimation()
                    }
                    // If the icon is still spinning, this only sets needUpdate; the swap happens
                    // when the rotation ends.
                    updateRefreshState()
                }
            }
        }
        // Stored after the loop so the check above compares against the previously shown tab.
        position = tabIndex
        mBarClick?.onBottomBarClick(position)
    }

    /**
     * Ids that match none of the five containers are ignored.
     */
    private fun tabSwitchById(id: Int) {
        when (id) {
            binding.bottomBarHome.id -> tabSwitch(HOME_TAB)
            binding.bottomBarRedList.id -> tabSwitch(RED_LIST_TAB)
            binding.bottomBarMatch.id -> tabSwitch(MATCH_TAB)
            binding.bottomBarMine.id -> tabSwitch(MINE_TAB)
            binding.bottomBarNews.id -> tabSwitch(NEWS_TAB)
        }
    }

    /**
     * The observer is only added when mainVM resolves; each call adds another observer bound to
     * the activity's lifecycle.
     */
    fun setOnBottomBarClick(barClick: OnBottomBarClick?) {
        mBarClick = barClick
        mainVM?.value?.refreshUiData?.observe(activity!!) {
            tabSetRefresh(it.tabIndex, it.refresh)
        }
    }

    /**
     * The holder reads the layout's icon and label when it is created and keeps them as the normal
     * state that refresh mode swaps out and back.
     */
    protected inner class BarHolder(
        val tabIndex: Int,
        val container: View,
        val imageView: ImageView,
        val textView: TextView
    ) {
        /**
         * Setting this to true hides the container, icon and label together; setting it to false
         * shows them again.
         */
        var hide = false
            //kt自定义set方法
            set(value) {
                field = value

                container.visibility = if (value) View.GONE else View.VISIBLE
                imageView.visibility = if (value) View.GONE else View.VISIBLE
                textView.visibility = if (value) View.GONE else View.VISIBLE

            }
        var drawable: Drawable? = imageView.drawable
        val textStr = textView.text
        /**
         * True while the 180° spin runs; it blocks a second spin and delays icon swaps.
         */
        var refreshIng = false
        var refreshStatus = false
        /**
         * Set when updateRefreshState is called during a spin, so the swap is applied once the
         * spin ends.
         */
        var needUpdate = false

        /**
         * Spins the icon 180° over 320ms, then sets rotation back to 0 so the next spin starts
         * from an upright icon.
         */
        fun refreshAnimation() {
            if (refreshIng) {
                return
            }
            refreshIng = true
            imageView.animate()?.rotationBy(180f)?.setDuration(320)
                ?.setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            imageView.rotation = 0f
                            refreshIng = false
                            if (needUpdate) updateRefreshState()
                        }
                    }
                )?.start()
        }

        fun updateRefreshState() {
            if (refreshIng) {
                needUpdate = true
                return
            }
            // Refresh mode shows only on the selected tab; a tab with refreshStatus true but not
            // selected keeps its normal icon and label.
            val needReFresh = imageView.isSelected && refreshStatus
            imageView.setImageDrawable(if (needReFresh) refreshDrawable else drawable)
            textView.text = if (needReFresh) refreshStr else textStr
            needUpdate = false
        }
    }


    /**
     * Called with the new position after each tab switch, including a repeat tap on the current
     * tab.
     */
    interface OnBottomBarClick {
        fun onBottomBarClick(position: Int)
    }
}
