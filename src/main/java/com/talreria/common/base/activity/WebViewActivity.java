/*
 * Shows a web page for a URL and title taken from the launch intent. Relative paths are prefixed
 * with the H5 base URL at launch. When no title was given, the first page title reported fills the
 * title bar. On pause, sports news pages report a browsing duration event.
 */
package com.talreria.common.base.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.logger.Logger;
import com.talreria.common.R;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.utils.UmengUtils;

/**
 * 通用网页Activity
 */
public class WebViewActivity extends BaseAgentWebActivity {
    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String LINK_KEY = "LINK_KEY";
    public static final String WEB_ACTIVE = "WEB_ACTIVE";

    private String title = "";
    private String url = "";

    public static void launch(Context context, String title, String url, boolean singleExist) {
        if (context == null || StringUtils.isEmpty(url))
            return;

        // Anything starting with "http", including "https", is kept as is; for example "news/1"
        // becomes BaseUrl.BASE_H5_URL + "news/1". The base class then loads this URL, unless it
        // splits into exactly two parts on "/policy/", in which case the alias after the marker is
        // fetched through the API.
        if (!url.startsWith("http")) {
            url = BaseUrl.BASE_H5_URL + url;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra("singleExist", singleExist);
        intent.putExtra(LINK_KEY, url);
        context.startActivity(intent);
        Logger.i("link:" + url);
    }

    public static void launch(Context context, String title, String url) {
        // singleExist defaults to true.
        launch(context, title, url, true);
    }

    public static void launch(Context context, int titleRes, String url) {
        launch(context, StringUtils.getString(titleRes), url);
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
        url = intent.getStringExtra(LINK_KEY);
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        // Without a given title the app name shows until the page reports its own.
        commonTitleView.setTitle(StringUtils.isEmpty(title) ? StringUtils.getString(R.string.app_name) : title);
    }

    @Override
    protected void setTitle(WebView view, String title) {
        super.setTitle(view, title);
        // Storing the first non-empty page title in this.title means later page titles no longer
        // change the title bar.
        if (StringUtils.isEmpty(this.title) && !StringUtils.isEmpty(title)) {
            this.title = title;
            commonTitleView.setTitle(title);
        }
    }

    @Override
    protected String getUrl() {
        return url;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This runs after super.onPause, so the web view is already paused when the event is sent.
        if (!StringUtils.isEmpty(url) && url.contains("sportsNews")) {
            UmengUtils.getInstance().onEventDuration("BrowseNewsDetailPage", getDuration());
        }
    }

}
