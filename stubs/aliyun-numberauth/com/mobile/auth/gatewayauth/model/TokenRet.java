/*
 * Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): the parsed answer JSON
 * (ui/login/onekey/OneKeyLoginHelper reads code and token), parsed with fastjson.
 */
package com.mobile.auth.gatewayauth.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class TokenRet {
    private String code;
    private String token;

    public static TokenRet fromJson(String json) {
        JSONObject object = JSON.parseObject(json);
        TokenRet ret = new TokenRet();
        ret.code = object.getString("code");
        ret.token = object.getString("token");
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
