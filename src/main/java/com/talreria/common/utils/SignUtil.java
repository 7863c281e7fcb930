/*
 * Signs payment request parameters with MD5. getSignKey fetches a signing key from the server,
 * signs the parameters with signParamsMD5 and puts the result into the same map under "sign". The
 * caller then gets that map through the callback.
 */
package com.talreria.common.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.ui.mine.wallet.model.PingPPSignKeyEntity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * 签名工具
 */
public class SignUtil {

    /**
     * 签名字符串
     *
     * @return 签名字符串
     */
    public String signParamsMD5(SortedMap<String, String> paramsMap, String signKey) {
        try {
            List<String> keys = new ArrayList<String>(paramsMap.keySet());
            // Sorting again fixes natural String order even if the SortedMap was built with a
            // different comparator.
            Collections.sort(keys);
            StringBuilder paramsBuilder = new StringBuilder();
            for (String key : keys) {
                String value = paramsMap.get(key);
                if (!TextUtils.isEmpty(value)) {
                    if (paramsBuilder.length() != 0) {
                        paramsBuilder.append("&");
                    }
                    paramsBuilder.append(key);
                    paramsBuilder.append("=");
                    paramsBuilder.append(value);
                }
            }
            StringBuilder strBuilder = new StringBuilder("SIGN=");
            // A null or empty key still leaves "SIGN=&" in front of the parameters.
            if (!StringUtils.isEmpty(signKey)) {
                strBuilder.append(signKey);
            }
            strBuilder.append("&");
            strBuilder.append(paramsBuilder);
            return EncryptUtils.encryptMD5ToString(strBuilder.toString().toUpperCase().getBytes(StandardCharsets.UTF_8)).toLowerCase();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取支付签名密钥
     */
    public void getSignKey(SortedMap<String, String> paramsMap, CommonCall<Map<String, String>> call) {
        getSignKey("dc-payment/pingpp/sign-key", paramsMap, call);
    }

    /**
     * 获取支付签名密钥
     */
    public void getSignKey(String url,SortedMap<String, String> paramsMap, CommonCall<Map<String, String>> call) {
        ApiJava.getInstance().get(url, new
                SimpleCallBack<PingPPSignKeyEntity>() {
                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Exceptions thrown by the caller's callback are swallowed here and in
                            // onSuccess, so they never reach ApiJava.
                            call.onFailed(e.getMessage());
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onSuccess(PingPPSignKeyEntity signKeyEntity) {
                        try {
                            if (signKeyEntity != null && signKeyEntity.getData() != null && !StringUtils.isEmpty(signKeyEntity.getData().getSignKey())) {
                                paramsMap.put("sign", signParamsMD5(paramsMap, signKeyEntity.getData().getSignKey()));
                                call.onSuccess(paramsMap);
                            } else {
                                // A null response reports a fixed message; otherwise the server's
                                // message is passed on, even when it is empty.
                                call.onFailed(signKeyEntity != null ? signKeyEntity.getMsg() : "获取签名失败");
                            }
                        } catch (Exception ex) {
                        }
                    }
                });
    }
}
