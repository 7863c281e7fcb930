/*
 * Web page screen that shows a given link with the title bar hidden. Callers start it through
 * launch, which puts the link into the intent. initIntent reads the link back, and getUrl hands it
 * to WebViewActivity to load.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.base.activity.WebViewActivity;

/**
 * @Description 主播互动页
 */
public class AnchorActivePushActivity extends WebViewActivity {

    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String LINK_KEY = "LINK_KEY";

    private String url = "";

    public static void launch(Context context, String title, String link) {
        // A null context or an empty link starts nothing.
        if (context == null || StringUtils.isEmpty(link)) {
            return;
        }
        // Relative links are made absolute: a link such as "page/x" becomes BASE_H5_URL followed
        // by "page/x". Links beginning with "http", including "https", pass through unchanged.
        if(!link.startsWith("http")){
            link = BaseUrl.BASE_H5_URL + link;
        }
        Intent intent = new Intent(context, AnchorActivePushActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(LINK_KEY, link);
        context.startActivity(intent);
    }

    public static void launch(Context context, int titleRes, String link) {
        // The title resource is resolved first. Any failure here, including a null context, is
        // printed and nothing is started.
        try {
            launch(context, context.getString(titleRes), link);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_anchor_web_active;
    }

    @Override
    protected boolean isShowTitleView() {
        return false;
    }

    @Override
    protected void initIntent(Intent intent) {
        // Reads back the link that launch stored, which is already absolute.
        this.url = intent.getStringExtra(LINK_KEY);
    }

    @Override
    protected String getUrl() {
        return url;
    }
}
