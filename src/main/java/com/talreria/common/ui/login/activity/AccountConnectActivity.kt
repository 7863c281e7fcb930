/*
 * Shows the phone account that a third-party login is linked to, and lets the user merge into it
 * or back out. The AccountConnectBundle arrives as a serializable extra put there by
 * startActivity. initIntent finishes early when its map or loginThird is missing, and bindView
 * then skips filling the views. Tapping connect posts the map to the association endpoint and
 * stores the returned string as the token through UserConfig. After that the activity returns
 * RESULT_OK and, for new registrations, logs a register event. The other button just finishes with
 * no result.
 */
package com.talreria.common.ui.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.ApiJava
import com.talreria.common.api.ErrorInfo
import com.talreria.common.api.SimpleCallBack
import com.talreria.common.base.CommonCall
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.base.model.CommonStringBean
import com.talreria.common.databinding.ActivityAccountConnectLayoutBinding
import com.talreria.common.ui.login.model.AccountConnectBundle
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.UmengUtils

class AccountConnectActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAccountConnectLayoutBinding
    private lateinit var bundleData: AccountConnectBundle

    override fun initIntent(intent: Intent) {

        bundleData = intent.getSerializableExtra("bundleData") as AccountConnectBundle
        if (bundleData.map == null || bundleData.loginThird == null) {
            ToastUtils.showShort("获取信息失败")
            // finish() does not stop the lifecycle, so bindView still runs afterwards; this is why
            // bindView checks isFinishing.
            finish()
        }
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_account_connect_layout
    }

    override fun isShowTitleLine(): Boolean {
        return false
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        binding = ActivityAccountConnectLayoutBinding.bind(rootView)
        // The binding is created before this guard, but the views are filled only when bundleData
        // passed the checks in initIntent.
        if (isFinishing) return
        // The phone number of the linked account fills the placeholder in the content string.
        binding.connectContent.text = String.format(getString(R.string.account_connect_content), bundleData.loginThird.associationPhoneUser.phone)
        GlideUtils.loadAvatarImage(binding.userAvatar, bundleData.loginThird.associationPhoneUser.figureUrl)
        binding.nickname.text = bundleData.loginThird.associationPhoneUser.nickname
        binding.tvConnect.setOnClickListener(this);
        binding.tvOther.setOnClickListener(this);
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_connect) {
            connectedAccount();
        } else if (v.id == R.id.tv_other) {
            finish();
        }
    }

    private fun connectedAccount() {
        val map = bundleData.map
        ApiJava.getInstance().json("dc-user/users/login/3rd/association", map, object : SimpleCallBack<CommonStringBean?> {
            override fun onSuccess(response: CommonStringBean?) {
                // The data field of the association response is the login token passed on to
                // UserConfig.
                loginBind(response!!.data)
            }

            override fun onError(errorInfo: ErrorInfo) {
                ToastUtils.showShort("合并失败!")
            }
        })
    }

    private fun loginBind(msg: String) {
        UserConfig.getInstance().setToken(msg, object : CommonCall<String?> {
            override fun onSuccess(s: String?) {
                ToastUtils.showShort(R.string.user_bind_success)
                // The result is set before finish so the calling activity's onActivityResult
                // receives success.
                setResult(Activity.RESULT_OK)
                // The register event is logged only when loginThird marks this login as a new
                // registration.
                if (bundleData.loginThird.isRegist)
                    UmengUtils.getInstance().onEventRegister()
                finish()
            }

            // If storing the token fails, only the message is shown and the activity stays open so
            // the user can try again.
            override fun onFailed(msg: String) {
                ToastUtils.showShort(msg)
            }
        }, false)
    }

    companion object {
        const val ACCOUNT_CONNECT = 9981

        /**
         * resultCode is used as the request code of startActivityForResult, so the caller matches
         * it in onActivityResult.
         */
        fun startActivity(mContext: Activity, extraData: AccountConnectBundle, resultCode: Int) {
            val intent = Intent(mContext, AccountConnectActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("bundleData", extraData)
            intent.putExtras(bundle)
            mContext.startActivityForResult(intent, resultCode)
        }
    }
}
