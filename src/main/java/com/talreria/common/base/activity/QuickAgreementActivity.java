/*
 * Shows an agreement page. It is launched with a title and a content alias, and getUrl turns the
 * alias into a "/policy/" path. BaseAgentWebActivity then extracts the alias from that path and
 * normally loads the HTML fetched from the API for it. The title comes from the intent and is set
 * on the title view during title setup.
 */
package com.talreria.common.base.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;

/**
 * 快速拉起一个协议界面
 */
public class QuickAgreementActivity extends BaseAgentWebActivity {
    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String CONTENT_KEY = "CONTENT_KEY";

    private String title = "";
    private String url = "";

    public static void launch(Context context, String title, String content) {
        // Nothing is started without a context and non-empty content; the title may be null.
        if (context == null || StringUtils.isEmpty(content)) {
            return;
        }
        Intent intent = new Intent(context, QuickAgreementActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(CONTENT_KEY, content);
        context.startActivity(intent);
    }

    public static void launch(Context context, int titleRes, String content) {
        // The resource id is resolved with the given context before delegating.
        launch(context, context.getString(titleRes), content);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_common_web;
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.web_container);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initIntent(Intent intent) {
        title = intent.getStringExtra(TITLE_KEY);
        url = intent.getStringExtra(CONTENT_KEY);
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(title);
    }

    @Override
    public String getUrl() {
        // The marker is prefixed once, and later calls return the stored value unchanged. Example:
        // "terms" becomes "/policy/terms", which the base class splits back into "terms".
        if (!url.contains("/policy/")) {
            url = "/policy/" + url;
        }
        return url;
    }
}
