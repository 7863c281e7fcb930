/*
 * Holds integer response codes as constants: two separate codes signal an invalid token, and one
 * signals insufficient coins.
 */
package com.talreria.common.constant;

public class ConstantApi {

    /**
     * 401token失效
     */
    public static final int CODE_TOKEN_INVALID_401 = 401;

    /**
     * 1404token 失效
     */
    public static final int CODE_TOKEN_INVALID_1404 = 1404;

    /**
     * 金币不足
     */
    public static final int CODE_COIN_NOT_ENOUGH = 3003;
}
