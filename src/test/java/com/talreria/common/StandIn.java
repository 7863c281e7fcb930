package com.talreria.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.talreria.common.user.UserConfig;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StandInServer;

/**
 * Starts the backend stand-in (stubs/server) once per test JVM and writes the app's setting so that the
 * app talks to it: UserDataFactory restores every BaseUrl.BASE_* from the CONFIG_* keys of the store
 * CONFIG_KEY, which KVUtils keeps (through utilcode's SPUtils) in the SharedPreferences file of that
 * name. The setting must be written before UserConfig is first created (LJApp.onCreate).
 */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    /** The running server, started on first use. */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                StandInServer s = new StandInServer();
                s.start();
                server = s;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Points the app's stored URLs at the server: the API URL ends with '/', the page URLs don't. */
    public static void writeSetting(Context context) {
        String base = server().url();
        String host = base.substring(0, base.length() - 1);
        SharedPreferences.Editor config = context.getSharedPreferences("CONFIG_KEY", Context.MODE_PRIVATE).edit();
        config.putString("CONFIG_URL", base);
        config.putString("CONFIG_PLAY_URL", host);
        config.putString("CONFIG_PUSH_URL", host);
        config.putString("CONFIG_H5_URL", host);
        config.putString("CONFIG_M_URL", host);
        config.putString("CONFIG_WS_URL", "ws" + host.substring(4) + "/socket");
        config.putString("CONFIG_PRIVACY_URL", host);
        config.commit();
    }

    /**
     * Sends the requests for the app's env config (UserConfig.getConfigUrl(), a fixed host of its own that has
     * no setting) to the server, as a host entry would; every other request goes on as it is.
     */
    public static Response configHost(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl config = HttpUrl.get(UserConfig.getInstance().getConfigUrl());
        if (!request.url().host().equals(config.host())) return chain.proceed(request);
        HttpUrl server = HttpUrl.get(server().url());
        HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
