/*
 * Routes an incoming outside intent to GoToManager.parasGTFromOutSideWap, both on first creation
 * and for each later intent delivered to a running instance, and shows no title view.
 */
package com.talreria.common.base.activity;

import android.content.Intent;
import android.os.Bundle;

import com.talreria.common.utils.GoToManager;

public class GTWapJumpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoToManager.getInstance().parasGTFromOutSideWap(this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        GoToManager.getInstance().parasGTFromOutSideWap(this, intent);
    }

    @Override
    protected boolean isShowTitleView() {
        return false;
    }
}
