/*
 * Runs the launch screen. It drops a duplicate launcher start and keeps any push payload as the
 * destination. It then either asks for agreement first or fetches the opening ad through StartVM.
 * Observed ad info shows an image or SVGA animation, and a handler counts down once per second.
 * The screen leaves for the main page when the count reaches zero, on skip, or on a tap.
 * goToMainPage clears pending handler messages so the countdown cannot fire after leaving.
 */
package com.talreria.common.ui.login.activity

import android.content.Intent
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ActivityStartBinding
import com.talreria.common.model.GTGotoData
import com.talreria.common.model.GotoDataInt
import com.talreria.common.ui.LJApp
import com.talreria.common.ui.guide.dialog.AgreementDialog
import com.talreria.common.ui.login.model.OpenAdInfoBean
import com.talreria.common.ui.login.vm.StartVM
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import java.net.URL

class StartActivity : BaseActivity() {
    override fun transparentBar(): BooleanArray {
        return trsBarDarkFont(true, false)
    }

    override fun isShowTitleView(): Boolean {
        return false
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_start
    }

    override fun initIntent(intent: Intent) {
        // A launcher MAIN intent reaching an instance that is not the task root means the app task
        // already exists, so this copy finishes instead of showing the splash again.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && Intent.ACTION_MAIN == intent.action
        ) {
            finish()
            return
        }
        intent.apply {
            val payload = getStringExtra("payload")
            if (!StringUtils.isEmpty(payload)) {
                // The JSON payload becomes gotoData, which skip and countdown end pass to
                // goToMainPage; without a payload it stays null.
                gotoData = JSON.parseObject(payload, GTGotoData::class.java)
            }
        }


    }

    override fun initData() {
        super.initData()
        // Only when agreement was already accepted; otherwise the agreement dialog's sure click
        // requests the ad with true.
        if (UserConfig.getInstance().isShowAgree) {
            startVM.value.getOpenAdInfo(false)
        }
    }


    lateinit var binding: ActivityStartBinding

    /**
     * Seconds left on the countdown, set from showTime and decremented by onHandlerMessage.
     */
    private var delayTime: Long = 0

    var startVM: Lazy<StartVM> = viewModels()

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        binding = ActivityStartBinding.bind(rootView)
        //是否显示广告
        startVM.value.openAdInfoData.observe(this) {
            handlerAdInfo(it)
        }


        binding.adSkip.setOnClickListener { goToMainPage(gotoData) }

        showAgreementDialog()
    }


    /**
     * 处理广告数据
     */
    private
    fun handlerAdInfo(adInfo: OpenAdInfoBean.OpenAdInfo?) {
        // Null ad info leaves at once with no countdown.
        if (adInfo == null) {
            goToMainPage(gotoData)
        } else {
            // adType "0" loads a static image; every other value is played as an SVGA URL.
            if ("0" == adInfo.adType) {
                GlideUtils.loadImageCrossFade(binding.adBanner, adInfo.adUrl ?: "")
            } else {
                playOpenAdAnim(adInfo.adUrl ?: "")
            }
            delayTime = adInfo.showTime
            // Tapping the ad passes the ad itself as destination, while skip and countdown end use
            // gotoData.
            binding.root.setOnClickListener { goToMainPage(adInfo) }
            binding.adBanner.setOnClickListener { goToMainPage(adInfo) }
            binding.adSkip.visibility = View.VISIBLE
            // Starts the countdown immediately, so the first tick shows the full showTime.
            mHandler.sendEmptyMessage(KEY_COUNT_DOWN)
        }
    }


    private var agreementDialog: AgreementDialog? = null
    private fun showAgreementDialog() {
        if (UserConfig.getInstance().isShowAgree) {
            return
        }
        agreementDialog = AgreementDialog(mContext).apply {
            setOnSureClick {
                // Acceptance is stored before app init, so later launches skip the dialog and
                // initData fetches the ad directly.
                UserConfig.getInstance().setShowAgreement(true)
                LJApp.getApp().init()
                startVM.value.getOpenAdInfo(true)
            }
            setCancelClick {
                AppUtils.exitApp()
            }
            show()
        }
    }

    override fun onHandlerMessage(msg: Message) {
        when (msg.what) {
            KEY_COUNT_DOWN -> {
                // The text is set before the check. With showTime 3, ticks at about 0s, 1s, 2s and
                // 3s show 3, 2, 1 and 0, then the screen leaves. A zero or negative value leaves
                // on the first tick.
                binding.adSkip.text = "跳过 $delayTime"
                if (delayTime <= 0) {
                    goToMainPage(gotoData)
                } else {
                    delayTime--
                    mHandler.sendEmptyMessageDelayed(KEY_COUNT_DOWN, 1000)
                }
            }
        }
    }


    private fun playOpenAdAnim(adUrl: String) {
        try {
            // Plays the animation once.
            binding.adBanner.loops = 1
            SVGAParser.shareParser()
                .decodeFromURL(URL(adUrl), object : SVGAParser.ParseCompletion {
                    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                        try {
                            binding.adBanner.videoItem = svgaVideoEntity
                            binding.adBanner.startAnimation()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError() {

                    }

                }, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var gotoData: GTGotoData? = null
    protected fun goToMainPage(gotoData: GotoDataInt?) {
        // When StartVM reports isOverlay, the passed destination is ignored and a fresh OpenAdInfo
        // with linkType 14 is sent instead.
        if (startVM.value.isOverlay) {
            val info = OpenAdInfoBean.OpenAdInfo()
            info.linkType = 14
            GoToManager.getInstance().gotoMainPage(mContext, info)
        } else {
            GoToManager.getInstance().gotoMainPage(mContext, gotoData)
        }
        // Drops the pending countdown tick so it cannot navigate a second time.
        mHandler.removeCallbacksAndMessages(null);

    }

    override fun onDestroy() {
        super.onDestroy()
        // Also cleared here so no queued tick touches binding after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        closeDialog(agreementDialog)
    }


    companion object {
        private const val KEY_COUNT_DOWN = 1
    }


}
