/*
 * Shows the signed-in user's level, experience progress, daily reward boxes and task list, and
 * lets the user claim rewards or jump to a task's page. TaskViewModel exposes LiveData that
 * bindView observes: the level feeds the header, the task list goes through the EmptyManager, and
 * the box data fills a header view placed above the tasks. A successful box or task claim reports
 * back through a result LiveData, and that result triggers the matching reloads. While the screen
 * lives it also listens for IM user messages so experience updates show without a reload.
 */
package com.talreria.common.ui.mine.user.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ActivityMineTaksLayoutBinding
import com.talreria.common.im.LIMKit
import com.talreria.common.im.OnUserMsgReceive
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.im.message.IMMessageInf
import com.talreria.common.im.message.UpdateUserExpMsg
import com.talreria.common.ui.mine.user.adapter.TaskBoxAdapter
import com.talreria.common.ui.mine.user.adapter.UserTaskAdapter
import com.talreria.common.ui.mine.user.model.BoxDetail
import com.talreria.common.ui.mine.user.model.DailyBoxDetail
import com.talreria.common.ui.mine.user.model.TaskInfo
import com.talreria.common.ui.mine.user.model.TaskViewModel
import com.talreria.common.ui.mine.user.model.UserLevel
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.EmptyManager
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager

class UserTaskActivity : BaseActivity(), OnRefreshListener,
    OnUserMsgReceive {
    companion object {
        /**
         * Opens the screen only if the login check does not ask for a login; inside run,
         * startActivity is called on the given Context.
         */
        fun startActivity(mContext: Context) {
            mContext.run {
                if (UserConfig.getInstance().checkNeedLogin()) {
                    return
                }
                val mIntent = Intent(mContext, UserTaskActivity::class.java)
                startActivity(mIntent)
            }
        }
    }

    private lateinit var binding: ActivityMineTaksLayoutBinding
    private lateinit var adapter: UserTaskAdapter
    private lateinit var emptyManager: EmptyManager

    /**
     * The returned layout is the one bindView later binds with ActivityMineTaksLayoutBinding.
     */
    override fun setLayoutRes() = R.layout.activity_mine_taks_layout
    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(R.string.task_center)
    }

    private val viewModel: TaskViewModel by viewModels()
    private lateinit var boxAdapter: TaskBoxAdapter
    private lateinit var boxRecyclerView: RecyclerView
    private lateinit var taskBoxView: View
    private lateinit var boxLimitDesc: TextView


    override fun bindView(rootView: View) {
        super.bindView(rootView)
        binding = ActivityMineTaksLayoutBinding.bind(rootView)
        adapter = UserTaskAdapter()
        // Keeps the box header visible while the task list shows its empty view.
        adapter.headerWithEmptyEnable = true
        binding.recyclerTask.adapter = adapter
        // Must run before the observers below, because the userTaskBox observer uses the lateinit
        // box fields that this call sets.
        buildBoxView()
        val userBean = UserConfig.getInstance().user
        GlideUtils.loadAvatarImage(binding.userAvatar.avatarView, userBean.figureUrl)
        GlideUtils.loadImageNoDefault(
            binding.userAvatar.pendantView,
            userBean.avatarPendantImg
        )
        binding.userName.text = UserConfig.getInstance().user.nickname
        // Only a click on the status view of a task row is handled; clicks on other child views
        // are ignored.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            if (id == R.id.tv_task_status) {
                handleTaskClick(adapter.getItem(position) as TaskInfo)
            }
        }
        emptyManager = EmptyManager.Builder(mContext)
            .setAdapter(adapter)
            .setRefreshLayout(binding.refreshLayout)
            .setDesRes(R.string.task_not_found)
            .bindLifecycle(this).create()
        binding.refreshLayout.setOnRefreshListener(this)

        // A null level leaves the header as it is.
        viewModel.userLevelInfo.observe(this) {
            it?.run {
                fillUserInfo(this)
            }
        }
        viewModel.userTaskInfo.observe(this) {
            // The list is passed on as received, null included, so that EmptyManager can choose
            // between the rows and the empty view.
            emptyManager.fitEmptyView(it)
        }
        viewModel.userTaskBox.observe(this) {
            // A null box object, a null list or an empty list hides the whole header.
            if (it != null && it.boxDetailList != null && it.boxDetailList.isNotEmpty()) {
                boxAdapter.setList(it.boxDetailList)
                taskBoxView.visibility = View.VISIBLE
                fillBoxLayout(it)
            } else {
                taskBoxView.visibility = View.GONE
            }
        }
        // A successful claim reloads both the boxes and the user level; a false result changes
        // nothing.
        viewModel.userRewardResult.observe(this) {
            if (it) {
                viewModel.getBoxData()
                viewModel.getUserLevel()
            }
        }
        viewModel.userTaskResult.observe(this) {
            if (it) {
                viewModel.getTaskData()
            }
        }
        // Registers for IM user messages; onDestroy removes the registration.
        LIMKit.getInstance().observeReceiveUserMessage(this, true)
    }

    override fun onDestroy() {
        LIMKit.getInstance().observeReceiveUserMessage(this, false)
        super.onDestroy()
    }

    private fun buildBoxView() {
        // Inflated with no parent, then attached to the task list as its header.
        taskBoxView = View.inflate(this, R.layout.item_task_box_layout, null)
        adapter.addHeaderView(taskBoxView)
        boxRecyclerView = taskBoxView.findViewById(R.id.rv_box_list)!!
        boxAdapter = TaskBoxAdapter(TaskLocation.NORMAL)
        boxLimitDesc = taskBoxView.findViewById(R.id.tv_limit)!!
        boxRecyclerView.adapter = boxAdapter
        taskBoxView.findViewById<View>(R.id.tv_go_live)!!.setOnClickListener {
            GoToManager.getInstance().gotoMainPage()
        }
        // Any child click in a box row reaches handleBoxClick, which decides whether it starts a
        // claim.
        boxAdapter.setOnItemChildClickListener { adapter, view, position ->
            handleBoxClick(adapter.getItem(position) as BoxDetail, adapter as TaskBoxAdapter)
        }
    }

    /**
     * Updates the experience bar and text from pushed messages, the same way fillUserInfo does.
     * Messages are skipped while logged out, and any exception, such as a failed content cast, is
     * printed and drops the rest of the batch.
     */
    override fun onUserMsgReceive(imMessages: MutableList<BaseIMMessage>) {
        try {
            if (!UserConfig.getInstance().isLogin)
                return
            imMessages.forEach { imBaseMessage ->
                // user experience update
                if (imBaseMessage.type == 100004) {
                    val data = imBaseMessage.getContent<IMMessageInf>() as UpdateUserExpMsg
                    // A negative userToNextExperience gives a full bar; otherwise, for example, 30
                    // of 120 gives 100 * 0.25 = 25.
                    var sum = 100F
                    if (data.userToNextExperience >= 0L) {
                        sum = 100 * (data.userExperience.toFloat() / data.userExperienceLevel)
                    }
                    binding.expProgress.progress = sum.toInt()
                    // Uses the same format as getExpStr, so a change to one should be made in the
                    // other too.
                    binding.tvExp.text =
                        if (data.userToNextExperience < 0L) "${data.userExperienceLevel}/${data.userExperienceLevel}" else "${data.userExperience}/${data.userExperienceLevel} (还需${data.userToNextExperience}经验升级到Lv${data.userToNextLevel})"

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Fixes the bar's max at 100 so the percentage from the next lines fits it.
     */
    private fun fillUserInfo(data: UserLevel) {
        GlideUtils.loadImage(binding.ivLevel, data.userLevelIcon)
        binding.tvExp.text = getExpStr(data)
        binding.expProgress.max = 100
        var sum = 100F
        if (data.userToNextExperience >= 0L) {
            sum = 100 * (data.userExperience.toFloat() / data.userExperienceLevel)
        }
        binding.expProgress.progress = sum.toInt()
        // With a non-empty noble rate, both noble views are shown and the name is limited to 140
        // dp instead of 240 dp to leave them room. The noble text is set even while hidden.
        val hasSpeed = !StringUtils.isEmpty(data.nobleVipExperienceRate)
        binding.tvNobleExpBufferBg.visibility = if (hasSpeed) View.VISIBLE else View.GONE
        binding.tvNobleExpBuffer.visibility = if (hasSpeed) View.VISIBLE else View.GONE
        binding.tvNobleExpBuffer.text =
            "${data.nobleVipName}加速${data.nobleVipExperienceRate}%"
        binding.userName.maxWidth =
            SizeUtils.dp2px(if (hasSpeed) 140F else 240F)
    }


    /**
     * A negative userToNextExperience gives, for example, "500/500" when userExperienceLevel is
     * 500. Otherwise it gives the current and needed experience followed by a hint with the
     * remaining experience and the next level.
     */
    private fun getExpStr(data: UserLevel): String {
        return if (data.userToNextExperience < 0L) "${data.userExperienceLevel}/${data.userExperienceLevel}" else "${data.userExperience}/${data.userExperienceLevel} (还需${data.userToNextExperience}经验升级到Lv${data.userToNextLevel})"
    }

    private fun fillBoxLayout(dailyBoxDetail: DailyBoxDetail) {
        // The hint needs both a positive level and a name. INVISIBLE, not GONE, keeps its space in
        // the layout.
        if (dailyBoxDetail.nextBoxUserLevel > 0 && !TextUtils.isEmpty(dailyBoxDetail.nextBoxName)) {
            boxLimitDesc.visibility = View.VISIBLE
            boxLimitDesc.text =
                "Lv${dailyBoxDetail.nextBoxUserLevel}可领取${dailyBoxDetail.nextBoxName}"
        } else {
            boxLimitDesc.visibility = View.INVISIBLE
        }
    }


    /**
     * Only completed boxes whose reward is not yet claimed start a claim. The redraw happens right
     * after the request is sent, not when its result comes back.
     */
    private fun handleBoxClick(boxDetail: BoxDetail, adapter: TaskBoxAdapter) {
        if (boxDetail.isIsCompleted && !boxDetail.isIsReceiveReward) {
            viewModel.recieveBoxReward(boxDetail)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A completed task that is already claimed does nothing. A completed unclaimed task sends a
     * claim. An unfinished task closes this screen and then opens that task's page.
     */
    private fun handleTaskClick(item: TaskInfo) {
        if (item.isIsCompleted) {
            if (item.isIsReceivedReward)
                return
            viewModel.recieveTaskReward(item.eventCode, item.taskGroupId, item.id)
        } else {
            finish()
            GoToManager.getInstance().goToPages(item)
        }
    }

    override fun initData() {
        viewModel.initData()
    }

    /**
     * The refresh indicator is stopped right after the reload starts, not when the new data
     * arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.initData()
        emptyManager.refreshFinish()
    }

    /**
     * Tells TaskBoxAdapter where it is shown; this screen builds its box adapter with NORMAL.
     */
    enum class TaskLocation {
        LIVE_ROOM, NORMAL
    }

}
