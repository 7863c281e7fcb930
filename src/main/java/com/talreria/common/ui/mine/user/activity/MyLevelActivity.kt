/*
 * Shows the signed-in user's level screen: current experience, progress toward the next level, an
 * optional noble speed-up badge, and a list of level privileges followed by two fixed task
 * shortcuts. initData sends two independent GET requests. The level response fills the header
 * views through the view binding, and the privilege response builds the adapter, whose clicks come
 * back to this activity through PrivilegeClickListener. The activity subscribes to incoming IM
 * user messages in bindView and unsubscribes in onDestroy, and a type 100004 message triggers a
 * new level fetch. Because binding is lateinit, bindView has to set it before either callback
 * writes to the views.
 */
package com.talreria.common.ui.mine.user.activity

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
import com.talreria.common.databinding.ActivityMyLevelLayoutBinding
import com.talreria.common.im.LIMKit
import com.talreria.common.im.OnUserMsgReceive
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.ui.mine.user.adapter.LevelPrivilegeAdapter
import com.talreria.common.ui.mine.user.dialog.PrivilegeBadgeDialog
import com.talreria.common.ui.mine.user.model.LevelPrivilegeBean
import com.talreria.common.ui.mine.user.model.LevelPrivilegeDataEntity
import com.talreria.common.ui.mine.user.model.PrivilegeTaskData
import com.talreria.common.ui.mine.user.model.UserLevel
import com.talreria.common.ui.mine.user.model.UserLevelBean
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.ResManager

class MyLevelActivity : BaseActivity(),LevelPrivilegeAdapter.PrivilegeClickListener, OnUserMsgReceive{

    companion object{
        @JvmStatic
        fun startActivity(mContext: Context){
            // When checkNeedLogin reports true, the screen is not opened at all.
            if (UserConfig.getInstance().checkNeedLogin()){
                return
            }
            mContext.startActivity(Intent(mContext,MyLevelActivity::class.java))
        }
    }

    /**
     * Created only when the privilege response arrives, so reading it earlier would throw.
     */
    private lateinit var adapter: LevelPrivilegeAdapter
    private lateinit var binding: ActivityMyLevelLayoutBinding
    override fun transparentBar(): BooleanArray {
        return trsBarDarkFont(true,false)
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_my_level_layout
    }

    /**
     * Both requests run independently, so either response may arrive first.
     */
    override fun initData() {
        getUserLevel()
        getPrivilege()
    }

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(R.string.user_center_level)
        commonTitleView.setTitleTextColor(R.color.white)
        // The rule text opens the agreement page with the key "userLevel".
        commonTitleView.setRightText(R.string.user_level_rule,
            View.OnClickListener { v ->
                QuickAgreementActivity.launch(
                    this@MyLevelActivity,
                    StringUtils.getString(R.string.user_level),
                    "userLevel"
                )
            })

        commonTitleView.setRightTextColor(R.color.white)
        commonTitleView.setLeftIcon(R.drawable.common_arrow_left_white)
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        binding = ActivityMyLevelLayoutBinding.bind(rootView)
        // The true flag subscribes this activity, and the matching false call in onDestroy removes
        // it.
        LIMKit.getInstance().observeReceiveUserMessage(this, true);
    }

    private fun getUserLevel(){
        ApiJava.getInstance().get("dc-user-vip/user-level", object : SimpleCallBack<UserLevelBean>{
            override fun onSuccess(response: UserLevelBean) {
                fillUserInfo(response.data)
            }
        })
    }

    private fun fillUserInfo(data: UserLevel){
        val user = UserConfig.getInstance().user
        GlideUtils.loadAvatarImage(binding.rlLevelInfo.userAvatar.avatarView,user.figureUrl)
        GlideUtils.loadImageNoDefault(binding.rlLevelInfo.userAvatar.pendantView,user.avatarPendantImg)
        binding.rlLevelInfo.tvExp.text = "("+data.userExperience+"/"+data.userExperienceLevel+")"
        binding.rlLevelInfo.tvNextExp.text = "(还需"+data.userToNextExperience+"经验升级到Lv"+(data.userToNextLevel)+")"
        // A negative userToNextExperience hides the "experience to next level" line and leaves the
        // bar full.
        binding.rlLevelInfo.tvNextExp.visibility = if(data.userToNextExperience >=0){View.VISIBLE}else{View.GONE}
        binding.rlLevelInfo.expProgress.max = 100
        var progress = 100f
        if(data.userToNextExperience >= 0){
            // Uses float division so small ratios are not truncated to zero; for example, 300 /
            // 1000 * 100 gives 30.
            progress =  (data.userExperience.toFloat() / data.userExperienceLevel) * 100
        }
        binding.rlLevelInfo.expProgress.progress = progress.toInt()
        binding.rlLevelInfo.tvLevel.text = "Lv "+data.userLevel
        binding.rlLevelInfo.userName.text = UserConfig.getInstance().user.nickname
        binding.rlLevelInfo.ivLevelBg.background = ResourceUtils.getDrawable(ResManager().getLevelBackGroud(data.userLevel))
        // Both badge views are hidden when the rate is null or empty, but the text below is still
        // assigned.
        val isEmpty = StringUtils.isEmpty(data.nobleVipExperienceRate)
        binding.rlLevelInfo.tvNobleExpBufferBg.visibility = if(isEmpty){View.GONE}else{View.VISIBLE}
        binding.rlLevelInfo.tvNobleExpBuffer.visibility = if(isEmpty){View.GONE}else{View.VISIBLE}
        binding.rlLevelInfo.tvNobleExpBuffer.text = data.nobleVipName +"加速"+data.nobleVipExperienceRate+"%"
    }

    private fun getPrivilege(){
        ApiJava.getInstance().get("dc-user-vip/user-level/privilege", object : SimpleCallBack<LevelPrivilegeBean>{
            override fun onSuccess(response: LevelPrivilegeBean) {
                buildTaskList(response)
            }
        })
    }

    private fun buildTaskList(response: LevelPrivilegeBean){
        // The privilege section is built with 1 and the task section in getQuickTask with 2, and
        // the adapter receives them in that order.
        val privilegeEntity = LevelPrivilegeDataEntity(1)
        privilegeEntity.data = response.data
        val list = listOf(
            privilegeEntity,
            getQuickTask(),
        )
        // Each privilege response builds a new adapter, which replaces the one already attached to
        // the list.
        adapter = LevelPrivilegeAdapter()
        binding.rvPrivilege.adapter = adapter
        adapter.setList(list)
        adapter.setCallBack(this)
    }

    private fun getQuickTask(): LevelPrivilegeDataEntity{
        // The task entries are built locally, not taken from the server, and their codes 1001 and
        // 1003 are the values onTaskClick checks.
        val data = listOf(
            PrivilegeTaskData(
                R.string.privilege_go_task_title,
                R.drawable.icon_level_privilege_task,
                1001,
                R.string.do_the_task
            ),
            PrivilegeTaskData(
                R.string.privilege_consume_task_title,
                R.drawable.icon_anchor_level_privilege_gift_task,
                1003,
                R.string.go_to_consume
            ),
        )
        val taskEntity = LevelPrivilegeDataEntity(2)
        taskEntity.data = data
        return taskEntity
    }

    override fun onPrivilegeClick(info: LevelPrivilegeBean.PrivilegeInfo) {
        PrivilegeBadgeDialog(info).show(supportFragmentManager)
    }

    override fun onTaskClick(item: PrivilegeTaskData) {
        // 1001 opens the task screen and closes this one, 1003 goes to the main page and leaves
        // this screen open, and any other code does nothing.
        if (item.itemType == 1001) {
            UserTaskActivity.startActivity(this)
            finish()
        } else if (item.itemType == 1003) {
            GoToManager.getInstance().gotoMainPage()
        }
    }

    override fun onUserMsgReceive(imMessages: MutableList<BaseIMMessage>) {
        // Messages are ignored while logged out, so no level request is sent then.
        if(!UserConfig.getInstance().isLogin) {
            return
        }
        // Each matching message in a batch starts its own request, so two type 100004 messages in
        // one batch fetch the level twice.
        for (baseIMMessage in imMessages) {
            // 100004: experience changed, reload the level info
            if (baseIMMessage.type == 100004) {
                getUserLevel()
            }
        }
    }

    override fun onDestroy() {
        // Unsubscribes before the base class tears down, so no later message reaches this
        // activity.
        LIMKit.getInstance().observeReceiveUserMessage(this, false);
        super.onDestroy()
    }
}
