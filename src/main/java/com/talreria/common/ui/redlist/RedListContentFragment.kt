/*
 * Runs the expert-square list screen. bindView wires pull-to-refresh, a RedListHomeAdapter and an
 * EmptyManager4 that follows RedListHomeVM's page data, and it registers for user updates and IM
 * messages, which onDestroyView releases. The publish button calls handlerExpertApplyCheck. It
 * either opens the release page for an expert or asks the view model for an apply check, then
 * shows or updates ExpertApplyCheckDialog. expertId and expertCancel are seeded from UserConfig
 * and later replaced by onUserUpdateExpert and onEvent, and while resumed the fragment follows
 * MainVM.refreshApiData for tab index 2 refresh requests.
 */
package com.talreria.common.ui.redlist

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentRedListHomeBinding
import com.talreria.common.event.CommonEvent
import com.talreria.common.im.LIMKit
import com.talreria.common.im.OnUserMsgReceive
import com.talreria.common.im.message.AccountStatusMsg
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.ui.mine.expert.activity.ExpertApplyActivity
import com.talreria.common.ui.mine.expert.dialog.ExpertApplyCheckDialog
import com.talreria.common.ui.mine.expert.model.ExpertApplyCheckBean
import com.talreria.common.ui.redlist.activity.RedListSchemeReleaseActivity
import com.talreria.common.ui.redlist.adapter.RedListHomeAdapter
import com.talreria.common.ui.redlist.model.RedListExpertDetail
import com.talreria.common.ui.redlist.vm.RedListHomeVM
import com.talreria.common.ui.vm.MainVM
import com.talreria.common.user.OnUserUpdateListener
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.EmptyManager4
import com.talreria.common.utils.UmengUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 专家广场Fragment
 */
class RedListContentFragment : BaseLazyFragment(),
    OnUserUpdateListener, OnUserMsgReceive {

    /**
     * Empty means not an expert, so the publish click runs the apply check; any non-empty value
     * sends it to the release page instead.
     */
    var expertId: String? = ""
    /**
     * Must be true for an expert to publish; when false the publish click only shows the
     * expert_canceled toast.
     */
    var expertCancel: Boolean = false
    private val redListHomeVM by viewModels<RedListHomeVM>()
    private val mainVM by activityViewModels<MainVM>()
    private var binding: FragmentRedListHomeBinding? = null
    private var emptyManager4: EmptyManager4<Any>? = null
    /**
     * Holds the refreshApiData value last handled, compared by identity, so the value replayed
     * when observing restarts does not refresh a second time.
     */
    private var handledRefreshEvent: Any? = null
    var expertApplyCheckDialog: ExpertApplyCheckDialog? = null

    override fun needLoading(): Boolean = true
    override fun setLayoutId(): Int = R.layout.fragment_red_list_home

    override fun bindView(contentView: View) {
        super.bindView(contentView)
        binding = FragmentRedListHomeBinding.bind(contentView)

        // 下拉刷新监听
        binding?.apply {
            smartRefreshLayout.setOnRefreshListener {
                refreshData()
            }
            redListSchemeRelease.setOnClickListener {
               handlerExpertApplyCheck()
            }

            redListSchemeTipClose.setOnClickListener {
                redListSchemeTip.visibility = View.GONE
                redListSchemeTipClose.visibility = View.GONE
            }

            val linearLayoutManager = LinearLayoutManager(mContext)
            recyclerView.stickyHeight = 1
            recyclerView.layoutManager = linearLayoutManager

            val adapter = RedListHomeAdapter(this@RedListContentFragment, "all")
            recyclerView.setAdapter(adapter)
            val manager = EmptyManager4.Builder<Any>(mContext)
                .bindLifecycle(this@RedListContentFragment)
                .setAdapter(adapter)
                .setRefreshLayout(smartRefreshLayout)
                .create()
            emptyManager4 = manager

            // Observed with viewLifecycleOwner so it ends with the view; each page result lets
            // EmptyManager4 choose between list and empty state.
            redListHomeVM.redListPageData.observe(viewLifecycleOwner) {
                manager.fitEmptyView(it)
            }
        }

        registerEvent(true)
        UserConfig.getInstance().observeOnUserUpdate(this, true)
        LIMKit.getInstance().observeReceiveUserMessage(this, true)

        // Starting values only; onUserUpdateExpert and onEvent may overwrite them later.
        expertId = UserConfig.getInstance().user.expertId
        expertCancel = UserConfig.getInstance().user.expertStatus
    }

    fun scrollToTop(delay: Long = 500) {
        binding?.recyclerView?.stopScroll()
        // stopScroll first halts any fling, then after delay ms (500 by default)
        // MainVM.refreshUi(2, false) is called and the list is set to position 0 with offset 0.
        mHandler.postDelayed({
            (binding?.recyclerView?.layoutManager as LinearLayoutManager).run {
                mainVM.refreshUi(2, false)
                this.scrollToPositionWithOffset(0, 0)
            }
        }, delay)
    }

    override fun onPause() {
        super.onPause()
        // Observing starts in onResume(owner) only once emptyManager4 exists, after bindView;
        // removing here keeps resumes from stacking observers.
        if (emptyManager4 != null) {
            mainVM.refreshApiData.removeObservers(this)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (emptyManager4 != null) {
            // Example: if event A is held at resume, A is replayed and skipped; a later event B
            // with tabIndex 2 and refresh true reloads and scrolls to top.
            handledRefreshEvent = mainVM.refreshApiData.value
            mainVM.refreshApiData.observe(this) {
                // The value already held when observing starts is replayed, so it is skipped.
                if (it === handledRefreshEvent) return@observe
                handledRefreshEvent = it
                if (it.tabIndex == 2 && it.refresh) {
                    refreshData()
                    scrollToTop()
                }
            }
        }
    }

    /**
     * loadData fetches the "all" header data, then the view model's refreshData flag is set and
     * "football" header data is requested as well.
     */
    fun refreshData() {
        loadData()
        redListHomeVM.refreshData.value = true
        redListHomeVM.getHeaderData("football")
    }

    private fun handlerExpertApplyCheck() {
        // Stops here whenever checkNeedLogin returns true.
        if (UserConfig.getInstance().checkNeedLogin()) return

        // 判断一下 是否是专家 是就到专家发布页面，否就弹窗
        if (!expertId.isNullOrEmpty()) {
            // 判断是否封禁
            if (!expertCancel) {
                ToastUtils.showLong(R.string.expert_canceled)
                return
            }
            RedListSchemeReleaseActivity.startActivity(mContext, expertId ?: "")
        } else {
            // Old observers are cleared before adding one, so repeated taps leave a single
            // observer that passes each result to handlerExpertApplyData.
            redListHomeVM.checkExpertApply()
            redListHomeVM.expertCheckData.removeObservers(this)
            redListHomeVM.expertCheckData.observe(this) { expert ->
                handlerExpertApplyData(expert!!)
            }
        }
    }

    private fun handlerExpertApplyData(response: ExpertApplyCheckBean.ExpertApplyCheck) {
        // 已经弹窗了 直接更新状态
        if (expertApplyCheckDialog != null && expertApplyCheckDialog!!.isShowing) {
            // 如果弹窗正在显示 直接更新状态
            if (expertApplyCheckDialog != null) {
                expertApplyCheckDialog?.updateStatus(response)
            }
            return
        }

        // When nickname and figure status are both 2 and real name is set, the user goes straight
        // to ExpertApplyActivity with no dialog; otherwise a new dialog shows the check result.
        if (response.nicknameStatus == 2 && response.figureStatus == 2 && response.isRealName) {
            ExpertApplyActivity.startActivity(mContext, expertId)
            return
        }

        expertApplyCheckDialog = ExpertApplyCheckDialog.newInstance(response).apply {
            // Dismissal drops the reference, so the next check builds a new dialog instead of
            // updating a closed one.
            addOnDismissListener {
                closeExpertApplyDialog()
            }
        }

        expertApplyCheckDialog?.show(childFragmentManager)
    }

    private fun closeExpertApplyDialog() {
        // Closes through the host activity; nulling the field makes the isShowing checks elsewhere
        // see no dialog.
        baseActivity.closeDialog(expertApplyCheckDialog)
        expertApplyCheckDialog = null
    }

    override fun onUserMsgReceive(imMessages: List<BaseIMMessage>) {
        if (!UserConfig.getInstance().isLogin) return
        imMessages.forEach {
            // Only messages of type 20005 are handled, and their content is cast to
            // AccountStatusMsg.
            if (it.type == 20005) {
                val msgType = (it.content as AccountStatusMsg)
                // 实时更新id审核状态
                UserConfig.getInstance().user.apply {
                    nickname = msgType.nickname
                    figureUrl = msgType.figureUrl
                    // Copies the pushed nickname and figure into the cached user, then runs this
                    // fragment's own onUserUpdate with it.
                    onUserUpdate(this)
                }

                // 如果弹窗正在显示 直接更新状态
                if (expertApplyCheckDialog != null && expertApplyCheckDialog!!.isShowing) {
                    // With expertId empty, this sends a fresh checkExpertApply request whose
                    // result reaches updateStatus on the open dialog.
                    handlerExpertApplyCheck()
                }

            }
        }
    }

    override fun onUserUpdateExpert(expert: RedListExpertDetail?) {
        expertId = expert?.expertDTO?.expertId
        // A null expert or expertDTO clears expertId and sets expertCancel to false.
        expertCancel = expert?.expertDTO?.isStatus == true
    }

    override fun loadData() {
        super.loadData()
        redListHomeVM.getHeaderData("all")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommonEvent) {
        // Two event codes are handled: one posts message 2 to the activity's handler, the other
        // clears expertId so the publish click goes back to the apply check.
        if (event.msg.what == 937876194) {
            baseActivity.handler.sendEmptyMessage(2)
        }
        if (event.msg.what == 1009588101) {
            expertId = ""
        }
    }

    /**
     * Reload hook from BaseLazyFragment; it runs only loadData, without the refresh flag or the
     * "football" request that refreshData adds.
     */
    override fun onResumeData() {
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Sends a browse event with the base fragment's duration on each resume.
        UmengUtils.getInstance().onEvent("BrowseExceptpage", duration
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the dialog and removes the user and IM listeners that bindView registered.
        closeExpertApplyDialog()
        UserConfig.getInstance().observeOnUserUpdate(this, false)
        LIMKit.getInstance().observeReceiveUserMessage(this, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): RedListContentFragment {
            return RedListContentFragment()
        }
    }
}
