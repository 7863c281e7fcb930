/*
 * Sends an activation or registration conversion event as signed JSON to an ad reporting endpoint.
 * report filters by event type, by channel and by a per-channel done flag. It then builds an
 * ordered parameter map with the device id encrypted by encrypt, signs that map with sign, and
 * posts it through ApiJava. After a successful activation the flag is set in KVUtils, so later
 * activation calls for that channel return early.
 */
package com.talreria.common.utils.report;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.logger.Logger;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.KVUtils;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

public class OppoReport implements ReportInf {
    private final String baseUrl = "https://api.ads.heytapmobi.com/api/uploadActiveData";

    private final String BASE_KEY = "YOUR_BASE64_AES_KEY";
    private final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private final String SALT = "YOUR_SIGN_SALT";

    public static final int DATA_TYPE_ACTIVE = 1;
    public static final int DATA_TYPE_REGISTER = 2;

    private final String CHANNEL;
    /**
     * -1 accepts any event type; any other value restricts report to that single dataType.
     */
    private int data_type;

    public OppoReport(String CHANNEL, int data_type) {
        this.CHANNEL = CHANNEL;
        this.data_type = data_type;
    }

    /**
     * The signature is the lowercase MD5 hex of the map as ordered JSON, then the timestamp, then
     * SALT. For example, {"appType":1,…,"timestamp":1000} is followed by 1000 and the salt. The
     * ordered JSONObject keeps LinkedHashMap insertion order, so reordering the put calls in
     * report changes the signature.
     */
    private String sign(LinkedHashMap<String, Object> info, long time) {
        //先是data，然后time，最后salt
        JSONObject orderedJsonObject = new JSONObject(true);
        orderedJsonObject.putAll(info);
        String str = orderedJsonObject.toJSONString() + time + SALT;
        return EncryptUtils.encryptMD5ToString(str.getBytes(StandardCharsets.UTF_8)).toLowerCase();
    }

    /**
     * AES with the base64-decoded key, the configured transformation and no IV, then
     * base64-encoded. Carriage returns and newlines are stripped so the value is one unbroken
     * token.
     */
    public String encrypt(String data) {
        return EncodeUtils.base64Encode2String(EncryptUtils.encryptAES(
                data.getBytes(StandardCharsets.UTF_8),
                EncodeUtils.base64Decode(BASE_KEY),
                TRANSFORMATION,
                null
        )).replaceAll("\r", "").replaceAll("\n", "");
    }

    @Override
    public void report(String oaid, int dataType, String channel) {
        try {
            // Activation has already succeeded for this channel key, so it is not resent;
            // registration has no such guard.
            if (dataType == DATA_TYPE_ACTIVE && KVUtils.INSTANCE.getBoolean(CHANNEL)) {
                return;
            }
            if (data_type != -1 && data_type != dataType) {
                return;
            }
            // Reports only when the app's current channel equals the one this reporter was built
            // for. A null channel throws, and the catch below handles it.
            if (!channel.equals(CHANNEL)) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();

            String clientIp = UserConfig.getInstance().getUser().ip;

            // Insertion order here is the order sign serialises. clientIp is added only when
            // known, which changes both the body and the signature.
            LinkedHashMap<String, Object> info = new LinkedHashMap<>();
            info.put("appType", 1);
            info.put("dataType", dataType == DATA_TYPE_ACTIVE ? 1 : 2);
            info.put("ascribeType", 0);
            if (!StringUtils.isEmpty(clientIp)) {
                info.put("clientIp", clientIp);
            }
            info.put("channel", 1);
            info.put("ouId", encrypt(oaid));
            info.put("type", 0);
            info.put("pkg", AppUtils.getAppPackageName());
            info.put("timestamp", currentTimeMillis);

            // Assembly is disabled so RxHttp's project-wide parameter assembly does not alter this
            // request, keeping the body equal to what was signed.
            RxHttpJsonParam param = RxHttp.postJson(baseUrl).setAssemblyEnabled(false);
            param.addHeader("signature", sign(info, currentTimeMillis));
            param.addHeader("timestamp", currentTimeMillis + "");
            param.addAll(info);

            ApiJava.getInstance().gotoRequest(param, new SimpleCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    if (dataType == DATA_TYPE_ACTIVE) {
                        KVUtils.INSTANCE.putBoolean(CHANNEL, true);
                    }
                    Logger.i("report:" + data);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger.i("report:error");
        }
    }
}
