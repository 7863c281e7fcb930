/*
 * Hosts the home screen: a search bar, a booking-history button, a notice button with an unread
 * badge, and a child fragment in the container. On bind it installs the child fragment, observes
 * the view model's search keyword, routes debounced clicks to onClick, and registers for IM system
 * messages and notice changes. onDestroy removes both registrations. loadData requests the keyword
 * and a notice refresh, and the unread count comes back through onNoticeChange.
 */
package com.talreria.common.ui.home

import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentHomePageBinding
import com.talreria.common.im.LIMKit
import com.talreria.common.im.OnSystemMsgReceive
import com.talreria.common.ui.home.activity.SearchActivity
import com.talreria.common.ui.home.activity.UserBookingActivity
import com.talreria.common.ui.home.vm.HomePageVM
import com.talreria.common.ui.mine.user.activity.UserNoticeActivity
import com.talreria.common.ui.mine.user.model.UserNoticeBean
import com.talreria.common.utils.NoticeManager
import com.talreria.common.utils.UmengUtils

class HomePageFragment : BaseLazyFragment(), OnSystemMsgReceive, View.OnClickListener, NoticeManager.OnNoticeChangeListener {

    lateinit var binding: FragmentHomePageBinding

    /**
     * viewModels returns a Lazy, so each homeVM.value access yields the same fragment-scoped
     * HomePageVM.
     */
    private val homeVM = this.viewModels<HomePageVM>()

    override fun setLayoutId() = R.layout.fragment_home_page

    override fun needLoading() = false
    override fun bindView(contentView: View) {
        super.bindView(contentView)
        binding = FragmentHomePageBinding.bind(contentView)

        initPages()

        homeVM.value.searchKeyWordData.observe(this) {
            // The keyword reaches the search bar only while isRealVisible holds; a value emitted
            // otherwise leaves the old text.
            if (isRealVisible) binding.homePageSearch.text = it?.keyWord
        }
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.homePageNotice,
                binding.homePageHistory,
                binding.homePageSearch
            ), this
        )

        // Both registrations pass true here and are undone with false in onDestroy.
        LIMKit.getInstance().observeReceiveMessage(this, true)
        NoticeManager.getInstance().registerNoticeChangeListener(this, true)
    }


    override fun onDestroy() {
        super.onDestroy()
        LIMKit.getInstance().observeReceiveMessage(this, false)
        NoticeManager.getInstance().registerNoticeChangeListener(this, false)
    }


    override fun loadData() {
        super.loadData()
        homeVM.value.getSearchKeywordData()
        NoticeManager.getInstance().updateNotice(null)
    }

    private fun initPages() {
        // replace with a fixed tag swaps out any fragment already in the container instead of
        // stacking another.
        childFragmentManager.beginTransaction()
            .replace(binding.container.id, HomeGeneralFragment(), "HomeGeneralFragment")
            .commit()
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.homePageSearch.id -> {
                val search = homeVM.value.searchKeyWordData.value
                // Passes the keyword the view model holds now, null before it has loaded.
                SearchActivity.startActivity(mContext, search?.keyWord)
            }
            binding.homePageHistory.id -> {
                UserBookingActivity.startActivity(mContext)
            }
            binding.homePageNotice.id -> {
                UserNoticeActivity.startActivity(mContext)
            }
            else -> {}
        }
    }

    override fun onNoticeChange(noticeInfo: UserNoticeBean.UserNoticeInfo) {

        val countAll = noticeInfo.unReadNum
        binding.homePageNoticeCount.text = countAll.toString()
        // Example: unReadNum 3 selects the icon and shows "3"; 0 deselects it and hides the badge
        // while keeping its layout space.
        binding.homePageNotice.isSelected = countAll > 0
        binding.homePageNoticeCount.visibility = if (binding.homePageNotice.isSelected && countAll > 0) View.VISIBLE else View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()
        // Logs the duration from getDuration as a "BrowseHomepage" event on every pause.
        UmengUtils.getInstance().onEventDuration("BrowseHomepage", getDuration())
    }

}
