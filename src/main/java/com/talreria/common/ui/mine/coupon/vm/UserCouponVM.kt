/*
 * Holds coupon and balance state as LiveData: coupon lists by status, coupons usable for a scheme,
 * the chosen coupon and the asset balance. Each load launches in viewModelScope, awaits an RxHttp
 * request, and substitutes an empty list or a default balance when tryAwait gives null. Once
 * couponsSelect runs, later usable-coupon loads stop replacing the user's choice.
 */
package com.talreria.common.ui.mine.coupon.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talreria.common.ui.mine.coupon.model.UserCouponEntity
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean
import com.talreria.common.user.UserConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwait
import rxhttp.tryAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class UserCouponVM : ViewModel() {
    val couponsData by lazy { MutableLiveData<CouponsData>() }
    val couponsEnableData by lazy { MutableLiveData<List<UserCouponEntity>>() }
    val currentCouponsData by lazy { MutableLiveData<UserCouponEntity>() }
    
    // 用户余额数据
    val userBalanceData by lazy { MutableLiveData<RmdBalanceBean.RmdBalance>() }
    
    /**
     * Set by couponsSelect and never reset here.
     */
    var hasSelect = false
    var schemeId: String = ""

    /**
     * Pairs the status with its list, since loads for every status post to one LiveData.
     */
    class CouponsData(val status: Int, var entities: List<UserCouponEntity>)

    /**
     * Returns the started request unawaited, leaving awaiting and failure handling to the caller.
     */
    suspend fun getUserCoupons(status: Int, coroutineScope: CoroutineScope): Deferred<List<UserCouponEntity>> =
        RxHttp.get("dc-lottery/redlist/user/coupon/list")
            .addAllQuery(mutableMapOf("status" to status))
            .toAwait<MutableList<UserCouponEntity>>(
                BaseRxHttp.wrapResponseParser(typeOf<MutableList<UserCouponEntity>>().javaType)
            )
            .async(coroutineScope)

    fun getUserCoupons(status: Int) {
        viewModelScope.launch {
            couponsData.value = CouponsData(
                status,
                getUserCoupons(status, this).tryAwait() ?: arrayListOf()
            )
        }
    }

    fun getEnableCoupons(expertId: String, schemeId: String) {
        // Logged-out calls return before schemeId is stored.
        if (!UserConfig.getInstance().isLogin()) return
        this.schemeId = schemeId
        viewModelScope.launch {
            val enableCoupons = RxHttp.get("dc-lottery/redlist/expert/user-usable/coupon/list")
                .addAllQuery(mapOf("expertId" to expertId, "schemeId" to schemeId))
                .toAwait<MutableList<UserCouponEntity>>(
                    BaseRxHttp.wrapResponseParser(typeOf<MutableList<UserCouponEntity>>().javaType)
                )
                .async(this)
                .tryAwait() ?: arrayListOf()
            
            couponsEnableData.value = enableCoupons
            // Before any manual pick, the first usable coupon is preselected, or null when none
            // are usable.
            if (!hasSelect) {
                currentCouponsData.value = enableCoupons.firstOrNull()
            }
        }
    }

    /**
     * 获取用户余额
     */
    fun getUserBalance() {
        // When logged out, no request runs and the balance keeps its value.
        if (!UserConfig.getInstance().isLogin()) return
        viewModelScope.launch {
            val balance = RxHttp.get("dc-asset/asset/balance")
                .toAwait<RmdBalanceBean.RmdBalance>(
                    BaseRxHttp.wrapResponseParser(typeOf<RmdBalanceBean.RmdBalance>().javaType)
                )
                .async(this)
                .tryAwait() ?: RmdBalanceBean.RmdBalance()
            
            userBalanceData.value = balance
        }
    }

    fun couponsSelect(couponEntity: UserCouponEntity) {
        hasSelect = true
        // Picking the coupon already chosen, matched by couponGetRecordId, clears the selection.
        if (currentCouponsData.value?.couponGetRecordId == couponEntity.couponGetRecordId) {
            currentCouponsData.value = null
        } else {
            currentCouponsData.value = couponEntity
        }
    }
    
    /**
     * 更新用户余额
     */
    fun updateUserBalance(rmdBalance: RmdBalanceBean.RmdBalance) {
        // Sets the balance without a request.
        userBalanceData.value = rmdBalance
    }
}
