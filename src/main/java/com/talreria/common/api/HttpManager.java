/*
 * Sets up the shared HTTP client and builds the headers added to every request. init configures
 * OkHttp with a file-backed cookie store, 30-second timeouts and, when logging is on, an optional
 * debug interceptor. It then registers the client with RxHttp and installs a hook that copies
 * getHeader into each request's parameters. getHeader keeps one static concurrent map: until the
 * agreement flag is true it adds only three fixed entries; afterwards each call refreshes the
 * token, oaid, device number and timestamp, and fills the app and device entries once under a
 * double-checked lock.
 */
package com.talreria.common.api;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.DeviceNO;
import com.talreria.common.utils.InitManager;
import com.talreria.common.utils.UmengUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.converter.FastJsonConverter;
import rxhttp.wrapper.cookie.CookieStore;

/**
 * @Description：网络请求基类
 */
public class HttpManager {
    /** 事物超时时间 */
    private static final int TIME_OUT = 30;

    public static final boolean NET_FILTER = false;
    /** 请求头 */
    private static final Map<String, String> header = new ConcurrentHashMap<>();
    /**
     * Read outside the lock, so it is volatile to make a true value written inside the lock
     * visible to other threads.
     */
    private static volatile boolean headerInitialized = false;
    private static final Object initLock = new Object();

    public static void init(Application application) {
        // Cookies are kept in this file under the external cache directory, so they survive app
        // restarts.
        File cookieFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieFile))
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);

        configDebugNet(builder, application);

        RxHttpPlugins.init(builder.build())
                .setDebug(UserConfig.getInstance().OPEN_LOG, false, 2)
                .setConverter(FastJsonConverter.create())
                .setOnParamAssembly(param -> param.addAllHeader(getHeader()));
    }

    private static void configDebugNet(OkHttpClient.Builder builder, Application application) {
        try {
            if (!UserConfig.getInstance().OPEN_LOG) {
                return;
            }
            // Loaded by reflection so the app builds and runs without the Flipper library; any
            // failure is swallowed and the client is built without the interceptor.
            Class<?> initializerClass = Class.forName("com.facebook.flipper.plugins.FlipperInitializer");
            Object initializer = initializerClass.getDeclaredConstructor().newInstance();
            Object result = initializerClass.getMethod("initFlipperPlugins", Context.class)
                    .invoke(initializer, application);
            // The returned object is added only if it is an OkHttp interceptor.
            if (result instanceof Interceptor) {
                builder.addInterceptor((Interceptor) result);
            }
        } catch (Exception ignored) {
            // Flipper dependency is not available or failed to initialize.
        }
    }

    private static void checkToken() {
        try {
            String token = UserConfig.getInstance().getToken();
            if (!StringUtils.isEmpty(token)) {
                header.put("token", token);
            } else {
                // Removing the entry keeps a cleared token from still being sent.
                header.remove("token");
            }
            String oaid = UmengUtils.getInstance().getOaid();
            // Unlike the token, an empty oaid leaves any earlier value in place.
            if (!StringUtils.isEmpty(oaid)) {
                header.put("oaid", checkEncode(oaid));
            }
            header.put("deviceNo", checkEncode(DeviceNO.INSTANCE.getDeviceNO()));
            // Sent as a decimal string: the current time in milliseconds plus a fixed 86500000.
            header.put("timestamp", (System.currentTimeMillis() + 86500000L) + "");
        } catch (Exception ignored) {
        }
    }

    public static Map<String, String> getHeader() {
        try {
            // While the flag is false only these three fixed entries are written, and the token
            // and device lookups below are skipped.
            if (!UserConfig.getInstance().isShowAgree()) {
                header.put("osName", "android");
                header.put("clientName", "android");
                header.put("appName", "zhima");
                return header;
            }
            checkToken();
            if (!headerInitialized) {
                synchronized (initLock) {
                    // Checked again under the lock so that concurrent first callers fill the map
                    // only once.
                    if (!headerInitialized) {
                        header.put("osName", "android");
                        header.put("clientName", "android");
                        header.put("appName", "zhima");
                        header.put("clientVersion", checkEncode(AppUtils.getAppVersionName()));
                        header.put("clientVersionNo", AppUtils.getAppVersionCode() + "");
                        header.put("channel", InitManager.getInstance().getChannel());
                        header.put("height", ScreenUtils.getAppScreenHeight() + "");
                        header.put("width", ScreenUtils.getAppScreenWidth() + "");
                        // Each device lookup has its own try, so one failure skips only its own
                        // entries and the flag is still set; a throw outside these blocks leaves
                        // the flag false, and the whole block runs again on the next call.
                        try {
                            header.put("osVersionName", checkEncode(DeviceUtils.getSDKVersionName()));
                            header.put("osVersion", DeviceUtils.getSDKVersionCode() + "");
                        } catch (Exception ignored) {
                        }

                        try {
                            header.put("deviceMfrs", checkEncode(DeviceUtils.getManufacturer()));
                            header.put("deviceModel", checkEncode(DeviceUtils.getModel()));
                            header.put("provider", checkEncode(PhoneUtils.getSimOperatorName()));
                        } catch (Exception ignored) {
                        }
                        try {
                            RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
                            if (romInfo != null) {
                                header.put("romName", checkEncode(romInfo.getName()));
                                header.put("romVersion", checkEncode(romInfo.getVersion()));
                            }
                        } catch (Exception ignored) {
                        }
                        headerInitialized = true;
                    }
                }

            }
        } catch (Exception ignored) {
        }
        // The live shared map is returned, not a copy, so later calls keep changing what callers
        // hold.
        return header;
    }

    /**
     * Null or empty input gives an empty string; other text is URL-encoded as UTF-8, so "Pixel 7"
     * becomes "Pixel+7".
     */
    public static String checkEncode(String msg) {
        if (StringUtils.isEmpty(msg)) {
            return "";
        }
        try {
            return URLEncoder.encode(msg, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String filterValue(String value) {
        return value;
    }

    public static String filterReverseValue(String value) {
        return value;
    }
}
