/*
 * Shows the wallet screen as a full-screen list fed by the view model's balance, plus a cash-out
 * flow that checks real-name status and WeChat binding before opening the draw screen. Tapping
 * draw asks the view model for a check, and its result either prompts real-name auth, opens the
 * draw screen, or shows a bind dialog. That dialog starts identity verification with
 * BIND_THIRD_TYPE, whose result reaches AuthShareUtils. Its onAuthSuccess callback then sends one
 * of two bind requests, chosen by hasBindWX. Incoming IM messages of type 20004 patch coins and
 * rmb into the cached balance, which refreshes the list through the same observer.
 */
package com.talreria.common.ui.mine.wallet.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.im.LIMKit
import com.talreria.common.im.OnUserMsgReceive
import com.talreria.common.im.message.AssetChangeMsg
import com.talreria.common.im.message.BaseIMMessage
import com.talreria.common.im.message.IMMessageInf
import com.talreria.common.ui.guide.dialog.CustomDialog
import com.talreria.common.ui.mine.user.activity.IdentityCodeActivity
import com.talreria.common.ui.mine.user.activity.RealNameAuthenticationActivity
import com.talreria.common.ui.mine.wallet.adapter.WalletInfoAdapter
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean
import com.talreria.common.ui.mine.wallet.vm.WalletVM
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.third.AuthShareUtils
import kotlin.jvm.JvmStatic

class WalletActivity : BaseActivity(), OnUserMsgReceive, AuthShareUtils.OnAuthCall {
    companion object {

        const val BIND_THIRD_TYPE = 1002

        @JvmStatic
        fun startActivity(mContext: Context) {
            // When checkNeedLogin reports true, the method returns without starting the screen.
            if (UserConfig.getInstance().checkNeedLogin()) {
                return
            }
            mContext.startActivity(Intent(mContext, WalletActivity::class.java))
        }
    }

    /**
     * Built on first use, which may be in onActivityResult, onSaveInstanceState or onDestroy; the
     * cast requires mContext to be an Activity.
     */
    private val authShareUtils: AuthShareUtils by lazy { AuthShareUtils(mContext as Activity, this) }

    /**
     * viewModels() yields a Lazy scoped to this activity, so every use below goes through .value
     * to reach the same instance.
     */
    var walletVM: Lazy<WalletVM> = viewModels()

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(R.string.mine_user_wallet)
    }

    override fun bindView(rootView: View) {
        // The list, the observers and the IM registration are set up only when rootView is a
        // ViewGroup.
        if (rootView is ViewGroup) {
            val recyclerView = RecyclerView(mContext).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutManager = LinearLayoutManager(mContext)
            }
            val adapter = WalletInfoAdapter()
            adapter.onDrawListener = {
                checkRmbDrawWxBind()
            }
            recyclerView.adapter = adapter
            rootView.addView(recyclerView)
            // hasBindWX is reset on each check result so only the not-yet-bound branch can set it;
            // for example, isHasBindWX true picks the web-bind texts and later routes
            // onAuthSuccess to drawWXBind.
            walletVM.value.drawWxCheckData.observe(this) {
                hasBindWX = false
                if (!it.isRealNameAuth){
                    //尚未实名
                    showRealNameAuth()
                }else if (it.isHasBindAppWX){
                    //已经绑定过app 微信
                    RmbDrawActivity.startActivity(mContext)
                }else{
                    //尚未绑定过app微信，强行进行绑定
                    hasBindWX = it.isHasBindWX
                    showRmbDrawWxBind(
                        if (hasBindWX) R.string.rmb_draw_web_bind_wx_title
                        else R.string.rmb_draw_bind_wx_title,
                        if (hasBindWX) R.string.rmb_draw_web_bind_wx_tip
                        else R.string.rmb_draw_bind_wx_tip
                    )
                }
            }
            walletVM.value.balanceData.observe(this) {
                // Fires both for the initial fetch and for IM-driven updates, and ends the loading
                // state started by needLoading.
                adapter.setItem(it, null)
                loadingFinish()
            }
            // Only a true result opens the draw screen; false leaves the user on the wallet.
            walletVM.value.rmbDrawWxBindData.observe(this){
                if (it){
                    RmbDrawActivity.startActivity(mContext)
                }
            }
            // Registers for user messages; onDestroy passes false to undo this.
            LIMKit.getInstance().observeReceiveUserMessage(this,true)
        }
    }

    override fun initData() {
        // Starts the balance fetch whose result lands in the balanceData observer above.
        walletVM.value.getWallet()
    }

    private fun checkRmbDrawWxBind(){
        walletVM.value.checkDrawWxBind()
    }

    /**
     * 显示提示实名
     */
    private fun showRealNameAuth(){
        val dialog = CustomDialog(mContext, getString(R.string.rmb_draw_real_name_auth_tip))
        dialog.setDialogTitle(getString(R.string.rmb_draw_real_name_auth_title))
        dialog.setTextSureBtn(R.string.wallet_real_name,{
            try {
                // Request code 100 has no branch in onActivityResult, so its result only reaches
                // authShareUtils.
                RealNameAuthenticationActivity.startActivity(mContext as Activity, 100)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        dialog.show()
    }

    /**
     * 显示 绑定微信的Dialog
     */
    private fun showRmbDrawWxBind(titleResId: Int,contentResId: Int){
        val dialog = CustomDialog(mContext, getString(contentResId))
        dialog.setDialogTitle(getString(titleResId))
        dialog.setTextSureBtn(R.string.wallet_wx_bind,{
            // The verification result comes back in onActivityResult under BIND_THIRD_TYPE.
            IdentityCodeActivity.startActivity(mContext as Activity, "BIND_THIRDTYPE", BIND_THIRD_TYPE)
        })
        dialog.show()
    }

    /**
     * 绑定微信 接口请求，成功后跳转 提现
     */
    private fun drawWXBind(map: Map<String, String>){
        walletVM.value.rmbDrawWxBind(map)
    }

    /**
     * 绑定其他方式
     */
    fun thirdBind(map: Map<String, String>) {
        walletVM.value.thirdBind(map)
    }

    /**
     * Written only by the drawWxCheckData observer and read in onAuthSuccess to pick the bind
     * request.
     */
    private var hasBindWX = false
    /**
     * Example: WeChat already bound but not in the app gives hasBindWX true, so drawWXBind runs
     * and a true rmbDrawWxBindData opens the draw screen; otherwise thirdBind runs.
     */
    override fun onAuthSuccess(typeName: String?, map: Map<String, String>) {
        if (hasBindWX){
            drawWXBind(map)
        }else{
            thirdBind(map)
        }
    }

    override fun onUserMsgReceive(imMessages: List<BaseIMMessage>) {
        imMessages.let {
            it.forEach { imMessage ->
                // 20004: asset change message
                if (imMessage.type == 20004) {
                    // If the balance has not loaded yet, the message is skipped.
                    val asset: RmdBalanceBean.RmdBalance? = walletVM.value.balanceData.value
                    asset?.let {
                        val change = imMessage.getContent<IMMessageInf>() as AssetChangeMsg?
                        asset.coins = change!!.coins
                        asset.rmb = change.rmb
                        // Assigning the same object back notifies observers, so the adapter
                        // redraws with the new amounts.
                        walletVM.value.balanceData.value = asset
                    }
                }
            }
        }
    }

    override fun keyboardEnable(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        LIMKit.getInstance().observeReceiveUserMessage(this,false)
        authShareUtils.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded before the BIND_THIRD_TYPE check, so AuthShareUtils sees
        // results of any request code.
        authShareUtils.onActivityResult(requestCode,resultCode,data)
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == BIND_THIRD_TYPE){
                // Both extras stay null when data is null and are passed to bindWX as they are.
                val authCode = data?.getStringExtra("authCode")
                val paramsJson = data?.getStringExtra("validateToken")
                authShareUtils.bindWX(authCode, paramsJson)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // A failure while saving auth state is printed and does not stop the rest of state saving;
        // both overloads do the same.
        try {
            authShareUtils.onSaveInstanceState(outState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            authShareUtils.onSaveInstanceState(outState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns on the base loading state, which loadingFinish in the balance observer ends.
     */
    override fun needLoading(): Boolean {
        return true
    }

}
