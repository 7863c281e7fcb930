/*
 * Shows the signed-in user's coupons as four ViewPager pages, each a UserCouponFragment for one
 * status, with a MagicIndicator tab strip above them. startActivity does nothing when login is
 * needed; otherwise it passes a status extra. initIntent turns that status into a tab position
 * held in index, and bindView later builds the tabs and pages and jumps to that position. The
 * status-to-position mapping in initIntent must match the order of the newInstance calls in
 * bindView. The first tab carries a badge with the usable coupon count, and the title bar's right
 * icon opens the coupon rules page.
 */
package com.talreria.common.ui.mine.coupon

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import androidx.fragment.app.Fragment
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.base.activity.QuickAgreementActivity
import com.talreria.common.base.adapter.SimpleViewPagerAdapter
import com.talreria.common.databinding.ActivityUserCouponBinding
import com.talreria.common.model.ViewPagerTitle
import com.talreria.common.ui.mine.coupon.fragment.UserCouponFragment
import com.talreria.common.user.UserConfig
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

class UserCouponsActivity : BaseActivity() {
    /**
     * Tab position to open after the pager is built; initIntent sets it, bindView reads it, and 0
     * means the first tab.
     */
    var index = 0
    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // Map the coupon status to its tab position; unknown statuses fall back to the expired tab
        var index = 2
        // The codes follow the fragment order in bindView: status 3 gives index 2, the third page,
        // which is built with newInstance(3). A missing extra reads as 2, which maps to the first
        // tab.
        when (intent.getIntExtra("status", 2)) {
            2 -> index = 0
            1 -> index = 1
            3 -> index = 2
            4 -> index = 3
            else -> {}
        }
        // The local variable shadows the field, so only this assignment reaches bindView.
        this.index = index
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_user_coupon
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        val binding = ActivityUserCouponBinding.bind(rootView)
        val commonNavigator = CommonNavigator(this)
        // There is one title per fragment added below, and getCount uses this list, so titles and
        // fragments must keep the same length and order.
        val titles = mutableListOf<String>("可使用","待生效","已过期","已使用")
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val badgeTitle = BadgePagerTitleView(context)
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles.get(index)
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD)
                simplePagerTitleView.normalColor = ColorUtils.getColor(R.color.tcs)
                simplePagerTitleView.selectedColor = ColorUtils.getColor(R.color.tcp)
                // Here index is the tab parameter, not the activity field, so each title switches
                // to its own page.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                // Only the first tab gets a badge view; the others are plain titles wrapped in a
                // BadgePagerTitleView.
                if (index == 0){
                    val rTextView = RTextView(context)
                    rTextView.helper.cornerRadius = SizeUtils.dp2px(10f).toFloat()
                    rTextView.helper.setBackgroundColorNormal(ColorUtils.getColor(R.color.main_color))
                    val vPadding = SizeUtils.dp2px(1f)
                    val hPadding = SizeUtils.dp2px(2f)
                    val minSize = SizeUtils.dp2px(14f)
                    rTextView.setPadding(hPadding, vPadding, hPadding, vPadding)
                    rTextView.setTextColor(Color.WHITE)
                    rTextView.minWidth = minSize
                    rTextView.minHeight = minSize
                    rTextView.gravity = Gravity.CENTER
                    rTextView.textSize = 8f
                    // The count is read from UserConfig when this title view is built, and the
                    // badge is hidden when the count is zero or less.
                    rTextView.text = UserConfig.getInstance().getUser().usableCouponsSize.toString()
                    rTextView.setTypeface(Typeface.DEFAULT_BOLD)
                    rTextView.visibility = if (UserConfig.getInstance().getUser().usableCouponsSize > 0) View.VISIBLE else View.GONE
                    badgeTitle.setBadgeView(rTextView)
                    badgeTitle.setXBadgeRule(BadgeRule(BadgeAnchor.CONTENT_RIGHT, -SizeUtils.dp2px(2f)))
                    badgeTitle.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, -SizeUtils.dp2px(3f))
                }
                // Keeps the badge on screen when its tab is selected instead of letting the title
                // view clear it.
                badgeTitle.setAutoCancelBadge(false)
                badgeTitle.innerPagerTitleView = simplePagerTitleView
                return badgeTitle
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.fillColor = Color.WHITE
                indicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
                indicator.horizontalPadding = SizeUtils.dp2px(21f)
                indicator.verticalPadding = SizeUtils.dp2px(6f)
                return indicator
            }
        }
        // Adjust mode spreads the four titles across the width of the strip.
        commonNavigator.isAdjustMode = true
        binding.magicIndicator.navigator = commonNavigator
        val fragments = mutableListOf<Fragment>();
        fragments.add(UserCouponFragment.newInstance(2))
        fragments.add(UserCouponFragment.newInstance(1))
        fragments.add(UserCouponFragment.newInstance(3))
        fragments.add(UserCouponFragment.newInstance(4))
        binding.viewPager.adapter = SimpleViewPagerAdapter<ViewPagerTitle>(supportFragmentManager, fragments)
        // Links the indicator to the pager, so page scrolls and selections move the tab strip.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Position 0 is already the pager's starting page, so only later tabs need a switch.
        // Posting it on mHandler runs it after bindView returns, once the adapter and indicator
        // are attached.
        if (index > 0) {
            mHandler.post(Runnable {
                binding.viewPager.setCurrentItem(
                    index
                )
            })
        }
    }

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(R.string.coupon_title)
        commonTitleView.setRightIcon(R.drawable.common_question_icon)
        val rightContainer = commonTitleView.rightContainer
        // rightContainer may be null, and then the icon has no click action; otherwise a click
        // opens the rules text under the key couponRule.
        rightContainer?.setOnClickListener { QuickAgreementActivity.launch(mContext, R.string.coupon_rule, "couponRule") }
    }

    companion object {
        /**
         * The default status 2 opens the first tab. When checkNeedLogin reports that login is
         * needed, no activity is started.
         */
        @JvmStatic
        fun startActivity(context: Context, status: Int = 2) {
            if (UserConfig.getInstance().checkNeedLogin()) {
                return
            }
            val intent = Intent(context, UserCouponsActivity::class.java)
            intent.putExtra("status", status)
            context.startActivity(intent)
        }
    }
}
