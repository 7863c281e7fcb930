/*
 * A test web page whose address comes from an editable text field. The field is filled when the
 * web parent is requested, and getUrl reads it back. Two buttons reload the page from the field,
 * one of them clearing the cache first. Launch extras supply a title, a share flag and a suffix
 * that is appended to the address in the field. Page titles are used only when the intent gave
 * none, and a web client middleware sends payment-related links either to another app or back into
 * the WebView with a Referer header.
 */
package com.talreria.common.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.just.agentweb.MiddlewareWebClientBase;
import com.talreria.common.R;
import com.talreria.common.ui.live.active.webactive.model.WebActiveInfo;

import java.util.HashMap;
import java.util.Map;

public class TestWebViewActivity extends BaseAgentWebActivity implements View.OnClickListener {
    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String LINK_KEY = "LINK_KEY";
    private static final String SHARE = "SHARE";
    private static final String WEB_ACTIVE = "WEB_ACTIVE";
    private static final String LINK_FROM_KEY = "LINK_FROM_KEY";

    private String title = "";
    private boolean share;
    private EditText web_test_link;
    private String from = "";
    private String url = "http://192.168.3.37:8080/worldClub?roomId=101249";

    /**
     * Starts from the top activity, so no context is needed; nothing happens when there is no top
     * activity.
     */
    public static void launch() {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, TestWebViewActivity.class);
            topActivity.startActivity(intent);
        }
    }

    public static void launch(Context context, WebActiveInfo activeInfo) {
        if (context == null || activeInfo == null)
            return;

        if (StringUtils.isEmpty(activeInfo.getActivityUrl()))
            return;

        String shareTitle = activeInfo.getShareTitle();
        String shareImage = activeInfo.getShareTopImage();
        String shareDetail = activeInfo.getShareBottomImage();
        Intent intent = new Intent(context, TestWebViewActivity.class);
        intent.putExtra(WEB_ACTIVE, activeInfo);
        intent.putExtra(LINK_KEY, activeInfo.getActivityUrl());
        // Sharing is enabled only when the share title, top image and bottom image are all
        // non-empty.
        intent.putExtra(SHARE, !(StringUtils.isEmpty(shareTitle) || StringUtils.isEmpty(shareImage) || StringUtils.isEmpty(shareDetail)));
        intent.putExtra(TITLE_KEY, activeInfo.getTitle());
        // The suffix later appended to the address field is the info's key followed by its from
        // value.
        intent.putExtra(LINK_FROM_KEY, activeInfo.getKey() + activeInfo.getFrom());
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_common_web_test;
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        // The base class calls this before getUrl, so the field is filled by the time getUrl reads
        // it; getUrl returns the field text rather than the url field.
        web_test_link = findViewById(R.id.web_test_link);
        findViewById(R.id.web_load).setOnClickListener(this);
        findViewById(R.id.web_clear_cache).setOnClickListener(this);
        // A missing extra leaves from null, which string concatenation would otherwise append as
        // the text "null".
        if (StringUtils.isEmpty(from)) {
            from = "";
        }
        web_test_link.setText(url + from);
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
        super.initIntent(intent);
        title = intent.getStringExtra(TITLE_KEY);
        share = intent.getBooleanExtra(SHARE, false);
        from = intent.getStringExtra(LINK_FROM_KEY);
        if (StringUtils.isEmpty(url)) {
            url = intent.getStringExtra(LINK_KEY);
        }
        url = "https://app.webhost.example/";
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(title);

        // The same share action as the bridge's onEnableShare, but decided here by the launch
        // extra.
        if (share) {
            commonTitleView.setRightIcon(R.drawable.icon_share_black);
            commonTitleView.setOnRightClick(v -> {
                if (commonJSObject != null) {
                    commonJSObject.openSharePage();
                }
            });
        }
    }

    @Override
    protected void setTitle(WebView view, String title) {
        try {
            // A page title is used only when the intent gave none; exceptions from the title view
            // are ignored.
            if (StringUtils.isEmpty(this.title) && !StringUtils.isEmpty(title)) {
                commonTitleView.setTitle(title);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected String getUrl() {
        // The trimmed text of the field, which getAgentWebParent filled with the initial address.
        return web_test_link.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.web_load) {
                // Both buttons load the current field text, so edits take effect on click; the
                // second button clears the cache before loading.
                mAgentWeb.getUrlLoader().loadUrl(web_test_link.getText().toString().trim());
            } else if (v.getId() == R.id.web_clear_cache) {
                mAgentWeb.clearWebCache();
                mAgentWeb.getUrlLoader().loadUrl(web_test_link.getText().toString().trim());
            }
        } catch (Exception e) {
        }
    }

    /**
     * 处理支付
     */
    @Override
    protected MiddlewareWebClientBase getMiddleWareWebClient() {
        return new MiddlewareWebClientBase() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                try {
                    String url = webResourceRequest.getUrl().toString();
                    // Links that carry neither payment marker get the default handling.
                    if (!(url.contains("tenpay") || url.contains("weixin:"))) {
                        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                    }

                    // The Referer header is only used when the link is reloaded in the WebView; it
                    // is not passed to an app link.
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Referer", "https://app.webhost.example/");

                    // Links with the app scheme are opened by another app through ACTION_VIEW, and
                    // other payment links load in this WebView. Returning true stops the WebView
                    // from loading the original request itself.
                    if (url.startsWith("weixin://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } else {
                        webView.loadUrl(url, headers);
                    }
                    return true;
                } catch (Exception e) {
                    // If no app can handle the link, startActivity throws, and the request falls
                    // back to the default handling.
                    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                }
            }
        };
    }
}
