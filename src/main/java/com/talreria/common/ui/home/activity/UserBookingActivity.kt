/*
 * Lists booking data with pull-to-refresh and pinned section headers. Data is requested once in
 * initData and again on every pull; both paths call the view model, and each non-null LiveData
 * result goes to an empty-state helper built over the refresh layout and adapter. The companion
 * entry point opens the screen only when checkNeedLogin reports false.
 */
package com.talreria.common.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ActivityUserBookingBinding
import com.talreria.common.ui.home.adapter.UserBookingAdapter
import com.talreria.common.ui.home.vm.UserBookingVM
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.widget.pinnedsection.PinnedHeaderItemDecoration

class UserBookingActivity : BaseActivity(), OnRefreshListener {
    /**
     * Created in bindView, so nothing may read it before that runs.
     */
    private lateinit var userBookingAdapter: UserBookingAdapter

    /**
     * Scoped to this activity, so the same instance and its LiveData survive configuration
     * changes.
     */
    private val userBookingVM by viewModels<UserBookingVM>()

    override fun setLayoutRes(): Int {
        return R.layout.activity_user_booking
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        val binding = ActivityUserBookingBinding.bind(rootView)
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        userBookingAdapter = UserBookingAdapter()
        userBookingAdapter.let {
            it.setSourceModule("book")
            binding.recyclerView.adapter = it
        }
        // Header clicks stay enabled, because disableHeaderClick gets false, and item margins are
        // ignored when drawing pinned headers.
        val pinnedHeaderItemDecoration =
            PinnedHeaderItemDecoration.Builder(0).disableHeaderClick(false).ignoreMargin(true)
                .create()
        binding.recyclerView.addItemDecoration(pinnedHeaderItemDecoration)

        // Both load paths end here, because the observer below hands every result to this helper.
        val empty = EmptyManager4.Builder<Any>(this).setRefreshLayout(binding.smartRefreshLayout)
            .setAdapter(userBookingAdapter).create()

        userBookingVM.userBookingData.observe(this) {
            // Null emissions are skipped, so the list and refresh state stay as they were.
            if (it != null) {
                empty.fitEmptyView(it)
            }
        }
    }

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(R.string.mine_user_booking)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    private fun loadData() {
        userBookingVM.getUserBooking()
    }

    companion object {
        fun startActivity(mContext: Context) {
            // A true result ends the call without starting the activity.
            if (UserConfig.getInstance().checkNeedLogin()) {
                return
            }
            mContext.startActivity(Intent(mContext, UserBookingActivity::class.java))
        }
    }
}
