package com.talreria.common;

import com.blankj.utilcode.util.Utils;
import com.talreria.common.ui.LJApp;

/** The app's own Application, pointed at the backend stand-in before the app first reads its setting. */
public class StandInApp extends LJApp {
    @Override
    public void onCreate() {
        Utils.init(this); // what utilcode's own provider does at start; each test has a new Application
        StandIn.writeSetting(this);
        super.onCreate();
    }
}
