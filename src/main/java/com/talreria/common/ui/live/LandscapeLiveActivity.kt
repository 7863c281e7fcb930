/*
 * A live room screen that reuses the portrait activity. After the base view binding it forces
 * landscape orientation and puts the plugin manager into flipped full mode.
 */
package com.talreria.common.ui.live

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.talreria.common.user.UserConfig

class LandscapeLiveActivity : PortraitLiveActivity() {

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        ScreenUtils.setLandscape(this)
        livePluginManger.flipFullMode = true
    }


    companion object {
        @JvmStatic
        fun startActivity(context: Context, liveId: String?, sourceModule: String) {
            // Nothing launches if login is needed or the id is null or empty. The extra keys match
            // those read in PortraitLiveActivity.initIntent.
            if (UserConfig.getInstance().checkNeedLogin()) {
                return
            }
            if (liveId.isNullOrEmpty()) {
                return
            }
            val intent = Intent(context, LandscapeLiveActivity::class.java).apply {
                putExtra("liveId", liveId)
                putExtra("sourceModule", sourceModule)
            }
            context.startActivity(intent)
        }
    }
}
