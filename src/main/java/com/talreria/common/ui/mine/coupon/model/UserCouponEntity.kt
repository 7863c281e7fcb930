/*
 * Holds one coupon record: its discount and full-reduction terms, validity timestamps, status and
 * time labels, and the original, deducted and paid coin amounts of a scheme.
 */
package com.talreria.common.ui.mine.coupon.model

class UserCouponEntity {

    var couponGetRecordId:String? = ""//优惠卷id

    var couponName:String? = null//优惠卷名字

    var discountRatio = 0.0f//折扣比

    var discountLimit = 0//折扣上线

    var fullDiscountLimit:Long = 0L//满减限制

    var fullDiscountAmount:Long = 0L//满减金额

    var first = false

    var endTime:Long = 0L//结束日期，时间戳

    var startTime:Long = 0L//开始日期，时间戳

    var status = 0//优惠卷状态

    var endDate:String? = null//表示结束时间

    var timeTag:String? = null//时间标签

    var timeTagDesc:String? = null//时间标签描述

    var couponActivityName:String? = null//优惠卷活动名字

    var type:String? = null//优惠卷类型

    var schemeOriginCoins = 0L // 原价

    var schemeCouponDeductedCoins = 0L // 优惠券抵扣的部分

    var schemeRealPayCoins = 0L // 实际支付的价格

    /**
     * Drops the decimal part only for whole ratios, so 8.0 gives "8" and 8.5 gives "8.5".
     */
    fun getDiscountRatioDes(): String {
        val toInt = discountRatio.toInt()
        return if (discountRatio%1 == 0.0f){
            "${toInt}"
        }else{
            "$discountRatio"
        }
    }
}
