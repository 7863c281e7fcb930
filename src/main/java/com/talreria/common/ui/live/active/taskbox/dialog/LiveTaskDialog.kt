/*
 * Shows a live-room dialog with the user's level and experience, a header row of daily task boxes,
 * and a list of user tasks. newInstance packs the starting data into arguments, initBundleData
 * reads them back into fields, and initView builds the views from those fields, wires the click
 * handlers and subscribes to the view model and to incoming IM user messages. Claims go through
 * TaskViewModel; each claim result re-requests the user level and notifies the optional
 * OnRewardResultListener. A caller outside the dialog drives the box countdown by calling onTick.
 */
package com.talreria.common.ui.live.active.taskbox.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogLiveTaskLayoutBinding
import com.talreria.common.im.LIMKit
import com.talreria.common.im.OnUserMsgReceive
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.im.message.UpdateUserExpMsg
import com.talreria.common.ui.live.active.base.ActiveAreaInf
import com.talreria.common.ui.live.gift.GiftManager
import com.talreria.common.ui.mine.user.activity.MyLevelActivity
import com.talreria.common.ui.mine.user.activity.UserTaskActivity
import com.talreria.common.ui.mine.user.adapter.TaskBoxAdapter
import com.talreria.common.ui.mine.user.adapter.UserTaskAdapter
import com.talreria.common.ui.mine.user.model.BoxDetail
import com.talreria.common.ui.mine.user.model.DailyBoxDetail
import com.talreria.common.ui.mine.user.model.TaskInfo
import com.talreria.common.ui.mine.user.model.TaskViewModel
import com.talreria.common.ui.mine.user.model.UserLevel
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.EmptyManager
import com.talreria.common.utils.ResManager
import java.io.Serializable

class LiveTaskDialog : BaseDialogFragment(), OnUserMsgReceive {

    /**
     * Optional receiver of claim results, set through setOnRewardResult; when it is null, results
     * only refresh the level display.
     */
    private var onRewardResult: OnRewardResultListener? = null

    interface OnRewardResultListener {
        fun onTaskBoxReward()
        fun onUserTaskReward()
    }

    private val viewModel: TaskViewModel by viewModels()
    /**
     * Index of the box flagged in progress, or -1 until updateTaskBoxData finds one;
     * taskBoxCountDown only writes to the box at this index.
     */
    var currentPosition = -1
    private var liveId: String = ""
    /**
     * Portrait window height in pixels; 0 makes initDialogConfig fall back to WRAP_CONTENT.
     */
    private var activeAreaHeight = 0
    private lateinit var binding: DialogLiveTaskLayoutBinding
    private lateinit var taskBoxView: View
    private lateinit var boxAdapter: TaskBoxAdapter
    private lateinit var adapter: UserTaskAdapter
    private lateinit var tasks: List<TaskInfo>
    private lateinit var dailyBoxDetail: DailyBoxDetail
    private lateinit var boxRecyclerView: RecyclerView
    private lateinit var boxLimitDesc: TextView
    private lateinit var emptyManager: EmptyManager

    companion object {
        fun newInstance(
            liveId: String,
            activeAreaHeight: Int,
            dailyBoxDetail: DailyBoxDetail,
            tasks: List<TaskInfo>
        ): LiveTaskDialog {
            // Arguments are stored in a Bundle rather than a constructor so the values are read
            // back through initBundleData with the same keys used here.
            val dialog = LiveTaskDialog()
            val bundle = Bundle()
            bundle.putString("liveId",liveId)
            bundle.putSerializable("dailyBoxDetail", dailyBoxDetail)
            // The cast throws ClassCastException at runtime if the list implementation passed in
            // is not Serializable.
            bundle.putSerializable("tasks", tasks as Serializable)
            bundle.putInt("activeAreaHeight",activeAreaHeight)
            dialog.arguments = bundle
            return dialog
        }
    }


    override fun initBundleData(bundle: Bundle) {
        // The !! throws if the dialog was built without newInstance, because only newInstance puts
        // this key.
        liveId = bundle.getString("liveId")!!
        activeAreaHeight = bundle.getInt("activeAreaHeight")
        dailyBoxDetail = bundle.getSerializable("dailyBoxDetail") as DailyBoxDetail
        tasks = bundle.getSerializable("tasks") as List<TaskInfo>
    }

    /**
     * This needs the lateinit fields from initBundleData to be set first, because dailyBoxDetail
     * and tasks are used at the end of this method.
     */
    override fun initView(view: View) {
        binding = DialogLiveTaskLayoutBinding.bind(view)
        val level = UserConfig.getInstance().user.userLevel
        binding.tvLevel.text = "Lv" + level
        binding.ivLevelBg.background =
            ResourceUtils.getDrawable(ResManager().getTaskLevelBackGroud(level))
        adapter = UserTaskAdapter()
        // With this flag the box header stays visible even when the task list is empty and the
        // empty view is shown.
        adapter.headerWithEmptyEnable = true
        binding.recyclerTask.adapter = adapter
        // Must run after the task adapter exists, because it adds the header to it, and before
        // updateTaskBoxData, which uses taskBoxView and boxAdapter.
        buildBoxView()
        emptyManager = EmptyManager.Builder(activity)
            .setAdapter(adapter)
            .bindLifecycle(this)
            .setDesRes(R.string.task_not_found)
            .create()
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_task_status -> {
                    val item = adapter.getItem(position) as TaskInfo
                    handleTaskClick(item)
                }
            }
        }
        binding.tvPrivilege.setOnClickListener {
            MyLevelActivity.startActivity(activity!!)
            dismiss()
        }
        observeResult()
        // The level request runs asynchronously; its result arrives through the userLevelInfo
        // observer registered just above.
        viewModel.getUserLevel()
        updateTaskBoxData(dailyBoxDetail)
        updateUserTask(tasks)
        // Registers for user IM messages; onDestroy removes the registration with the same call
        // and false.
        LIMKit.getInstance().observeReceiveUserMessage(this, true)
    }

    override fun onUserMsgReceive(imMessages: MutableList<BaseIMMessage>) {
        if (!UserConfig.getInstance().isLogin) {
            return
        }
        for (imMessage in imMessages) {
            // Only messages with this type are read as UpdateUserExpMsg; all others are ignored.
            if (imMessage.type == 100004) {
                val message = imMessage.getContent<UpdateUserExpMsg>()
                // A negative userToNextExperience shows a full bar. Otherwise the bar shows the
                // percentage, e.g. 300 of 1200 gives 25.
                var progress = 100f
                if (message.userToNextExperience >= 0) {
                    progress =
                        message.userExperience.toFloat() / message.userExperienceLevel * 100f
                }
                binding.expProgress.progress = progress.toInt()
                binding.tvLevel.text = "Lv " + message.userLevel
                // When no further level remains, the text shows the level threshold on both sides,
                // e.g. 1200/1200.
                val text = if (message.userToNextExperience < 0) {
                    message.userExperienceLevel.toString() + "/" + message.userExperienceLevel
                } else {
                     message.userExperience.toString() + "/" + message.userExperienceLevel + " (还需" + message.userToNextExperience + "经验升级到Lv" + message.userToNextLevel + ")"
                }
                binding.tvExp.text = text
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LIMKit.getInstance().observeReceiveUserMessage(this, false)
    }

    /**
     * Hides the whole box header when the list is null or empty, and skips the adapter update and
     * fillBoxLayout in that case.
     */
    fun updateTaskBoxData(it: DailyBoxDetail) {
        if (it.boxDetailList == null || it.boxDetailList.isEmpty()) {
            taskBoxView.visibility = View.GONE
            return
        }

        boxAdapter.setList(it.boxDetailList)
        // If several boxes are flagged in progress, the last one wins, e.g. flags [false, true,
        // true] give 2. If none is flagged, currentPosition keeps its previous value.
        it.boxDetailList.forEachIndexed { index, boxDetail ->
            if (boxDetail.isInProgress) {
                currentPosition = index
            }
        }
        taskBoxView.visibility = View.VISIBLE
        fillBoxLayout(it)
    }


    fun updateUserTask(tasks: List<TaskInfo>) {
        // The list goes to emptyManager, which was bound to the task adapter in initView.
        emptyManager.fitEmptyView(tasks)
    }

    private fun observeResult() {
        viewModel.userLevelInfo.observe(this, Observer {
            if (it != null) {
                fillUserInfo(it)
            }
        })
        // Both claim results trigger a fresh level request, because a reward can change experience
        // and level.
        viewModel.userRewardResult.observe(this, Observer {
            viewModel.getUserLevel()
            onRewardResult?.onTaskBoxReward()
        })
        viewModel.userTaskResult.observe(this, Observer {
            viewModel.getUserLevel()
            onRewardResult?.onUserTaskReward()
        })
    }

    private fun fillBoxLayout(it: DailyBoxDetail) {

        // The hint appears only when a positive level and a non-empty box name are both present.
        // INVISIBLE keeps the hint's space in the header, so the layout does not jump.
        if (it.nextBoxUserLevel > 0 && !TextUtils.isEmpty(it.nextBoxName)) {
            boxLimitDesc.text = "Lv" + it.nextBoxUserLevel + "可领取" + it.nextBoxName
            boxLimitDesc.visibility = View.VISIBLE
        } else {
            boxLimitDesc.visibility = View.INVISIBLE
        }
    }


    private fun buildBoxView() {
        taskBoxView = View.inflate(activity, R.layout.item_live_task_box_layout, null)
        adapter.addHeaderView(taskBoxView)

        boxRecyclerView = taskBoxView.findViewById(R.id.rv_box_list)
        boxLimitDesc = taskBoxView.findViewById<TextView>(R.id.tv_limit)!!
        boxAdapter = TaskBoxAdapter(UserTaskActivity.TaskLocation.LIVE_ROOM)
        boxRecyclerView.adapter = boxAdapter
        // The go-live control in the shared box layout is hidden in this dialog.
        taskBoxView.findViewById<View>(R.id.tv_go_live)?.visibility = View.INVISIBLE
        boxAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as BoxDetail
            handleBoxClick(item, adapter as TaskBoxAdapter, position)
        }
        // Change animations are disabled and then the animator is removed, so per-tick countdown
        // updates to a box redraw without animating.
        val changeAnim = boxRecyclerView.itemAnimator as DefaultItemAnimator
        changeAnim.supportsChangeAnimations = false
        boxRecyclerView.itemAnimator = null
        boxRecyclerView.setHasFixedSize(true)
    }

    private fun handleBoxClick(it: BoxDetail, adapter: TaskBoxAdapter, position: Int) {
        // A claim is sent only for a box that is completed and not yet claimed. The list refreshes
        // right away, before the claim result arrives.
        if (it.isIsCompleted && !it.isIsReceiveReward) {
            viewModel.recieveBoxReward(it)
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * Completed and claimed tasks show a toast, completed but unclaimed tasks send a claim, and
     * unfinished tasks show a different toast.
     */
    private fun handleTaskClick(it: TaskInfo) {
        if (it.isIsCompleted) {
            if (it.isIsReceivedReward) {
                ToastUtils.showShort(StringUtils.getString(R.string.task_award_received))
            } else {
                val eventCode = it.eventCode
                viewModel.recieveTaskReward(eventCode, it.taskGroupId, it.id)
            }
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.task_not_finished))
        }
    }


    private fun showQuickCharge() {
        if (activity != null && activity is ActiveAreaInf) {
            val manager = (activity as ActiveAreaInf).getManager(GiftManager::class.java)
            (manager as GiftManager).showQuickRecharge()
        }
    }

    private fun showSendGift() {
        if (activity != null && activity is ActiveAreaInf) {
            val manager = (activity as ActiveAreaInf).getManager(GiftManager::class.java)
            (manager as GiftManager).showSendGift()
        }
    }

    /**
     * Fills the level header from the view model result; the progress rule matches
     * onUserMsgReceive, e.g. 300 of 1200 gives 25.
     */
    private fun fillUserInfo(data: UserLevel) {
        val exp = data.userExperience
        val maxExp = data.userExperienceLevel
        binding.tvExp.text = "($exp/$maxExp)" // 我的经验
        binding.tvNextExp?.text = "(还需${data.userToNextExperience}经验升级到Lv${data.userToNextLevel})" // 还差XX经验升级到LvX
        binding.tvLevel.text = "Lv " + data.userLevel// 我的等级
        // The remaining-experience line is hidden when userToNextExperience is negative.
        binding.tvNextExp?.visibility =
            if (data.userToNextExperience < 0) View.GONE else View.VISIBLE
        binding.expProgress.max = 100
        var progress = 100f
        if (data.userToNextExperience >= 0) {
            progress = data.userExperience.toFloat() / data.userExperienceLevel * 100f
        }
        binding.expProgress.progress = progress.toInt()
        binding.ivLevelBg.background =
            ResourceUtils.getDrawable(ResManager().getTaskLevelBackGroud(data.userLevel))

        // The noble buff views are shown only when a rate string is present, but their text is set
        // either way.
        val noEmpty = !StringUtils.isEmpty(data.nobleVipExperienceRate)
        binding.tvNobleExpBufferBg?.visibility = if (noEmpty) View.VISIBLE else View.GONE
        binding.tvNobleExpBuffer?.visibility = if (noEmpty) View.VISIBLE else View.GONE
        binding.tvNobleExpBuffer?.text = data.nobleVipName + "加速" + data.nobleVipExperienceRate + "%"

    }


    /**
     * Portrait puts the window at the bottom with full width and a height of activeAreaHeight.
     * Landscape puts it at the right with half the screen width and full height, and enters
     * immersive sticky mode.
     */
    override fun initDialogConfig() {
        super.initDialogConfig()
        if (mWindow != null) {
            mWindow.setGravity(if (baseActivity.isPortrait()) Gravity.BOTTOM else Gravity.RIGHT)
            mWindow.setWindowAnimations(if (baseActivity.isPortrait()) R.style.BottomAnimation else R.style.RightAnimation) //添加动画
            mWindow.setLayout(
                if (baseActivity.isPortrait()) ViewGroup.LayoutParams.MATCH_PARENT else ScreenUtils.getAppScreenWidth() / 2,
                if (baseActivity.isPortrait()) (if (activeAreaHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT else activeAreaHeight) else ViewGroup.LayoutParams.MATCH_PARENT
            ) //设置界面宽高
            if (!baseActivity.isPortrait()) {
                mWindow.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(R.layout.dialog_live_task_layout,inflater, container, savedInstanceState)
    }

    /**
     * Countdown ticks are dropped while the dialog is not showing.
     */
    fun onTick(countDown: Long, currentBox: BoxDetail) {
        if (isShowing) {
            taskBoxCountDown(countDown, currentBox)
        }
    }

    private fun taskBoxCountDown(
        second: Long,
        currentBox: BoxDetail
    ) {
        // Stores the remaining seconds on the adapter, then replaces only the in-progress box, and
        // only if currentPosition is within the current list. Exceptions are printed and
        // swallowed, so a failed tick does not stop later ticks.
        try {
            boxAdapter.currentCountDown = second
            if (currentPosition >= 0) {
                if (currentPosition < boxAdapter.data.size) {
                    boxAdapter.setData(currentPosition, currentBox)
                }
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    fun setOnRewardResult(onRewardResult: OnRewardResultListener) {
        this.onRewardResult = onRewardResult
    }

    /**
     * Lets the host re-request the level; the result flows through the userLevelInfo observer into
     * fillUserInfo.
     */
    fun updateUserInfo() {
        viewModel.getUserLevel()
    }
}
