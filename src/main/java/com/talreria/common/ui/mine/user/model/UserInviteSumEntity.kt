/*
 * Holds the total invite reward and the count of invited ids as strings, and its getters return
 * "0" in place of null.
 */
package com.talreria.common.ui.mine.user.model

class UserInviteSumEntity {
    /**
     * 邀请奖励总额
     */
    private var coinSumNum: String? = ""
    /**
     * 邀请id总数
     */
    private var userSumNum: String? = ""
    fun getCoinSumNum(): String {
        // Only null becomes "0"; the initial value is returned unchanged until a setter runs.
        return coinSumNum ?: "0"
    }

    fun setCoinSumNum(coinSumNum: String?) {
        this.coinSumNum = coinSumNum
    }

    fun getUserSumNum(): String {
        return userSumNum ?: "0"
    }

    fun setUserSumNum(userSumNum: String?) {
        this.userSumNum = userSumNum
    }
}
