/*
 * Loads one page of anchor salary detail for a date range and passes the parsed result to a
 * SalaryRecordsInterface listener. The constructor's PAGE_TYPE decides which of four endpoints
 * getSalaryDetail requests, and each request goes through ApiJava's indexed get with a
 * SimpleCallBack. On success the matching listener method receives the response or its data field.
 * On failure the error message is toasted and onGetDataFailed is called. The mutable index is read
 * when the request is built, so callers set it before calling getSalaryDetail.
 */
package com.talreria.common.ui.mine.anchor.model

import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.api.ApiJava
import com.talreria.common.api.ErrorInfo
import com.talreria.common.api.SimpleCallBack

class AnchorSalaryDetailsContentViewModel(
    val PAGE_TYPE: Int,
    private val callBack: SalaryRecordsInterface
) {
    /**
     * Sent as pageNum for types 1, 3 and 4. It starts at 1 and is never changed here, so the
     * caller advances or resets it for paging.
     */
    var index = 1

    /**
     * 收益详情接口
     */
    fun getSalaryDetail(startTime: String, endTime: String, dateType: Int) {
        // startDay, endDay and type go out for every page type, with dateType sent as its decimal
        // string.
        val map: MutableMap<String, String> = mutableMapOf(
            "startDay" to startTime,
            "endDay" to endTime,
            "type" to dateType.toString()
        )
        // Types 1, 3 and 4 are paged at 20 items per page, while type 2 sends no paging keys. Any
        // other PAGE_TYPE sends no request, and no listener method is called.
        when (PAGE_TYPE) {
            1 -> {
                map["pageSize"] = 20.toString()
                // For example, index 3 puts pageNum "3" and pageSize "20" into the map.
                map["pageNum"] = index.toString()
                getGiftSalaryData(map)
            }
            2 -> {
                getLiveSalaryData(map)
            }
            3 -> {
                map["pageSize"] = 20.toString()
                map["pageNum"] = index.toString()
                getNobleDetails(map)
            }
            4 -> {
                map["pageSize"] = 20.toString()
                map["pageNum"] = index.toString()
                getFansDetails(map)
            }
        }
    }

    /**
     * 直播时长
     */
    private fun getLiveSalaryData(map: Map<String, String>) {
        ApiJava.getInstance()["dc-asset/salary/detail/anchor-salary-detail-by-day-month/playlong-detail", map, object :
            SimpleCallBack<PaylongDetail> {
            override fun onSuccess(response: PaylongDetail) {
                // The gift and duration callbacks call super before notifying the listener, while
                // the noble and fans callbacks do not.
                super.onSuccess(response)
                // Only this path hands over the whole response; the other success paths pass just
                // its data field.
                callBack.fillPayLongDetail(response)
            }

            override fun onError(errorInfo: ErrorInfo) {
                super.onError(errorInfo)
                ToastUtils.showShort(errorInfo.errorMsg)
                callBack.onGetDataFailed()
            }
        }]
    }

    /**
     * 礼物收益
     */
    private fun getGiftSalaryData(map: Map<String, String>) {
        ApiJava.getInstance()["dc-asset/salary/detail/anchor-salary-detail-by-day-month/receive-gift-detail", map, object :
            SimpleCallBack<AnchorSalaryGiftEntity> {
            override fun onSuccess(response: AnchorSalaryGiftEntity) {
                super.onSuccess(response)
                callBack.fillGiftDetail(response.data)
            }

            override fun onError(errorInfo: ErrorInfo) {
                super.onError(errorInfo)
                ToastUtils.showShort(errorInfo.errorMsg)
                callBack.onGetDataFailed()
            }
        }]
    }

    /**
     * 贵族
     */
    private fun getNobleDetails(params: Map<String, String> = mutableMapOf()) {
        ApiJava.getInstance()["dc-asset/salary/detail/anchor-salary-detail-by-day-month/noble-vip-detail", params, object :
            SimpleCallBack<AnchorSalaryNobleEntity> {
            override fun onSuccess(response: AnchorSalaryNobleEntity) {
                callBack.onNobleDetails(response.data)
            }

            override fun onError(errorInfo: ErrorInfo) {
                ToastUtils.showShort(errorInfo.errorMsg)
                callBack.onGetDataFailed()
            }
        }]
    }

    /**
     * 粉丝团
     */
    private fun getFansDetails(params: Map<String, String> = mutableMapOf()) {
        ApiJava.getInstance()["dc-asset/salary/detail/anchor-salary-detail-by-day-month/fans-group-detail", params, object :
            SimpleCallBack<AnchorSalaryFansBean> {
            override fun onSuccess(response: AnchorSalaryFansBean) {
                callBack.onFansDetails(response.data)
            }

            override fun onError(errorInfo: ErrorInfo) {
                ToastUtils.showShort(errorInfo.errorMsg)
                callBack.onGetDataFailed()
            }
        }]
    }

    /**
     * There is one method for each success shape plus a shared failure hook, and PAGE_TYPE decides
     * which success method a request can reach.
     */
    interface SalaryRecordsInterface {
        fun fillGiftDetail(list: AnchorSalaryGiftEntity.Data)
        fun fillPayLongDetail(response: PaylongDetail)
        fun onGetDataFailed()
        fun onNobleDetails(data: AnchorSalaryNobleEntity.Data)
        fun onFansDetails(data: AnchorSalaryFansBean.AnchorSalaryFans)
    }
}
