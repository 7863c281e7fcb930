package com.talreria.common;

import com.talreria.common.ui.LJApp;

/** The app's own Application, pointed at the backend stand-in before the app first reads its setting. */
public class StandInApp extends LJApp {
    @Override
    public void onCreate() {
        StandIn.writeSetting(this);
        super.onCreate();
    }
}
