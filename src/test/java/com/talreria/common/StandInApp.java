package com.talreria.common;

import androidx.startup.InitializationProvider;

import com.blankj.utilcode.util.Utils;
import com.talreria.common.ui.LJApp;
import com.talreria.common.utils.YDFMUtils;

import org.robolectric.Robolectric;

import rxhttp.RxHttpPlugins;

/**
 * The app's own Application for the runs against the backend stand-in: it writes the setting (see
 * StandIn) before LJApp.onCreate first creates UserConfig, and starts the manifest's startup provider,
 * which a device creates before onCreate and Robolectric doesn't. Its init (after the agreement) leaves the
 * app's client sending the env config's host to the stand-in (StandIn.configHost).
 */
public class StandInApp extends LJApp {

    @Override
    public void onCreate() {
        Utils.init(this); // what utilcode's own provider does at start; each test has a new Application
        StandIn.writeSetting(this);
        YDFMUtils.getInstance().YD_OPEN = false; // as in a new process, until the start's env config answers
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talreria.common.androidx-startup");
        super.onCreate();
    }

    @Override
    public void init() {
        super.init();
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor(StandIn::configHost).build());
    }
}
