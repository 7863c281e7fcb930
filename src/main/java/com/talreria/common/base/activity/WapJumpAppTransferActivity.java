/*
 * Passes the launching intent, and each new intent delivered to an existing instance, to
 * GoToManager.parasWebFromOutSideWap; the activity shows no title view of its own.
 */
package com.talreria.common.base.activity;

import android.content.Intent;
import android.os.Bundle;

import com.talreria.common.utils.GoToManager;

public class WapJumpAppTransferActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoToManager.getInstance().parasWebFromOutSideWap(this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        GoToManager.getInstance().parasWebFromOutSideWap(this, intent);

    }

    @Override
    protected boolean isShowTitleView() {
        return false;
    }
}
