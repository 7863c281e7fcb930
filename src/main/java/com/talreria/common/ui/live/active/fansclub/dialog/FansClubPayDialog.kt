/*
 * Shows a confirmation dialog for joining a room's fans club. On create it requests the club price
 * for the room and, once the response arrives, fills in the title, the price text and the confirm
 * button. A confirm tap is forwarded to the FansClubInterface set through setClubCallBack. If the
 * request fails, the error message is shown and the dialog closes.
 */
package com.talreria.common.ui.live.active.fansclub.dialog

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.ApiJava
import com.talreria.common.api.ErrorInfo
import com.talreria.common.api.SimpleCallBack
import com.talreria.common.ui.guide.dialog.CustomDialog
import com.talreria.common.ui.live.active.fansclub.FansClubInterface
import com.talreria.common.ui.live.model.FansClubInfo

class FansClubPayDialog(mContext: Context, liveId: String) : CustomDialog(mContext) {

    private var mLiveID = liveId
    /**
     * The callback is read only when confirm is tapped, so setClubCallBack must be called before
     * then or this lateinit access throws.
     */
    private lateinit var callback: FansClubInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hiddenExit()
        loadData()
    }

    private fun loadData() {
        val map = HashMap<String, String>()
        map["roomId"] = mLiveID
        ApiJava.getInstance().get("dc-fans/fans-group/price", map, object : SimpleCallBack<FansClubInfo> {

            override fun onSuccess(response: FansClubInfo) {
                super.onSuccess(response)
                fillView(response.data)
            }

            override fun onError(errorInfo: ErrorInfo) {
                ToastUtils.showShort(errorInfo.errorMsg)
                dismiss()
            }
        })
    }

    private fun fillView(data: FansClubInfo.ClubInfo) {
        setDialogTitle(StringUtils.getString(R.string.join_fans_club_grab_red_packet))
        val string = context.getString(R.string.live_fans_club_pay_tips)
        // data.price fills the placeholder in the localized tips text.
        val content = String.format(string, data.price)
        setContent(content)
        setTextSureBtn(StringUtils.getString(R.string.join_fans_club))
        setOnSureClick {
            callback.joinClub()
        }
    }

    fun setClubCallBack(callback: FansClubInterface) {
        this.callback = callback
    }
}
