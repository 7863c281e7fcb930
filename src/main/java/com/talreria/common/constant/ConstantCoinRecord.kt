package com.talreria.common.constant

class ConstantCoinRecord {

    companion object {

        /**
         * 账变记录变化
         */
        const val RECHARGE = "RECHARGE"//充值赠送
        const val RED_PACKET = "RED_PACKET"//领取红包获得
        const val ZHIMA_COIN = "ZHIMA_COIN"//芝麻币变化
        const val AI = "AI"//AI使用
        const val GIFT = "GIFT"//礼物赠送送芝麻币
        const val NOBLE = "NOBLE"//贵族使用
        const val SCHEME = "SCHEME"//方案购买
        const val OTHER = "OTHER"//其他
    }

}
