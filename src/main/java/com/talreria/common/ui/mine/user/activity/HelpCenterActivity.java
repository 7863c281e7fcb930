/*
 * Shows the help-center screen with three clickable rows, each wired to onClick, whose branches
 * contain no statements, so a tap leaves the screen as it is.
 */
package com.talreria.common.ui.mine.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends BaseActivity implements View.OnClickListener {


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("帮助中心");
    }

    @Override
    protected void bindView(View view) {
        findViewById(R.id.layout_blue_whale_community_norms).setOnClickListener(this);
        findViewById(R.id.layout_help_center_categories).setOnClickListener(this);
        findViewById(R.id.layout_other_help).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 各入口目前没有跳转
        int id = v.getId();
        if (id == R.id.layout_blue_whale_community_norms) {
            //社区规范
        } else if (id == R.id.layout_help_center_categories) {
            //帮助中心-大类
        } else if (id == R.id.layout_other_help) {
            //更多帮助
        }
    }

    /**
     * Starts the screen with a plain explicit intent carrying no extras, since the activity reads
     * none.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, HelpCenterActivity.class));
    }

}
