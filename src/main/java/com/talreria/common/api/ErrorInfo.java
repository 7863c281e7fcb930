/*
 * Turns a throwable from a network request into an error code and a user-facing message. The
 * constructor picks a branch by exception type: connection failures get NET_ERROR_CODE with a
 * localized message, HTTP status errors read msg, error and code from the JSON response body, and
 * parse errors get a fixed parse message. A code still zero afterwards may be taken from an
 * all-digit exception message. Callers then read the result through getErrorMsg, which falls back
 * to an empty-data string, or show it as a short toast.
 */
package com.talreria.common.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.talreria.common.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

/**
 * @Description：错误信息类
 */
public class ErrorInfo {
    public final static int CUSTOM_FAST_FAILED_CODE = -99;//快速失败
    public final static int NET_ERROR_CODE = -101;//无网络

    /**
     * Stays 0 when no branch or fallback finds a code.
     */
    private int errorCode;//错误码
    /**
     * Never set by the constructor; only setCode changes it.
     */
    private int code;//自定义
    private String errorMsg;//错误信息
    /**
     * Starts true, so if the first connectivity query throws, a host lookup failure is reported
     * with the network-exception message rather than the no-network one.
     */
    private boolean connected = true;
    /**
     * Time in milliseconds of the last successful connectivity query; 0 until checkNetWork first
     * queries, so the first call always queries.
     */
    private long preTime;

    /**
     * Any failure while classifying, such as a null throwable, is
     * caught at the end. Fields already set are kept, and a null message later reads as the
     * empty-data string.
     */
    public ErrorInfo(Throwable e) {
        try {
            if (e instanceof UnknownHostException) {//无网络或DNS解析失败
                // Both branches use the same code; only the message separates a disconnected
                // device from a failed lookup on a connected one.
                if (!checkNetWork()) {//断开网络连接
                    errorMsg = getString(R.string.network_error);
                    errorCode = NET_ERROR_CODE;
                } else {
                    errorMsg = getString(R.string.network_exception);
                    errorCode = NET_ERROR_CODE;
                }
            } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                errorMsg = getString(R.string.network_time_out);
                errorCode = NET_ERROR_CODE;
            } else if (e instanceof ConnectException) {
                errorMsg = getString(R.string.network_exception);
                errorCode = NET_ERROR_CODE;
            } else if (e instanceof HttpStatusCodeException) {
                JSONObject obj = null;
                try {
                    // A body that is not valid JSON only logs here and falls through to an empty
                    // object, which leaves message and code unset.
                    obj = JSON.parseObject(((HttpStatusCodeException) e).getResult());
                } catch (Exception parseEx) {
                    parseEx.printStackTrace();
                }
                if (obj == null) {
                    obj = new JSONObject();
                }
                if (obj.containsKey("msg")) {
                    errorMsg = obj.getString("msg");
                }
                // msg wins over error; error is read only when msg is absent or empty.
                if (StringUtils.isEmpty(errorMsg) && obj.containsKey("error")) {
                    errorMsg = obj.getString("error");
                }
                if (obj.containsKey("code")) {
                    errorCode = obj.getInteger("code");
                }
            } else if (e instanceof JsonSyntaxException) {
                errorMsg = StringUtils.getString(R.string.data_parse_error);
            } else if (e instanceof ParseException) {
                errorMsg = StringUtils.getString(R.string.data_parse_error);
            } else {
                errorMsg = e.getMessage();
            }

            // Fallback for any branch that left the code at 0: an exception whose message is "404"
            // yields errorCode 404. A digit string too long for an int makes parseInt throw, and
            // the outer catch absorbs it.
            if (errorCode == 0 && isNumeric(e.getLocalizedMessage())) {
                errorCode = Integer.parseInt(e.getLocalizedMessage());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * True only for a non-empty string made of the digits 0-9, so "-1", "4.0", "" and null all
     * give false.
     */
    public boolean isNumeric(String str) {
        if (!StringUtils.isEmpty(str)) {
            Pattern pattern = Pattern.compile("[0-9]*");
            Matcher isNum = pattern.matcher(str);
            return isNum.matches();
        } else {
            return false;
        }

    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return StringUtils.isEmpty(errorMsg) ? getString(R.string.empty_data_error) : errorMsg;
    }

    public Throwable getThrowable() {
        // A new Throwable that carries only the message; the original exception and its stack
        // trace are not attached.
        return new Throwable(getErrorMsg());
    }

    public boolean show() {
        ToastUtils.showShort(getErrorMsg());
        // Always returns true.
        return true;
    }

    public String getString(int strId) {
        return StringUtils.getString(strId);
    }

    private boolean checkNetWork() {
        try {
            long curTime = System.currentTimeMillis();
            // Within 1000 ms of the last successful query, the cached result is returned without
            // querying again.
            if (curTime - preTime < 1000) {
                return connected;
            }
            // preTime is updated only after a successful query, so a query that throws is retried
            // on the next call.
            connected = NetworkUtils.isConnected();
            preTime = curTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ErrorInfo{" +
                "errorCode=" + errorCode +
                ", code=" + code +
                ", errorMsg=" + errorMsg +
                ", connected=" + connected +
                ", preTime=" + preTime +
                '}';
    }
}
