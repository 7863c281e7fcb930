// Stand-in for library AgentWeb (com.just.agentweb): the last link of AgentWeb's WebViewClient chain,
// written from the app's calls (OpenOtherPageWays.ASK, interceptUnkownUrl, setMainFrameErrorView). Links
// to other apps (schemes other than http, https, file, about, data and javascript) are not loaded and no
// other app is opened; a main-frame load error shows the error view. Then it hands on to the app's
// WebViewClient, if any.
package com.just.agentweb;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class DefaultWebClient extends MiddlewareWebClientBase {

    public enum OpenOtherPageWays {
        ASK
    }

    private final AgentWeb mAgentWeb;

    DefaultWebClient(AgentWeb agentWeb, WebViewClient delegate) {
        mAgentWeb = agentWeb;
        setDelegate(delegate);
    }

    private static boolean isOtherApp(String url) {
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        if (scheme == null) {
            return false;
        }
        switch (scheme.toLowerCase()) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
                return false;
            default:
                return true;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (isOtherApp(request.getUrl().toString())) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (isOtherApp(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request != null && request.isForMainFrame()) {
            mAgentWeb.showErrorView();
        }
        super.onReceivedError(view, request, error);
    }
}
