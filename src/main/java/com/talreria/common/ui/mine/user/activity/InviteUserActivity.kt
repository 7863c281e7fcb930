/*
 * Shows the invite screen. It loads invite info through the view model and fills the share link
 * and totals from its LiveData. Two buttons open the share dialog, and the bottom one pulses with
 * an endless scale animation that is cancelled in onDestroy.
 */
package com.talreria.common.ui.mine.user.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.talreria.common.R
import com.talreria.common.api.BaseUrl
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ActivityInviteUserBinding
import com.talreria.common.ui.live.tools.ShareManager
import com.talreria.common.ui.mine.user.vm.UserInviteVM
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.third.ShareInfo

class InviteUserActivity : BaseActivity() {

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(R.string.mine_user_invite)
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_invite_user
    }

    val userInviteVM: UserInviteVM by viewModels()

    /**
     * Built once on first use, while shareUrl is filled in later by the invite-code observer.
     */
    val shareInfo: ShareInfo by lazy {
        ShareInfo().apply {
            dialogTitle = getString(R.string.mine_user_invite)
            title = getString(R.string.invite_active_share_title)
            content = getString(R.string.invite_active_share_content)
            fromType = 3
            imageId = R.mipmap.icon_logo
        }
    }

    val shareManager: ShareManager by lazy {
        ShareManager(this)
    }

    private var pulseAnim: ValueAnimator? = null

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        val bind = ActivityInviteUserBinding.bind(rootView)
        bind.invertActiveBtn.setOnClickListener {
            shareManager.showShareDialog(shareInfo)
        }
        bind.invertActiveBottomBtn.setOnClickListener {
            shareManager.showShareDialog(shareInfo)
        }

        // Animates a bare float 1 → 1.1 → 1 with no target object; the listener below applies each
        // value to the button and its background, so both scale together.
        val shareBtnAnim = ObjectAnimator.ofFloat(1f, 1.1f, 1f)
        pulseAnim = shareBtnAnim
        shareBtnAnim.apply {
            duration = 1000 //动画时长1秒
            repeatCount = ObjectAnimator.INFINITE //重复次数，infinite代表永远
            start()
        }

        shareBtnAnim.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            bind.invertActiveBottomBtn.scaleX = scale
            bind.invertActiveBottomBtn.scaleY = scale

            bind.invertActiveBottomBtnBg.scaleX = scale
            bind.invertActiveBottomBtnBg.scaleY = scale
        }

        // Each new code rebuilds the link, e.g. code AB12 gives BASE_M_URL +
        // "/invite?inviteCode=AB12".
        userInviteVM.inviteCodeData.observe(this) {
            shareInfo.shareUrl = BaseUrl.BASE_M_URL + "/invite?inviteCode=" + it.code
        }
        // Observers are bound to this activity's lifecycle.
        userInviteVM.inviteSumData.observe(this) {
            bind.inviteActiveEarnings.text = it.getCoinSumNum()
            bind.inviteActiveCount.text = it.getUserSumNum()
        }
    }

    override fun initData() {
        super.initData()
        // Results arrive through inviteCodeData and inviteSumData, observed in bindView.
        userInviteVM.getInviteInfo()
    }

    /**
     * Cancelling ends the infinite repeat, so the listener stops touching the views.
     */
    override fun onDestroy() {
        pulseAnim?.cancel()
        pulseAnim = null
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun startActivity() {
            // Does nothing when login is needed or when there is no top activity to launch from.
            if (UserConfig.getInstance().checkNeedLogin()) return
            val topActivity = ActivityUtils.getTopActivity() ?: return
            topActivity.startActivity(Intent(topActivity, InviteUserActivity::class.java))
        }
    }
}
