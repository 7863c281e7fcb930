/*
 * Reports a conversion event as a GET request whose query carries an app id, an encrypted info
 * blob, the conversion type and a customer id. encryptInfo builds a URL-encoded oaid/time/ip query
 * string and appends an MD5 sign of it. It then XORs the whole string with ENCRYPT_KEY and
 * base64-encodes it. report applies the same type, channel and once-per-channel activation filters
 * as OppoReport, also requires both keys to be set, and picks the endpoint from UserConfig.ONLINE.
 */
package com.talreria.common.utils.report;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.logger.Logger;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.KVUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Set;

import rxhttp.RxHttp;
import rxhttp.RxHttpNoBodyParam;

public class XiaoMiReport implements ReportInf {
    private final String baseUrl = "http://trail.e.mi.com/global/log";
    private final String baseUrlDev = "http://trail.e.mi.com/global/test";

    private final String SIGN_KEY = "";
    private final String ENCRYPT_KEY = "";
    private final String appId = "";
    private final String customerId = "";

    public static final String DATA_TYPE_ACTIVE = "APP_ACTIVE";
    public static final String DATA_TYPE_REGISTER = "APP_REGISTER";

    private final String CHANNEL;
    /**
     * -1 accepts any event type; otherwise only the matching dataType is sent.
     */
    private int data_type;

    public XiaoMiReport(String CHANNEL, int data_type) {
        this.CHANNEL = CHANNEL;
        this.data_type = data_type;
    }

    /**
     * Example with oaid x, time 1000 and no IP: elem is oaid=x&conv_time=1000. The MD5 input is
     * &oaid%3Dx%26conv_time%3D1000, and the XOR input is elem plus &sign= and that lowercase hash.
     * Entries with empty values are skipped before joining.
     */
    public String encryptInfo(String oaid) {
        String clientIp = UserConfig.getInstance().getUser().ip;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        long currentTimeMillis = System.currentTimeMillis();
        map.put("oaid", oaid);
        map.put("conv_time", currentTimeMillis + "");
        if (!StringUtils.isEmpty(clientIp)) {
            map.put("client_ip", clientIp);
        }
        Set<String> keys = map.keySet();
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            String value = map.get(key);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            if (sb.length() != 0) {
                sb.append("&");
            }
            sb.append(key).append("=").append(checkEncode(value));
        }
        String elem = sb.toString();
        String sign = EncryptUtils.encryptMD5ToString("&" + checkEncode(elem)).toLowerCase();
        String elemSign = elem + "&sign=" + sign;
        return encryptXOR(elemSign, ENCRYPT_KEY);
    }

    /**
     * URL-encodes as UTF-8, so spaces become +. On the encoding exception it returns an empty
     * string instead of throwing.
     */
    public String checkEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return "";
    }

    /**
     * XORs each char with the key char at i % key length and keeps the low 8 bits; for example,
     * 'a' (97) with key 'k' (107) gives 10. A 3-char key over 5 chars uses key indices 0,1,2,0,1.
     * Empty data, an empty key or any exception returns an empty string.
     */
    public String encryptXOR(String data, String key) {
        try {
            if (!StringUtils.isEmpty(data) && !StringUtils.isEmpty(key)) {
                char[] dataArr = data.toCharArray();
                char[] keyArr = key.toCharArray();
                byte[] res = new byte[dataArr.length];
                for (int i = 0; i < dataArr.length; i++) {
                    res[i] = (byte) ((dataArr[i] ^ keyArr[i % keyArr.length]) & 0xff);
                }
                return EncodeUtils.base64Encode2String(res);
            }
        } catch (Exception e) {

        }
        return "";
    }

    @Override
    public void report(String oaid, int dataType, String channel) {
        try {
            if (dataType == ReportManager.ACTIVE && KVUtils.INSTANCE.getBoolean(CHANNEL)) {
                return;
            }
            if (data_type != -1 && data_type != dataType) {
                return;
            }
            // No request is built unless both keys hold a value.
            if (StringUtils.isEmpty(SIGN_KEY) || StringUtils.isEmpty(ENCRYPT_KEY)) {
                return;
            }
            if (!channel.equals(CHANNEL)) {
                return;
            }
            // Every value is URL-encoded here; info is the base64 XOR blob, so its +, / and =
            // characters are escaped.
            LinkedHashMap<String, String> info = new LinkedHashMap<>();
            info.put("appId", checkEncode(appId));
            info.put("info", checkEncode(encryptInfo(oaid)));
            info.put("conv_type", checkEncode(dataType == ReportManager.ACTIVE ? DATA_TYPE_ACTIVE : DATA_TYPE_REGISTER));
            info.put("customer_id", checkEncode(customerId));
            // UserConfig.ONLINE selects the log endpoint, otherwise the test endpoint. Assembly is
            // off, so only these four query parameters are added.
            RxHttpNoBodyParam param = RxHttp.get(UserConfig.getInstance().ONLINE ? baseUrl : baseUrlDev)
                    .setAssemblyEnabled(false);
            param.addAll(info);
            ApiJava.getInstance().gotoRequest(param, new SimpleCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    // Only a successful activation marks the channel key in KVUtils, which stops
                    // later activation reports. Other outcomes leave the key unset, so the next
                    // activation call tries again.
                    if (dataType == ReportManager.ACTIVE) {
                        KVUtils.INSTANCE.putBoolean(CHANNEL, true);
                    }
                    Logger.i("report:" + data);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
