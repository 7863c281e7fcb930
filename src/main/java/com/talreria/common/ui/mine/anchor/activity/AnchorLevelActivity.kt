/*
 * Shows the signed-in anchor's level screen. initData sends two separate GET requests: one fills
 * the header card with avatar, pendant, experience text and progress bar, level label and
 * background, and the other builds the privilege list. The list adapter holds two entries, one
 * with the server's privileges and one with two fixed tasks. Taps come back through the
 * PrivilegeClickListener methods and open a badge dialog, the task screen or live start. Both
 * responses write through binding, so bindView must have run before either arrives.
 */
package com.talreria.common.ui.mine.anchor.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.api.ApiJava
import com.talreria.common.api.SimpleCallBack
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.base.activity.QuickAgreementActivity
import com.talreria.common.databinding.ActivityAnchorLevelLayoutBinding
import com.talreria.common.ui.mine.anchor.model.AnchorLevelBean
import com.talreria.common.ui.mine.user.adapter.LevelPrivilegeAdapter
import com.talreria.common.ui.mine.user.dialog.PrivilegeBadgeDialog
import com.talreria.common.ui.mine.user.model.LevelPrivilegeBean
import com.talreria.common.ui.mine.user.model.LevelPrivilegeDataEntity
import com.talreria.common.ui.mine.user.model.PrivilegeTaskData
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.ResManager

/**
 * @description:主播等级
 */
class AnchorLevelActivity : BaseActivity(), LevelPrivilegeAdapter.PrivilegeClickListener {

    private lateinit var binding: ActivityAnchorLevelLayoutBinding
    /**
     * Assigned only in buildTaskList, so reading it before the privilege request succeeds throws.
     */
    private lateinit var adapter: LevelPrivilegeAdapter


    override fun transparentBar(): BooleanArray {
        return trsBarDarkFont(true, false)
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_anchor_level_layout
    }

    override fun initData() {
        getAnchorLevel()
        getPrivilege()
    }

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.let {
            it.setTitle(R.string.anchor_level)
            it.setTitleTextColor(R.color.white)
            it.setLeftIcon(R.drawable.common_arrow_left_white)
            it.setRightTextColor(R.color.white)
            // The rule link opens an agreement page keyed by "anchorLevel", titled with the anchor
            // level string.
            it.setRightText(R.string.user_level_rule) {
                QuickAgreementActivity.launch(
                    this,
                    StringUtils.getString(R.string.anchor_level),
                    "anchorLevel"
                )
            }
        }
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        binding = ActivityAnchorLevelLayoutBinding.bind(rootView)
    }


    private fun getAnchorLevel() {
        ApiJava.getInstance().get("dc-user-vip/anchor-level", object :
            SimpleCallBack<AnchorLevelBean> {
            override fun onSuccess(response: AnchorLevelBean) {
                fillUserInfo(response.data)
            }
        })
    }

    /**
     * Avatar, pendant and nickname come from the locally stored user, and the level figures come
     * from the response.
     */
    private fun fillUserInfo(data: AnchorLevelBean.AnchorInfo) {

        val user = UserConfig.getInstance().user
        GlideUtils.loadAvatarImage(binding.rlLevelInfo.userAvatar.avatarView, user.figureUrl)
        GlideUtils.loadImageNoDefault(
            binding.rlLevelInfo.userAvatar.pendantView,
            user.avatarPendantImg
        )

        binding.rlLevelInfo.tvExp.text = getExpStr(data)

        binding.rlLevelInfo.expProgress.max = 100
        // Progress is a percentage of the experience this level needs, so 30 of 120 gives 25. A
        // negative distance to the next level marks the top level.
        val futureProgress = if (data.anchorToNextExperience < 0) {
            // 已经是最高等级，最后一级的经验进度显示满
            100f
        } else {
            100f * (data.anchorExperience.toFloat() / data.anchorExperienceLevel)
        }
        // toInt truncates, so 33.3 shows as 33.
        binding.rlLevelInfo.expProgress.progress = futureProgress.toInt()

        binding.rlLevelInfo.tvLevel.text = "Lv ${data.anchorLevel}"

        binding.rlLevelInfo.userName.text = UserConfig.getInstance().user.nickname

        // The background is picked by level number through ResManager.
        binding.rlLevelInfo.ivLevelBg.background = ResourceUtils.getDrawable(
            ResManager().getAnchorLevelBackGround(data.anchorLevel)
        )
    }

    /**
     * At the top level both sides show anchorExperienceLevel, for example "500/500". Otherwise it
     * reads like "30/120 (还需90经验升级到Lv3)".
     */
    private fun getExpStr(data: AnchorLevelBean.AnchorInfo): String {
        return if (data.anchorToNextExperience < 0) {
            "${data.anchorExperienceLevel}/${data.anchorExperienceLevel}"
        } else {
            "${data.anchorExperience}/${data.anchorExperienceLevel} (还需${data.anchorToNextExperience}经验升级到Lv${data.anchorToNextLevel})"
        }
    }

    private fun getPrivilege() {
        ApiJava.getInstance()
            .get("dc-user-vip/anchor-level/privilege", object :
                SimpleCallBack<LevelPrivilegeBean> {
                override fun onSuccess(response: LevelPrivilegeBean) {
                    buildTaskList(response)
                }
            })
    }

    private fun buildTaskList(response: LevelPrivilegeBean) {
        // The numbers 1 and 2 passed to LevelPrivilegeDataEntity tag the privilege entry and the
        // task entry, and the list puts them in that order.
        val item = LevelPrivilegeDataEntity(1).apply {
            this.data = response.data
        }
        val quickTask = getQuickTask()

        val list = arrayListOf(item, quickTask)
        // Each successful response creates a new adapter that replaces the previous one. The click
        // callback is set after the list is loaded.
        adapter = LevelPrivilegeAdapter()
        binding.rvPrivilege.adapter = adapter
        adapter.setList(list)
        adapter.setCallBack(this)
    }


    private fun getQuickTask(): LevelPrivilegeDataEntity {
        // The codes 1001 and 1002 are what onTaskClick matches to choose where a task goes.
        val taskData1 = PrivilegeTaskData(R.string.privilege_anchor_go_task_title, R.drawable.icon_level_privilege_task, 1001, R.string.do_the_task)
        val taskData2 = PrivilegeTaskData(R.string.privilege_anchor_collect_gift, R.drawable.icon_anchor_level_privilege_gift_task, 1002, R.string.go_live)
        val list = arrayListOf(taskData1, taskData2)

        return LevelPrivilegeDataEntity(2).apply {
            this.data = list
        }
    }

    override fun onPrivilegeClick(info: LevelPrivilegeBean.PrivilegeInfo) {
        PrivilegeBadgeDialog(info).show(supportFragmentManager)
    }

    override fun onTaskClick(item: PrivilegeTaskData) {
        // For 1001 the button text decides: go_to_collect goes to live start and any other text
        // opens AnchorTaskActivity. Built here with do_the_task, it opens the task screen. Codes
        // other than 1001 and 1002 do nothing.
        if (item.itemType == 1001) {
           if (item.btnDescRes == R.string.go_to_collect) {
               GoToManager.getInstance().goToPushLive()
           } else {
               AnchorTaskActivity.startActivity(this)
           }

        } else if (item.itemType == 1002) {
            GoToManager.getInstance().goToPushLive()
        }
    }

    companion object {
        fun startActivity(mContext: Context) {
            // When checkNeedLogin reports that login is needed, the screen is not launched.
            if (UserConfig.getInstance().checkNeedLogin()) {
                return
            }
            mContext.startActivity(Intent(mContext, AnchorLevelActivity::class.java))
        }
    }
}
