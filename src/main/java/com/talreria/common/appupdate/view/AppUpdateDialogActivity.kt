/*
 * Shows the app update prompt as a dialog-styled activity, using the portrait or landscape layout
 * and binding only the matching one. For that reason every view access is guarded by isPortrait().
 * Version, size, description and image come from the ApkDownManager held by AppUpdateManger, and
 * the activity finishes at once if there is none. The update button's tag drives goUpdate: it
 * starts at 0, becomes install when the download listener reports done, and becomes error on
 * failure. In forced-upgrade mode the listener is registered on the manager, the close controls
 * are hidden and back is ignored, and onDestroy unregisters the listener.
 */
package com.talreria.common.appupdate.view

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.appupdate.listener.OnDownloadListenerAdapter
import com.talreria.common.appupdate.manager.ApkDownManager
import com.talreria.common.appupdate.manager.AppUpdateManger
import com.talreria.common.appupdate.service.DownloadService
import com.talreria.common.appupdate.util.ApkUpdateUtil
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.DialogAppUpdateBinding
import com.talreria.common.databinding.DialogAppUpdateLBinding
import com.talreria.common.utils.GlideUtils
import java.io.File

class AppUpdateDialogActivity : BaseActivity() {

    lateinit var binding: DialogAppUpdateBinding
    lateinit var bindingL: DialogAppUpdateLBinding
    private var manager: ApkDownManager? = null
    /**
     * Marker values written into the update button's tag; goUpdate compares the tag against
     * install to decide whether to install instead of downloading.
     */
    val install = 0x45
    val error = 0x46

    /**
     * Set by done(); goUpdate installs it only while the button tag also equals install.
     */
    var apk: File? = null


    /**
     * Created lazily; bindView adds it to the manager only in forced-upgrade mode, so in other
     * modes these callbacks are not wired up from here.
     */
    private val  listenerAdapter : OnDownloadListenerAdapter  by lazy { object : OnDownloadListenerAdapter() {
        override fun start() {
            // 后台下载中不允许操作
            if(isPortrait()){
                binding.appUpdate.isEnabled = false
                binding.appUpdate.text = resources.getString(R.string.app_update_background_downloading)

            }else {
                bindingL.appUpdate.isEnabled = false
                bindingL.appUpdate.text = resources.getString(R.string.app_update_background_downloading)

            }
        }

        override fun done(apk: File) {
            this@AppUpdateDialogActivity.apk = apk
            if(isPortrait()){
                binding.appUpdate.tag = install
                binding.appUpdate.isEnabled = true
                binding.appUpdate.text = resources.getString(R.string.app_update_click_hint)

            }else {
                bindingL.appUpdate.tag = install
                bindingL.appUpdate.isEnabled = true
                bindingL.appUpdate.text = resources.getString(R.string.app_update_click_hint)

            }

        }

        /**
         * Re-enables the button so the user can tap again; goUpdate has no branch for the error
         * tag, so that tap falls through to starting the download service when downloadState is
         * false.
         */
        override fun error(e: String) {
            if(isPortrait()){
                binding.appUpdate.tag = error
                binding.appUpdate.isEnabled = true
                binding.appUpdate.text = resources.getString(R.string.app_update_continue_downloading)
            }else {
                bindingL.appUpdate.tag = error
                bindingL.appUpdate.isEnabled = true
                bindingL.appUpdate.text = resources.getString(R.string.app_update_continue_downloading)
            }
        }
    } }

    override fun isShowTitleView(): Boolean {
        return false
    }

    override fun setLayoutRes(): Int {
        return if (isPortrait()) R.layout.dialog_app_update else R.layout.dialog_app_update_l
    }


    /**
     * The manager check must run before any binding; on an early finish both bindings stay
     * uninitialized, which the later window sizing and onDestroy never touch.
     */
    override fun bindView(rootView: View) {
        super.bindView(rootView)
        val manager = AppUpdateManger.apkDownManager
        if (manager == null) {
            finish()
            return
        }
        this.manager = manager
        if(isPortrait()){
            binding = DialogAppUpdateBinding.bind(rootView)
            binding.appUpdate.tag = 0
            binding.appUpdate.setOnClickListener { v: View? ->
                goUpdate() }
            binding.appUpdateClose.setOnClickListener { v: View? ->
                close() }
        }else {
            bindingL = DialogAppUpdateLBinding.bind(rootView)
            bindingL.appUpdate.tag = 0
            bindingL.appUpdate.setOnClickListener { v: View? ->
                goUpdate() }
            bindingL.appUpdateClose.setOnClickListener { v: View? ->
                close() }
        }
        // A forced dialog stays open during the download, so it listens for progress to keep the
        // button text in step and offers no way to close.
        if (manager.forcedUpgrade) {
            manager.onDownloadListeners.add(listenerAdapter)
            if(isPortrait()){
                binding.appUpdateLine.visibility = View.GONE
                binding.appUpdateClose.visibility = View.GONE
            }else {
                bindingL.appUpdateLine.visibility = View.GONE
                bindingL.appUpdateClose.visibility = View.GONE
            }
        }

        if(isPortrait()){
            binding.appUpdateTitle.text =
                String.format(resources.getString(R.string.app_update_dialog_new), manager.apkVersionName)
        }else {
            bindingL.appUpdateTitle.text =
                String.format(resources.getString(R.string.app_update_dialog_new), manager.apkVersionName)
        }

        if (manager.apkSize.isNotEmpty()) {
            if(isPortrait()){
                binding.appUpdateApkSize.text =
                    String.format(resources.getString(R.string.app_update_dialog_new_size),manager.apkSize)
                binding.appUpdateApkSize.visibility = View.VISIBLE
            }else {
                bindingL.appUpdateApkSize.text =
                    String.format(resources.getString(R.string.app_update_dialog_new_size), manager.apkSize)
                bindingL.appUpdateApkSize.visibility = View.VISIBLE
            }

        }

        // The top image is loaded only inside this check, so an empty description also leaves the
        // default background without a Glide load.
        if (manager.apkDescription.isNotEmpty()) {
            if(isPortrait()){
                binding.appUpdateDes.text = manager.apkDescription
                GlideUtils.loadImage(
                    binding.appUpdateTopBg,
                    manager.dialogImage,
                    R.drawable.app_update_top_default
                )
            }else {
                bindingL.appUpdateDes.text = manager.apkDescription
                GlideUtils.loadImage(
                    bindingL.appUpdateTopBg,
                    manager.dialogImage,
                    R.drawable.app_update_top_default
                )
            }

        }


    }



    /**
     * Runs each time the activity becomes visible, so the size is re-applied after returning from
     * the background.
     */
    override fun onStart() {
        super.onStart()
        setWindowSize()
    }

    private fun setWindowSize() {
        val params = window.attributes
        if(isPortrait()){
            // Portrait width is three quarters of the screen, e.g. 1080 px wide gives 810 px, with
            // height following content; landscape uses a fixed 300 dp square.
            params.width = (resources.displayMetrics.widthPixels * 0.75f).toInt()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }else {
            params.width = (SizeUtils.dp2px(300f))
            params.height = (SizeUtils.dp2px(300f))

        }

        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    /**
     * Non-forced mode finishes the dialog; the button listener receives code 1 in either mode,
     * even though the close button is hidden when forced.
     */
    fun close() {
        if (manager != null) {
            if (!manager!!.forcedUpgrade) {
                finish()
            }
            if (manager!!.onButtonClickListener != null) {
                manager!!.onButtonClickListener?.onButtonClick(1)
            }
        }
    }

    /**
     * Priority order: a web address opens the browser and stops; otherwise a finished download
     * with the install tag is installed; otherwise a download is started. Forced mode keeps the
     * dialog open with a disabled button, while other modes finish it. The listener receives code
     * 0. The service is started only when the manager is null or not already downloading, which
     * avoids a second start during an active download.
     */
    fun goUpdate() {
        if (!StringUtils.isEmpty(manager?.webUlr)) {
            ApkUpdateUtil.openWeb(this, manager?.webUlr?: "")
            return
        }

        if (apk != null) {

            if(isPortrait()){
                if(binding.appUpdate.tag == install){
                    //安装应用
                    ApkUpdateUtil.installApk(apk!!)
                    return
                }
            }else {
                if(bindingL.appUpdate.tag == install){
                    //安装应用
                    ApkUpdateUtil.installApk(apk!!)
                    return
                }
            }
        }
        if (manager?.forcedUpgrade == true) {
            if(isPortrait()){
                binding.appUpdate.isEnabled = false
                binding.appUpdate.text = resources.getString(R.string.app_update_background_downloading)
            }else {
                bindingL.appUpdate.isEnabled = false
                bindingL.appUpdate.text = resources.getString(R.string.app_update_background_downloading)
            }

        } else {
            finish()
        }

        if (manager?.onButtonClickListener != null) {
            manager?.onButtonClickListener?.onButtonClick(0)
        }
        if (manager == null || !manager!!.downloadState) {
            startService(Intent(this, DownloadService::class.java))
        }
    }

    /**
     * Back presses are swallowed in forced mode so the prompt cannot be dismissed.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (manager != null && manager!!.forcedUpgrade) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Passing zero for both animations removes the exit transition on every finish, including the
     * early finish in bindView.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0);
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the adapter keeps the manager's listener list from calling back into this
        // destroyed activity's views.
        if(manager!=null) manager!!.onDownloadListeners?.remove(listenerAdapter)
    }
}
