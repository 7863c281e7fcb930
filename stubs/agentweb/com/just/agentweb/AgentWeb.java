// Stand-in for library AgentWeb (com.just.agentweb): a framework WebView set up by a builder chain,
// written from the app's calls (with(...)...createAgentWeb().ready().go(url)/get(), getUrlLoader,
// getJsInterfaceHolder, getJsAccessEntrace, getAgentWebSettings, getWebCreator, getWebLifeCycle,
// handleKeyEvent, clearWebCache, destroy). The WebView goes into the given parent with a progress
// indicator; its WebViewClient is the chain of the app's MiddlewareWebClientBase links ending in
// DefaultWebClient and the app's WebViewClient, and its WebChromeClient the chain of the app's
// MiddlewareWebChromeBase links ending in the indicator and the app's WebChromeClient. The permission
// interceptor, UI controller, security type and other-page settings are only kept.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity mActivity;
    private final WebView mWebView;
    private final FrameLayout mFrame;
    private final ProgressBar mIndicator;
    private final IAgentWebSettings mAgentWebSettings;
    private final int mErrorLayout;
    private final int mReloadId;
    private View mErrorView;
    private final UrlLoader mUrlLoader = new UrlLoader();
    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle();
    private final JsInterfaceHolder mJsInterfaceHolder = new JsInterfaceHolder();
    private final JsAccessEntrace mJsAccessEntrace = new JsAccessEntrace();
    private final WebCreator mWebCreator = new WebCreator();

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    private AgentWeb(AgentBuilder builder) {
        mActivity = builder.activity;
        mErrorLayout = builder.errorLayout;
        mReloadId = builder.reloadId;
        mFrame = new FrameLayout(mActivity);
        WebView webView = builder.webLayout != null ? builder.webLayout.getWebView() : builder.webView;
        mWebView = webView != null ? webView : new WebView(mActivity);
        View content = builder.webLayout != null ? builder.webLayout.getLayout() : mWebView;
        if (content.getParent() == null) {
            mFrame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (builder.indicator) {
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            if (builder.indicatorColor != -1) {
                mIndicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            }
            int height = builder.indicatorHeight > 0 ? builder.indicatorHeight : 2;
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, height, mActivity.getResources().getDisplayMetrics())));
        } else {
            mIndicator = null;
        }
        if (builder.parent != null) {
            builder.parent.addView(mFrame, builder.layoutParams != null ? builder.layoutParams : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mAgentWebSettings = builder.settings != null ? builder.settings : AgentWebSettingsImpl.getInstance();
        mAgentWebSettings.toSetting(mWebView);

        WebViewClient client = new DefaultWebClient(this, builder.webViewClient);
        for (int i = builder.webClients.size() - 1; i >= 0; i--) {
            MiddlewareWebClientBase link = builder.webClients.get(i);
            link.setDelegate(client);
            client = link;
        }
        mWebView.setWebViewClient(client);

        android.webkit.WebChromeClient chrome = new IndicatorChromeClient(builder.webChromeClient);
        for (int i = builder.webChromes.size() - 1; i >= 0; i--) {
            MiddlewareWebChromeBase link = builder.webChromes.get(i);
            link.setDelegate(chrome);
            chrome = link;
        }
        mWebView.setWebChromeClient(chrome);
    }

    /** Shows the main-frame error view over the page; its reload view (or all of it) reloads. */
    void showErrorView() {
        if (mErrorLayout == 0) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mFrame, false);
            View reload = mReloadId > 0 ? mErrorView.findViewById(mReloadId) : null;
            (reload != null ? reload : mErrorView).setOnClickListener(v -> {
                hideErrorView();
                mWebView.reload();
            });
            mFrame.addView(mErrorView);
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    public UrlLoader getUrlLoader() {
        return mUrlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mAgentWebSettings;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    /** Back goes back in the page history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public AgentWeb clearWebCache() {
        mWebView.clearCache(true);
        return this;
    }

    public void destroy() {
        mWebLifeCycle.onDestroy();
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            if (url == null) {
                return;
            }
            hideErrorView();
            mWebView.loadUrl(url);
        }

        public void loadData(String data, String mimeType, String encoding) {
            hideErrorView();
            mWebView.loadData(data, mimeType, encoding);
        }

        public void reload() {
            hideErrorView();
            mWebView.reload();
        }
    }

    public class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        public void onPause() {
            mWebView.onPause();
            mWebView.pauseTimers();
        }

        /** Takes the WebView out of its parent and destroys it. */
        public void onDestroy() {
            ViewParent parent = mFrame.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mFrame);
            }
            mFrame.removeAllViews();
            mWebView.stopLoading();
            mWebView.destroy();
        }
    }

    public class JsInterfaceHolder {
        /**
         * Adds any object as given. The library's holder checks that the object has methods
         * annotated with JavascriptInterface and throws JsInterfaceObjectException when it has
         * none.
         */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class JsAccessEntrace {
        /** Calls the page's function method with the params as string arguments. */
        public void quickCallJs(String method, String... params) {
            // Every argument here becomes a single-quoted string with backslashes and quotes
            // escaped. The library instead wraps plain strings in double quotes and passes an
            // argument that is valid JSON through unquoted. So a JSON object or array reaches the
            // page as a string here, and as an object with the library.
            StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    String param = params[i] == null ? "" : params[i];
                    js.append('\'').append(param.replace("\\", "\\\\").replace("'", "\\'")).append('\'');
                }
            }
            js.append(')');
            mWebView.evaluateJavascript(js.toString(), null);
        }
    }

    public class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }

        public FrameLayout getWebParentLayout() {
            return mFrame;
        }
    }

    /** The end of the chrome chain: moves the indicator, then hands on to the app's client. */
    private class IndicatorChromeClient extends MiddlewareWebChromeBase {
        IndicatorChromeClient(android.webkit.WebChromeClient delegate) {
            setDelegate(delegate);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mIndicator != null) {
                mIndicator.setProgress(newProgress);
                mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * Returns itself and does nothing, because this stub already applied the settings and both
         * client chains in the AgentWeb constructor. In the library, ready() is where that setup
         * is done, and go(url) runs it first if it was skipped.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb get() {
            return mAgentWeb;
        }

        public AgentWeb go(String url) {
            mAgentWeb.getUrlLoader().loadUrl(url);
            return mAgentWeb;
        }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private int indicatorColor = -1;
        private int indicatorHeight = -1;
        private WebView webView;
        private IWebLayout webLayout;
        private IAgentWebSettings settings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private PermissionInterceptor permissionInterceptor;
        private AgentWebUIControllerImplBase uiController;
        private boolean interceptUnknownUrl;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private SecurityType securityType;
        private int errorLayout;
        private int reloadId;
        private final List<MiddlewareWebClientBase> webClients = new ArrayList<>();
        private final List<MiddlewareWebChromeBase> webChromes = new ArrayList<>();

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        /** Color -1 and height (dp) -1 keep the defaults. */
        public AgentBuilder useDefaultIndicator(int color, int height) {
            indicator = true;
            indicatorColor = color;
            indicatorHeight = height;
            return this;
        }

        public AgentBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            this.permissionInterceptor = permissionInterceptor;
            return this;
        }

        public AgentBuilder setAgentWebUIController(AgentWebUIControllerImplBase uiController) {
            this.uiController = uiController;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            reloadId = clickViewId;
            return this;
        }

        public AgentBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            if (middleware != null) {
                webClients.add(middleware);
            }
            return this;
        }

        public AgentBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            if (middleware != null) {
                webChromes.add(middleware);
            }
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
