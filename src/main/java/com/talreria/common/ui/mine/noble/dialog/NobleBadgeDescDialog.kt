/*
 * Shows a 320 dp wide description dialog for one noble privilege passed in as a serialized
 * PrivilegeConfig, with its name, introduction text and rounded image. For two privilege ids, it
 * checks the user's current privilege status with the server and shows a switch row preset from
 * the reply. This happens only when the config is available and the user's nobleVipLevel is above
 * zero. Toggles of that switch go to the OnOperateListener that the host registers through
 * setOnOperateListener.
 */
package com.talreria.common.ui.mine.noble.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.api.ApiJava
import com.talreria.common.api.ErrorInfo
import com.talreria.common.api.SimpleCallBack
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogNobleBadgeDescBinding
import com.talreria.common.ui.mine.noble.model.NobleHomeLevelEntity
import com.talreria.common.ui.mine.noble.model.NoblePrivilegeStatusBean
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.GlideUtils

/**
 * 尊贵徽章说明弹窗
 */
class NobleBadgeDescDialog : BaseDialogFragment(), View.OnClickListener {

    companion object {
        private const val KEY_DATA = "privilege_data"

        /**
         * The config is stored in the arguments bundle under KEY_DATA so that initBundleData can
         * read it back. The apply/run chain simply returns the new instance.
         */
        fun newInstance(data: NobleHomeLevelEntity.PrivilegeConfig): NobleBadgeDescDialog {
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATA, data)
            NobleBadgeDescDialog().apply {
                arguments = bundle
            }.run {
                return this
            }
        }
    }

    private var data: NobleHomeLevelEntity.PrivilegeConfig? = null
    private var listener: OnOperateListener? = null
    private lateinit var binding: DialogNobleBadgeDescBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(R.layout.dialog_noble_badge_desc, inflater, container, savedInstanceState)
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        try {
            mWindow?.apply {
                attributes.dimAmount = 0.6f
                setLayout(SizeUtils.dp2px(320f), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        } catch (e: Exception) {

        }
    }

    override fun initBundleData(bundle: Bundle) {
        // A missing key yields null, which leaves the text fields on their empty-string fallbacks.
        // An object of another type stored under this key would throw here.
        data = bundle.getSerializable(KEY_DATA) as NobleHomeLevelEntity.PrivilegeConfig?
    }

    override fun initView(view: View) {
        binding = DialogNobleBadgeDescBinding.bind(rootView)
        binding.ivClose.setOnClickListener(this)
        ClickUtils.expandClickArea(binding.ivClose, 20)

        if (data != null) {
            binding.tvBadgeTitle.text = data?.name ?: ""
            binding.tvBadgeIntroduce.text = data?.introduce ?: ""
            GlideUtils.loadRoundedImage(binding.ivBadgeIntroduceImage, data?.introduceImg ?: "", 4, true)
        }

        // The status query runs only for ids "29" and "30" because badgeStatus maps only those two
        // ids to a field of the reply.
        if (data != null && data?.isAvailable == true && (data?.id == "29" || data?.id == "30")) {
            if (UserConfig.getInstance().user.nobleVipLevel > 0L) {
                // 查询徽章状态
                badgeStatus()
            }
        }
        binding.tvBadgeDes.text = data?.name ?: ""
        // The listener is attached before the status reply arrives. When onSuccess changes
        // isChecked, that change also reaches the OnOperateListener, just like a user toggle.
        binding.swBadgeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            listener?.onOperate(buttonView, isChecked)
        }
    }

    // 查询尊贵等级特权状态
    private fun badgeStatus() {
        ApiJava.getInstance().get("dc-user-vip/noble-vip/privilege/detail", object : SimpleCallBack<NoblePrivilegeStatusBean> {
            override fun onSuccess(response: NoblePrivilegeStatusBean) {
                if (data?.id == "30") {
                    binding.swBadgeSwitch.isChecked = response.data.isEnterRoomHidden // 隐身入场
                } else if (data?.id == "29") {
                    binding.swBadgeSwitch.isChecked = response.data.isRankHidden // 榜单隐匿
                }
                // This class makes the row visible only here. On error the switch row stays as the
                // layout defines it, and only the error is shown.
                binding.rlBadgeSwitch.visibility = View.VISIBLE
            }

            override fun onError(errorInfo: ErrorInfo) {
                errorInfo.show()
            }
        })
    }

    override fun onClick(v: View?) {
        when {
            v?.id == R.id.iv_close -> {
                dismiss()
            }
        }
    }

    fun setOnOperateListener(listener: OnOperateListener) {
        this.listener = listener
    }

    interface OnOperateListener {

        fun onOperate(button: CompoundButton, check: Boolean)

    }

}
