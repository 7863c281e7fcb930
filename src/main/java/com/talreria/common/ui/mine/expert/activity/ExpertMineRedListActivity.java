/*
 * Empty activity that keeps the base activity's default layout resource without adding behaviour.
 */
package com.talreria.common.ui.mine.expert.activity;

import com.talreria.common.base.activity.BaseActivity;

public class ExpertMineRedListActivity extends BaseActivity {

    @Override
    protected int setLayoutRes() {
        return super.setLayoutRes();
    }
}
