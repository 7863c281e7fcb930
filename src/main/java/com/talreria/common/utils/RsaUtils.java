/*
 * Encrypts strings and map values with an RSA public key and decrypts data with a built-in private
 * key. The public key comes from the server on first use and is then cached in the singleton. The
 * callback forms of encryptRSA fetch the key first and then call themselves again. The plain
 * string form never fetches and returns its input unchanged while no key is cached. Decryption
 * needs no network and picks the online or test private key from UserConfig.ONLINE.
 */
package com.talreria.common.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.CommonCall;
import com.talreria.common.base.model.CommonStringBean;
import com.talreria.common.user.UserConfig;

import java.nio.charset.Charset;
import java.util.Map;

public class RsaUtils {

    private static RsaUtils INSTANCE;
    /**
     * UTF-8 is used both to turn plaintext into bytes before encryption and to turn decrypted
     * bytes back into text.
     */
    private final Charset code = Charset.forName("UTF-8");
    private final String TRANSFORMATION = "RSA/None/PKCS1Padding";
    /**
     * Passed to EncryptUtils together with TRANSFORMATION for both encryption and decryption.
     */
    private final int keySize = 1024;

    //测试服
    private final String DEV_PRIVATE_KEY = "YOUR_DEV_RSA_PRIVATE_KEY";

    //正式服
    private final String PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY";

    /**
     * Base64 text of the public key; empty until the first successful fetch, and never cleared
     * after that.
     */
    private String publicKey = "";

    private RsaUtils() {
    }

    public static RsaUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (RsaUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RsaUtils();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Reports the cached key without a request when one exists. Otherwise it stores and reports
     * the response data, or reports the server message when the data is empty.
     */
    private void initPublicKey(CommonCall<String> call) {
        if (!StringUtils.isEmpty(publicKey)) {
            call.onSuccess(publicKey);
            return;
        }
        ApiJava.getInstance().
                get("dc-user/users/login/timestamp",
                        new SimpleCallBack<CommonStringBean>() {
                            @Override
                            public void onSuccess(CommonStringBean result) {
                                if (!StringUtils.isEmpty(result.getData())) {
                                    publicKey = result.getData();
                                    call.onSuccess(publicKey);
                                } else {
                                    call.onFailed(result.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                call.onFailed(e.getMessage());
                            }
                        });
    }

    /**
     * 加密参数
     */
    public void encryptRSA(Map<String, String> params, CommonCall<Map<String, String>> call) {
        if (TextUtils.isEmpty(publicKey)) {
            initPublicKey(new CommonCall<String>() {
                @Override
                public void onSuccess(String data) {
                    // The key is cached by now, so this second call takes the encrypting branch;
                    // an empty key was already reported through onFailed, so the call cannot loop.
                    encryptRSA(params, call);
                }

                @Override
                public void onFailed(String msg) {
                    call.onFailed(msg);
                }
            });
        } else {
            for (String key : params.keySet()) {
                String value = params.get(key);
                // A null value makes the single-string encryptRSA throw inside its try, so the
                // entry keeps null.
                String newValue = encryptRSA(value);
                params.put(key, newValue);
            }
            call.onSuccess(params);
        }

    }


    public void encryptRSA(String str, CommonCall<String> call) {
        if (TextUtils.isEmpty(publicKey)) {
            initPublicKey(new CommonCall<String>() {
                @Override
                public void onSuccess(String data) {
                    encryptRSA(str, call);
                }

                @Override
                public void onFailed(String msg) {
                    call.onFailed(msg);
                }
            });
        } else {
            call.onSuccess(encryptRSA(str));
        }
    }

    /**
     * 加密
     */
    public String encryptRSA(String str) {
        if (TextUtils.isEmpty(publicKey)) {
            return str;
        }
        try {
            byte[] bytes = EncryptUtils.encryptRSA2Base64(str.getBytes(code), EncodeUtils.base64Decode(publicKey), keySize, TRANSFORMATION);
            str = new String(bytes);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return str;
    }


    /**
     * 解密
     */
    public String decryptRSA(final String data) {
        String key;
        if (UserConfig.getInstance().ONLINE) {
            key = PRIVATE_KEY;
        } else {
            key = DEV_PRIVATE_KEY;
        }
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(data)) {
            return data;
        }
        String result = data;
        try {
            byte[] decryptBytes = EncryptUtils.decryptBase64RSA(data.getBytes(code), EncodeUtils.base64Decode(key.getBytes(code)), keySize, TRANSFORMATION);
            result = new String(decryptBytes, code);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
}
